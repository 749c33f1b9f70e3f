package org.talvavex.huahtmlreader;

import android.view.ViewGroup;

import org.talvavex.huahtmlreader.data.BannerAds;
import org.talvavex.huahtmlreader.data.SectionProvider;

class DisplayInitTask implements Runnable {
    
    final DisplayActivity activity;
    
    private final ViewGroup container;
    
    DisplayInitTask(DisplayActivity outer, ViewGroup layout) {
        activity = outer;
        container = layout;
    }

    /**
     * Creates and starts a banner only when SectionProvider enables it; otherwise bannerAds is
     * left as it was. The banner goes into banner_holder, and the constructor's layout is passed
     * along with it.
     */
    public void run() {

        if(SectionProvider.isBannerEnabled(activity)) {
            
            String bannerConfig = SectionProvider.getBannerConfig(activity);
            ViewGroup layout = (ViewGroup)activity.findViewById(R.id.banner_holder);
            
            activity.bannerAds = new BannerAds(activity, layout, bannerConfig, container);
            activity.bannerAds.loadBanner();
        }
        
    }

}
