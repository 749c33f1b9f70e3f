/*
 * Positive-button handler for MarketLauncher's install dialog: builds a market details URL from
 * the package id given at construction and opens it through openUrl.
 */
package org.talvavex.huahtmlreader.data;

import android.content.DialogInterface;

class MarketDialogOkListener implements DialogInterface.OnClickListener {
	final MarketLauncher	owner;
	private final String	marketId;

	MarketDialogOkListener(MarketLauncher owner, String marketId) {
		this.owner = owner;
		this.marketId = marketId;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		String url = "market://details?id=" + this.marketId;
		this.owner.openUrl(url);
	}
}
