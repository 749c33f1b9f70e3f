/*
 * Loads the section list on a background thread and reports back through LoadCallback.
 */
package org.talvavex.huahtmlreader.data;

import android.app.ProgressDialog;
import android.content.Context;

import java.util.List;

public class ListLoader {
	Context context;
	LoadCallback callback;
	boolean loaded = false;
	boolean showProgress=false;
	ProgressDialog progressDialog;
	List items = null;
	private String pendingKey = null;
	LoaderHandler handler;
	public ListLoader(Context context,boolean showProgress,LoadCallback callback)
	{
		this.context=context;
		this.showProgress=showProgress;
		this.callback=callback;
	}
	
	public void startLoading()
	{
		callback.onLoadingChanged(true);
		// Made before the thread starts because LoaderThread posts to it; it binds to the calling
		// thread's Looper, which is where results arrive.
		handler = new LoaderHandler(this);
		new LoaderThread(this).start();
	}



}
