/*
 * Drives the fast-scroll overlay for MainActivity's list. showSection jumps the list to a
 * section's first row and shows the section title in a floating label over the side bar
 * background. hideOverlay clears both.
 */
package org.talvavex.huahtmlreader;

import android.widget.TextView;

class FastScrollController implements SectionOverlay {
    
    final MainActivity activity;
    
    FastScrollController(MainActivity outer) {
        activity = outer;
    }

    public void hideOverlay() {
        activity.sideBar.setBackgroundDrawable(null);
        activity.floatingLabel.setVisibility(TextView.INVISIBLE);
    }

    public void showSection(int sectionIndex) {
        int position = activity.adapter.getPositionForSection(sectionIndex);
        // A position of -1 (section not found) or one past the row count hides the overlay instead
        // of selecting a row.
        if(position >= 0 && position < activity.adapter.getCount()) {
            activity.floatingLabel.setVisibility(TextView.VISIBLE);
            activity.sideBar.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.fastscroll_overlay));
            activity.floatingLabel.setText(activity.adapter.getSectionTitle(sectionIndex));

            activity.listView.setSelection(position);
        }
        else {
            hideOverlay();
        }
    }

}
