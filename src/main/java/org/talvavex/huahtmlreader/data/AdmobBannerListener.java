/*
 * Listens to a Google ads banner for one BannerAds owner; only a received ad acts, by showing the
 * owner's container.
 */
package org.talvavex.huahtmlreader.data;

import android.view.View;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest.ErrorCode;

class AdmobBannerListener implements AdListener {
	final BannerAds owner;

	AdmobBannerListener(BannerAds owner) {
		this.owner = owner;
	}

	@Override
	public void onDismissScreen(Ad ad) {
	}

	@Override
	public void onFailedToReceiveAd(Ad ad, ErrorCode code) {
	}

	@Override
	public void onLeaveApplication(Ad ad) {
	}

	@Override
	public void onPresentScreen(Ad ad) {
	}

	@Override
	public void onReceiveAd(Ad ad) {
		// The fallback is optional, so null means there is nothing to hide.
		if (this.owner.fallbackContainer != null) {
			this.owner.fallbackContainer.setVisibility(View.GONE);
		}

		this.owner.container.setVisibility(View.VISIBLE);
	}
}
