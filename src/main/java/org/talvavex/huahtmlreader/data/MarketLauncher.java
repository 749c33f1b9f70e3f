/*
 * Starts companion apps by intent action when they are installed, and otherwise offers to open
 * their market page. launchSearch and launchPromoApp look up a primary package and then a backup,
 * both named by Library; if either exists they fire Library's action with the keyword and this
 * app's package as extras, else a dialog's OK button calls openUrl with a market link for the
 * primary package. needsUpdate tells UrlFilter whether an app is missing or older than a version.
 */
package org.talvavex.huahtmlreader.data;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import org.talvavex.huahtmlreader.R;

/**
 * 根据app包名或者url打开AndroidMarket
 */
public class MarketLauncher {
	private Context context;

	public MarketLauncher(Context c) {
		context = c;
	}

	/**
	 * 显示提示对话框
	 * 
	 * @param appId
	 * @param message
	 */
	private void showMarketDialog(final String appId, String message) {
		// 初始化消息框
		String positiveOption = context.getResources().getString(R.string.ok);
		String negativeOption = context.getResources().getString(R.string.cancel);
		DialogInterface.OnClickListener listener = new MarketDialogOkListener(this, appId);
		DialogInterface.OnClickListener negativeListener = new DialogCancelListener(this);
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(message);
		builder.setPositiveButton(positiveOption, listener);
		builder.setNegativeButton(negativeOption, negativeListener);
		builder.create().show();
	}

	/**
	 * 显示消息提示
	 * 
	 * @param text
	 */
	private void showToast(String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	public void launchSearch(String keyword) {
		Library lib = Library.getInstance();
		String packageName = lib.getSearchPackage();
		String backupPackage = lib.getSearchAltPackage();
		String searchAction = lib.getSearchAction();
		PackageManager pm = context.getPackageManager();
		PackageInfo info = null;
		try {
			// A missing package throws NameNotFoundException and is treated as not installed;
			// either package being present is enough to launch.
			info = pm.getPackageInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			info = null;
		}
		if (info == null) {
			try {
				info = pm.getPackageInfo(backupPackage, 0);
			} catch (PackageManager.NameNotFoundException e) {
				info = null;
			}
		}

		String message = context.getResources().getString(R.string.noSearchApp);
		if (info == null) {
			this.showMarketDialog(packageName, message);
		} else {
			// The intent names no package, so it reaches whichever installed app handles the
			// action.
			Intent intent = new Intent(searchAction);
			intent.putExtra("keyword", keyword);
			intent.putExtra("source", context.getPackageName());
			context.startActivity(intent);
		}
	}

	/**
	 * 检查版本号
	 * 
	 * @param packageName
	 * @param minVersionCode
	 * @return
	 */
	public boolean needsUpdate(String packageName, int minVersionCode) {
		// Returns true when the package is missing or its versionCode is below minVersionCode. For
		// the promo package, absence is judged by the backup with minimum 1 instead, dropping the
		// requested version: promo missing and backup at versionCode 5 gives 5 < 1 false, so no
		// update is needed.
		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo info = pm.getPackageInfo(packageName, 0);
			// 如果未安装,则尝试备用app,如果也没安装，则表示需要下载。
			if (info == null) {
				// 关联App未安装，则转向关联备用App
				if (packageName != null
						&& packageName.equals(Library.getInstance().getPromoPackage())) {
					return this.needsUpdate(Library
							.getInstance().getPromoAltPackage(), 1);
				}
				return true;
			} else if (info.versionCode < minVersionCode) {
				return true;
			}
			return false;
		} catch (Exception e) {
			// 如果未安装，则转向备用app
			if (packageName != null
					&& packageName.equals(Library.getInstance().getPromoPackage())) {
				// getPackageInfo signals a missing package by throwing, so this is the usual
				// not-installed path; other exceptions are handled the same way.
				return this.needsUpdate(Library.getInstance()
						.getPromoAltPackage(), 1);
			}
			return true;
		}
	}

	/**
	 * 启动关联应用程序
	 * 
	 * @param keyword
	 */
	public void launchPromoApp(String keyword) {
		Library lib = Library.getInstance();
		String packageName = lib.getPromoPackage();
		String backupPackage = lib.getPromoAltPackage();
		String promoAction = lib.getPromoAction();
		PackageManager pm = context.getPackageManager();
		PackageInfo info = null;
		try {
			info = pm.getPackageInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			info = null;
		}
		if (info == null) {
			try {
				info = pm.getPackageInfo(backupPackage, 0);
			} catch (PackageManager.NameNotFoundException e) {
				info = null;
			}
		}

		String message = context.getResources().getString(
				R.string.noQuickAskReaderApp);

		if (info == null) {
			this.showMarketDialog(packageName, message);
		} else {
			Intent intent = new Intent(promoAction);
			intent.putExtra("keyword", keyword);
			intent.putExtra("source", context.getPackageName());
			context.startActivity(intent);
		}
	}

	/**
	 * Any failure, including no activity for the URI, shows a short toast with app_not_found, or
	 * the literal text if the resource lookup itself failed.
	 */
	public void openUrl(String url) {
		String text = "App not found!";
		try {
			text = context.getResources().getString(R.string.app_not_found);
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(url));
			context.startActivity(intent);

		} catch (ActivityNotFoundException e) {

			this.showToast(text);
		} catch (Exception e) {
			this.showToast(text);
		}
	}
}
