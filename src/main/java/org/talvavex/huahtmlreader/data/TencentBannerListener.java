/*
 * Reacts to tencent banner events for a BannerAds owner: a received ad shows the container and
 * hides any fallback, and no ad switches that container to an admob banner.
 */
package org.talvavex.huahtmlreader.data;

import android.view.View;

import com.qq.e.ads.AdListener;

class TencentBannerListener implements AdListener {
	final BannerAds owner;

	TencentBannerListener(BannerAds owner) {
		this.owner = owner;
	}

	@Override
	public void onAdReceiv() {
		if (this.owner.fallbackContainer != null) {
			this.owner.fallbackContainer.setVisibility(View.GONE);
		}

		this.owner.container.setVisibility(View.VISIBLE);
	}

	@Override
	public void onBannerClosed() {
	}

	@Override
	public void onNoAd() {
		this.owner.loadAdmob();
	}
}
