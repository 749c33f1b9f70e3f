/*
 * Hands a finished load to the ListLoader's callback on the handler's thread, then dismisses the
 * progress dialog if one is shown.
 */
package org.talvavex.huahtmlreader.data;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class LoaderHandler extends Handler {
	WeakReference ownerRef;

	LoaderHandler(ListLoader owner) {
		this.ownerRef = new WeakReference(owner);
	}

	@Override
	public void handleMessage(Message message) {
		// Held weakly, so a collected loader just drops the result.
		ListLoader loader = (ListLoader) this.ownerRef.get();
		if (loader == null) {
			return;
		}
		loader.callback.onLoaded(loader.loaded, loader.items);
		if (loader.showProgress && loader.progressDialog != null) {
			loader.progressDialog.dismiss();
		}

	}
}
