/*
 * A settings row whose radio group starts checked at the stored theme, with ThemeChangeListener
 * attached afterwards. checkTheme updates the radio state, and saveTheme writes the value to
 * Prefs.
 */
package org.talvavex.huahtmlreader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import org.talvavex.huahtmlreader.data.Prefs;

public class ThemeSettingListItem extends LinearLayout {	
	
	private int themeIndex;		
	private RadioGroup group;
	
	public ThemeSettingListItem(Context context) 
	{
		super(context);	
		initViews();
	}

	public ThemeSettingListItem(Context context, AttributeSet attrs) 
	{
		super(context, attrs);
		initViews();
	}
	
	private void initViews()
	{
		LayoutInflater inflater = 
			(LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.theme_settings_list_item, this, true);
		
		group = (RadioGroup) findViewById(R.id.radiogroup_theme);
		
		themeIndex = Prefs.getKeyTheme(getContext());
		checkTheme(themeIndex);
		group.setOnCheckedChangeListener(new ThemeChangeListener(this));
	}	
					
	final void checkTheme(int value)
	{
		themeIndex = value;
		
		// Theme 1 checks the dark button; any other value, for example 0, checks the light button.
		if (themeIndex == 1)
			group.check(R.id.radio_dark_theme);
		else
			group.check(R.id.radio_light_theme);
	}
	
	final void saveTheme(int value)
	{
		// The cache is cleared first, so the next read returns the new theme.
		Prefs.clearCache();
		Prefs.setKeyTheme(getContext(), value);
	}
}
