package org.talvavex.huahtmlreader;

import android.widget.RadioGroup;

class ThemeChangeListener implements RadioGroup.OnCheckedChangeListener {
    
    final ThemeSettingListItem item;
    
    ThemeChangeListener(ThemeSettingListItem outer) {
        item = outer;
    }

    /**
     * Only theme_black maps to 1, and every other button gives theme 0. The theme is applied
     * before it is saved.
     */
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int theme = 0;
        
        if(checkedId == R.id.theme_black)
            theme = 1;
        
        item.checkTheme(theme);
        
        item.saveTheme(theme);
    }

}
