package org.talvavex.huahtmlreader.data;

import org.talvavex.huahtmlreader.MyApplication;
import org.talvavex.huahtmlreader.R;

/**
 * The app's settings, shipped as config_* string resources.
 */
public class Library {
	private static final Library instance = new Library();

	public static Library getInstance() {
		return instance;
	}

	private String text(int id) {
		return MyApplication.getInstance().getString(id);
	}

	/** The asset folder of the chapter pages; an index item's url is relative to it. */
	public String getBaseUrl() {
		return text(R.string.config_default_book_dir);
	}

	public String getHtmlUrl() {
		return text(R.string.config_about_webpage);
	}

	public String getAdmobBannerId() {
		return text(R.string.config_admob_id);
	}

	public String getTencentAppId() {
		return text(R.string.config_tencent_app_id);
	}

	public String getTencentBannerPosId() {
		return text(R.string.config_tencent_banner_pos_id);
	}

	public String getTencentWallPosId() {
		return text(R.string.config_tencent_wall_pos_id);
	}

	/** The dictionary app (zidian). */
	public String getSearchPackage() {
		return text(R.string.config_zidian_package);
	}

	public String getSearchAltPackage() {
		return text(R.string.config_zidian_pro_package);
	}

	public String getSearchAction() {
		return text(R.string.config_zidian_action);
	}

	/** The idiom app (chengyu). */
	public String getPromoPackage() {
		return text(R.string.config_chengyu_package);
	}

	public String getPromoAltPackage() {
		return text(R.string.config_chengyu_pro_package);
	}

	public String getPromoAction() {
		return text(R.string.config_chengyu_action);
	}
}
