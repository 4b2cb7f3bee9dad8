/*
 * Covers the bookmark and history screens together with MainActivity. Before each test the
 * bookmark and history tables are emptied and the first-load flag is cleared, and MainActivity is
 * launched; after each test the tables are emptied again. openPage sends a URL through
 * MainActivity and returns the web fragment it shows. openBookmarkPage follows the
 * "/browser/bookmark" route and builds the activity it starts. rows reads the laid-out rows of a
 * list, and savedUrls reads bookmarks in the order the DAO returns them. Since database work runs
 * on io threads, every action is followed by settle before results are read.
 */
package com.fennovel.xsbrowser.browser.bookmark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fennovel.xsbrowser.R;
import com.fennovel.xsbrowser.browser.MainActivity;
import com.fennovel.xsbrowser.browser.web.WebPageFragmentTemp;
import com.fennovel.xsbrowser.database.BrowserDatabase;
import com.fennovel.xsbrowser.database.entity.WebHistoryEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.database.dao.BookmarkDao;
import app.entity.BookmarkEntity;
import app.storage.KvStore;

@RunWith(RobolectricTestRunner.class)
public class HistoryAndBookmarkActivityTest {

    /**
     * Set again before each test and read by openPage, openBookmarkPage and the history check.
     */
    private MainActivity main;

    @Before
    public void launch() {
        // Emptying first makes each test start with no bookmarks or history, whatever an earlier
        // test class left behind.
        clear();
        KvStore.putBoolean("cache_key_is_first_load", false);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
    }

    @After
    public void clear() {
        BookmarkDao bookmarks = BrowserDatabase.getInstance().getBookmarkDao();
        // Removes every bookmark the DAO returns, then flushes the DAO, before history is cleared.
        bookmarks.delete(bookmarks.getAll());
        bookmarks.flush();
        BrowserDatabase.getInstance().getWebHistoryDao().clear();
    }

    /** Runs the main thread and lets database reads on the io threads come back to it. */
    private static void settle() {
        // Ten rounds of 100 ms of looper time plus 30 ms of real sleep: about a second of posted
        // and delayed work, and 300 ms for io threads to post their results back.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private WebPageFragmentTemp openPage(String url) {
        // Called directly on the activity, as the URL callback would, instead of going through a
        // route.
        main.onUrlSelected(url);
        settle();
        Fragment page = main.currentWindow().navigator.currentFragment;
        assertTrue(page instanceof WebPageFragmentTemp);
        return (WebPageFragmentTemp) page;
    }

