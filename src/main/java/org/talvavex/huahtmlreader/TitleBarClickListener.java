/*
 * Forwards a click on the title bar's button to its buttonListener as menu id 1. If no listener is
 * set, the click does nothing.
 */
package org.talvavex.huahtmlreader;

import android.view.View;

class TitleBarClickListener implements View.OnClickListener {
    
    final TitleBar titleBar;
    
    TitleBarClickListener(TitleBar outer) {
        titleBar = outer;
    }

    public void onClick(View v) {
        if(titleBar.buttonListener != null) {
            titleBar.buttonListener.onItemSelected(1);
        }
    }

}
