// Stand-in for the Tencent SDK's download folder, which DownloadInfo calls.
package com.qq.e.comm;

import android.os.Environment;

public final class DownloadPaths {
    public static final String DOWNLOAD_DIR =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
}
