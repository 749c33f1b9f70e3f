package org.talvavex.huahtmlreader;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.talvavex.huahtmlreader.data.MarketLauncher;

class HtmlWebViewClient extends WebViewClient {
    
    final HtmlActivity activity;
    
    HtmlWebViewClient(HtmlActivity parent) {
        activity = parent;
    }

    
    public void onPageFinished(WebView view, String url) {

        try
        {
            if(url.indexOf("about.html") >= 0) {
                
                PackageInfo pinfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
                String versionName = pinfo.versionName;
            
                String javascript = "javascript:setVersion('" + versionName + "')";
            
                // The script goes to activity.webView, not to the view argument.
                activity.webView.loadUrl(javascript);
            }
            
            // This shares the try with the version lookup, so a NameNotFoundException there skips
            // the title update as well.
            String title = view.getTitle();
            activity.setTitle(title);
            activity.titleBar.setTitle(title);
        }
        catch(PackageManager.NameNotFoundException nex) {
            
        }
    }

    
    /**
     * Returning true keeps the WebView from loading the URL. This happens for market links and for
     * any exception, such as a malformed percent escape from URLDecoder.
     */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean returnValue = true;
        
        try
        {
            String routerUrl = URLDecoder.decode(url, "utf-8");
            // The prefix is tested after decoding, so a percent-encoded market link also matches.
            if(routerUrl.toLowerCase().startsWith("market://details")) {
                
                new MarketLauncher(activity)
                    .openUrl(routerUrl);
            }
            else {
                returnValue = super.shouldOverrideUrlLoading(view, url);
            }
        }
        catch(UnsupportedEncodingException uex) {
            
        }
        catch(Exception ex) {
            
        }
        
        return returnValue;
    }
}
