/*
 * Shows the paid items of the shared item partition as swipeable web pages in a ViewPager,
 * starting at the position kept in saved state or passed in the launching intent. onCreate fetches
 * the partition, loads a promo chapter text and filters its links, builds the adapter and pager,
 * then posts a delayed init task. A registered preference listener restyles the pages when display
 * settings change. onStop maps savedIndex in the paid list back to the full list so the last item
 * is remembered, and the back key steps back through webView's history before closing.
 */
package org.talvavex.huahtmlreader;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.Toast;

import org.talvavex.huahtmlreader.data.BannerAds;
import org.talvavex.huahtmlreader.data.ItemPartition;
import org.talvavex.huahtmlreader.data.ListItem;
import org.talvavex.huahtmlreader.data.MarketLauncher;
import org.talvavex.huahtmlreader.data.Prefs;
import org.talvavex.huahtmlreader.data.SectionProvider;
import org.talvavex.huahtmlreader.data.UrlFilter;

public class DisplayActivity extends Activity
{	
	// Private members.
	private ViewPager pager;
	private ImageButton backButton;	
	private ItemPartition bookList;
	private SharedPreferences.OnSharedPreferenceChangeListener prefListener;
	
	// Data holders.
	WebView webView;
	PageAdapter pageAdapter;	
	
	/**
	 * Pager index into the paid item list; it is read from saved state or the intent and written
	 * back in onSaveInstanceState.
	 */
	int position = 0;
	/**
	 * Index into the paid item list to persist on stop; -1 means nothing to save, since onStop
	 * only acts on a non-negative value.
	 */
	int savedIndex = -1;
	/**
	 * True once the font size tip no longer needs showing; it is set in onCreate.
	 */
	boolean fontWarningShown = false;
	
	MarketLauncher marketLauncher;
	BannerAds bannerAds;
	String promoHtml;
	UrlFilter urlFilter;

	public DisplayActivity()
	{
		// The listener is made once per activity, so onDestroy unregisters the same instance that
		// bindListeners registered. The field also keeps it reachable, because SharedPreferences
		// does not hold its listeners strongly.
		prefListener = new DisplayPrefsListener(this);
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void initViews()
	{
		backButton = (ImageButton) findViewById(R.id.display_back_button);
		backButton.setAlpha(200);
		
		// Only the paid items are paged. One WebViewClient is shared by every web view the adapter
		// creates.
		pageAdapter = new PageAdapter(bookList.getPaidItems(), this, new DisplayWebViewClient(this));
		
		pager = (ViewPager) findViewById(R.id.pager);		
		pager.setOnPageChangeListener(new DisplayPageChangeListener(this));
		pager.setAdapter(pageAdapter);
		
		bindListeners();		
	}
	
	private void initLater(ViewGroup fallbackLayout, int delay)
	{
		Handler handler = new Handler();		
		// The task runs on the main thread, so it can only start after onCreate has returned;
		// onCreate passes it a null fallback layout.
		handler.postDelayed(new DisplayInitTask(this, fallbackLayout), delay);
	}
	
	private void bindListeners()
	{
		backButton.setOnClickListener(new BackClickListener(this));
		Prefs.getPrefs(this).registerOnSharedPreferenceChangeListener(prefListener);
	}	
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		try
		{
			super.onCreate(savedInstanceState);
			setContentView(R.layout.display_activity);
			
			bookList = MyApplication.getInstance().getItemPartition();
			
			// A recreated activity keeps the page it last showed. A fresh launch takes the intent
			// extra, which defaults to page 0.
			if (savedInstanceState != null)
				position = savedInstanceState.getInt("position", 0);
			else
				position = getIntent().getIntExtra("position", 0);				
			
			urlFilter = new UrlFilter(this);
			promoHtml = SectionProvider.loadChapterText(this);
			// The promo text is used only after its links have passed through the URL filter.
			promoHtml = urlFilter.filterLinks(promoHtml);
			marketLauncher = new MarketLauncher(this);
			
			initViews();			
			// This is set after the adapter is attached, so the pager has pages to select.
			pager.setCurrentItem(position);
			initLater(null, 1);
						
			// The tip shows only when opening past the first page and the flip tip counter is
			// still 0. Opening at page 0 marks it as shown outright.
			if (position > 0)
			{
				fontWarningShown = Prefs.getFlipTipShownTimes(this) > 0;
				if (!fontWarningShown)
				{
					Resources res = getResources();
					Toast toast = 
					Toast.makeText(
						this, 
						res.getString(R.string.font_size_tip_text), 
						Toast.LENGTH_LONG);
					toast.show();
				}
			}
			else			
				fontWarningShown = true;			
		}
		catch (Exception ex) { finish(); };
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		try
		{			
			// Checking getRepeatCount() == 0 reacts only to the first event of a held back key.
			if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0)
			{
				if (webView != null && webView.canGoBack())
					webView.goBack();
				else
					this.finish();
				
				return true;
			}

			if (keyCode == KeyEvent.KEYCODE_MENU)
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
	public void onRestoreInstanceState(Bundle savedInstanceState) 
	{
		super.onRestoreInstanceState(savedInstanceState);
	}	

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) 
	{
		super.onSaveInstanceState(savedInstanceState);
		// The page is stored under the same key that onCreate reads back.
		savedInstanceState.putInt("position", position);
	}

	@Override
	public void onDestroy()
	{
		// Unregistering the instance from bindListeners stops preference changes from calling into
		// a destroyed activity.
		Prefs.getPrefs(this).unregisterOnSharedPreferenceChangeListener(prefListener);
		super.onDestroy();
	}

	@Override
	public void onStop()
	{
		try
		{
			// savedIndex counts within the paid list, but the last-item preference counts within
			// the full list, so the item is looked up again. For example, paid index 2 may be item
			// 7 overall, and 7 is what MainActivity later selects.
			if (savedIndex >= 0)
			{
				ListItem item = (ListItem) bookList.getPaidItems().get(savedIndex);			
				if (item != null)
				{					
					int index = bookList.getAll().indexOf(item);
					if (index >= 0)
						Prefs.setLastItem(this, index);
				}
			}
			
			super.onStop();
		}
		catch (Exception ex) {};	
	}	
}
