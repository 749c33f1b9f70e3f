// Stand-in for the AdMob SDK: a plain view that reports a received ad when asked for one.
package com.google.ads;

import android.app.Activity;
import android.widget.TextView;

public class AdView extends TextView implements Ad {
    private AdListener listener;

    public AdView(Activity activity, AdSize size, String adUnitId) {
        super(activity);
        setText("AdMob banner " + adUnitId);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        if (listener != null)
            listener.onReceiveAd(this);
    }
}
