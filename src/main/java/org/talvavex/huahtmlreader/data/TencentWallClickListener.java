/*
 * Opens the tencent app wall on click, initializing the wall SDK with ids from Library on the
 * first click per ImageBanner and recording that in its initialized flag.
 */
package org.talvavex.huahtmlreader.data;

import android.view.View;

import com.qq.e.appwall.GdtAppwall;

class TencentWallClickListener implements View.OnClickListener {
	final ImageBanner	owner;

	TencentWallClickListener(ImageBanner owner) {
		this.owner = owner;
	}

	@Override
	public synchronized void onClick(View view) {
		if(!owner.initialized)
		{
			GdtAppwall.init(owner.context, Library.getInstance().getTencentAppId(), Library.getInstance().getTencentWallPosId());
			owner.initialized=true;
		}
		GdtAppwall.showAppwall();
	}
}
