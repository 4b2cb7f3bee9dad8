/*
 * Builds the main activity under Robolectric with two ad configurations and checks the home page's
 * bottom bar. With two content places listed the bar has four cells, and its second and third
 * cells show the video and novel tab fragments with their inner fragments. With an empty config
 * the bar has two cells. Each test sets the config through useAdConfig, builds the activity
 * through open and switches tabs through tap. tearDown puts back an empty config, so the manager's
 * static state carries nothing into later tests.
 */
package com.fennovel.xsbrowser.browser.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.bytedance.novel.channel.NovelSupportFragment;
import com.bytedance.sdk.dp.DPSdk;
import com.fennovel.xsbrowser.browser.MainActivity;
import com.fennovel.xsbrowser.browser.homepage.HomepageFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Map;

import app.ad.config.AdConfigManager;
import app.sdk.lib.store.MmkvStore;
import app.storage.KvStore;

/** The bottom bar's video and novel tabs, switched on by their ad places. */
@RunWith(RobolectricTestRunner.class)
public class ContentTabsTest {

    /**
     * Clears both the manager's current config and its static placesById map by reflection, then
     * stores the JSON under the key the manager reads, so the next activity built takes its places
     * from this JSON.
     */
    private static void useAdConfig(String json) throws Exception {
        AdConfigManager.INSTANCE.setConfig(null);
        Field places = AdConfigManager.class.getDeclaredField("placesById");
        places.setAccessible(true);
        ((Map<?, ?>) places.get(null)).clear();
        MmkvStore.INSTANCE.putString("sp_key_ad_config", json);
    }

    private static HomepageFragment open() {
        // Marks the first load as done before the activity is built, so startup leaves its
        // first-load path and opens on the home page.
        KvStore.putBoolean("cache_key_is_first_load", false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs what setup posted to the main looper, so the home fragment and its bar are in place
        // when it is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.currentWindow().navigator.homeFragment;
    }

    private static void tap(HomepageFragment home, int index) {
        home.bottomNavigationBar.getChildAt(index).performClick();
        // Lets the tab switch that the click posted run before the caller reads the current
        // fragment.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() throws Exception {
        useAdConfig("{}");
    }

    @Test
    public void videoAndNovelTabsShowTheirFragmentsWhenSwitchedOn() throws Exception {
        useAdConfig("{\"ad_place_list\":[{\"place_id\":\"10013contentvideoD8WV\"},"
                + "{\"place_id\":\"10013contentvideo35L3\"}]}");
        HomepageFragment home = open();
        // Two listed places add two cells to the two that the empty config leaves.
        assertEquals(4, home.bottomNavigationBar.getChildCount());

        tap(home, 1);
        TTVideoTabFragment video = (TTVideoTabFragment) home.mPresenter.tabManager.currentFragment;
        assertTrue(video.isVisible());
        assertTrue(video.fragment instanceof DPSdk.TextFragment);
        assertTrue(video.fragment.isVisible());
        assertTrue(((ViewGroup) video.requireView()).getChildCount() > 0);

        tap(home, 2);
        TTNovelTabFragment novel = (TTNovelTabFragment) home.mPresenter.tabManager.currentFragment;
        assertTrue(novel.isVisible());
        assertTrue(novel.fragment instanceof NovelSupportFragment);
        assertTrue(novel.fragment.isVisible());
        // Showing the novel tab hides the video tab; both are never visible at once.
        assertFalse(video.isVisible());
    }

    @Test
    public void withTheirPlacesOffTheBarHoldsOnlyHomeAndMenu() throws Exception {
        useAdConfig("{}");
        assertEquals(2, open().bottomNavigationBar.getChildCount());
    }
}
