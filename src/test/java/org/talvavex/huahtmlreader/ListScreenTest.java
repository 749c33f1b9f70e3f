/*
 * Robolectric tests of the app's start and its chapter list screen, with each test launching the
 * app through the manifest's launcher activity. They check that the start loads the index chosen
 * in Prefs into the application's partition and opens MainActivity. They then drive the list's
 * rows, the side bar's touch handling, chapter taps and the image banner, checking views, started
 * intents and stored Prefs. The static helpers here are shared with the other screen tests, which
 * call resetPrefs from their own setup and launchMain to reach the list.
 */
package org.talvavex.huahtmlreader;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.talvavex.huahtmlreader.data.ItemPartition;
import org.talvavex.huahtmlreader.data.ListItem;
import org.talvavex.huahtmlreader.data.Prefs;

/** Jobs 1 to 4 and 11: the start, the chapter list, its side bar, opening a chapter, the image banner. */
@RunWith(RobolectricTestRunner.class)
public class ListScreenTest {
    /**
     * Row texts of the default index in list order; rows 0 and 3 are section headers and the
     * others are chapters.
     */
    static final String[] ROWS = {"Qin and Han", "The Great Wall", "Paper making",
            "Song and Ming", "Movable type", "The treasure voyages"};

    private final Context app = RuntimeEnvironment.getApplication();

    /** Prefs keeps its values in static fields; each test starts from stored defaults. */
    static void resetPrefs(Context context) {
        // The cache is dropped first, so the stored defaults written next are also what the static
        // fields read back.
        Prefs.clearCache();
        Prefs.setDefaultIndexXml(context, 0);
        Prefs.setFlipTipShownTimes(context, 0);
    }

    @Before
    public void setUp() {
        resetPrefs(app);
    }

    @SuppressWarnings("unchecked")
    static ActivityController<MainActivity> launchMainController() throws Exception {
        // The cast relies on the launcher starting MainActivity, which
        // startLoadsTheChosenIndexAndOpensTheList checks.
        return (ActivityController<MainActivity>) StartApp.launch();
    }

    static MainActivity launchMain() throws Exception {
        return launchMainController().get();
    }

    static void setMetaData(Context context, String key, String value) {
        // Changes the installed package's application meta-data bundle in place, so code reading
        // manifest meta-data afterwards sees the new key.
        Bundle metaData = shadowOf(context.getPackageManager())
                .getInternalMutablePackageInfo(context.getPackageName()).applicationInfo.metaData;
        metaData.putString(key, value);
    }

    @Test
    public void startLoadsTheChosenIndexAndOpensTheList() throws Exception {
        // Index 1 is chosen before the start, so the loaded partition must come from that index,
        // whose first item is "Inventions", not from the default.
        Prefs.setDefaultIndexXml(app, 1);
        Activity splash = StartApp.startLauncher();

        // The launcher closes itself after starting the list, so back from the list does not
        // return to it.
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        ItemPartition partition = MyApplication.getInstance().getItemPartition();
        assertEquals("Inventions", ((ListItem) partition.getAll().get(0)).getName());
        assertEquals(4, partition.getPaidItems().size());
    }

    /** A short screen, so that the list has to scroll to show the last item at its top. */
    @Test
    @Config(qualifiers = "w320dp-h150dp")
    public void listShowsEverySectionAndChapterAtTheLastItem() throws Exception {
        // Row 4 is stored as the last item, and on the short screen the list must scroll to bring
        // it to the top.
        Prefs.setLastItem(app, 4);
        MainActivity main = launchMain();

        SectionedListAdapter adapter = main.adapter;
        assertEquals(ROWS.length, adapter.getCount());
        for (int i = 0; i < ROWS.length; i++) {
            View row = adapter.getView(i, null, main.listView);
            // With sections at rows 0 and 3, i % 3 == 0 marks exactly the header rows.
            assertEquals(i % 3 == 0, row instanceof SectionItemView);
            assertEquals(ROWS[i], ((TextView) ((ViewGroup) row).getChildAt(0)).getText());
        }
        assertEquals(4, main.listView.getFirstVisiblePosition());
        assertEquals("Chapters", ((TextView) main.findViewById(R.id.textview_title)).getText());
    }

    @Test
    public void sideBarTouchShowsTheSectionAndJumpsToIt() throws Exception {
        MainActivity main = launchMain();
        SideBar bar = main.sideBar;
        // Three quarters down the bar lies in its lower half, which the test expects to map to the
        // second of the two sections, "Song and Ming", at row 3.
        float y = bar.getHeight() * 3 / 4f;

        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, y, 0));
        assertEquals(View.VISIBLE, main.floatingLabel.getVisibility());
        assertEquals("Song and Ming", main.floatingLabel.getText());
        assertEquals(3, main.listView.getSelectedItemPosition());

        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, y, 0));
        // Lifting the finger hides the floating label again, keeping its space in the layout.
        assertEquals(View.INVISIBLE, main.floatingLabel.getVisibility());
    }

    @Test
    public void tappingAChapterOpensItAmongTheChapters() throws Exception {
        MainActivity main = launchMain();

        // Row 3 is a section header, so it is disabled and cannot open a chapter.
        assertFalse(main.adapter.isEnabled(3));
        // Row 4 is the third chapter, so the intent carries page 2 and the third chapter's asset
        // URL, and row 4 is stored as the last item.
        main.listView.performItemClick(null, 4, 4);

        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DisplayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("position", -1));
        assertEquals("file:///android_asset/book/ch03.html", intent.getStringExtra("url"));
        Prefs.clearCache();
        assertEquals(4, Prefs.getLastItem(app));
    }

    @Test
    public void imageBannerShowsAndOpensMoreApps() throws Exception {
        // Both networks are given ranges in the {"network":"min-max"} form; the test expects a
        // visible banner that opens MoreAppsActivity when clicked.
        setMetaData(app, "IMAGE_BANNER_CONFIG", "{\"umeng\":\"100-100\",\"self\":\"0-99\"}");
        MainActivity main = launchMain();
        // The banner's queued work runs only when the main looper is idled, so its visibility is
        // checked after this.
        ShadowLooper.idleMainLooper();

        View banner = main.findViewById(R.id.banner_container);
        assertEquals(View.VISIBLE, banner.getVisibility());
        banner.performClick();
        assertEquals(MoreAppsActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
