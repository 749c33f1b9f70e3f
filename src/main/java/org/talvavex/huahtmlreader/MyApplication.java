package org.talvavex.huahtmlreader;

import android.app.Application;

import org.talvavex.huahtmlreader.data.ItemPartition;

/**
 * The manifest's application. Holds the partition of the loaded index for every screen.
 */
public class MyApplication extends Application
{
	private static MyApplication instance;
	private ItemPartition itemPartition;

	public static MyApplication getInstance()
	{
		return instance;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		instance = this;
	}

	public ItemPartition getItemPartition()
	{
		return itemPartition;
	}

	public void setItemPartition(ItemPartition partition)
	{
		itemPartition = partition;
	}

	/**
	 * Replaces the loaded list. With null, MainActivity.onRestart loads the chosen index again.
	 */
	public void reload(ItemPartition partition)
	{
		setItemPartition(partition);
	}
}
