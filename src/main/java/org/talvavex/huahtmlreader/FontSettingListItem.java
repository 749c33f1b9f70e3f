/*
 * A settings row whose radio group starts checked at the stored font size. checkFontSize maps a
 * size to a radio button, and saveFontSize writes a size back to Prefs.
 */
package org.talvavex.huahtmlreader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import org.talvavex.huahtmlreader.data.Prefs;

public class FontSettingListItem extends LinearLayout {	
	
	private int fontSize;		
	private RadioGroup group;
		
	public FontSettingListItem(Context context) 
	{
		super(context);	
		initViews();
	}

	public FontSettingListItem(Context context, AttributeSet attrs) 
	{
		super(context, attrs);
		initViews();
	}
	
	private void initViews()
	{
		LayoutInflater inflater = 
			(LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.font_settings_list_item, this, true);
				
		group = (RadioGroup) findViewById(R.id.radiogroup_font);
	
		fontSize = Prefs.getFontSize(getContext());
		checkFontSize(fontSize);
		// The listener is attached after checkFontSize, so the initial check is not passed to it.
		group.setOnCheckedChangeListener(new FontSizeChangeListener(this));
	}			
	
	final void checkFontSize(int value)
	{
		fontSize = value;
		
		// Only 14, 24 and 36 have their own buttons. Any other size, for example 18, checks the
		// normal button.
		if (fontSize == 14)
			group.check(R.id.radio_small);
		else if (fontSize == 24)
			group.check(R.id.radio_large);
		else if (fontSize == 36)
			group.check(R.id.radio_extralarge);
		else 
			group.check(R.id.radio_normal);
	}
	
	final void saveFontSize(int value)
	{
		// The cache is cleared before writing, so the next Prefs read does not return the old
		// size.
		Prefs.clearCache();
		Prefs.setFontSize(getContext(), value);
	}
}
