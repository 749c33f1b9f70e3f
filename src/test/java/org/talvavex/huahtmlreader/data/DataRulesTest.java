/*
 * Checks the data-layer rules under Robolectric by driving each helper directly and asserting on
 * what it returns or leaves in views, prefs and started intents. Each test is independent: the
 * application context serves parsers, prefs and filters, while a freshly resumed Activity backs
 * the banner, dialog and launcher tests that need one. DisplayScreenTest.install fakes installed
 * packages before the filter and launcher read them, so it must run first.
 */
package org.talvavex.huahtmlreader.data;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.talvavex.huahtmlreader.DisplayScreenTest;

/** The rules that the jobs rest on: index, partition, prefs, link filter, banner choice, market. */
@RunWith(RobolectricTestRunner.class)
public class DataRulesTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private Activity activity;

    @Before
    public void setUp() {
        // Built afresh through setup() before every test, so views and dialogs from one test never
        // leak into the next.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void indexParserListsEachSectionBeforeItsChapters() {
        List items = new IndexParser(app).loadSections("index.xml");

        assertEquals(6, items.size());
        // Sections come before their chapters, yet both picked items report index 1, so the index
        // counts within a kind, not a position in this list.
        ListItem section = (ListItem) items.get(3);
        ListItem chapter = (ListItem) items.get(5);
        assertTrue(section.isFree());
        assertEquals("Song and Ming", section.getName());
        assertEquals(1, section.getIndex());
        assertFalse(chapter.isFree());
        assertEquals(1, chapter.getIndex());
        assertEquals("ch04.html", chapter.getLink());
        // A missing asset gives an empty list rather than an exception.
        assertTrue(new IndexParser(app).loadSections("missing.xml").isEmpty());
    }

    @Test
    public void loadMessageForAGoneLoaderIsDropped() {
        LoaderHandler handler = new LoaderHandler(new ListLoader(app, false, null));
        // Clearing the weak owner reference before dispatch checks that the message is dropped
        // without throwing; the test passes on no exception alone.
        handler.ownerRef.clear();
        handler.handleMessage(handler.obtainMessage());
    }

    @Test
    public void partitionSplitsSectionsFromChapters() {
        List items = new IndexParser(app).loadSections("index_subject.xml");
        ItemPartition partition = new ItemPartition();
        partition.setAll(items);

        assertEquals(2, partition.getFreeItems().size());
        assertEquals(4, partition.getPaidItems().size());
        // Two free plus four paid make all six items; item 5 is the last paid item, so its paid
        // index is 3, and a free item gets -1.
        assertEquals(3, partition.indexInPaid((ListItem) items.get(5)));
        assertEquals(-1, partition.indexInPaid((ListItem) items.get(0)));
    }

    @Test
    public void prefsCacheUntilClearedAndRereadTheirNotLoadedMark() {
        SharedPreferences stored = Prefs.getPrefs(app);

        Prefs.setFontSize(app, 24);
        // Written behind the cache's back; 24 stays cached until clearCache forces a reread.
        stored.edit().putInt("fontSize", 36).commit();
        assertEquals(24, Prefs.getFontSize(app));
        Prefs.clearCache();
        assertEquals(36, Prefs.getFontSize(app));

        Prefs.setLastItem(app, 0);
        // Unlike font size, a cached lastItem of 0 counts as not loaded, so the stored 3 is read
        // back.
        stored.edit().putInt("lastItem", 3).commit();
        assertEquals(3, Prefs.getLastItem(app));

        Prefs.setFlipTipShownTimes(app, 0);
        stored.edit().putInt("flipTipShownTimes", 1).commit();
        // A flip-tip count of 0 is kept from the cache, so the stored 1 stays unseen.
        assertEquals(0, Prefs.getFlipTipShownTimes(app));
    }

    @Test
    public void urlFilterDropsCurrentAppsAndSpentLinks() {
        // Must run before the filter is built so version 2 of this package counts as installed.
        DisplayScreenTest.install(app, "org.talvavex.zidian", 2);
        UrlFilter filter = new UrlFilter(app);
        String current = "<a href=\"market://details?id=org.talvavex.zidian&version=2\">a</a>";
        String newer = "<a href=\"market://details?id=org.talvavex.zidian&version=3\">b</a>";
        String missing = "<a href=\"market://details?id=org.other&version=1\">c</a>";
        // Only the link naming the installed version 2 is dropped; version 3 and an uninstalled
        // package stay.
        assertEquals("x " + newer + missing, filter.filterLinks("x " + current + newer + missing));

        String limited = "<a href=\"http://a/?clicklimit=1&urlid=u\">d</a>";
        String unnamed = "<a href=\"http://b/?clicklimit=1\">e</a>";
        assertEquals("<p>" + limited + "</p>", filter.filterLinks("<p>" + limited + "</p>"));
        filter.recordClick("http://a/?clicklimit=1&urlid=u");
        filter.recordClick("http://b/?clicklimit=1");
        // Once its urlid has a recorded click, the limited link goes, and its enclosing paragraph
        // with it, leaving an empty string.
        assertEquals("", filter.filterLinks("<p>" + limited + "</p>"));
        // Without a urlid a click cannot be tied to the link, so it survives.
        assertEquals("y" + unnamed, filter.filterLinks("y" + unnamed));
    }

    /**
     * Returns the container so a test can inspect which ad view loadBanner put in it.
     */
    private RelativeLayout loadBannerAds(String config, RelativeLayout fallback) {
        RelativeLayout container = new RelativeLayout(activity);
        new BannerAds(activity, container, config, fallback).loadBanner();
        return container;
    }

    @Test
    public void bannerAdsChooseTheNetworkWhoseRangeTakesTheRoll() {
        RelativeLayout fallback = new RelativeLayout(activity);
        // Every other network gets 100-100 and the wanted one 0-99, so the test expects any roll
        // to land in the wanted range.
        RelativeLayout baidu = loadBannerAds("{\"admob\":\"100-100\",\"baidu\":\"0-99\"}", fallback);
        assertTrue(baidu.getChildAt(0) instanceof com.baidu.mobads.AdView);
        assertEquals(View.VISIBLE, baidu.getVisibility());
        // A delivered ad shows the container and hides the fallback.
        assertEquals(View.GONE, fallback.getVisibility());

        String tencentConfig = "{\"admob\":\"100-100\",\"baidu\":\"100-100\",\"tencent\":\"0-99\"}";
        assertTrue(loadBannerAds(tencentConfig, null).getChildAt(0) instanceof com.qq.e.ads.AdView);
        // Config that fails to parse falls back to the AdMob view.
        assertTrue(loadBannerAds("not json", null).getChildAt(0) instanceof com.google.ads.AdView);
    }

    @Test
    public void tencentWithoutAnAdFallsBackToAdmob() {
        RelativeLayout container = new RelativeLayout(activity);
        BannerAds ads = new BannerAds(activity, container, "{\"admob\":\"100-100\",\"tencent\":\"0-99\"}", null);
        ads.loadBanner();

        new TencentBannerListener(ads).onNoAd();
        // One child means the Tencent view was replaced, not joined, by AdMob, even though AdMob's
        // range never takes the roll.
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof com.google.ads.AdView);
    }

    @Test
    public void imageBannerChoosesWhatItsTapOpens() {
        ImageView image = new ImageView(activity);
        image.setVisibility(View.GONE);
        new ImageBanner(activity, image, "{bad").loadBanner();
        // Bad JSON leaves the image hidden.
        assertEquals(View.GONE, image.getVisibility());

        new ImageBanner(activity, image, "{\"umeng\":\"100-100\",\"self\":\"100-100\",\"baidu\":\"0-99\"}").loadBanner();
        assertEquals(View.VISIBLE, image.getVisibility());
        assertTrue(shadowOf(image).getOnClickListener() instanceof BaiduOffersClickListener);

        ImageBanner wall = new ImageBanner(activity, image,
                "{\"umeng\":\"100-100\",\"self\":\"100-100\",\"baidu\":\"100-100\",\"tencent\":\"0-99\"}");
        wall.loadBanner();
        image.performClick();
        // The Tencent wall is set up on tap, not on load, so initialized is checked after
        // performClick.
        assertTrue(wall.initialized);
    }

    @Test
    public void marketLauncherTriesTheBackupThenOffersTheMarket() {
        // Only the pro build is installed, so the search intent goes to it.
        DisplayScreenTest.install(app, "org.talvavex.chengyu.pro", 1);
        MarketLauncher launcher = new MarketLauncher(activity);

        launcher.launchPromoApp("k");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("org.talvavex.chengyu.SEARCH", started.getAction());
        assertEquals("k", started.getStringExtra("keyword"));
        assertFalse(launcher.needsUpdate("org.talvavex.chengyu", 5));

        launcher.launchSearch("k");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Dialog button clicks post their work to the main looper; idling runs it before the next
        // started activity is checked.
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(activity).getNextStartedActivity());
        launcher.launchSearch("k");
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Accepting the dialog opens the market page of the dictionary package.
        assertEquals("market://details?id=org.talvavex.zidian", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void metaDataReaderGivesTheManifestValueOrNull() {
        assertEquals("on", MetaDataReader.readMetaString(app, "BANNER_SWITCH"));
        assertTrue(MetaDataReader.readMetaString(app, "BANNER_CONFIG").startsWith("{\"admob\":"));
        // Absent keys give null rather than an empty string.
        assertNull(MetaDataReader.readMetaString(app, "NO_SUCH_KEY"));
    }
}
