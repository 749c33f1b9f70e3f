/*
 * Splash screen that starts a ListLoader with itself as the callback and stores the loaded items
 * as the application's item partition. Depending on the loaded flag, the loading callbacks post a
 * SplashStartTask on the main handler. goToMain opens MainActivity and finishes the splash.
 */
package org.talvavex.huahtmlreader;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import java.util.List;

import org.talvavex.huahtmlreader.data.ItemPartition;
import org.talvavex.huahtmlreader.data.ListLoader;
import org.talvavex.huahtmlreader.data.LoadCallback;

public class SplashActivity extends Activity implements LoadCallback
{
	/**
	 * Set while loading is reported as in progress and cleared when loading is reported as
	 * finished.
	 */
	private boolean loaded = false;
	private ListLoader loader;
	private Handler handler = null;
	
	final void goToMain()
	{
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
		// Finishing removes the splash from the back stack, so leaving the main screen does not
		// return here.
		finish();
	}	
	
	private void initHook()
	{	
	}
		
	private void initLayout()
	{
	}	
		
	@Override
	public void onLoadingChanged(boolean loading)
	{
		if (loading)
			loaded = true;
		else
		{
			loaded = false;
			// When loading is reported finished, the start task runs after 100 ms.
			handler.postDelayed(new SplashStartTask(this), 100L);
		}
	}

	@Override
	public void onLoaded(boolean success, List items)
	{
		// The start task is posted after 10 ms only while loading is still flagged as running; in
		// every case the items become the shared partition.
		if (loaded)
		{
			handler.postDelayed(new SplashStartTask(this), 10);
		}		
		
		ItemPartition partition = new ItemPartition();
		partition.setAll(items);
		MyApplication.getInstance().setItemPartition(partition);			
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// The handler is created before loading starts, because both callbacks post to it.
		this.handler = new Handler();
		setContentView(R.layout.splash);

		initHook();
		initLayout();

		this.loader = new ListLoader(this, false, this);
		this.loader.startLoading();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Every key is reported as unhandled, and super is not called.
		return false;
	}

	@Override
	public void onPause()
	{
		super.onPause();
		com.a.a.g.a(this);
	}	
	
	@Override
	public void onResume()
	{
		super.onResume();
		com.a.a.g.b(this);
	}
}
