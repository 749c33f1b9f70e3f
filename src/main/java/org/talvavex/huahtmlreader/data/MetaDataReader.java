/*
 * Looks up a string in this application's manifest meta-data by key, returning null when the
 * package lookup throws, since that exception is swallowed.
 */
package org.talvavex.huahtmlreader.data;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class MetaDataReader {
	public static String readMetaString(Context context, String key) {
		String value = null;
		try {
			ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			Bundle bundle = ai.metaData;
			// Bundle.getString gives null when the key is absent or not a string.
			value = bundle.getString(key);
		} catch (PackageManager.NameNotFoundException e) {
			
		}
		return value;
	}
}
