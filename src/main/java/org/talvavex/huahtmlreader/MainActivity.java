/*
 * Main menu that lists every item of the shared partition in a sectioned list. It adds a side bar
 * for fast scrolling and a floating label placed directly in the window manager. onCreate binds
 * views, builds the adapter from the partition, restores the last selected item, wires listeners
 * and posts a banner load. If the partition is null when the activity restarts, onRestart rebuilds
 * it from the index XML chosen in preferences and rebuilds the adapter. onDestroy removes the
 * floating label and releases any banner.
 */
package org.talvavex.huahtmlreader;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import org.talvavex.huahtmlreader.data.ImageBanner;
import org.talvavex.huahtmlreader.data.IndexParser;
import org.talvavex.huahtmlreader.data.ItemPartition;
import org.talvavex.huahtmlreader.data.ListItem;
import org.talvavex.huahtmlreader.data.Prefs;

public class MainActivity extends Activity 
{	
	private TitleBar titleBar;
	/**
	 * The label is added to the window in initViews and removed in onDestroy.
	 */
	TextView floatingLabel;

	private WindowManager windowManager;
	
	/**
	 * Holding the listener in a field keeps it reachable, since SharedPreferences holds its
	 * listeners weakly.
	 */
	private SharedPreferences.OnSharedPreferenceChangeListener 
	prefListener = new ThemePreferenceListener(this); 

	ItemPartition bookList;
	
	// Data holders.
	ListView listView;
	SideBar sideBar;
	SectionedListAdapter adapter;
	/**
	 * This stays null unless set elsewhere; onDestroy releases it only when it is non-null.
	 */
	ImageBanner imageBanner = null;		
		
	private void initAdapter()
	{
		// The partition is read on every call, so onRestart can replace it and then call this
		// method again.
		bookList = MyApplication.getInstance().getItemPartition();	
		
		// The adapter receives both the full item list and the free items.
		adapter = new SectionedListAdapter(this, bookList.getAll(), bookList.getFreeItems());
		listView.setAdapter(adapter);
	
		int index = Prefs.getLastItem(this);
		// The stored index counts within the full list, as DisplayActivity.onStop writes it. A
		// negative or out-of-range value, for example 12 when there are 10 rows, leaves the list
		// at the top.
		if (index >= 0 && index < adapter.getCount())
			listView.setSelection(index);
		
		// The same adapter supplies the side bar's section titles.
		sideBar.setSideBarAdapter(adapter);		
	}
	
	@SuppressLint("SetJavaScriptEnabled")
	private void initViews()
	{				
		try
		{
			listView = (ListView) findViewById(R.id.listview);		
			
			titleBar = (TitleBar) findViewById(R.id.titlebar);
			titleBar.setTitle(getResources().getString(R.string.main_menu_title));
			// Button 1 is the title bar's back button.
			titleBar.setVisibility(1, View.VISIBLE);
									
			sideBar = (SideBar) findViewById(R.id.overlay_sidebar);		
			
			windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
			floatingLabel = (TextView) 
				LayoutInflater.from(this).inflate(R.layout.overlay_floating_label, null);
			floatingLabel.setVisibility(View.INVISIBLE);
			
			// An application-level overlay sized to its text. It neither takes focus nor receives
			// touches, so input still reaches the list below, and TRANSLUCENT allows a see-through
			// background.
			WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.WRAP_CONTENT, 
				WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.TYPE_APPLICATION, 
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
					| WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, 
				PixelFormat.TRANSLUCENT
			);
        
			// The window manager, not the layout, now holds the label, so onDestroy has to remove
			// it explicitly.
			windowManager.addView(floatingLabel, lp);
		}
		catch (Exception ex)
		{
			Log.e("ChengyuStory", ex.getMessage());
		}
	}	
	
	private void bindListeners()
	{
		titleBar.setOnButtonClickListener(new MainMenuListener(this));
		listView.setOnItemClickListener(new MainListItemClickListener(this));
		// FastScrollController receives the side bar's section events.
		sideBar.setOnSectionChangeListener(new FastScrollController(this));
		
		Prefs.getPrefs(this).registerOnSharedPreferenceChangeListener(prefListener);		
	}
	
	private void postInit()
	{
		Handler handler = new Handler();
		// post runs the banner load on the main thread after onCreate has returned.
		handler.post(new BannerLoadTask(this));		
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{		
		try
		{
			super.onCreate(savedInstanceState);
			setContentView(R.layout.main_activity);
			
			// The order matters: initAdapter and bindListeners both use listView and sideBar,
			// which initViews sets.
			initViews();		
			initAdapter();
			bindListeners();
			postInit();		
		}
		catch (Exception ex)
		{
			Log.e("ChengyuStory", ex.getMessage());
		}
	}	
	
	@Override
	public void onDestroy()
	{
		try
		{
			// A failure here is printed and does not stop super.onDestroy from running.
			windowManager.removeView(floatingLabel);
			if (imageBanner != null)
				imageBanner.release();			
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		
		super.onDestroy();
	}
			
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		try
		{
			// The first press of back finishes the activity and then ends the process with
			// System.exit.
			if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0)
			{
				this.finish();				
				System.exit(0);
				
				return true;
			}
			else if (keyCode == KeyEvent.KEYCODE_MENU)
			{
				Intent intent = new Intent(this, MoreFunctionActivity.class);
		        this.startActivity(intent);		        
				
				return true;
			}
		}
		catch (Exception ex) {};
		
		return super.onKeyDown(keyCode, event);
	}	
			
	@Override
	public void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		// Replacing the stored intent makes later getIntent calls return the new one.
		setIntent(intent);
	}			
	
	@Override
	public void onPause()
	{
		super.onPause();						
	}	

	@Override
	public void onRestart()
	{
		super.onRestart();
		
		MyApplication application = MyApplication.getInstance();		
		// A null partition means the shared data is gone, so it is rebuilt here on the main
		// thread.
		if (application.getItemPartition() == null)
		{
			Resources res = getResources();						
			IndexParser indexParser = new IndexParser(this);
			
			String[] choices =
				res.getStringArray(R.array.indexXmlChoices);			
			int index = Prefs.getDefaultIndexXml(this);
			
			// An out-of-range stored choice, for example 5 when there are 3 choices, falls back to
			// choice 0.
			if (index < 0 || index >= choices.length)
				index = 0;
			
			// Each choice is split at single commas. Part 1 is passed to loadSections, while
			// MoreFunctionActivity shows part 0 as the name.
			String[] parts = choices[index].split("[\\,]{1}");			
			List<ListItem> items = indexParser.loadSections(parts[1]);			
			
			ItemPartition partition = new ItemPartition();
			partition.setAll(items);
			application.setItemPartition(partition);
			
			initAdapter();			
			// Redraws the side bar so it shows the new adapter's sections.
			sideBar.invalidate();			
		}
	}
	
	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) 
	{
		super.onRestoreInstanceState(savedInstanceState);
	}		
	
	@Override
	public void onResume()
	{
		super.onResume();
	}	
	
	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) 
	{
		super.onSaveInstanceState(savedInstanceState);
	}	
	
	@Override
	public void onStart()
	{
		super.onStart();
	}
	
	@Override
	public void onStop()
	{
		super.onStop();		
	}	
}
