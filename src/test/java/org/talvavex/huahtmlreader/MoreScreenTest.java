/*
 * Robolectric tests of the more-functions screen, reached from the list screen's title-bar button
 * or the menu key, and of the screens and intents its rows open. The rows are checked through
 * adapter views built on demand, and clicks pass the adapter's item ids, because the screen's row
 * handling follows ids rather than positions. The theme and font tests keep a reading screen open
 * first, so they can check that a change made on this screen reaches a page that is already
 * showing. Prefs are reset before each test, so the chosen index and the tip count start from
 * stored defaults.
 */
package org.talvavex.huahtmlreader;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.talvavex.huahtmlreader.data.ListItem;
import org.talvavex.huahtmlreader.data.Prefs;

/** Jobs 12 to 18: the more-functions screen and what its rows open. */
@RunWith(RobolectricTestRunner.class)
public class MoreScreenTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Without the reset, the index chosen in chosenIndexIsSavedAndShownBackOnTheList would
        // change the rows and list of later tests.
        ListScreenTest.resetPrefs(app);
    }

    /** Opens the more-functions screen from the list screen's title-bar button. */
    private MoreFunctionActivity openMore(MainActivity main) throws Exception {
        // The list screen's back_button starts the more-functions screen, and its recorded intent
        // is used to build that screen.
        main.findViewById(R.id.back_button).performClick();
        return (MoreFunctionActivity) StartApp.open(shadowOf(main).getNextStartedActivity()).get();
    }

    private static View row(MoreFunctionActivity more, int position) {
        ListView list = more.findViewById(R.id.listview_more_function);
        // Asks the adapter for a fresh view with no view to recycle, so each call returns a new
        // row even though the list is not laid out.
        return list.getAdapter().getView(position, null, list);
    }

    /** Clicks a row as the list does, with the adapter's id. */
    private static void click(Activity activity, int listId, int position) {
        ListView list = activity.findViewById(listId);
        // Ids need not match positions: with two or more indexes, position 2 has id 5, and a click
        // with the position as id would pick the wrong action.
        list.performItemClick(null, position, list.getAdapter().getItemId(position));
    }

    /** Clicks a row of the more-functions screen and opens the screen that it starts. */
    private Activity openFromRow(int position) throws Exception {
        MoreFunctionActivity more = openMore(ListScreenTest.launchMain());
        click(more, R.id.listview_more_function, position);
        return StartApp.open(shadowOf(more).getNextStartedActivity()).get();
    }

    private static String startedClass(Activity activity) {
        // Taking the next started intent removes it from the activity's record, so each call
        // checks one start.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void moreScreenOpensFromTitleBarAndMenuKeyAndListsItsRows() throws Exception {
        MainActivity main = ListScreenTest.launchMain();
        MoreFunctionActivity more = openMore(main);

        // The menu key on both the list and the reading screen is expected to start the
        // more-functions screen.
        main.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        assertEquals(MoreFunctionActivity.class.getName(), startedClass(main));
        DisplayActivity display = DisplayScreenTest.openChapter(1).get();
        display.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        assertEquals(MoreFunctionActivity.class.getName(), startedClass(display));

        // Rows 0 and 1 are the theme and font controls; rows 2 to 5 are plain rows whose titles
        // are checked next.
        assertTrue(row(more, 0) instanceof ThemeSettingListItem);
        assertTrue(row(more, 1) instanceof FontSettingListItem);
        String[] titles = {"Index", "Rate this app", "Feedback and about", "More apps"};
        for (int i = 0; i < titles.length; i++)
            assertEquals(titles[i], ((TextView) row(more, i + 2).findViewById(R.id.title_view)).getText());
    }

    @Test
    public void themeIsSavedAndRestylesAnOpenPage() throws Exception {
        DisplayActivity display = DisplayScreenTest.openChapter(1).get();
        MoreFunctionActivity more = openMore(ListScreenTest.launchMain());

        // The reading screen opened first is still alive, so choosing the dark theme both stores 1
        // and sends the open page changeStyle("1").
        row(more, 0).findViewById(R.id.radio_dark_theme).performClick();
        assertEquals(1, Prefs.getKeyTheme(app));
        assertEquals("javascript:changeStyle(\"1\")", shadowOf(display.webView).getLastLoadedUrl());

        row(more, 0).findViewById(R.id.radio_light_theme).performClick();
        assertEquals(0, Prefs.getKeyTheme(app));
    }

    @Test
    public void fontSizeIsSavedAndTakenByOpenPages() throws Exception {
        DisplayActivity display = DisplayScreenTest.openChapter(1).get();
        View fontRow = row(openMore(ListScreenTest.launchMain()), 1);
        int[] ids = {R.id.radio_small, R.id.radio_normal, R.id.radio_large, R.id.radio_extralarge};
        // Small, normal, large and extra large map to 14, 18, 24 and 36, and each click must
        // update Prefs and the open page's default font size.
        int[] sizes = {14, 18, 24, 36};

        for (int i = 0; i < ids.length; i++) {
            fontRow.findViewById(ids[i]).performClick();
            assertEquals(sizes[i], Prefs.getFontSize(app));
            assertEquals(sizes[i], display.webView.getSettings().getDefaultFontSize());
        }
    }

    @Test
    public void chosenIndexIsSavedAndShownBackOnTheList() throws Exception {
        ActivityController<MainActivity> mainController = ListScreenTest.launchMainController();
        MoreFunctionActivity more = openMore(mainController.get());

        click(more, R.id.listview_more_function, 2);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Choosing item 1 in the index dialog stores index 1, and the index row's subtitle changes
        // to that index's name.
        shadowOf(dialog).clickOnItem(1);

        assertEquals(1, Prefs.getDefaultIndexXml(app));
        assertEquals("By subject", ((TextView) row(more, 2).findViewById(R.id.subtitle_view)).getText());
        // Taking the list screen through stop and restart makes it show the newly chosen index,
        // whose first item is "Inventions".
        mainController.pause().stop().restart().start().resume();
        assertEquals("Inventions", ((ListItem) mainController.get().adapter.getItem(0)).getName());
    }

    @Test
    public void rateOpensTheAppsMarketPageOrSaysNotFound() throws Exception {
        MoreFunctionActivity more = openMore(ListScreenTest.launchMain());

        click(more, R.id.listview_more_function, 3);
        // The rate row opens the market page of the app's own package.
        assertEquals("market://details?id=org.talvavex.huahtmlreader",
                shadowOf(more).getNextStartedActivity().getDataString());

        // With activity checking on, Robolectric throws ActivityNotFoundException for intents that
        // no activity handles, so the second click must show the not-found toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(more, R.id.listview_more_function, 3);
        assertEquals("App not found!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackPageLoadsWithTitleAndVersion() throws Exception {
        // Row 4 opens HtmlActivity on the about page asset.
        HtmlActivity html = (HtmlActivity) openFromRow(4);
        WebView page = html.findViewById(R.id.webview_html);
        assertEquals("file:///android_asset/about.html", shadowOf(page).getLastLoadedUrl());

        // Finishing the load by hand is expected to send the version script and copy the page's
        // title into the title bar.
        shadowOf(page).getWebViewClient().onPageFinished(page, "file:///android_asset/about.html");
        assertEquals("javascript:setVersion('1.0')", shadowOf(page).getLastLoadedUrl());
        assertEquals(page.getTitle(), ((TextView) html.findViewById(R.id.textview_title)).getText().toString());

        // A market link on the about page is handed to an activity rather than loaded in the page.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "market://details?id=x"));
        assertEquals("market://details?id=x", shadowOf(html).getNextStartedActivity().getDataString());
    }

    @Test
    public void moreAppsListsTheAppsAndOpensTheirMarketPages() throws Exception {
        // Row 5 opens the more-apps screen, which is expected to list two apps.
        MoreAppsActivity apps = (MoreAppsActivity) openFromRow(5);

        ListView list = apps.findViewById(R.id.listview_more_apps);
        assertEquals(2, list.getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Idioms", ((TextView) row.findViewById(R.id.title_view)).getText());
        // Clicking the idiom app's row opens the market page of its package.
        click(apps, R.id.listview_more_apps, 1);
        assertEquals("market://details?id=org.talvavex.chengyu", shadowOf(apps).getNextStartedActivity().getDataString());
    }
}
