// Stand-in for the Baidu ad SDK (not served by any registry): what the banner view reports to.
package com.baidu.mobads;

public interface AdViewListener {
    void onAdReceived(AdView adView);
}
