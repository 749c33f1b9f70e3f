/*
 * Handles the back button click for DisplayActivity. It steps the current page's web history back
 * when it can; otherwise it closes the activity.
 */
package org.talvavex.huahtmlreader;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    
    final DisplayActivity activity;
    
    BackClickListener(DisplayActivity outer) {
        activity = outer;
    }

    public void onClick(View v) {
        // webView is null until a page has been selected or has loaded, and then the click closes
        // the activity.
        if(activity.webView != null && activity.webView.canGoBack()) {
            activity.webView.goBack();
        }
        else {
            activity.finish();
        }
    }

}
