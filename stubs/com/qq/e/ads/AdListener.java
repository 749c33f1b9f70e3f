// Stand-in for the Tencent ad SDK (not served by any registry): the banner callbacks.
package com.qq.e.ads;

public interface AdListener {
    void onAdReceiv();

    void onNoAd();

    void onBannerClosed();
}
