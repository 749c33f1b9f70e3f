/*
 * Opens the URL from the intent's url extra in a transparent, JavaScript-enabled WebView with a
 * default font size of 18, under a title bar.
 */
package org.talvavex.huahtmlreader;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebView;

public class HtmlActivity extends Activity 
{
	WebView webView;
	TitleBar titleBar;
	
	private void initHook()
	{
	}
	
	@SuppressLint("SetJavaScriptEnabled")
	private void initViews()
	{
		this.webView = (WebView) findViewById(R.id.webview_html);
		// The layout background shows behind the page.
		this.webView.setBackgroundColor(Color.TRANSPARENT);		
		this.webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
		this.webView.getSettings().setJavaScriptEnabled(true);
		this.webView.getSettings().setDefaultFontSize(18);
		// HtmlWebViewClient handles page navigation and receives this activity.
		this.webView.setWebViewClient(new HtmlWebViewClient(this));
		
		this.titleBar = (TitleBar) findViewById(R.id.html_titlebar);
	}	
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		try
		{
			super.onCreate(savedInstanceState);
			setContentView(R.layout.html_activity);
			
			// Views must be bound before loading, because loadUrl below uses the webView field
			// that initViews sets.
			initViews();
			initHook();

			String url = getIntent().getStringExtra("url");
			// An exception anywhere in setup is swallowed, and the activity is left open.
			webView.loadUrl(url);			
		}
		catch (Exception ex) {};
	}
		
	@Override
	public void onStop()
	{
		super.onStop();
	}	
}
