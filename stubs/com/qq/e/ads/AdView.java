// Stand-in for the Tencent ad SDK: a plain view that reports a received ad when asked for one.
package com.qq.e.ads;

import android.app.Activity;
import android.widget.TextView;

public class AdView extends TextView {
    private AdListener listener;

    public AdView(Activity activity, AdSize size, String appId, String posId) {
        super(activity);
        setText("Tencent banner " + appId + "/" + posId);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void fetchAd(AdRequest request) {
        if (listener != null)
            listener.onAdReceiv();
    }
}
