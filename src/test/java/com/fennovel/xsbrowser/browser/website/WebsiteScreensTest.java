/*
 * Exercises the website screens that are reached from the home tab's user-site grid. These are the
 * add screen with its three pages, adding a site, the paged site list with its failure and
 * refresh, opening a row in the browser window, and the edit screen's reorder and remove. A
 * HomeTabHost made before each test supplies the launched home tab, the main activity and a local
 * server whose received requests the tests read. HomeTabHost.settle follows each step that starts
 * asynchronous work, so the assertions after it see the result. titles turns a list of sites into
 * their titles, with "+" for the add cell, so a whole order is compared in one assertion.
 */
package com.fennovel.xsbrowser.browser.website;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.fennovel.xsbrowser.R;
import com.fennovel.xsbrowser.browser.MainActivity;
import com.fennovel.xsbrowser.browser.tabs.hometab.BrowserUserWebsiteEditActivity;
import com.fennovel.xsbrowser.browser.tabs.hometab.HomeTabHost;
import com.fennovel.xsbrowser.browser.tabs.hometab.adapter.UserWebsiteAdapter;
import com.fennovel.xsbrowser.browser.web.WebPageFragmentTemp;
import com.fennovel.xsbrowser.database.WebSiteDatabase;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.entity.WebsiteEntity;
import stubs.server.LocalServer;

/** The website screens that the home tab's user-site cells and their pages open. */
@RunWith(RobolectricTestRunner.class)
public class WebsiteScreensTest {
    /**
     * Made in start and stopped in stop, so each test gets its own host and server.
     */
    private HomeTabHost host;

    @Before
    public void start() throws Exception {
        host = new HomeTabHost();
    }

