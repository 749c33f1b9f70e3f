/*
 * Builds the rows of MoreFunctionActivity's settings list from a fixed array of item type codes.
 * Each code is also the row id that MoreFunctionClickListener switches on. Codes 6 and 1 get theme
 * and font setting views, and codes 2 to 5 get DefaultListItem rows titled from string resources.
 * Code 5, the index choice, appears only when the activity has more than one choice.
 */
package org.talvavex.huahtmlreader;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

class MoreFunctionAdapter extends BaseAdapter {
    
    final MoreFunctionActivity activity;
    
    private Context context;
    /**
     * These are type codes in display order; getItem and getItemId both return the code, not the
     * position.
     */
    private int[] itemTypes;
    
    public MoreFunctionAdapter(MoreFunctionActivity outer, Context ctx) {
        activity = outer;
        context = ctx;
        
        // choices must be loaded before the adapter is built, because the row set is fixed here
        // once. With two choices the rows are theme, font, index, rate, feedback and apps. With
        // one choice the index row is left out, so position 2 becomes rate.
        if(activity.choices.length > 1) {
            itemTypes = new int[] {6, 1, 5, 2, 3, 4};
        }
        else {
            itemTypes = new int[] {6, 1, 2, 3, 4};
        }
    }

    public int getCount() {
        return itemTypes.length;
    }

    public Object getItem(int position) {
        return itemTypes[position];
    }

    public long getItemId(int position) {
        return itemTypes[position];
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        
        View returnView = null;
        
        if(itemTypes != null) {

            int itemType = itemTypes[position];
            switch(itemType) {
            case 1:
                // The theme and font setting rows are built fresh on every call and never reuse
                // convertView.
                returnView = new FontSettingListItem(context);
                break;
                
            case 6:
                returnView = new ThemeSettingListItem(context);
                break;
                
            default:
                DefaultListItem ditem = null;
                
                // The instanceof guard matters because a recycled view may be a setting row from
                // another position.
                if(convertView != null && convertView instanceof DefaultListItem) {
                    ditem = (DefaultListItem)convertView;
                }
                else {
                    ditem = new DefaultListItem(context);
                }
                
                // A code outside 2 to 5 would show an empty title and subtitle.
                String itemTitle = "";
                String itemSubTitle = "";
                if(itemType == 2) {
                    itemTitle = context.getResources().getString(R.string.more_rate);
                    itemSubTitle = context.getResources().getString(R.string.more_rate_info);
                }
                else if(itemType == 3){
                    itemTitle = context.getResources().getString(R.string.more_feedback);
                    itemSubTitle = context.getResources().getString(R.string.more_feedback_info);
                }
                else if(itemType == 4) {
                    itemTitle = context.getResources().getString(R.string.more_apps);
                    itemSubTitle = context.getResources().getString(R.string.more_apps_info);
                }
                else if(itemType == 5){
                    itemTitle = context.getResources().getString(R.string.more_index);
                    // The subtitle is the activity's current selectedName. ConfirmDialogListener
                    // refreshes it and calls notifyDataSetChanged after a new choice.
                    itemSubTitle = activity.selectedName;
                }
                
                ditem.setTitle(itemTitle, itemSubTitle);
                returnView = ditem;
                break;
            }
        }
        
        return returnView;
    }

}
