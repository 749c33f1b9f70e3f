package org.talvavex.huahtmlreader;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

class DisplayWebViewClient extends WebViewClient {
    
    final DisplayActivity activity;
    
    DisplayWebViewClient(DisplayActivity outer) {
        activity = outer;
    }

    private static String escapeJsString(String text) {
        StringBuilder sb = new StringBuilder(text.length() + 16);
        for(int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if(c == '\\' || c == '\'' || c == '"' || c == '<' || c == '>' || c == '%' || c == '&'
                    || c < 0x20 || c == '\u2028' || c == '\u2029') {
                sb.append(String.format("\\u%04x", (int)c));
            }
            else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    
    public void onPageFinished(WebView view, String url) {

        try
        {
            if(activity.promoHtml != null && activity.promoHtml.length() > 0) {
                // The page itself must define buildDivHtml; this only calls it with the escaped
                // promo text.
                view.loadUrl("javascript:buildDivHtml('" + escapeJsString(activity.promoHtml) + "')");
            }
                
            // Pages carry their pager position as an Integer tag. Only the page currently selected
            // is adopted here.
            if(view.getTag() != null && view.getTag() instanceof Integer &&
                    (Integer)view.getTag() == activity.position) {
                activity.savedIndex = activity.position;
                activity.webView = view;
            }
        }
        catch(Exception ex) {
        }
    }

    
    /**
     * Returning true stops the WebView from loading the URL itself. Web, market and tel links, the
     * chengyu and zidian commands, and any exception (for example, no activity for the intent, or
     * a bad percent escape) all leave true.
     */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean returnValue = true;
        
        try
        {
            // A null URL is treated as empty and so falls through to the default decision.
            if(url == null) {
                url = "";
            }
            // web and market links are opened outside the app
            if(url.toLowerCase().startsWith("http") ||
                    url.toLowerCase().startsWith("market")) {

                // The click is recorded before the external activity starts.
                activity.urlFilter.recordClick(url);
                
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                activity.startActivity(intent);

            } else if(url.toLowerCase().startsWith("tel")){
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                activity.startActivity(intent);
            }
            else {

                // Only the router split uses the decoded form; the scheme checks above and below
                // test the raw url.
                String routerUrl = URLDecoder.decode(url, "utf-8");
                if(url.toLowerCase().startsWith("talvavex://")) {
                    
                    String[] parts = routerUrl.split("[/]+");
                    String command = parts[1];
                    String parameter = null;
                    
                    if("chengyu".equalsIgnoreCase(command)) {
                        parameter = parts[parts.length - 1];
                        activity.marketLauncher.launchPromoApp(parameter);
                        return true;
                    }
                    else if("zidian".equalsIgnoreCase(command)) {
                        parameter = parts[parts.length - 1];
                        activity.marketLauncher.launchSearch(parameter);
                        return true;
                    }
                }

                // Unknown talvavex commands and other schemes get the default WebViewClient
                // decision.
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
