package org.talvavex.huahtmlreader;

import android.widget.ImageView;

import org.talvavex.huahtmlreader.data.ImageBanner;
import org.talvavex.huahtmlreader.data.SectionProvider;

class BannerLoadTask implements Runnable {
    
    final MainActivity activity;
    
    BannerLoadTask(MainActivity outer) {
        activity = outer;
    }

    /**
     * Replaces any existing imageBanner with a new one in banner_container and starts
     * loading it. Unlike DisplayInitTask, there is no enable check.
     */
    public void run() {
        ImageView bannerContainer = (ImageView)activity.findViewById(R.id.banner_container);
        String bannerConfig = SectionProvider.getImageBannerConfig(activity);
        
        activity.imageBanner = new ImageBanner(activity, bannerContainer, bannerConfig);
        activity.imageBanner.loadBanner();
    }

}
