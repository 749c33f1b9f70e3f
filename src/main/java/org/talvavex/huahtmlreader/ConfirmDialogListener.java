/*
 * Applies the choice made in MoreFunctionActivity's index dialog. It stores the clicked position
 * as the default index, reloads and redraws the activity's list, then asks the application to
 * reload.
 */
package org.talvavex.huahtmlreader;

import android.content.DialogInterface;

import org.talvavex.huahtmlreader.data.Prefs;

class ConfirmDialogListener implements android.content.DialogInterface.OnClickListener {
    
    final MoreFunctionActivity activity;
    
    ConfirmDialogListener(MoreFunctionActivity outer) {
        activity = outer;
    }

    public void onClick(DialogInterface dialog, int selected) {
        
        dialog.dismiss();
        
        Prefs.setDefaultIndexXml(activity, selected);
        activity.loadChoices();
        // This redraws the index row, whose subtitle MoreFunctionAdapter reads from the refreshed
        // selectedName.
        activity.adapter.notifyDataSetChanged();
        
        MyApplication.getInstance().reload(null);

    }

}
