package org.talvavex.huahtmlreader;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.talvavex.huahtmlreader.data.IndexParser;
import org.talvavex.huahtmlreader.data.ListItem;

/** The rules under the screens: side-bar mapping, the page pool, page script, the more rows. */
@RunWith(RobolectricTestRunner.class)
public class ViewRulesTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ListScreenTest.resetPrefs(app);
    }

    private static void touch(View view, int action, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 5, y, 0));
    }

    @Test
    public void sideBarMapsTouchesToSectionsAndClamps() {
        final List<Integer> shown = new ArrayList<Integer>();
        SideBar bar = new SideBar(app);
        bar.setSideBarAdapter(new SectionSource() {
            public int getSectionCount() { return 3; }
            public String getSectionTitle(int index) { return "s" + index; }
        });
        bar.setOnSectionChangeListener(new SectionOverlay() {
            public void showSection(int index) { shown.add(index); }
            public void hideOverlay() { shown.add(-1); }
        });
        bar.layout(0, 0, 30, 300);

        touch(bar, MotionEvent.ACTION_DOWN, 150);
        touch(bar, MotionEvent.ACTION_MOVE, 299);
        touch(bar, MotionEvent.ACTION_MOVE, 1000);
        touch(bar, MotionEvent.ACTION_MOVE, -50);
        touch(bar, MotionEvent.ACTION_CANCEL, 150);
        assertEquals(List.of(1, 2, 2, 0, -1), shown);

        bar.setSideBarAdapter(null);
        touch(bar, MotionEvent.ACTION_DOWN, 150);
        assertEquals(5, shown.size());
    }

    @Test
    public void sectionMissingFromTheListHidesTheLabel() throws Exception {
        MainActivity main = ListScreenTest.launchMain();
        List sections = new ArrayList(main.bookList.getFreeItems());
        sections.add(new ListItem());
        main.adapter = new SectionedListAdapter(main, main.bookList.getAll(), sections);
        FastScrollController controller = new FastScrollController(main);

        controller.showSection(1);
        assertEquals(View.VISIBLE, main.floatingLabel.getVisibility());
        controller.showSection(2);
        assertEquals(View.INVISIBLE, main.floatingLabel.getVisibility());
    }

    @Test
    public void pagePoolReusesAFreedWebView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List pages = new IndexParser(app).loadSections("index.xml");
        PageAdapter adapter = new PageAdapter(pages, activity, new WebViewClient());
        ViewPager pager = new ViewPager(activity);

        WebView first = (WebView) adapter.instantiateItem(pager, 0);
        WebView second = (WebView) adapter.instantiateItem(pager, 1);
        assertNotSame(first, second);
        adapter.destroyItem(pager, 0, first);
        assertNull(adapter.findWebViewAt(0));

        assertSame(first, adapter.instantiateItem(pager, 4));
        assertSame(first, adapter.findWebViewAt(4));
        assertEquals("file:///android_asset/book/ch03.html", shadowOf(first).getLastLoadedUrl());
    }

    @Test
    public void pageScriptIsEscapedAndOddLinksFallThrough() throws Exception {
        DisplayActivity display = DisplayScreenTest.openChapter(1).get();
        DisplayWebViewClient client = new DisplayWebViewClient(display);
        WebView page = display.webView;

        display.promoHtml = "a'b\"<&\\\n\u2028";
        client.onPageFinished(page, "x");
        assertEquals("javascript:buildDivHtml('a\\u0027b\\u0022\\u003c\\u0026\\u005c\\u000a\\u2028')",
                shadowOf(page).getLastLoadedUrl());
        display.promoHtml = "";
        client.onPageFinished(page, "y");
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("javascript:buildDivHtml('a"));

        assertFalse(client.shouldOverrideUrlLoading(page, "talvavex://other/x"));
        assertTrue(client.shouldOverrideUrlLoading(page, "talvavex://"));
        assertFalse(client.shouldOverrideUrlLoading(page, (String) null));
    }

    @Test
    public void indexRowOnlyWithTwoOrMoreIndexes() throws Exception {
        MoreFunctionActivity more = Robolectric.buildActivity(MoreFunctionActivity.class).setup().get();
        assertEquals(5, more.adapter.getItemId(2));

        more.choices = new String[] {"Only,index.xml"};
        MoreFunctionAdapter adapter = new MoreFunctionAdapter(more, more);
        assertEquals(5, adapter.getCount());
        assertEquals(2, adapter.getItemId(2));
    }
}