    @After
    public void stop() throws Exception {
        host.stop();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static List<String> titles(List<WebsiteEntity> sites) {
        List<String> titles = new ArrayList<>();
        for (WebsiteEntity site : sites) {
            // The add cell is written "+" whatever its title, so expected home-grid orders end
            // with "+".
            titles.add(site.addButton ? "+" : site.title);
        }
        return titles;
    }

    private RecyclerView userSites() throws Exception {
        // Launching the browser place builds the home tab whose view holds the user-site grid.
        // Tests that only need the tab present call this and ignore the result.
        Fragment tab = host.launch(HomeTabHost.BROWSER_PLACE);
        return tab.getView().findViewById(R.id.recycler_user_website);
    }

    private static RecyclerView list(Fragment page) {
        return page.getView().findViewById(R.id.recycler);
    }

    private static BrowserWebsiteListFragment openList(int id, String title) throws Exception {
        // The list screen reads its category id and title from these two extras, the same ones a
        // tap in the category grid puts on its intent.
        Intent intent = new Intent().putExtra("id", id).putExtra("title", title);
        WebsiteListActivity activity = Robolectric.buildActivity(WebsiteListActivity.class, intent).setup().get();
        HomeTabHost.settle();
        // Checks that the title bar shows the extra, then returns the list fragment placed in the
        // container.
        assertEquals(title, ((TextView) activity.findViewById(R.id.tv_title_txt)).getText().toString());
        return (BrowserWebsiteListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    private static void loadMore(BrowserWebsiteListFragment page) throws Exception {
        ((SmartRefreshLayout) page.getView().findViewById(R.id.smart_refresh_layout)).autoLoadMore();
        // autoLoadMore only starts the footer; a second of looper time reaches its load, and
        // settle then lets the request finish and its rows arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        HomeTabHost.settle();
        // The footer's closing animation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void theAddCellOpensTheAddScreenWithCategoriesRankedSitesAndTheCategoryGrid() throws Exception {
        RecyclerView sites = userSites();
        // The grid's last child is the add cell.
        sites.getChildAt(sites.getChildCount() - 1).performClick();
        // Robolectric records the started intent without launching it, so the test builds the add
        // activity itself from that intent.
        Intent started = HomeTabHost.startedActivity();
        assertEquals(BrowserWebsiteAddActivity.class.getName(), started.getComponent().getClassName());
        BrowserWebsiteAddActivity add = Robolectric.buildActivity(BrowserWebsiteAddActivity.class, started).setup().get();
        HomeTabHost.settle();
        // The pager holds three pages: index 0 the hot categories, index 1 the ranked sites and
        // index 2 the category grid.
        List<Fragment> pages = ((BrowserWebsiteAddActivity.BrowserWebsiteTabAdapter) add.getBinding().viewPager.getAdapter()).getFragments();
        assertEquals("热门", add.getBinding().tabLayout.getTabAt(0).getText().toString());

        RecyclerView hot = list(pages.get(0));
        assertEquals(4, hot.getAdapter().getItemCount());
        assertEquals("新闻", text(hot.getChildAt(0), R.id.second_text_view));
        // Each hot row shows its category name and, inside its nested layout, a text of its own.
        assertEquals("更多新闻", text(hot.getChildAt(0).findViewById(R.id.layout), R.id.first_text_view));
        RecyclerView rank = list(pages.get(1));
        assertEquals(5, rank.getAdapter().getItemCount());
        assertEquals("百度", text(rank.getChildAt(0), R.id.third_text_view));

        // The grid page's rows are read only after the pager has moved to it and settled.
        add.getBinding().viewPager.setCurrentItem(2);
        HomeTabHost.settle();
        RecyclerView grid = list(pages.get(2));
        assertEquals(4, grid.getAdapter().getItemCount());
        assertEquals("视频", text(grid.getChildAt(1), R.id.tv_name));
        grid.getChildAt(1).performClick();
        started = HomeTabHost.startedActivity();
        assertEquals(WebsiteListActivity.class.getName(), started.getComponent().getClassName());
        // Tapping the second cell starts the list screen with that category's id, 2, and its name
        // as the title.
        assertEquals(2, started.getIntExtra("id", 0));
        assertEquals("视频", started.getStringExtra("title"));
    }

    @Test
    public void addingASiteMarksItSavedAndPutsItOnTheHomeTab() throws Exception {
        // The home tab is launched first, so its grid is there to show the added site afterwards.
        RecyclerView sites = userSites();
        BrowserWebsiteAddActivity add = Robolectric.buildActivity(BrowserWebsiteAddActivity.class).setup().get();
        HomeTabHost.settle();
        Fragment hot = ((BrowserWebsiteAddActivity.BrowserWebsiteTabAdapter) add.getBinding().viewPager.getAdapter()).getFragments().get(0);
        // The first hot row holds its own recycler of sites.
        RecyclerView news = list(hot).getChildAt(0).findViewById(R.id.recycler_view);
        // 新浪 is one of the user sites already; 腾讯新闻 is not.
        View sina = news.getChildAt(0);
        // A saved site shows its fourth text and hides the first, which is the add button.
        assertEquals(View.VISIBLE, sina.findViewById(R.id.fourth_text_view).getVisibility());
        assertEquals(View.GONE, sina.findViewById(R.id.first_text_view).getVisibility());
        View qq = news.getChildAt(2);
        assertEquals("腾讯新闻", text(qq, R.id.third_text_view));
        // Tapping the first text of a site not yet saved adds it.
        qq.findViewById(R.id.first_text_view).performClick();
        HomeTabHost.settle();

        // The child is read again after settle, so the checks see the row as drawn after the add.
        qq = news.getChildAt(2);
        assertEquals(View.VISIBLE, qq.findViewById(R.id.fourth_text_view).getVisibility());
        assertEquals(View.GONE, qq.findViewById(R.id.first_text_view).getVisibility());
        // The new site goes after the six saved ones and before the add cell, and the home grid
        // shows it without being reopened.
        assertEquals(List.of("百度", "新浪", "凤凰", "腾讯", "唯品会", "优酷", "腾讯新闻", "+"),
                titles(((UserWebsiteAdapter) sites.getAdapter()).getItems()));
    }

    @Test
    public void theListPagesUntilTheLastPageAndARefreshStartsAgain() throws Exception {
        // Category 3 gives five rows on the first page.
        BrowserWebsiteListFragment page = openList(3, "排行");
        assertEquals(5, list(page).getAdapter().getItemCount());
        loadMore(page);
        loadMore(page);
        // Five, then five, then one: the second page adds five, as the refresh below shows, and
        // the third adds the last row to make eleven.
        assertEquals(11, list(page).getAdapter().getItemCount());
        List<LocalServer.Received> asked = host.server.received(LocalServer.WEBSITE_LIST);
        assertEquals(3, asked.size());
        // The second request carries next_data "5", the count of rows already held, and the third
        // still carries the category id 3.
        assertEquals("5", asked.get(1).query.get("next_data"));
        assertEquals("3", asked.get(2).query.get("classify_id"));

        // The last page came: the footer offers no more, and pulling up asks nothing more.
        SmartRefreshLayout layout = page.getView().findViewById(R.id.smart_refresh_layout);
        // autoLoadMore returns false once the layout has been told no more data remains.
        assertFalse(layout.autoLoadMore());
        // Asking for the next page directly still sends nothing: the request count stays at three
        // and the rows at eleven.
        page.loadPage(false, page.getPage());
        HomeTabHost.settle();
        assertEquals(3, host.server.received(LocalServer.WEBSITE_LIST).size());
        assertEquals(11, list(page).getAdapter().getItemCount());

        // A refresh starts over. Its request has no next_data, the list drops back to the first
        // five rows, and one load-more gives ten again.
        layout.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        HomeTabHost.settle();
        asked = host.server.received(LocalServer.WEBSITE_LIST);
        assertEquals(4, asked.size());
        assertTrue(asked.get(3).query.get("next_data") == null);
        assertEquals(5, list(page).getAdapter().getItemCount());
        loadMore(page);
        assertEquals(10, list(page).getAdapter().getItemCount());
    }

    @Test
    public void aFailedPageKeepsTheRowsAndTheNextPullAsksForItAgain() throws Exception {
        BrowserWebsiteListFragment page = openList(3, "排行");
        // The port is kept so that a new server can start at the same address the app was given.
        int port = host.server.getPort();
        host.server.stop();
        // With the server stopped the load fails, and the five rows already shown stay.
        loadMore(page);
        assertEquals(5, list(page).getAdapter().getItemCount());

        LocalServer again = LocalServer.start(port);
        try {
            loadMore(page);
            // The retried load asks again for next_data "5", so the failed attempt did not move
            // the cursor.
            assertEquals("5", again.received(LocalServer.WEBSITE_LIST).get(0).query.get("next_data"));
            assertEquals(10, list(page).getAdapter().getItemCount());
        } finally {
            again.stop();
        }
    }

    @Test
    public void aRowTapOpensTheSiteInTheCurrentWindow() throws Exception {
        // The home tab is launched so that host.activity exists to show the opened site.
        userSites();
        BrowserWebsiteListFragment page = openList(2, "视频");
        // The third row of category 2.
        list(page).getChildAt(2).performClick();
        Intent started = HomeTabHost.startedActivity();
        // The row restarts MainActivity, and the host activity's current window now shows a web
        // page fragment for the row's url.
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        Fragment web = host.activity.currentWindow().navigator.currentFragment;
        assertTrue(web instanceof WebPageFragmentTemp);
        assertEquals("https://www.youku.com/", web.getArguments().getString("arg_url"));
    }

    @Test
    public void editingReordersAndRemovesSitesAndTheHomeTabFollows() throws Exception {
        RecyclerView sites = userSites();
        // A long press on a site opens the edit screen.
        sites.getChildAt(0).performLongClick();
        Intent started = HomeTabHost.startedActivity();
        assertEquals(BrowserUserWebsiteEditActivity.class.getName(), started.getComponent().getClassName());
        BrowserUserWebsiteEditActivity edit = Robolectric.buildActivity(BrowserUserWebsiteEditActivity.class, started).setup().get();
        HomeTabHost.settle();
        RecyclerView grid = edit.findViewById(R.id.recycler_view);
        // The edit grid holds the six saved sites and no add cell.
        assertEquals(6, grid.getAdapter().getItemCount());

        // Drag 百度 onto 新浪: the helper's callback moves it and, once let go, the order is saved.
        Field callbackField = ItemTouchHelper.class.getDeclaredField("mCallback");
        callbackField.setAccessible(true);
        ItemTouchHelper.Callback callback = (ItemTouchHelper.Callback) callbackField.get(edit.getAdapter().itemTouchHelper);
        callback.onMove(grid, grid.findViewHolderForAdapterPosition(0), grid.findViewHolderForAdapterPosition(1));
        callback.clearView(grid, grid.findViewHolderForAdapterPosition(0));
        HomeTabHost.settle();
        // The order is read back from the database after settle, so the save has reached storage.
        assertEquals(List.of("新浪", "百度", "凤凰", "腾讯", "唯品会", "优酷"),
                titles(WebSiteDatabase.Companion.getInstance().getWebsiteDao().getAll()));

        // The remove button of the cell now showing 百度.
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_remove).performClick();
        // The remove is checked in three places: the edit grid, the database and the home grid.
        HomeTabHost.settle();
        assertEquals(5, grid.getAdapter().getItemCount());
        assertEquals(List.of("新浪", "凤凰", "腾讯", "唯品会", "优酷"),
                titles(WebSiteDatabase.Companion.getInstance().getWebsiteDao().getAll()));
        // The home grid drops the removed site and keeps the add cell last.
        assertEquals(List.of("新浪", "凤凰", "腾讯", "唯品会", "优酷", "+"),
                titles(((UserWebsiteAdapter) sites.getAdapter()).getItems()));
    }
}
