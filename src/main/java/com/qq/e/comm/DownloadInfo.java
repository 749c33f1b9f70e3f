/*
 * Holds the state of one download: the URL and source given at construction, a file name taken
 * from the URL, sizes, status and timestamp, and package details set later through setters. The
 * constructor records the network type and the file name, while getFilePath builds and caches a
 * path under DownloadPaths.DOWNLOAD_DIR the first time it is called.
 */
package com.qq.e.comm;

import android.net.Uri;
import android.support.v4.app.aj;
import android.util.Log;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * 下载信息
 */

public final class DownloadInfo {

	private String filePath;
    private String  url;
    private String  source;
    private String  packageName;
    private String  version;
    private String  md5;
    private long    timestamp;
    private long    downloadedSize;
    private long    totalSize;
    private int    status;
    private String  fileName;
    private String  folder;
    private aj fragment;
    private int networkType;

    protected DownloadInfo(String u, String s) {
        this(u, s, null);
    }

    private DownloadInfo(String u, String s,String name) {
    	url = u;
        source = s;
        // The network type is read once here and is not refreshed later.
        networkType = NetworkUtil.getNetworkType();
        // Only strings containing a slash are parsed as URLs; a malformed one is ignored, leaving
        // fileName null so getFilePath returns null. A string without a slash is used whole as the
        // name.
        if (u != null && u.indexOf("/") != -1) {
			try {
				URL url = new URL(u);
				setFileNameFromUrl(url);
			} catch (MalformedURLException e) {
			}
		} else {
			this.fileName = u;
		}
    }

    protected final String getFolder() {
		return folder;
	}

    public final void setStatus(int status) {
        this.status = status;
    }
    
    public final void setDownloadedSize(long size) {
        downloadedSize = size;
    }

    public final void setFragment(aj fragment) {
		this.fragment = fragment;
	}

	protected final void setFolder(String folder) {
		this.folder = folder;
	}


	public final void setFileNameFromUrl(URL url) {
			if (url == null) return;
			String segment = Uri.parse(url.getPath()).getLastPathSegment();
			if (segment != null)
				fileName = segment;
    }
    
    protected final String getPackageName() {
        return this.packageName;
    }

    public final void setTimestamp(long ts) {
        timestamp = ts;
    }

    protected final void setPackageName(String pkgName) {
        packageName = pkgName;
    }

    protected final String getVersion() {
        return this.version;
    }
    
    public final void setTotalSize(long size) {
        totalSize = size;
    }

    protected final void setVersion(String ver) {
        version = ver;
    }

    protected final String getMd5() {
        return this.md5;
    }

    protected final void setMd5(String md5) {
        this.md5 = md5;
    }
    
    public final String getFilePath() {
    	// The path is cached, so changing fileName after the first call does not change the
    	// result.
    	if (filePath == null && fileName != null) {
			filePath = DownloadPaths.DOWNLOAD_DIR + "/" + fileName;
		}
    	// A null path is logged as an empty string.
    	Log.i("downloadservice", filePath == null ? "" : filePath);
        return filePath;
    }

    public final aj getFragment() {
		return fragment;
	}

	public final int getNetworkType() {
		return this.networkType;
	}

	public final long getDownloadedSize() {
        return downloadedSize;
    }

    public final long getTimestamp() {
        return timestamp;
    }
    
    public final String getUrl() {
        return url;
    }

    public final String getFileName() {
        return fileName;
    }

    public final long getTotalSize() {
        // An unknown total of 0 is reported as 1, so a ratio like downloadedSize / getTotalSize()
        // never divides by zero.
        return totalSize != 0 ? totalSize : 1;
    }
    
    public final String getSource() {
        return this.source;
    }

    public final int getStatus() {
        return status;
    }
    
}
