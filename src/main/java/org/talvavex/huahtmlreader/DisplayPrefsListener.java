/*
 * Reacts to every preference change by clearing the Prefs cache. For the fontSize and keytheme
 * keys it also restyles the display activity's pages.
 */
package org.talvavex.huahtmlreader;

import android.content.SharedPreferences;

import org.talvavex.huahtmlreader.data.Prefs;

class DisplayPrefsListener implements android.content.SharedPreferences.OnSharedPreferenceChangeListener 
{
	final DisplayActivity activity;
	
	DisplayPrefsListener(DisplayActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) 
	{
		// The cache is cleared for every key, so later Prefs reads see the new values.
		Prefs.clearCache();
		
		if ("fontSize".equals(key)
			|| "keytheme".equals(key))
			activity.pageAdapter.refreshFontSize();
	}
}
