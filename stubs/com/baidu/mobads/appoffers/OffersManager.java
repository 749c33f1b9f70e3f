// Stand-in for the Baidu offers wall (not served by any registry): a toast in place of the wall.
package com.baidu.mobads.appoffers;

import android.content.Context;
import android.widget.Toast;

public final class OffersManager {
    public static void showOffers(Context context) {
        Toast.makeText(context, "Baidu offers", Toast.LENGTH_SHORT).show();
    }
}
