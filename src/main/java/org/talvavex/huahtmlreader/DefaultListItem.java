/*
 * A compound list row that inflates its own layout into itself and keeps references to a title
 * text, a subtitle text and an indicator image. Callers fill the two texts with setTitle and show
 * or hide the image with setShowIndicator.
 */
package org.talvavex.huahtmlreader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DefaultListItem extends LinearLayout {	
	private TextView titleView;
	private TextView subtitleView;	
	private ImageView indicatorView;	
	
	public DefaultListItem(Context context) 
	{
		super(context);	
		initViews();
	}

	public DefaultListItem(Context context, AttributeSet attrs) 
	{
		super(context, attrs);
		initViews();
	}
	
	private void initViews()
	{
		LayoutInflater inflater = 
			(LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Passing true attaches the inflated children to this view itself, so the findViewById
		// calls below find them.
		inflater.inflate(R.layout.widget_default_list_item, this, true);
		
		titleView = (TextView) findViewById(R.id.title_view);		
		subtitleView = (TextView) findViewById(R.id.subtitle_view);		
		indicatorView = (ImageView) findViewById(R.id.indicator);		
		
		afterInit();
	}	
	
	private void afterInit() 
	{	
	}	
					
	public void setShowIndicator(boolean show)
	{
		// GONE frees the indicator's space in the layout, unlike INVISIBLE, which would keep it.
		int visibility = show ? View.VISIBLE : View.GONE;
		indicatorView.setVisibility(visibility);
	}
	
	public void setTitle(String title, String subtitle)
	{
		titleView.setText(title);		
		subtitleView.setText(subtitle);
	}	
}
