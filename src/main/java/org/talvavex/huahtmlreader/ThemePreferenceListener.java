/*
 * Calls Prefs.clearCache on every shared preference change for MainActivity, no matter which key
 * changed.
 */
package org.talvavex.huahtmlreader;

import android.content.SharedPreferences;

import org.talvavex.huahtmlreader.data.Prefs;

class ThemePreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    
    final MainActivity activity;
    
    ThemePreferenceListener(MainActivity outer) {
        activity = outer;
    }

    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        
        Prefs.clearCache();
    }

}
