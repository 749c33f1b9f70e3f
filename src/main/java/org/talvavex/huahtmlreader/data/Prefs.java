/*
 * Static helpers over the default SharedPreferences, writing each value synchronously with commit.
 * Font size, last item, flip tip count and default index are cached in static fields after their
 * first read, and setters refresh the cache after writing. Key theme is never cached and is read
 * on every call.
 */
package org.talvavex.huahtmlreader.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Prefs {

	/**
	 * Sentinels mark a cache as not yet loaded: 0 for fontSize and lastItem, -1 for the other two.
	 */
	private static int fontSize = 0;
	private static int lastItem = 0;
	private static int flipTipShownTimes = -1;
	private static int defaultIndexXml = -1;

	public static SharedPreferences getPrefs(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context);
	}

	/**
	 * Resets only fontSize and lastItem, so the next getters reread them; the other two caches
	 * keep their values.
	 */
	public static void clearCache() {
		fontSize = 0;
		lastItem = 0;
	}

	public static void setFontSize(Context context, int size) {
		SharedPreferences settings = getPrefs(context);
		SharedPreferences.Editor ed = settings.edit();
		ed.putInt("fontSize", size);
		ed.commit();
		fontSize = size;
	}

	public static int getFontSize(Context context) {
		// Because 0 means unloaded, a stored size of 0 is reread on every call; an absent key
		// gives 18.
		if (fontSize == 0) {
			SharedPreferences settings = getPrefs(context);
			fontSize = settings.getInt("fontSize", 18);
		}
		return fontSize;
	}

	public static void setKeyTheme(Context context, int theme) {
		SharedPreferences settings = getPrefs(context);
		SharedPreferences.Editor ed = settings.edit();
		ed.putInt("keytheme", theme);
		ed.commit();
	}

	public static int getKeyTheme(Context context) {
		SharedPreferences settings = getPrefs(context);
		return settings.getInt("keytheme", 0);
	}

	public static void setLastItem(Context context, int val) {
		SharedPreferences settings = getPrefs(context);
		SharedPreferences.Editor ed = settings.edit();
		ed.putInt("lastItem", val);
		ed.commit();
		lastItem = val;
	}

	public static int getLastItem(Context context) {
		// A stored 0 leaves the cache at its sentinel, so each call reads preferences again.
		if (lastItem == 0) {
			SharedPreferences settings = getPrefs(context);
			lastItem = settings.getInt("lastItem", 0);
		}
		return lastItem;
	}

	public static void setFlipTipShownTimes(Context context, int val) {
		SharedPreferences settings = getPrefs(context);
		SharedPreferences.Editor ed = settings.edit();
		ed.putInt("flipTipShownTimes", val);
		ed.commit();
		flipTipShownTimes = val;
	}

	public static int getFlipTipShownTimes(Context context) {
		// Testing for negative lets a stored 0 be cached, unlike fontSize and lastItem.
		if (flipTipShownTimes < 0) {
			SharedPreferences settings = getPrefs(context);
			flipTipShownTimes = settings.getInt("flipTipShownTimes", 0);
		}
		return flipTipShownTimes;
	}

	public static void setDefaultIndexXml(Context context, int val) {
		SharedPreferences settings = getPrefs(context);
		SharedPreferences.Editor ed = settings.edit();
		ed.putInt("defaultIndexXml", val);
		ed.commit();
		defaultIndexXml = val;
	}

	public static int getDefaultIndexXml(Context context) {
		// An absent key yields 0, which is then cached.
		if (defaultIndexXml < 0) {
			SharedPreferences settings = getPrefs(context);
			defaultIndexXml = settings.getInt("defaultIndexXml", 0);
		}
		return defaultIndexXml;
	}
}
