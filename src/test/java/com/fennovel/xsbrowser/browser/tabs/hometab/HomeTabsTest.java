/*
 * Runs the home tab against a local server through HomeTabHost. Each test builds a host in start,
 * which resets the API client, hot words, ad config and stored websites. The host then launches
 * MainActivity with a cached ad config whose place id picks the home fragment: the news place
 * gives HomeTabFragment, and the browser place gives BrowserHomeTabFragment. Assertions read the
 * tab's views after the host's waits let server answers land on the main looper. stop shuts the
 * server down and clears the ad config again, so the next test starts without one.
 */
package com.fennovel.xsbrowser.browser.tabs.hometab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fennovel.xsbrowser.R;
import com.fennovel.xsbrowser.browser.tabs.hometab.adapter.UserWebsiteAdapter;
import com.fennovel.xsbrowser.browser.web.WebPageFragmentTemp;
import com.fennovel.xsbrowser.database.WebSiteDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.constant.Marker;
import app.constant.StatusCode;
import app.entity.WebsiteEntity;
import app.home.website.WebSiteCacheUpdater;
import app.storage.KvStore;
import lib.base.core.bus.RxBus;

/** The home tabs that the ad config picks, with the content the server stand-in gives them. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
    /**
     * Created anew for each test; it also holds the MainActivity it last opened, which tests reach
     * through it.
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

    /**
     * Maps each site to its title, or "+" for the add cell, so a grid's order can be compared as
     * one list.
     */
    private static List<String> titles(List<WebsiteEntity> sites) {
        List<String> titles = new ArrayList<>();
        for (WebsiteEntity site : sites) {
            titles.add(site.addButton ? "+" : site.title);
        }
        return titles;
    }

    @Test
    public void theNewsPlaceGivesTheTabWithHeaderHotWordsSiteIconsWeatherAndNews() throws Exception {
        Fragment tab = host.launch(HomeTabHost.NEWS_PLACE);
        assertTrue(tab instanceof HomeTabFragment);
        HomeTabFragment home = (HomeTabFragment) tab;
        assertEquals("今日天气", ((TextView) home.getView().findViewById(R.id.tv_word)).getText().toString());
        // Eight served icons, five a page.
        assertEquals(2, home.viewPager.getAdapter().getCount());
        assertEquals("22°", home.temperatureText.getText().toString());
        assertEquals("北京", home.cityText.getText().toString());
        assertEquals(View.VISIBLE, home.weatherContainer.getVisibility());
        assertNotNull(home.newsFragment);
        // The news list's fragment must be attached, not merely created.
        assertTrue(home.newsFragment.getFragment().isAdded());
    }

    @Test
    public void withTheServedAdConfigNewsRowsAreLaidOutUnderTheAdOnADefaultAndAPhoneScreen() throws Exception {
        // null keeps the default qualifiers; the second pass switches to a 411×891 dp screen
        // before relaunching. Each pass launches with the served ad config, and both the ad
        // picture and the news rows must get a nonzero height.
        for (String screen : new String[]{null, "+w411dp-h891dp"}) {
            if (screen != null) {
                RuntimeEnvironment.setQualifiers(screen);
            }
            HomeTabFragment home = (HomeTabFragment) host.launchWithServedAdConfig();
            View picture = home.adContainer.findViewById(R.id.img_custom_template_ad);
            // Waits up to about 3 seconds for the ad picture to be laid out; the assertion after
            // it fails if it never was.
            HomeTabHost.waitFor(() -> picture.getHeight() > 0);
            assertTrue(picture.getHeight() > 0);
            RecyclerView rows = home.getView().findViewById(R.id.news_container).findViewById(R.id.recycler_news_list);
            HomeTabHost.waitFor(() -> rows.getChildCount() > 0);
            assertTrue(rows.getHeight() > 0);
            assertTrue(rows.getChildAt(0).getHeight() > 0);
        }
    }

    @Test
    public void theBrowserPlaceGivesTheTabWithUserSitesCategoriesHotWordPagesAndWeather() throws Exception {
        Fragment tab = host.launch(HomeTabHost.BROWSER_PLACE);
        assertTrue(tab instanceof BrowserHomeTabFragment);
        View view = tab.getView();
        RecyclerView sites = view.findViewById(R.id.recycler_user_website);
        // The served sites replace the built-in ones; the add cell closes the grid.
        assertEquals(List.of("百度", "新浪", "凤凰", "腾讯", "唯品会", "优酷", "+"),
                titles(((UserWebsiteAdapter) sites.getAdapter()).getItems()));
        RecyclerView categories = view.findViewById(R.id.recycler_web_category);
        // Two categories are listed, the first showing its title in brackets.
        assertEquals(2, categories.getAdapter().getItemCount());
        assertEquals("[新闻]", ((TextView) categories.getChildAt(0).findViewById(R.id.tv_category_title)).getText().toString());
        // Eight hot words, six a page.
        assertEquals(2, ((ViewPager) view.findViewById(R.id.view_pager1)).getAdapter().getCount());
        assertEquals("22°", ((TextView) view.findViewById(R.id.text_view5)).getText().toString());

        // Its view made again, as on coming back to the tab, still shows the sites.
        tab.getParentFragmentManager().beginTransaction().detach(tab).commitNow();
        tab.getParentFragmentManager().beginTransaction().attach(tab).commitNow();
        HomeTabHost.settle();
        RecyclerView again = tab.getView().findViewById(R.id.recycler_user_website);
        assertEquals(7, again.getAdapter().getItemCount());
    }

    @Test
    public void theBuiltInSitesAreSeededAndOnlyANewServedVersionReplacesThem() throws Exception {
        // The server's list has version 1: with that version stored, the seeded sites stay.
        KvStore.putInt("cache_key_user_website_version", 1);
        host.launch(HomeTabHost.BROWSER_PLACE);
        List<WebsiteEntity> seeded = WebSiteDatabase.Companion.getInstance().getWebsiteDao().getAll();
        // Eleven built-in sites are stored, in a fixed order from the first to the last asserted.
        assertEquals(11, seeded.size());
        assertEquals("百度", seeded.get(0).title);
        assertEquals("优酷", seeded.get(10).title);
        // The list the app posted was the seeded one.
        assertTrue(host.server.received("/browser/v3/index_website").get(0).form.containsKey("data"));

        // Dropping the stored version to 0, below the served 1, makes a reload replace the table
        // with the six served sites and store version 1.
        KvStore.putInt("cache_key_user_website_version", 0);
        WebSiteCacheUpdater.INSTANCE.loadWebsites(null);
        // Waits for the reload to finish writing its six rows.
        HomeTabHost.waitFor(() -> WebSiteDatabase.Companion.getInstance().getWebsiteDao().getAll().size() == 6);
        assertEquals(List.of("百度", "新浪", "凤凰", "腾讯", "唯品会", "优酷"),
                titles(WebSiteDatabase.Companion.getInstance().getWebsiteDao().getAll()));
        assertEquals(1, KvStore.getIntWithDefault("cache_key_user_website_version", 0));
    }

    @Test
    public void aSiteTapOpensTheSiteInTheCurrentWindow() throws Exception {
        Fragment tab = host.launch(HomeTabHost.BROWSER_PLACE);
        RecyclerView sites = tab.getView().findViewById(R.id.recycler_user_website);
        // Child 1 is the second served site. Tapping it makes the current window show a web page
        // fragment carrying that site's URL as arg_url.
        sites.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = host.activity.currentWindow().navigator.currentFragment;
        assertTrue(page instanceof WebPageFragmentTemp);
        assertEquals("https://sina.cn/", page.getArguments().getString("arg_url"));
    }

    @Test
    public void theMarkerCollapsesAndExpandsTheHeaderAndItsStateIsPosted() throws Exception {
        HomeTabFragment home = (HomeTabFragment) host.launch(HomeTabHost.NEWS_PLACE);
        List<Integer> codes = new ArrayList<>();
        // Collects every StatusCode posted on the bus while the header is toggled.
        RxBus.getInstance().subscribe(this, StatusCode.class, status -> codes.add(status.code));
        assertTrue(home.headerBehavior.isExpanded());

        // Each Marker toggles the header. A second of looper time lets the collapse finish,
        // leaving the header moved up with negative translation, and the next Marker brings it
        // back to 0.
        RxBus.getInstance().post(new Marker());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(home.headerBehavior.isExpanded());
        assertTrue(home.headerLayout.getTranslationY() < 0);

        RxBus.getInstance().post(new Marker());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(home.headerBehavior.isExpanded());
        assertEquals(0f, home.headerLayout.getTranslationY(), 0f);
        // Home tabs left over from earlier tests in this JVM hear the Marker too; the order counts.
        assertEquals(List.of(StatusCode.CODE_SUCCESS, StatusCode.CODE_ERROR), codes.stream().distinct().collect(Collectors.toList()));
        // Unsubscribes so later tests' posts no longer reach this list.
        RxBus.getInstance().unregister(this);
    }
}
