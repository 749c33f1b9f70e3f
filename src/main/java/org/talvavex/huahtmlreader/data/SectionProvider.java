package org.talvavex.huahtmlreader.data;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The promo fragment shipped in assets, and the banner settings of the manifest's meta-data.
 */
public class SectionProvider {

	/**
	 * The promo HTML shown under each chapter, or null when it can't be read.
	 */
	public static String loadChapterText(Context context) {
		try {
			InputStream in = context.getAssets().open("promo.html");
			try {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buffer = new byte[4096];
				for (int n; (n = in.read(buffer)) > 0;)
					out.write(buffer, 0, n);
				return out.toString("UTF-8");
			} finally {
				in.close();
			}
		} catch (IOException e) {
			return null;
		}
	}

	public static boolean isBannerEnabled(Context context) {
		return "on".equals(MetaDataReader.readMetaString(context, "BANNER_SWITCH"));
	}

	/** BannerAds' {"network":"min-max",...} choice. */
	public static String getBannerConfig(Context context) {
		return MetaDataReader.readMetaString(context, "BANNER_CONFIG");
	}

	/** ImageBanner's {"network":"min-max",...} choice. */
	public static String getImageBannerConfig(Context context) {
		return MetaDataReader.readMetaString(context, "IMAGE_BANNER_CONFIG");
	}
}
