/*
 * Lists MoreAppsActivity's app entries, one row per comma-separated string, drawn as reused
 * DefaultListItem rows. The second and third fields of each entry become the row's title and
 * subtitle. MoreAppsClickListener reads the first field of activity.items as the package name.
 */
package org.talvavex.huahtmlreader;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

class MoreAppsAdapter extends BaseAdapter {
    
    final MoreAppsActivity activity;
    
    private Context context;
    private String[] entries;
    
    public MoreAppsAdapter(MoreAppsActivity outer, Context ctx, String[] items) {
        activity = outer;
        context = ctx;
        entries = items;
    }

    public int getCount() {
        return entries.length;
    }

    public Object getItem(int position) {
        return entries[position];
    }

    /**
     * Row ids are just positions.
     */
    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        
        View returnView = null;
        
        if(entries != null) {
            
            DefaultListItem dli = null;
            
            if(convertView != null) {
                // The cast has no instanceof check; it relies on this adapter producing only
                // DefaultListItem rows.
                dli = (DefaultListItem)convertView;
            }
            else {
                dli = new DefaultListItem(context);
            }
            
            // The pattern matches a single comma. For example, pkg,Title,Subtitle splits into pkg,
            // Title and Subtitle. An entry with fewer than three fields throws
            // ArrayIndexOutOfBoundsException.
            String[] array = entries[position].split("[\\,]{1}");
            dli.setTitle(array[1], array[2]);
            
            returnView = dli;
            
        }
        
        return returnView;
    }
}
