/*
 * Shows the proj_names string array as a list under a titled bar, with MoreAppsClickListener
 * handling taps.
 */
package org.talvavex.huahtmlreader;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;

public class MoreAppsActivity extends Activity
{
	String[] items;
	
	private void initViews()
	{
		TitleBar titleBar = (TitleBar) findViewById(R.id.titlebar_more_apps);
		titleBar.setTitle(getResources().getString(R.string.more_apps_button_title));
		
		ListView listView = (ListView) findViewById(R.id.listview_more_apps);
		MoreAppsAdapter adapter = new MoreAppsAdapter(this, this, items);
		listView.setAdapter(adapter);
		
		listView.setOnItemClickListener(new MoreAppsClickListener(this));
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		try
		{
			setContentView(R.layout.more_apps_activity);

			Resources res = getResources();		
			// The array must be loaded before initViews, which hands it to the adapter.
			items = res.getStringArray(R.array.proj_names);
			
			initViews();
		}
		catch (Exception ex)
		{
			Log.e("ChengyuStory", ex.getMessage());
		}
	}		
}
