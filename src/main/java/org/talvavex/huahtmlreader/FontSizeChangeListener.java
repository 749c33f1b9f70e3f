package org.talvavex.huahtmlreader;

import android.widget.RadioGroup;

class FontSizeChangeListener implements RadioGroup.OnCheckedChangeListener {
    
    final FontSettingListItem item;
    
    FontSizeChangeListener(FontSettingListItem outer) {
        item = outer;
    }

    /**
     * Maps the checked button to a size: small 14, large 24, xlarge 36, anything else 18. The
     * size is applied before it is saved.
     */
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int fontSize = 18;
        
        if(checkedId == R.id.radio_small)
            fontSize = 14;
        else if(checkedId == R.id.radio_large)
            fontSize = 24;
        else if(checkedId == R.id.radio_extralarge)
            fontSize = 36;
        
        item.checkFontSize(fontSize);
        
        item.saveFontSize(fontSize);
    }

}
