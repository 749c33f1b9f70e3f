/*
 * Handles MainActivity menu selections. Only id 1, the id TitleBarClickListener sends, does
 * anything: it opens MoreFunctionActivity. Other ids are ignored.
 */
package org.talvavex.huahtmlreader;

import android.content.Intent;

class MainMenuListener implements MenuSelectionListener {
    
    final MainActivity activity;
    
    MainMenuListener(MainActivity outer) {
        activity = outer;
    }

    public void onItemSelected(int id) {
        switch(id)
        {
        case 1:
            
            Intent intent = new Intent(activity, MoreFunctionActivity.class);
            activity.startActivity(intent);
            break;
        }
    }

}
