/*
 * Callback that receives the integer id of a selected menu item.
 */
package org.talvavex.huahtmlreader;

public interface MenuSelectionListener {
    public void onItemSelected(int id);
}
