/*
 * Starts MoreAppsActivity from the owning ImageBanner's Context; ImageBanner attaches it for the
 * "self" choice.
 */
package org.talvavex.huahtmlreader.data;

import android.content.Intent;
import android.view.View;

import org.talvavex.huahtmlreader.MoreAppsActivity;

class MoreAppsClickListener implements View.OnClickListener {
	final ImageBanner owner;

	MoreAppsClickListener(ImageBanner owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		Intent intent=new Intent(owner.context, MoreAppsActivity.class);
		owner.context.startActivity(intent);
	}
}
