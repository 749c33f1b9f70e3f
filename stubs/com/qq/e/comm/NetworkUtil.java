// Stand-in for the Tencent SDK's network helper, which DownloadInfo calls.
package com.qq.e.comm;

import android.net.ConnectivityManager;

import java.net.NetworkInterface;
import java.util.Collections;

public final class NetworkUtil {
    /** TYPE_WIFI while a network interface other than loopback is up, else -1 (no network). */
    public static int getNetworkType() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (ni.isUp() && !ni.isLoopback())
                    return ConnectivityManager.TYPE_WIFI;
            }
        } catch (Exception e) {
        }
        return -1;
    }
}
