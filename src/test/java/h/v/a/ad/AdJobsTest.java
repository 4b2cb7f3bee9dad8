/*
 * Runs the app's ad flows under Robolectric against a LocalServer that is started for each test on
 * a free port and reached through the ApiHost system property. Most tests fetch the ad config,
 * then launch MainActivity or drive AdController, AdResumeController or StatManager. They then
 * advance the main looper and check one of four things: listener events, views found in the
 * window, parsed stat logs, or the requests the server received. Setup and teardown reset shared
 * static state so that one test's leftovers can't reach the next: the cached API service, pending
 * stat events, the config and its place map.
 */
package h.v.a.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fennovel.xsbrowser.R;
import com.fennovel.xsbrowser.browser.MainActivity;
import com.lanberia.library.ad.adsdk.operation.templateview.OperationBigPicView;
import com.tencent.mmkv.MMKV;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.BaseApp;
import app.ad.AdSdkConfig;
import app.ad.config.AdConfigManager;
import app.ad.config.AdSdkContext;
import app.ad.dialog.AdFullScreenDialog;
import app.ad.listener.AdDisplayListener;
import app.ad.listener.AdEventListener;
import app.ad.listener.AdStatusListener;
import app.ad.net.AdNetworkClient;
import app.ad.resume.AdResumeController;
import app.login.UserManager;
import app.network.ApiHost;
import app.network.RetrofitClient;
import app.sdk.lib.ad.stat.StatEvent;
import app.sdk.lib.ad.stat.StatManager;
import app.sdk.lib.store.MmkvStore;
import app.storage.KvStore;
import stubs.server.LocalServer;

