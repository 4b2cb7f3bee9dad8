package com.fennovel.xsbrowser.browser.tabs.hometab;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.fennovel.xsbrowser.R;
import com.fennovel.xsbrowser.browser.MainActivity;
import com.fennovel.xsbrowser.database.WebSiteDatabase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.ad.config.AdConfigManager;
import app.ad.net.AdNetworkClient;
import app.home.website.WebSiteIconCache;
import app.hotword.HotWordManager;
import app.network.ApiHost;
import app.network2.ApiClient;
import app.sdk.lib.store.MmkvStore;
import app.storage.KvStore;
import stubs.server.LocalServer;

/**
 * The app after its first launch, against the local server: the ad config that the server handed
 * out earlier is cached (so it picks the home tab), the site icons are fetched, and the main
 * Activity is open on its home page.
 */
public class HomeTabHost {
    public static final String NEWS_PLACE = "10013news8H";
    public static final String BROWSER_PLACE = "10013news3X32";

    public final LocalServer server;
    public MainActivity activity;

    public HomeTabHost() throws Exception {
        // The base URL is read back from the started server, so nothing else here depends on which
        // port it got.
        server = LocalServer.start(0);
        // The property is set before the singletons below are dropped, so nothing cached by an
        // earlier test keeps an older host.
        System.setProperty(ApiHost.PROPERTY, server.getBaseUrl());
        ApiClient.instance = null;
        HotWordManager.instance = null;
        // Clears what an earlier test parsed in memory, so this launch works from the stored
        // config alone.
        forgetAdConfig();
        // Room's instance outlives a test's Application.
        WebSiteDatabase.Companion.getInstance().getWebsiteDao().clear();
        // With the first-load flag off the Activity starts as a later launch, which is the state
        // this host models.
        KvStore.putBoolean("cache_key_is_first_load", false);
        // ARouter keeps the Application it was first set up with; routes open from this one.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        // The field is static, so the receiver is null.
        context.set(null, RuntimeEnvironment.getApplication());
    }

    public void stop() throws Exception {
        server.stop();
        System.clearProperty(ApiHost.PROPERTY);
        // Leaves no parsed config and no server URL behind for the next test class.
        forgetAdConfig();
    }

    /**
     * Empties both the parsed config and its map by place id; clearing only one would leave the
     * other from an earlier run.
     */
    private static void forgetAdConfig() throws Exception {
        Field config = AdConfigManager.class.getDeclaredField("config");
        config.setAccessible(true);
        config.set(AdConfigManager.INSTANCE, null);
        Field places = AdConfigManager.class.getDeclaredField("placesById");
        places.setAccessible(true);
        ((Map<?, ?>) places.get(AdConfigManager.INSTANCE)).clear();
    }

    /** Opens the main Activity with the cached ad config naming this news place; its home tab. */
    public Fragment launch(String place) throws Exception {
        // One news place with a single ad entry; the place id passed in decides which home tab
        // opens.
        MmkvStore.INSTANCE.putString("sp_key_ad_config", "{\"ad_place_list\":[{\"place_id\":\"" + place
                + "\",\"type\":\"news\",\"ad_list\":[{\"ad_source\":\"baidu\",\"sdk_place_id\":\"1\"}]}]}");
        return open();
    }

    /** Opens the main Activity with the ad config the server hands out cached, as a second start; its home tab. */
    public Fragment launchWithServedAdConfig() throws Exception {
        // Dropped so the fetch builds its service against the local server's URL set in the
        // constructor.
        AdNetworkClient.apiService = null;
        // A one-element array, because the lambda may only capture effectively final locals.
        boolean[] fetched = {false};
        AdConfigManager.INSTANCE.fetchConfig(() -> {
            fetched[0] = true;
            return kotlin.Unit.INSTANCE;
        });
        // waitFor does not fail on timeout; if the fetch never answers, later asserts fail
        // instead.
        waitFor(() -> fetched[0]);
        // Only the stored copy is kept, so the launch reads it back as a second start would.
        forgetAdConfig();
        return open();
    }

    private Fragment open() throws Exception {
        WebSiteIconCache.INSTANCE.refresh();
        // The icons are cached before the Activity exists, so the home page finds them on its
        // first bind.
        waitFor(() -> WebSiteIconCache.INSTANCE.loadCachedIcons() != null);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // Null if nothing is attached in that container.
        return activity.currentWindow().navigator.homeFragment.getChildFragmentManager()
                .findFragmentById(R.id.frame_home_content);
    }

    /**
     * Up to 100 rounds of 30 ms, about 3 s, idling the main looper each round; returns quietly on
     * timeout, so the caller asserts.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lets the network answers arrive and the main thread run what they post. */
    public static void settle() throws InterruptedException {
        // A fixed 15 rounds, about 450 ms, with no condition to end early.
        for (int i = 0; i < 15; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The next Activity started (ARouter starts it from its own thread's hand-off). */
    public static Intent startedActivity() throws InterruptedException {
        Intent started = null;
        // Up to 50 rounds of 20 ms, about 1 s; returns null if nothing was started.
        for (int i = 0; i < 50 && started == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return started;
    }
}
