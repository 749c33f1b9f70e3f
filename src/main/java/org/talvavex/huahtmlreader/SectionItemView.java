/*
 * Row view that inflates the listitem layout into itself and shows a single text label.
 * SectionedListAdapter uses it, and reuses it, for rows whose item is free.
 */
package org.talvavex.huahtmlreader;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

class SectionItemView extends LinearLayout {
    
    final SectionedListAdapter adapter;

    private TextView label;
    
    public SectionItemView(SectionedListAdapter outer, Context context) {
        super(context);
        adapter = outer;
        initView();
    }
    
    private void initView() {
        LayoutInflater li = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot set to true, the layout's views are added under this LinearLayout, so
        // findViewById below finds item_label.
        li.inflate(R.layout.listitem, this, true);
        
        label = (TextView)findViewById(R.id.item_label);
    }

    /**
     * The label exists only after initView, which the constructor calls.
     */
    public void setLabel(String str) {
        label.setText(str);
    }

}
