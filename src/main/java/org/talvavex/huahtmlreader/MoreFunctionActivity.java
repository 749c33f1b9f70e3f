/*
 * Screen of extra functions. onCreate loads the index XML choices and the stored choice before
 * building the list. showChoiceDialog offers the choice names in a single-choice dialog with the
 * stored choice checked, and ConfirmDialogListener receives the answer.
 */
package org.talvavex.huahtmlreader;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;

import org.talvavex.huahtmlreader.data.Prefs;

public class MoreFunctionActivity extends Activity
{	
	String[] choices; 
	MoreFunctionAdapter adapter;	
	/**
	 * Display name of the stored choice; it stays empty when there is one choice or none.
	 */
	String selectedName = "";
	private int selectedIndex = 0;
	
	private void initViews()
	{
		TitleBar titleBar = (TitleBar) findViewById(R.id.titlebar_more_function);
		titleBar.setTitle(getResources().getString(R.string.more_function_button));
		
		ListView listView = (ListView) findViewById(R.id.listview_more_function);
		adapter = new MoreFunctionAdapter(this, this);
		listView.setAdapter(adapter);
		
		listView.setOnItemClickListener(new MoreFunctionClickListener(this));		
	}	
	
	final void showChoiceDialog()
	{
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setTitle(getResources().getString(R.string.font_settings_title));
		
		String[] names = new String[choices.length];
		// Only the part before the first comma becomes a name, so an entry like "A,b.xml" shows as
		// "A".
		for (int i = 0; i < choices.length; i++)
		{
			String[] parts = choices[i].split("[\\,]{1}");
			names[i] = parts[0];			
		}
		
		// selectedIndex checks the stored choice, or 0 when loadChoices found one choice or fewer.
		dialog.setSingleChoiceItems(names, selectedIndex, new ConfirmDialogListener(this));
		dialog.create().show();
	}
	
	final void loadChoices()
	{
		Resources res = getResources();						
		choices = res.getStringArray(R.array.indexXmlChoices);
		
		// With a single choice there is nothing to pick, so the index stays 0 and the name stays
		// empty.
		if (choices.length > 1)
		{
			selectedIndex = Prefs.getDefaultIndexXml(this);
			// This uses the same range check as MainActivity.onRestart, so both screens agree on
			// which choice is active.
			if (selectedIndex < 0 || selectedIndex >= choices.length)
				selectedIndex = 0;	
			
			String[] parts = choices[selectedIndex].split("[\\,]{1}");
			selectedName = parts[0];
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		try
		{
			setContentView(R.layout.more_function_activity);
			
			// The choices are loaded before initViews builds the adapter.
			loadChoices();			
			initViews();
		}
		catch (Exception ex)
		{
			Log.e("ChengyuStory", ex.getMessage());
		}
	}		
}
