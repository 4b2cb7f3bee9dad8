/*
 * Builds the main activity with an ad config whose single news place uses the baidu type, and
 * checks the news list shown in the home tab. It covers four rows per page, load-more appending
 * the next page, an empty page leaving the list alone, the refresh button going back to page one,
 * a remade view loading page one, and a tap opening the news page activity. setUp marks first load
 * done, installs the config, builds the activity and idles before each test. tearDown installs an
 * empty config. shownList finds the resumed list fragment, so the tests act on the channel on
 * screen.
 */
package com.lanberia.library.ad.content.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobads.sdk.api.CpuNewsPageActivity;
import com.fennovel.xsbrowser.browser.MainActivity;
import com.fennovel.xsbrowser.browser.homepage.HomepageFragment;
import com.fennovel.xsbrowser.browser.tabs.hometab.HomeTabFragment;
import com.lanberia.library.ad.R;
import com.lanberia.library.ad.content.news.adapter.CustomNewsListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import app.ad.config.AdConfigManager;
import app.sdk.lib.store.MmkvStore;
import app.storage.KvStore;

/** The home tab's Baidu news widget over the content API stand-in's data set. */
@RunWith(RobolectricTestRunner.class)
public class CustomNewsFeedTest {
    /**
     * One place, with news_type baidu and a single baidu source, which makes the home tab's news
     * fragment a CustomNewsFragment, as shownList checks.
     */
    private static final String NEWS_CONFIG = "{\"ad_place_list\":[{\"place_id\":\"10013news8H\","
            + "\"news_type\":\"baidu\",\"ad_list\":[{\"ad_source\":\"baidu\"}]}]}";

    private MainActivity activity;

    /**
     * Clears the manager's config and its static placesById map by reflection, then stores the
     * JSON where the manager reads it, so the next activity parses this config.
     */
    static void useAdConfig(String json) throws Exception {
        AdConfigManager.INSTANCE.setConfig(null);
        Field places = AdConfigManager.class.getDeclaredField("placesById");
        places.setAccessible(true);
        ((Map<?, ?>) places.get(null)).clear();
        MmkvStore.INSTANCE.putString("sp_key_ad_config", json);
    }

    @Before
    public void setUp() throws Exception {
        KvStore.putBoolean("cache_key_is_first_load", false);
        useAdConfig(NEWS_CONFIG);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    @After
    public void tearDown() throws Exception {
        useAdConfig("{}");
    }

    private static void idle() {
        // Three seconds of main looper time lets the layout's animations and the posted loads
        // finish before the adapter is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private CustomNewListFragment shownList() {
        HomepageFragment home = activity.currentWindow().navigator.homeFragment;
        HomeTabFragment tab = (HomeTabFragment) home.mPresenter.tabManager.currentFragment;
        Fragment news = tab.newsFragment.getFragment();
        assertTrue(news instanceof CustomNewsFragment);
        // All of the pager's channel lists are child fragments; only the resumed one is the
        // channel on screen.
        for (Fragment child : news.getChildFragmentManager().getFragments()) {
            if (child instanceof CustomNewListFragment && child.isResumed()) {
                return (CustomNewListFragment) child;
            }
        }
        // Fails the test if no channel list is resumed.
        throw new AssertionError("no news list shown");
    }

    private static RecyclerView recycler(CustomNewListFragment list) {
        return list.requireView().findViewById(R.id.recycler_news_list);
    }

    private static String[] titles(CustomNewListFragment list) {
        CustomNewsListAdapter adapter = (CustomNewsListAdapter) recycler(list).getAdapter();
        String[] titles = new String[adapter.getItemCount()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = adapter.getItem(i).getNewsTitle();
        }
        return titles;
    }

    @Test
    public void firstPageShowsThenLoadMoreAppendsAndTheRefreshButtonReplaces() {
        CustomNewListFragment list = shownList();
        String[] first = titles(list);
        assertEquals(4, first.length);
        // Each title names the channel, the page and the row, so it shows which page a row came
        // from.
        assertEquals("频道1022 第1页 第1条资讯", first[0]);

        SmartRefreshLayout refresh = list.requireView().findViewById(R.id.refresh_layout);
        refresh.autoLoadMore();
        idle();
        String[] more = titles(list);
        assertEquals(8, more.length);
        // The first page's rows stay ahead of the new ones: index 3 is unchanged and index 4 is
        // page 2's first row.
        assertEquals(first[3], more[3]);
        assertEquals("频道1022 第2页 第1条资讯", more[4]);

        // the page after the last is empty: the list stays as it is
        refresh.autoLoadMore();
        idle();
        assertEquals(8, titles(list).length);

        // The refresh button sits in the parent fragment's view, not in the list's view.
        list.getParentFragment().requireView().findViewById(R.id.refresh).performClick();
        idle();
        String[] again = titles(list);
        assertEquals(4, again.length);
        // Four rows again, starting with the first page's first row.
        assertEquals(first[0], again[0]);

        // Its view made again, as when the channel comes back into the pager, loads the first page.
        list.getParentFragmentManager().beginTransaction().detach(list).commitNow();
        list.getParentFragmentManager().beginTransaction().attach(list).commitNow();
        idle();
        assertEquals(4, titles(list).length);
    }

    @Test
    public void tappingANewsRowOpensItsPage() {
        RecyclerView recycler = recycler(shownList());
        // Row 0 is channel 1022, page 1, item 1, whose page url the started intent must carry.
        RecyclerView.ViewHolder row = recycler.findViewHolderForAdapterPosition(0);
        assertNotNull(row);
        row.itemView.performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CpuNewsPageActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://news.example/cpu/1022/1/1.html", started.getStringExtra(CpuNewsPageActivity.EXTRA_URL));
    }
}
