package org.talvavex.huahtmlreader;

import android.view.View;
import android.widget.AdapterView;

import org.talvavex.huahtmlreader.data.MarketLauncher;

class MoreAppsClickListener implements AdapterView.OnItemClickListener {
    
    final MoreAppsActivity activity;
    
    MoreAppsClickListener(MoreAppsActivity outer) {
        activity = outer;
    }

    public void onItemClick(AdapterView parent, View view, int position, long id) {
        
        // The tapped position indexes activity.items directly, so that array must be in the same
        // order as the rows shown.
        String packageName = activity.items[position].split("[\\,]{1}")[0];
        
        String url = "market://details?id=" + packageName;
        
        new MarketLauncher(activity)
            .openUrl(url);
    }

}
