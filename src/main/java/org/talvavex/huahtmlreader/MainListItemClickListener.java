/*
 * Opens DisplayActivity for a tapped row of MainActivity's list. Rows whose isFree() is true do
 * nothing. For the other rows, the position is saved as the last item, and the intent carries the
 * library base URL joined to the item link, plus the item's index among paid items.
 */
package org.talvavex.huahtmlreader;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import org.talvavex.huahtmlreader.data.Library;
import org.talvavex.huahtmlreader.data.ListItem;
import org.talvavex.huahtmlreader.data.Prefs;

class MainListItemClickListener implements AdapterView.OnItemClickListener {
    
    final MainActivity activity;
    
    MainListItemClickListener(MainActivity outer) {
        activity = outer;
    }

    public void onItemClick(AdapterView parent, View view, int position, long id) {
        
        // The cast requires the list to use a SectionedListAdapter; any other adapter throws
        // ClassCastException.
        SectionedListAdapter adapter = (SectionedListAdapter)parent.getAdapter();
        ListItem item = (ListItem)adapter.getItem(position);
        if(!item.isFree()) {

            // This stores the raw row position, which counts every row, while the extra below uses
            // bookList.indexInPaid instead.
            Prefs.setLastItem(activity, position);
            
            Intent intent = new Intent(activity, DisplayActivity.class);
            // REORDER_TO_FRONT brings an existing DisplayActivity forward rather than stacking a
            // new one.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            
            String url = item.getLink();
            intent.putExtra("url", Library.getInstance().getBaseUrl() + url);
            intent.putExtra("position", activity.bookList.indexInPaid(item));
            
            activity.startActivity(intent);
        }
    }

}
