/*
 * Negative-button handler for MarketLauncher's install dialog; it only cancels the dialog and
 * never uses its owner.
 */
package org.talvavex.huahtmlreader.data;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
	final MarketLauncher owner;

	DialogCancelListener(MarketLauncher owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
