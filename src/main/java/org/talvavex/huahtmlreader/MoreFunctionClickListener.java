/*
 * Acts on taps in MoreFunctionActivity's list by the row id. MoreFunctionAdapter sets that id to
 * the item type code, so each action stays correct whether or not the index row is present. Id 3
 * opens HtmlActivity on the library's HTML URL, 2 opens this app's market page, 4 opens
 * MoreAppsActivity and 5 shows the index dialog. The setting rows, ids 1 and 6, do nothing here.
 */
package org.talvavex.huahtmlreader;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import org.talvavex.huahtmlreader.data.Library;
import org.talvavex.huahtmlreader.data.MarketLauncher;

class MoreFunctionClickListener implements AdapterView.OnItemClickListener {
    
    final MoreFunctionActivity activity;
    
    MoreFunctionClickListener(MoreFunctionActivity outer) {
        activity = outer;
    }

    public void onItemClick(AdapterView parent, View view, int position, long id) {
        
        if(id == 3) {
            Intent intent = new Intent(activity, HtmlActivity.class);
            intent.putExtra("url", Library.getInstance().getHtmlUrl());
            activity.startActivity(intent);
        }
        else if(id == 2) {

            String packageName = activity.getPackageName();
            
            String url = "market://details?id=" + packageName;
            
            new MarketLauncher(activity)
                .openUrl(url);
        }
        else if(id == 4) {
            Intent intent = new Intent(activity, MoreAppsActivity.class);
            activity.startActivity(intent);
        }
        else if(id == 5) {
            activity.showChoiceDialog();
        }
        
    }

}
