/*
 * Robolectric tests of MainActivity's window switcher: opening it, adding and selecting windows,
 * closing cards by button, by swipe or all at once, and opening a bookmark from it. Each test
 * starts with an empty bookmark table and a freshly built activity whose main looper has been run.
 * The helpers reach into the activity's tab manager and the switcher's card stack, where a card's
 * position is its window's position. Main-thread time moves only when settle runs, so every action
 * is followed by a settle before its result is checked.
 */
package com.fennovel.xsbrowser.browser.browsertab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fennovel.xsbrowser.R;
import com.fennovel.xsbrowser.browser.BrowserTabFragment;
import com.fennovel.xsbrowser.browser.MainActivity;
import com.fennovel.xsbrowser.browser.web.WebPageFragmentTemp;
import com.fennovel.xsbrowser.database.BrowserDatabase;
import com.fennovel.xsbrowser.widget.overview.views.OverviewCard;
import com.fennovel.xsbrowser.widget.overview.views.OverviewStackView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.bookmark.BookmarkManager;
import app.constant.Sentinel;
import app.database.dao.BookmarkDao;
import app.login.UserManager;
import app.storage.KvStore;
import app.tabswitcher.TabPositionNotifier;
import app.tabswitcher.TabViewHolder;
import lib.base.core.bus.RxBus;

@RunWith(RobolectricTestRunner.class)
public class TabSwitchLayoutTest {

    private MainActivity activity;

    @Before
    public void launch() {
        // Runs the teardown first, so bookmarks left by an earlier test cannot show up in this
        // one.
        clearBookmarks();
        // Written before the activity is built, so its setup already sees the stored value.
        KvStore.putBoolean("cache_key_is_first_load", false);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
    }

    @After
    public void clearBookmarks() {
        BookmarkDao bookmarks = BrowserDatabase.getInstance().getBookmarkDao();
        bookmarks.delete(bookmarks.getAll());
    }

    /** Runs what is posted and lets the card animations finish. */
    private static void settle() {
        // Advances the paused main looper by one second and runs every task that falls due in that
        // time, delayed posts included; a plain idle() would leave those queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Lets a database read on the io threads come back to the main thread. */
    private static void settleIo() throws InterruptedException {
        // Real sleeps give the io threads wall time to post back, and each settle then runs what
        // they posted; ten rounds come to about half a second of real time and ten seconds of
        // looper time.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            settle();
        }
    }

    private void openSwitcher() {
        // The activity answers a Sentinel posted on the RxBus by showing the switcher.
        RxBus.getInstance().post(new Sentinel());
        settle();
    }

    private OverviewStackView stack() {
        return activity.tabSwitchLayout.overViewFragment.overview.stackView;
    }

    private TabViewHolder card(int position) {
        // Holders are indexed by window position; the cast assumes the stack's holders are
        // TabViewHolder.
        return (TabViewHolder) stack().holders.get(position);
    }

    private BrowserTabFragment window(int position) {
        return activity.tabManager.getTabs().get(position).getHomepageFragment();
    }

