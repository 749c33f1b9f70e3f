// Stand-in for the analytics SDK (not served by any registry) that SplashActivity reports to.
package com.a.a;

import android.content.Context;
import android.util.Log;

public final class g {
    /** The screen was left. */
    public static void a(Context context) {
        Log.d("analytics", "pause " + context.getClass().getName());
    }

    /** The screen was shown. */
    public static void b(Context context) {
        Log.d("analytics", "resume " + context.getClass().getName());
    }
}
