package org.talvavex.huahtmlreader;

import android.widget.RadioGroup;

class ThemeChangeListener implements RadioGroup.OnCheckedChangeListener {
    
    final ThemeSettingListItem item;
    
    ThemeChangeListener(ThemeSettingListItem outer) {
        item = outer;
    }

    /**
     * Only radio_dark_theme maps to 1, and every other button gives theme 0. The theme is applied
     * before it is saved.
     */
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int theme = 0;
        
        if(checkedId == R.id.radio_dark_theme)
            theme = 1;
        
        item.checkTheme(theme);
        
        item.saveTheme(theme);
    }

}