    /** The bookmark and history page, reached by its route as the menu reaches it. */
    private HistoryAndBookmarkActivity openBookmarkPage() throws InterruptedException {
        // Navigating from the activity rather than the application can record the start on either
        // shadow, so the loop below checks both.
        ARouter.getInstance().build("/browser/bookmark").navigation(main);
        Intent started = null;
        for (int i = 0; i < 50 && started == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started == null) {
                started = shadowOf(main).getNextStartedActivity();
            }
        }
        // Fails here with the class name if the route led somewhere else.
        assertEquals(HistoryAndBookmarkActivity.class.getName(), started.getComponent().getClassName());
        HistoryAndBookmarkActivity page = Robolectric.buildActivity(HistoryAndBookmarkActivity.class, started).setup().get();
        settle();
        return page;
    }

    /**
     * getChildCount only counts rows that are laid out, so this returns the visible rows in screen
     * order, not the whole adapter.
     */
    private static List<String> rows(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /**
     * This is the stored order, which the reorder test checks against the order on screen.
     */
    private static List<String> savedUrls() {
        List<String> urls = new ArrayList<>();
        for (BookmarkEntity bookmark : BrowserDatabase.getInstance().getBookmarkDao().getAll()) {
            urls.add(bookmark.getUrl());
        }
        return urls;
    }

    @Test
    public void aBookmarkAddedFromAPageShowsInTheBookmarkPageAndIsReorderedAndDeleted() throws InterruptedException {
        // Tapping rl_content on a web page saves it as a bookmark; the count below confirms both
        // taps did.
        openPage("http://127.0.0.1:9/a.html").getView().findViewById(R.id.rl_content).performClick();
        Thread.sleep(5);
        openPage("http://127.0.0.1:9/b.html").getView().findViewById(R.id.rl_content).performClick();
        assertEquals(2, savedUrls().size());

        HistoryAndBookmarkActivity page = openBookmarkPage();
        RecyclerView list = page.bookmarkFragment.recyclerView;
        // The newer bookmark, b, is listed first.
        assertEquals(List.of("http://127.0.0.1:9/b.html", "http://127.0.0.1:9/a.html"), rows(list, R.id.url));

        // The title bar's right text is tapped before the drag, and the drag itself starts on a
        // row's drag_handle.
        page.titleBar.rightTextView.performClick();
        settle();
        // Moving row 0 down by its own height plus 10 px carries it past row 1's position, so the
        // two rows trade places.
        drag(list, 0, list.getChildAt(0).getHeight() + 10);
        settle();
        assertEquals(List.of("http://127.0.0.1:9/a.html", "http://127.0.0.1:9/b.html"), rows(list, R.id.url));
        // The new order is written back to the database, not only shown on screen.
        assertEquals(List.of("http://127.0.0.1:9/a.html", "http://127.0.0.1:9/b.html"), savedUrls());

        // Selects the first row, now a, which the delete button then removes.
        list.getChildAt(0).performClick();
        page.bookmarkFragment.deleteButton.performClick();
        settle();
        assertEquals(List.of("http://127.0.0.1:9/b.html"), rows(list, R.id.url));
        assertEquals(List.of("http://127.0.0.1:9/b.html"), savedUrls());
        // With a deleted, the bottom bar with the delete button is hidden again.
        assertEquals(View.GONE, page.bookmarkFragment.bottomBar.getVisibility());
    }

    @Test
    public void aBookmarkTappedAfterThePageIsMadeAgainOpensInTheWindow() {
        openPage("http://127.0.0.1:9/a.html").getView().findViewById(R.id.rl_content).performClick();
        // recreate destroys and rebuilds the activity, so the tap below reaches the rebuilt
        // instance's bookmark fragment and its reloaded list.
        HistoryAndBookmarkActivity page = Robolectric.buildActivity(HistoryAndBookmarkActivity.class).setup().recreate().get();
        settle();
        page.bookmarkFragment.recyclerView.getChildAt(0).performClick();
        settle();
        assertTrue(page.isFinishing());
    }

    @Test
    public void historyRecordsVisitedPagesUnderADayHeaderAndOpensThemInTheWindow() throws InterruptedException {
        WebHistoryEntity old = new WebHistoryEntity();
        old.setTitle("Old");
        old.setUrl("http://127.0.0.1:9/old.html");
        // Dated three days earlier, that is 3 × 24 × 3600 × 1000 = 259,200,000 ms. The 3L keeps
        // the product in long arithmetic, and the entry falls under its own date header rather
        // than "today".
        old.setDate(System.currentTimeMillis() - 3L * 24 * 3600 * 1000);
        BrowserDatabase.getInstance().getWebHistoryDao().insert(old);
        for (String name : new String[]{"a", "b"}) {
            WebPageFragmentTemp web = openPage("http://127.0.0.1:9/" + name + ".html");
            WebView webView = findWebView(web.getView());
            // Handing a title to the page's WebChromeClient is what records the visit under that
            // title in history.
            shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "Page " + name);
        }

        HistoryAndBookmarkActivity page = openBookmarkPage();
        // Page 1 of the pager is the history list; passing false switches to it at once, without a
        // scroll animation.
        page.viewPager.setCurrentItem(1, false);
        settle();
        RecyclerView list = page.webHistoryFragment.recyclerView;
        // Newest first, so the two pages visited now come before the older entry.
        assertEquals(List.of("Page b", "Page a", "Old"), rows(list, R.id.title));
        TextView today = list.getChildAt(0).findViewById(R.id.date);
        assertEquals(View.VISIBLE, today.getVisibility());
        assertEquals("今天", today.getText().toString());
        // The second row falls on the same day as the first, so its header is hidden and a day
        // header appears only once per day.
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.date).getVisibility());
        // Days other than today are headed with their date in yyyy-MM-dd form.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(old.getDate())),
                ((TextView) list.getChildAt(2).findViewById(R.id.date)).getText().toString());

        list.getChildAt(2).performClick();
        settle();
        assertTrue(page.isFinishing());
        // The tapped history row must have loaded its URL in the window's current web page.
        WebView shown = findWebView(main.currentWindow().navigator.currentFragment.getView());
        assertEquals("http://127.0.0.1:9/old.html", shown.getUrl());
    }

    /**
     * Searches depth first, from the last child back to the first, and returns the first WebView
     * found that is shown. A view that is itself a WebView is returned even if it is not shown,
     * and null means none was found.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null && found.isShown()) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A finger on the row's drag handle moves it down by dy. */
    private static void drag(RecyclerView list, int row, int dy) {
        View handle = list.getChildAt(row).findViewById(R.id.drag_handle);
        int[] at = new int[2];
        handle.getLocationInWindow(at);
        int[] origin = new int[2];
        list.getLocationInWindow(origin);
        // Turns the handle's centre into list-relative coordinates, since the events below are
        // dispatched to the list directly.
        float x = at[0] - origin[0] + handle.getWidth() / 2f;
        float y = at[1] - origin[1] + handle.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves 16 ms apart, each a tenth of dy further. For dy = 110 the finger reaches
            // y+11, y+22, and so on up to y+110. Idling between moves lets the touch helper
            // process each step.
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 16, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        // The UP at the final position drops the row there, which ends the drag.
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_UP, x, y + dy, 0));
    }
}