    @Test
    public void theWindowEventShowsACardForEachWindowAndBackHidesItFirst() {
        activity.tabManager.addHomeTab(false);
        settle();
        openSwitcher();

        assertEquals(View.VISIBLE, activity.tabSwitchLayout.getVisibility());
        assertEquals(2, stack().holders.size());
        assertEquals("首页", card(0).titleView.getText().toString());
        // The current window's screenshot was taken as the switcher opened; its card is in full view.
        assertNotNull(card(1).screenshotView.getDrawable());
        assertNotNull(activity.tabManager.getCurrentTab().getScreenshot());
        OverviewCard current = card(1).getCard();
        // Together with the next line, this checks that the card's top is not above the stack and
        // its bottom is not below it, so the whole card lies within the stack's height.
        assertTrue(current.getTranslationY() >= 0);
        assertTrue(current.getTranslationY() + current.getHeight() <= stack().getHeight());

        // With the switcher showing, back only hides it, and the activity keeps running.
        activity.onBackPressed();
        assertEquals(View.GONE, activity.tabSwitchLayout.getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aNewWindowOpensFromTheSwitcherAndATappedCardSelectsItsWindow() {
        openSwitcher();
        // The add button appends a window, makes it current and hides the switcher, so only the
        // new window's home page is visible.
        activity.tabSwitchLayout.findViewById(R.id.add).performClick();
        settle();
        assertEquals(2, activity.tabManager.getTabs().size());
        assertEquals(1, activity.tabManager.getCurrentIndex());
        assertEquals(View.GONE, activity.tabSwitchLayout.getVisibility());
        assertTrue(window(1).isVisible());
        assertFalse(window(0).isVisible());

        openSwitcher();
        card(0).itemView.performClick();
        settle();
        assertEquals(0, activity.tabManager.getCurrentIndex());
        assertEquals(View.GONE, activity.tabSwitchLayout.getVisibility());
        assertTrue(window(0).isVisible());
        assertFalse(window(1).isVisible());
    }

    @Test
    public void aCardClosedBySwipeOrByItsButtonClosesItsWindow() {
        activity.tabManager.addHomeTab(false);
        activity.tabManager.addHomeTab(false);
        settle();
        // The fragments are captured before anything closes, because window(i) reads the list by
        // position and positions shift as windows close.
        BrowserTabFragment first = window(0);
        BrowserTabFragment last = window(2);
        openSwitcher();

        // Closing the first of three cards removes both its window and its card; the window that
        // was last stays current and the switcher stays open.
        card(0).closeButton.performClick();
        settle();
        assertEquals(2, activity.tabManager.getTabs().size());
        assertEquals(2, stack().holders.size());
        assertFalse(first.isAdded());
        assertSame(last, activity.currentWindow());
        assertEquals(View.VISIBLE, activity.tabSwitchLayout.getVisibility());

        // After the first close the former last window sits at position 1, so this swipe closes
        // the current window.
        swipeAway(card(1).getCard());
        settle();
        assertEquals(1, activity.tabManager.getTabs().size());
        assertEquals(1, stack().holders.size());
        assertFalse(last.isAdded());
        assertEquals(View.VISIBLE, activity.tabSwitchLayout.getVisibility());

        // The last card closed leaves a fresh home window and closes the switcher.
        BrowserTabFragment remaining = window(0);
        card(0).closeButton.performClick();
        settle();
        assertEquals(1, activity.tabManager.getTabs().size());
        assertNotSame(remaining, window(0));
        assertTrue(window(0).isVisible());
        assertEquals(View.GONE, activity.tabSwitchLayout.getVisibility());
    }

    @Test
    public void theCloseButtonClosesEveryWindowAndLeavesOneHomeWindow() {
        // Both counts are taken before the second window exists; after every window is closed they
        // must be back at these numbers.
        int windowListeners = TabPositionNotifier.getInstance().listeners.size();
        int loginListeners = UserManager.getInstance().loginListeners.size();
        activity.tabManager.addHomeTab(false);
        settle();
        BrowserTabFragment first = window(0);
        openSwitcher();

        activity.tabSwitchLayout.findViewById(R.id.close).performClick();
        settle();
        assertEquals(1, activity.tabManager.getTabs().size());
        assertFalse(first.isAdded());
        assertTrue(window(0).isVisible());
        assertEquals(View.GONE, activity.tabSwitchLayout.getVisibility());
        // The closed windows' home pages no longer listen for the window count or the user.
        assertEquals(windowListeners, TabPositionNotifier.getInstance().listeners.size());
        assertEquals(loginListeners, UserManager.getInstance().loginListeners.size());
    }

    @Test
    public void aBookmarkTappedInTheSwitcherOpensInTheCurrentWindowAndClosesIt() throws InterruptedException {
        // The URL is on the loopback address; the test checks only which fragment the tap opens,
        // not what it loads.
        BookmarkManager.getInstance().addBookmark("Saved", "http://127.0.0.1:9/saved.html");
        openSwitcher();
        // Page 1 of the switcher's pager holds the bookmark list, which is filled from a database
        // read on io threads, hence settleIo.
        activity.tabSwitchLayout.viewPager.setCurrentItem(1, false);
        settleIo();
        RecyclerView list = activity.tabSwitchLayout.bookmarkFragment.recyclerView;
        list.getChildAt(0).performClick();
        settle();

        assertEquals(View.GONE, activity.tabSwitchLayout.getVisibility());
        assertTrue(activity.currentWindow().navigator.currentFragment instanceof WebPageFragmentTemp);
        // The page opens in window 0, the window that was current when the switcher opened.
        assertSame(activity.currentWindow(), window(0));
    }

    /** A finger moves the card sideways across most of the screen. */
    private void swipeAway(OverviewCard card) {
        OverviewStackView stack = stack();
        // The touch starts at the card's centre; y adds the translation because getTop alone
        // leaves it out, the same sum the first test uses to bound the card.
        float x = card.getLeft() + card.getWidth() / 2f;
        float y = card.getTop() + card.getTranslationY() + card.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        stack.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of 25 pixels, 10 ms apart, carry the finger 250 pixels right over 100 ms, and
        // the up event lands at that x 10 ms later; every event shares one down time, so they form
        // a single gesture.
        for (int i = 1; i <= 10; i++) {
            stack.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, x + i * 25, y, 0));
        }
        stack.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, x + 250, y, 0));
    }
}
