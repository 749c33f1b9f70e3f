// Stand-in for the Baidu ad SDK: a plain view that reports a received ad once its listener is set.
package com.baidu.mobads;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView {
    public AdView(Context context) {
        super(context);
        setText("Baidu banner");
    }

    public void setListener(AdViewListener listener) {
        listener.onAdReceived(this);
    }
}