/** The ad jobs against the ad SDK stand-ins (they answer no-fill) and the local server's ad config. */
@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {
    /**
     * Started before each test and stopped after it; tests set VIP flags on it and read back its
     * SMS codes and received requests.
     */
    private LocalServer server;
    /**
     * Callback names in arrival order, written by the listener factories below. JUnit creates a
     * new test object per method, so this list starts empty in each test, and tests assert its
     * whole content, e.g. "[show, dismiss]".
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server take any free port, so its base URL has to be published through
        // the property on the next line.
        server = LocalServer.start(0);
        System.setProperty(ApiHost.PROPERTY, server.getBaseUrl());
        // The service is static, so it is reset both here and after each test.
        AdNetworkClient.apiService = null;
        // A batch left by an earlier test lost its timer with that test's looper.
        java.lang.reflect.Field pending = StatManager.class.getDeclaredField("pendingEvents");
        // pendingEvents is private and static, hence reflection; get(null) reads a static field
        // with no instance.
        pending.setAccessible(true);
        ((List<?>) pending.get(null)).clear();
    }

    @After
    public void stopServer() throws Exception {
        // Undoes every global this class touches, since statics outlive the test object that set
        // them.
        server.stop();
        System.clearProperty(ApiHost.PROPERTY);
        AdNetworkClient.apiService = null;
        AdConfigManager.INSTANCE.setConfig(null);
        // The place map is private and static; it is cleared by reflection on top of
        // setConfig(null).
        java.lang.reflect.Field places = AdConfigManager.class.getDeclaredField("placesById");
        places.setAccessible(true);
        ((Map<?, ?>) places.get(null)).clear();
    }

    /**
     * Polls up to 100 times, each round sleeping 30 ms and then draining the main looper, so
     * replies that background threads post to the main thread get delivered. It gives up after
     * about 3 s without failing, which leaves the check to the caller.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Repeats idle() 20 times without sleeping or advancing the clock, so only tasks already due
     * run; delayed work needs idleFor.
     */
    private static void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * The Kotlin callback must return Unit.INSTANCE from Java, and the one-element array lets the
     * lambda set a flag this method can read. The assert fails the test if the callback hasn't run
     * within waitFor's roughly 3 s.
     */
    private void fetchConfig() throws InterruptedException {
        boolean[] done = {false};
        AdConfigManager.INSTANCE.fetchConfig(() -> {
            done[0] = true;
            return kotlin.Unit.INSTANCE;
        });
        waitFor(() -> done[0]);
        assertTrue(done[0]);
    }

    private MainActivity launchAgreed() {
        // Without this flag the launch shows the agreement dialog, which the first test clicks
        // through.
        KvStore.putBoolean("cache_key_is_first_load", false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return activity;
    }

    /**
     * Minimal request: a place id plus the container for slots drawn inline; interstitial calls
     * pass null.
     */
    private static AdConfig config(String placeId, ViewGroup container) {
        AdConfig config = new AdConfig();
        config.setPlaceId(placeId);
        config.setContainer(container);
        return config;
    }

    /**
     * Failures keep only their code, so assertions compare strings such as "fail -1001".
     */
    private AdEventListener splashListener() {
        return new AdEventListener() {
            @Override public void onAdShow() { events.add("show"); }
            @Override public void onAdClicked() { events.add("click"); }
            @Override public void onAdDismiss() { events.add("dismiss"); }
            @Override public void onAdFailed(int code, String msg) { events.add("fail " + code); }
        };
    }

    private AdDisplayListener displayListener() {
        return new AdDisplayListener() {
            @Override public void onAdShow() { events.add("show"); }
            @Override public void onAdDismiss() { events.add("dismiss"); }
            @Override public void onAdFailed(int code, String msg) { events.add("fail " + code); }
        };
    }

    /**
     * Depth-first, pre-order search that returns the first view of the type, subclasses included
     * through isInstance, or null if the tree has none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void agreeingAtStartFetchesTheAdConfigAndItsPlacesAreKnown() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No first-load flag is set here, so the agreement dialog is up, and confirming it is what
        // starts the config fetch in this test.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> AdConfigManager.INSTANCE.hasPlace("10013template96C2"));

        assertTrue(AdConfigManager.INSTANCE.hasPlace("10013template96C2"));
        // The served config gives the table place a 30 s interval, which the interstitial test's
        // 31 s backdating depends on.
        assertEquals(30, AdConfigManager.INSTANCE.findPlace("10013table").getIntervalTime());
        assertTrue(AdConfigManager.INSTANCE.hasPlace("10013news8H"));
        // The fetched config is also persisted under sp_key_ad_config.
        assertNotNull(MmkvStore.INSTANCE.getString("sp_key_ad_config", null));
        assertEquals("local-csj", AdSdkContext.INSTANCE.getCsjAppId());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theHomeTabSlotTriesSourcesByPriorityAndFallsThroughNoFillToTheOperationAd() throws Exception {
        fetchConfig();
        // With debug logcat mode on, stat reports also go to the "Statistic" log tag that this
        // test parses; clearing the log keeps only this launch's entries.
        MMKV.defaultMMKV().encode("cache_key_debug_logcat_mode", true);
        ShadowLog.clear();
        MainActivity activity = launchAgreed();
        // Three seconds of clock let the home tab slot load and run through its sources.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        OperationBigPicView ad = find(activity.getWindow().getDecorView(), OperationBigPicView.class);
        assertNotNull(ad);
        assertTrue(ad.isShown());
        List<String> loads = new ArrayList<>();
        // Each message is a JSON report whose data array holds events with a name and
        // params.ad_type; only template load and success events are kept, in order.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Statistic")) {
            JSONArray data = new JSONObject(item.msg).getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                JSONObject event = data.getJSONObject(i);
                if (event.getString("event").matches("template_ad_(load|success)")) {
                    loads.add(event.getString("event") + " " + event.getJSONObject("params").getString("ad_type"));
                }
            }
        }
        // Five sources each get a load with no success before the operation source loads and
        // succeeds.
        assertEquals("[template_ad_load csj, template_ad_load ks, template_ad_load baidu, template_ad_load gdt,"
                + " template_ad_load huawei, template_ad_load operation, template_ad_success operation]",
                loads.toString());

        ad.performClick();
        // The click starts an ACTION_VIEW intent for the operation URL, read back from the shadow
        // application.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://www.example.com/operation", opened.getDataString());
    }

    @Test
    public void aSplashWhoseSourcesAllNoFillFailsOnceAndLeavesTheHomePage() throws Exception {
        fetchConfig();
        MainActivity activity = launchAgreed();
        FrameLayout container = new FrameLayout(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(container);

        // Every source answers no fill, so exactly one fail event arrives.
        new AdController().showSplashAd(activity, config("10013splash", container), splashListener());
        settle();
        assertEquals(1, events.size());
        assertTrue(events.get(0).startsWith("fail"));

        // Sixteen more seconds of clock prove that no late callback arrives and that the home
        // fragment stays visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertEquals(1, events.size());
        assertFalse(activity.isFinishing());
        assertTrue(activity.currentWindow().navigator.homeFragment.isVisible());
    }

    @Test
    public void anIntervalInterstitialShowsOnceWithinItsIntervalAndAgainAfterIt() throws Exception {
        fetchConfig();
        MainActivity activity = launchAgreed();
        AdController controller = new AdController();

        // First call within no prior show: the full-screen dialog appears and reports show.
        controller.showIntervalInterstitialAd(activity, "home", config("10013table", null), displayListener());
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AdFullScreenDialog);
        assertEquals(Collections.singletonList("show"), events);
        dialog.findViewById(R.id.img_close).performClick();
        assertEquals("[show, dismiss]", events.toString());

        // A second call at once falls inside the 30 s interval, so nothing shows and no callback
        // fires.
        controller.showIntervalInterstitialAd(activity, "home", config("10013table", null), displayListener());
        settle();
        assertEquals("[show, dismiss]", events.toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The last show time is kept per scene under the prefix plus the scene name. Backdating it
        // by 31 s, just past the 30 s interval, lets the third call show again.
        MmkvStore.INSTANCE.putLong("cache_key_table_ad_show_time" + "home", System.currentTimeMillis() - 31_000L);
        controller.showIntervalInterstitialAd(activity, "home", config("10013table", null), displayListener());
        settle();
        assertEquals("[show, dismiss, show]", events.toString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theVipGateRefusesSplashAndInterstitialAndHidesTemplateSlots() throws Exception {
        fetchConfig();
        MainActivity activity = launchAgreed();
        AdSdkConfig vip = new AdSdkConfig();
        // Per the test's name, true as the third SdkInfo argument is the VIP case.
        vip.setSdkInfo(new AdSdkConfig.SdkInfo(null, null, true));
        AdSdkContext.INSTANCE.setAdSdkConfig(vip);
        try {
            AdController controller = new AdController();
            FrameLayout container = new FrameLayout(activity);
            controller.showSplashAd(activity, config("10013splash", container), splashListener());
            controller.showInterstitialAd(activity, "home", config("10013table", null), displayListener(), () -> kotlin.Unit.INSTANCE);
            controller.loadAd(activity, config("10013template96C2", container), new AdStatusListener() {
                @Override public void onAdShow() { events.add("show"); }
                @Override public void onAdDismiss() { events.add("dismiss"); }
                @Override public void onAdFailed(int code, String msg) { events.add("fail " + code); }
            });
            settle();
            // Splash and interstitial each fail with -1001, while the template slot reports
            // dismiss instead and its container ends up hidden and empty.
            assertEquals("[fail -1001, fail -1001, dismiss]", events.toString());
            assertEquals(View.GONE, container.getVisibility());
            assertEquals(0, container.getChildCount());
        } finally {
            // Done in finally so that a failed assert can't leave later tests running with the VIP
            // config.
            AdSdkContext.INSTANCE.setAdSdkConfig(null);
        }
    }

    @Test
    public void aVipUserLoggedInBySmsGetsNoHomeTabAdAndAfterLogoutTheAdIsBack() throws Exception {
        KvStore.putBoolean("cache_key_is_first_load", false);
        // Drops the cached user and HTTP singletons and reruns initApp before logging in against
        // this test's server.
        UserManager.instance = null;
        RetrofitClient.instance = null;
        BaseApp.getInstance().initApp();
        fetchConfig();
        String mobile = "13900000002";
        server.setVip(mobile, true);
        server.readDataAs(LocalServer.SEND_SMS, "{\"mobile\":\"" + mobile + "\"}");
        UserManager.getInstance().fetchSmsCode(mobile, () -> { });
        // The server makes up the code; the test reads it back and sends it in the login request.
        waitFor(() -> server.smsCode(mobile) != null);
        String code = server.smsCode(mobile);
        server.readDataAs(LocalServer.SMS_LOGIN, "{\"mobile\":\"" + mobile + "\",\"code\":\"" + code + "\"}");
        UserManager.getInstance().fetchLoginBySms(mobile, code);
        waitFor(() -> UserManager.getInstance().isVip());
        assertTrue(UserManager.getInstance().isVip());

        MainActivity vip = launchAgreed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // While the user is VIP, three seconds of loading put no operation ad in the window.
        assertNull(find(vip.getWindow().getDecorView(), OperationBigPicView.class));

        UserManager.getInstance().logout();
        // A fresh activity after logout gets the ad again.
        MainActivity normal = launchAgreed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(find(normal.getWindow().getDecorView(), OperationBigPicView.class).isShown());
    }

    @Test
    public void theResumeAdAsksToShowOnlyAfterTheAppWasAwayLongerThanItsInterval() throws Exception {
        fetchConfig();
        AdResumeController resume = new AdResumeController();
        resume.setAdPlaceId("10013resume");
        List<Activity> asked = new ArrayList<>();
        resume.register(RuntimeEnvironment.getApplication(), new AdResumeController.Listener() {
            @Override public void onAdShouldShow(Activity activity) { asked.add(activity); }
            @Override public List<String> getExcludedActivities() { return Collections.emptyList(); }
            @Override public void onAppStopped(Activity activity) { }
        });
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();

        // A stop and restart with no time away stays within the interval, so nothing is asked.
        controller.pause().stop();
        controller.restart().resume();
        assertTrue(asked.isEmpty());

        controller.pause().stop();
        // Backdating the leave time by 31 s puts the absence past the place's interval, so the
        // next resume asks once, passing the resumed activity.
        MmkvStore.INSTANCE.putLong("cache_key_leave_app_time", System.currentTimeMillis() - 31_000L);
        controller.restart().resume();
        assertEquals(Collections.singletonList(controller.get()), asked);
    }

    @Test
    public void adStatEventsOfOneWindowArePostedToTheServerInOneReport() throws Exception {
        // Both events wait in the pending batch; nothing is posted until the batch timer fires.
        StatManager.INSTANCE.enqueueEvent(new StatEvent().setEventName("ad_test_one"));
        StatManager.INSTANCE.enqueueEvent(new StatEvent().setEventName("ad_test_two"));
        assertTrue(server.received(LocalServer.AD_REPORT).isEmpty());

        // Two seconds of clock let the timer fire, and the upload then finishes on another thread,
        // hence waitFor.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> !server.received(LocalServer.AD_REPORT).isEmpty());
        // The extra sleep gives any second post time to arrive, so the size check really shows a
        // single report.
        Thread.sleep(200);
        List<LocalServer.Received> posts = server.received(LocalServer.AD_REPORT);
        assertEquals(1, posts.size());
        assertEquals("POST", posts.get(0).method);
        // The batch is in the (encrypted) data field.
        assertTrue(posts.get(0).form.containsKey("data"));
    }
}
