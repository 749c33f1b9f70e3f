/*
 * A title bar that inflates its layout into itself, shows a title string and forwards back button
 * clicks through TitleBarClickListener. The listener set by setOnButtonClickListener is kept in a
 * package-visible field.
 */
package org.talvavex.huahtmlreader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBar extends LinearLayout
{	
	/**
	 * Null until setOnButtonClickListener is called.
	 */
	MenuSelectionListener buttonListener; 
	
	private TextView titleText;
	private String title;
	private View backButton;	
	
	public TitleBar(Context context) 
	{
		super(context);		
		
		initLayout();
	}
	
	public TitleBar(Context context, AttributeSet attrs) 
	{
		super(context, attrs);		
		
		initLayout();
	}	
	
	private void initLayout()
	{
		LayoutInflater inflater = 
			(LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.widget_titlebar, this, true);
		
		bindViews();
	}
	
	private void bindViews()
	{
		titleText = (TextView) findViewById(R.id.textview_title);
		// title is still null during construction, so the bar starts with no text until setTitle
		// is called.
		titleText.setText(title);
		
		setFocusableInTouchMode(true);
		
		backButton = findViewById(R.id.back_button);		
		backButton.setOnClickListener(new TitleBarClickListener(this));
	}
	
	public void setOnButtonClickListener(MenuSelectionListener listener)
	{	
		buttonListener = listener;		
	}	
	
	public void setTitle(String title)
	{
		// The string is stored as well as displayed.
		this.title = title;
		
		if (titleText != null)
			titleText.setText(title);
	}
	
	// Button 1 is the back button.
	public void setVisibility(int buttonID, int visibility)
	{
		// Any other button ID is ignored.
		if (buttonID == 1)
		{
			if (backButton != null)
				backButton.setVisibility(visibility);
		}
	}
}
