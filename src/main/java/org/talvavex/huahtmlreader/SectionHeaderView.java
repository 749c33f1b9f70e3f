/*
 * Row view that inflates the listheader layout into itself and shows a single text label.
 * SectionedListAdapter creates a new one for every row whose item is not free.
 */
package org.talvavex.huahtmlreader;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

class SectionHeaderView extends LinearLayout {
    
    final SectionedListAdapter adapter;
    
    private TextView label;
    
    public SectionHeaderView(SectionedListAdapter outer, Context context) {
        super(context);
        adapter = outer;
        initView();
    }
    
    private void initView() {
        LayoutInflater li = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot set to true, the layout's views are added under this LinearLayout, so
        // findViewById below finds header_label.
        li.inflate(R.layout.listheader, this, true);
        
        label = (TextView)findViewById(R.id.header_label);
    }

    /**
     * The label exists only after initView, which the constructor calls.
     */
    public void setLabel(String str) {
        label.setText(str);
    }

}
