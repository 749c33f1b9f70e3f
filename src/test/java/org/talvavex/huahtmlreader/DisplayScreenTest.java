/*
 * Robolectric tests of the reading screen, opened the way a user reaches it: the app is launched,
 * a row of the chapter list is tapped, and the DisplayActivity that the tap starts is built from
 * the recorded intent. Each test then drives the page's WebView client, the back button or key,
 * the pager or the banner holder, and checks the started intents, toasts, dialogs, stored Prefs
 * and the last URL or script loaded into the page. The setup resets Prefs first, so the font tip
 * and the chosen index do not carry over from earlier tests.
 */
package org.talvavex.huahtmlreader;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.talvavex.huahtmlreader.data.Prefs;

/** Jobs 5 to 10: reading and paging, back, the font-size tip, the promo block, links, the banner ad. */
@RunWith(RobolectricTestRunner.class)
public class DisplayScreenTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Prefs keeps cached values in static fields, so without this reset a tip count or index
        // left by an earlier test would change which toast or list shows.
        ListScreenTest.resetPrefs(app);
    }

    /**
     * Taps a row of the chapter list, opens the reading screen that it starts, and lets the shown
     * page finish loading, which the host's WebView does not report by itself.
     */
    @SuppressWarnings("unchecked")
    static ActivityController<DisplayActivity> openChapter(int row) throws Exception {
        // A fresh launch per call, so a test that opens several chapters gets a new list screen
        // and a new reading screen each time.
        MainActivity main = ListScreenTest.launchMain();
        // List rows include section headers, so the row is not the chapter's page: row 2 is the
        // second chapter and opens page 1, and row 4 opens page 2.
        main.listView.performItemClick(null, row, row);
        ActivityController<DisplayActivity> controller =
                (ActivityController<DisplayActivity>) StartApp.open(shadowOf(main).getNextStartedActivity());
        // The page at the screen's current position is the one the tapped row showed, so it is the
        // page whose load is finished by hand.
        WebView page = controller.get().pageAdapter.findWebViewAt(controller.get().position);
        // Calling onPageFinished with the page's own last URL runs the screen's after-load work,
        // such as the promo script and the font tip, on that page.
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        return controller;
    }

    /**
     * Registers a package with the shadow package manager, so code that looks up installed apps
     * and their version codes finds it.
     */
    public static void install(Context context, String packageName, int versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionCode = versionCode;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    @Test
    public void pagesLoadAndTheLastPageIsSavedOnStop() throws Exception {
        // Row 2 is the second chapter, so the screen starts at page 1 and its current WebView is
        // that page's view.
        ActivityController<DisplayActivity> controller = openChapter(2);
        DisplayActivity display = controller.get();
        assertEquals(1, display.position);
        assertSame(display.webView, display.pageAdapter.findWebViewAt(1));

        ((android.support.v4.view.ViewPager) display.findViewById(R.id.pager)).setCurrentItem(2);
        // Turning to page 2 loads the third chapter's asset, and the screen's current WebView
        // follows to the new page.
        assertEquals("file:///android_asset/book/ch03.html",
                shadowOf(display.pageAdapter.findWebViewAt(2)).getLastLoadedUrl());
        assertSame(display.webView, display.pageAdapter.findWebViewAt(2));

        controller.pause().stop();
        // Clearing the cache makes getLastItem read storage, proving the stop wrote it; page 2
        // sits at list row 4 (rows 0 and 3 are sections).
        Prefs.clearCache();
        assertEquals(4, Prefs.getLastItem(app));
    }

    @Test
    public void backGoesBackInHistoryThenCloses() throws Exception {
        DisplayActivity display = openChapter(1).get();
        View back = display.findViewById(R.id.display_back_button);
        // With history available, both the on-screen button and the back key go back one step in
        // the page and leave the screen open; onKeyDown returns true to consume the key.
        shadowOf(display.webView).setCanGoBack(true);

        back.performClick();
        assertEquals(1, shadowOf(display.webView).getGoBackInvocations());
        assertTrue(display.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(2, shadowOf(display.webView).getGoBackInvocations());
        assertFalse(display.isFinishing());

        // Once the page has no history, the same button closes the screen instead.
        shadowOf(display.webView).setCanGoBack(false);
        back.performClick();
        assertTrue(display.isFinishing());
    }

    @Test
    public void fontTipShowsOncePastTheFirstPage() throws Exception {
        // Row 1 opens page 0, and no tip is expected on the first page.
        openChapter(1);
        assertEquals(0, ShadowToast.shownToastCount());

        DisplayActivity display = openChapter(2).get();
        // Row 2 opens page 1, and the font-size tip shows; scrolling the pager then records one
        // showing in Prefs.
        assertEquals(app.getString(R.string.font_size_tip_text), ShadowToast.getTextOfLatestToast());
        new DisplayPageChangeListener(display).onPageScrolled(1, 0.5f, 10);
        assertEquals(1, Prefs.getFlipTipShownTimes(app));

        openChapter(4);
        // After one recorded showing, opening page 2 from row 4 adds no toast, so the count stays
        // at 1.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void promoBlockIsFilteredAndHandedToThePage() throws Exception {
        // The dictionary package is installed before the chapter opens, so it is present while the
        // page's promo block is built.
        install(app, "org.talvavex.zidian", 2);
        DisplayActivity display = openChapter(1).get();

        String js = shadowOf(display.webView).getLastLoadedUrl();
        assertTrue(js, js.startsWith("javascript:buildDivHtml('\\u003cp\\u003eFrom us:"));
        assertTrue(js, js.contains("http://www.talvavex.org/apps.html?clicklimit=5\\u0026urlid=apps"));
        assertFalse(js, js.contains("market:"));
    }

    @Test
    public void linksAreRoutedByScheme() throws Exception {
        // Only the alternate dictionary package is installed; the search intent is still expected
        // to use the org.talvavex.zidian.SEARCH action.
        install(app, "org.talvavex.zidian.pro", 1);
        DisplayActivity display = openChapter(1).get();
        DisplayWebViewClient client = new DisplayWebViewClient(display);
        WebView page = display.webView;

        assertTrue(client.shouldOverrideUrlLoading(page, "http://www.talvavex.org/apps.html?clicklimit=5&urlid=apps"));
        assertEquals("http://www.talvavex.org/apps.html?clicklimit=5&urlid=apps",
                shadowOf(display).getNextStartedActivity().getDataString());
        // The click count's key is urlClickTimes followed by the link's urlid value, here "apps",
        // so this one click stores 1.
        assertEquals(1, Prefs.getPrefs(app).getInt("urlClickTimesapps", 0));

        assertTrue(client.shouldOverrideUrlLoading(page, "tel:12345"));
        assertEquals("tel:12345", shadowOf(display).getNextStartedActivity().getDataString());

        // The percent-encoded path after the dictionary host is expected to arrive decoded as the
        // keyword extra, here "城".
        assertTrue(client.shouldOverrideUrlLoading(page, "talvavex://zidian/%E5%9F%8E"));
        Intent search = shadowOf(display).getNextStartedActivity();
        assertEquals("org.talvavex.zidian.SEARCH", search.getAction());
        assertEquals("城", search.getStringExtra("keyword"));

        // No idiom app is installed, so the idiom link shows a dialog instead of starting an
        // activity.
        assertTrue(client.shouldOverrideUrlLoading(page, "talvavex://chengyu/x"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.noQuickAskReaderApp), shadowOf(dialog).getMessage());

        // Returning false for a book asset lets the WebView load it itself.
        assertFalse(client.shouldOverrideUrlLoading(page, "file:///android_asset/book/ch02.html"));
    }

    @Test
    public void bannerAdShowsInTheHolder() throws Exception {
        DisplayActivity display = openChapter(1).get();
        // Running the main looper's queued work lets the banner add its view before the holder is
        // checked.
        ShadowLooper.idleMainLooper();

        ViewGroup holder = display.findViewById(R.id.banner_holder);
        assertNotNull(display.bannerAds);
        assertEquals(1, holder.getChildCount());
        assertEquals(View.VISIBLE, holder.getVisibility());
    }
}
