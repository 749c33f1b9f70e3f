/*
 * Draws section titles spaced evenly down a vertical strip and turns touches into section indices.
 * The titles come from a SectionSource. On touch down or move, the index under the finger goes to
 * the SectionOverlay's showSection; any other action calls hideOverlay.
 */
package org.talvavex.huahtmlreader;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SideBar extends View
{	
	/**
	 * Height at the last draw, used to map touches; touch handling falls back to getHeight if no
	 * draw has set it yet.
	 */
	private int lastHeight = 0;
	private SectionSource sectionSource;	
	private SectionOverlay sectionListener;
	
	public SideBar(Context context) 
	{
		super(context);		
	}
	
	public SideBar(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
	
	public SideBar(Context context, AttributeSet attrs, int defStyle) 
	{
		super(context, attrs, defStyle);
	}	
	
	private int getSectionCount()
	{
		return sectionSource == null ? 0 : sectionSource.getSectionCount();
	}
	
	private String getSectionTitle(int index)
	{
		return sectionSource == null ? "" : sectionSource.getSectionTitle(index);
	}
	
	@Override
    protected void onDraw(Canvas canvas)
	{		
		int sectionCount = getSectionCount();
 
        // A new Paint is built on every draw: 20-pixel, bold, gray, anti-aliased text centred on
        // x.
        Paint paint = new Paint();
        paint.setTextSize(20);		
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(0xFF777777);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setAntiAlias(true);
 
        lastHeight = getHeight();
        for (int i = 0; i < sectionCount; i++)
        {   
        	float x = getWidth() / 2;
        	// Each title's baseline sits at the bottom of its slot. With height 260 and 26
        	// sections the slots are 10 high, so title 0 is drawn at 10 and title 25 at 260.
        	float y = (getHeight() / sectionCount) * i + (getHeight() / sectionCount);         	
        	
            canvas.drawText(getSectionTitle(i), x, y, paint);
        }
 
        super.onDraw(canvas);
	}
	
	@Override
    public boolean onTouchEvent(MotionEvent event)
	{
        super.onTouchEvent(event);
 
        int y = (int) event.getY(); 
        
        if (lastHeight <= 0)	        
        	lastHeight = getHeight();
        
        // With no sections there is no slot to map the touch to.
        if (getSectionCount() == 0)
        	return true;
        
        // The slot height uses integer division, for example 260 / 26 = 10, so y 57 maps to index
        // 5. Touches past the last slot clamp to the last section, and touches above the top clamp
        // to 0.
        int index = y / (lastHeight / getSectionCount());
        if (index >= getSectionCount()) 
            index = getSectionCount() - 1;
        else if (index < 0) 
        	index = 0; 
        
        // Down and move show the current section; up, cancel or any other action hides the
        // overlay.
        if (event.getAction() == MotionEvent.ACTION_DOWN 
        	|| event.getAction() == MotionEvent.ACTION_MOVE) 
        {
        	if (sectionListener != null)
        		sectionListener.showSection(index);       	
        } 
        else 
        {            
        	if (sectionListener != null)
        		sectionListener.hideOverlay();	
        }
 
        // Returning true keeps the gesture's later events coming to this view.
        return true;
	}
	
	public void setOnSectionChangeListener(SectionOverlay listener)
	{
		sectionListener = listener;
	}
	
	public void setSideBarAdapter(SectionSource adapter)
	{
		sectionSource = adapter;				
	}	
}
