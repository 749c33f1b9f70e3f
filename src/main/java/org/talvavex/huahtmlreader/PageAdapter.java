/*
 * Pages a list of items as WebViews, loading each item's link under the library base URL. The
 * WebViews are pooled, and a view's tag holds the position it shows. destroyItem clears the tag,
 * and instantiateItem reuses a view already tagged for the position, else any untagged view, else
 * a new one. Views are only ever added to the pool, so refreshFontSize can apply the current font
 * size and theme to all of them.
 */
package org.talvavex.huahtmlreader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.talvavex.huahtmlreader.data.Library;
import org.talvavex.huahtmlreader.data.ListItem;
import org.talvavex.huahtmlreader.data.Prefs;

public class PageAdapter extends PagerAdapter 
{
	private Context context;
	private String baseUrl;
	/**
	 * Raw list of ListItem objects; a list index is a pager position.
	 */
	private List pages;
	/**
	 * Every WebView created so far; a null tag marks a view as free for reuse.
	 */
	private List webViews;
	private WebViewClient client;
	
	public PageAdapter(List pageList, Context pContext, WebViewClient pClient)
	{
		baseUrl = Library.getInstance().getBaseUrl();
		pages = pageList;
		context = pContext;
		client = pClient;
		webViews = new ArrayList();
	}
	
	@Override
	public int getCount() 
	{
		return pages.size();
	}

	@Override
	public int getItemPosition(Object object) 
	{
		return super.getItemPosition(object);
	}
	
	private void applyStyle(WebView webView)
	{
		StringBuilder builder = new StringBuilder();
		// Calls a changeStyle function in the loaded page with the theme number; theme 1 gives
		// changeStyle("1").
		builder.append("javascript:changeStyle(\"");
		builder.append(Prefs.getKeyTheme(context));
		builder.append("\")");
		
		webView.loadUrl(builder.toString());		
	}
	
	private WebView findUnusedWebView()
	{
		WebView webView = null;
		
		for (Object o : webViews)
		{
			WebView item = (WebView) o;
			// A null tag means destroyItem has released the view.
			if (item.getTag() == null)
			{
				webView = item;
				break;
			}
		}
		
		return webView;
	}
	
	@SuppressLint("SetJavaScriptEnabled")
	private WebView createWebView()
	{
		WebView result = new WebView(context);
		
		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);

		result.setPadding(0, 0, 0, 0);
		result.setBackgroundColor(Color.TRANSPARENT);		
		result.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
		result.getSettings().setJavaScriptEnabled(true);
		result.setLayoutParams(layoutParams);				
		result.setWebViewClient(client);
		// The font size is read from Prefs when the view is created; refreshFontSize updates it
		// later.
		result.getSettings().setDefaultFontSize(Prefs.getFontSize(context));
		// Exposes a WebViewPoolHolder for this adapter to page scripts under the name webview.
		result.addJavascriptInterface(new WebViewPoolHolder(this), "webview");
		
		return result;
	}
	
	@Override
	public Object instantiateItem(View pager, int position) 
	{
		ViewPager parentView = (ViewPager) pager;
		ListItem item = (ListItem) pages.get(position);
		
		// A view still tagged with this position is added back without reloading.
		WebView result = findWebViewAt(position);
		if (result != null)
		{
			parentView.addView(result);
		}		
		else
		{
			WebView existing = findUnusedWebView();
			if (existing == null)
			{
				// The pool grows only when every existing view is tagged.
				existing = createWebView();
				webViews.add(existing);
			}
			
			// The tag is set before loadUrl so findWebViewAt can find the view at once. For
			// example, a view freed from page 0 and reused for page 3 is retagged 3 and loads page
			// 3's link.
			existing.setTag(position);
			existing.loadUrl(baseUrl + item.getLink());
			parentView.addView(existing);
			
			result = existing;
		}
		
		return result;
	}
	
	@Override
	public void restoreState(Parcelable state, ClassLoader loader)
	{
	}
	
	@Override
	public void startUpdate(View view) 
	{
	}

	@Override
	public void destroyItem(View pager, int position, Object view)
	{
		WebView webView = (WebView) view;
		// Clearing the tag returns the view to the pool.
		webView.setTag(null);
		
		((ViewPager) pager).removeView(webView);
	}
	
	@Override
	public boolean isViewFromObject(View pager, Object object)
	{
		// instantiateItem returns the view itself, so the view and the object are compared by
		// identity.
		return pager == object;
	}
	
	@Override
	public Parcelable saveState() 
	{
		// No pager state is saved, which leaves restoreState nothing to read.
		return null;
	}
	
	@Override
	public void finishUpdate(View container) 
	{	
	}
	
	public WebView findWebViewAt(int position)
	{		
		WebView result = null;
		
		Iterator iterator = webViews.iterator();
		while (iterator.hasNext())
		{			
			WebView webView = (WebView) iterator.next();
			// The null check avoids unboxing the tag of a free view.
			if (webView.getTag() != null 
				&& position == (Integer) webView.getTag())
			{
				result = webView;
				break;
			}
		}
		
		return result;
	}

	public void refreshFontSize()
	{
		Iterator iterator = webViews.iterator();
		while (iterator.hasNext())
		{			
			WebView webView = (WebView) iterator.next();			
			// The size is applied to every pooled view, whether or not it is on screen.
			webView.getSettings().setDefaultFontSize(Prefs.getFontSize(context));			
			applyStyle(webView);
		}
	}
}
