// Stand-in for the Tencent app wall (not served by any registry): a toast in place of the wall.
package com.qq.e.appwall;

import android.content.Context;
import android.widget.Toast;

public final class GdtAppwall {
    private static Context context;
    private static String wall;

    public static void init(Context ctx, String appId, String posId) {
        context = ctx;
        wall = appId + "/" + posId;
    }

    public static void showAppwall() {
        if (context != null)
            Toast.makeText(context, "Tencent app wall " + wall, Toast.LENGTH_SHORT).show();
    }
}
