package org.talvavex.huahtmlreader.data;

import android.view.View;

import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;

class BaiduBannerListener implements AdViewListener {
	final BannerAds owner;

	BaiduBannerListener(BannerAds owner) {
		this.owner = owner;
	}

	/**
	 * Shows the container that loadBaidu hid, and hides the fallback, once an ad arrived.
	 */
	@Override
	public void onAdReceived(AdView adView) {
		if (this.owner.fallbackContainer != null) {
			this.owner.fallbackContainer.setVisibility(View.GONE);
		}

		this.owner.container.setVisibility(View.VISIBLE);
	}
}
