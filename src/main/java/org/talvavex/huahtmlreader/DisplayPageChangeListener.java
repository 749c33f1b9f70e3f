/*
 * Tracks which pager page DisplayActivity is showing. On each selection it records the position,
 * points the activity's webView at that page's WebView and clears its history. With the history
 * cleared, BackClickListener closes the activity rather than stepping back into earlier pages.
 */
package org.talvavex.huahtmlreader;

import android.support.v4.view.ViewPager;
import android.util.Log;

import org.talvavex.huahtmlreader.data.Prefs;

class DisplayPageChangeListener implements ViewPager.OnPageChangeListener {
    
    final DisplayActivity activity;
    
    DisplayPageChangeListener(DisplayActivity outer) {
        activity = outer;
    }

    public void onPageScrollStateChanged(int state) {
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // On any scroll while fontWarningShown is false, the flip-tip count is stored as 1.
        if(!activity.fontWarningShown)
            Prefs.setFlipTipShownTimes(activity, 1);
    }

    public void onPageSelected(int position) {
        try
        {
            activity.position = position;
            activity.savedIndex = position;
            // The result can be null. DisplayWebViewClient.onPageFinished sets webView later, once
            // the WebView tagged with this position finishes loading.
            activity.webView = activity.pageAdapter.findWebViewAt(position);
            if(activity.webView != null)
            {
                activity.webView.clearHistory();
            }
        }
        catch(Exception ex)
        {
            Log.e("onPageSelected", ex.getMessage());
        }
    }

}
