/*
 * Runs the server-backed jobs against a LocalServer started fresh for each test. The API host
 * system property points at that server, and the cached client and hot-word singletons are
 * cleared, so each test starts without them. Each test triggers a job, then polls with waitFor
 * while draining the main looper until the result appears. It then asserts on the app's state or
 * on the requests the server recorded. The last test checks that hot words and site icons fetched
 * once survive a later failed fetch.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.fennovel.xsbrowser.R;
import com.fennovel.xsbrowser.browser.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.BooleanSupplier;

import app.home.website.WebSiteIconCache;
import app.hotword.HotWordManager;
import app.network2.ApiClient;
import app.statistic.StatEvent;
import app.statistic.StatUploader;
import stubs.server.LocalServer;

/** The jobs that read from or post to the app's server, against its local stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ServerJobsTest {
    private LocalServer server;

    @Before
    public void startServer() throws Exception {
        server = LocalServer.start(0);
        System.setProperty(ApiHost.PROPERTY, server.getBaseUrl());
        // Nulled so that a client or manager left by an earlier test, built against an earlier
        // server's address, is not reused here.
        ApiClient.instance = null;
        RetrofitClient.instance = null;
        HotWordManager.instance = null;
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(ApiHost.PROPERTY);
    }

    /**
     * Polls up to 100 times, 30 ms apart, idling the main looper each round so posted callbacks
     * run; on timeout it returns quietly after about 3 s and leaves the failure to the caller's
     * assertions.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void agreeingFetchesSiteIconsAndTheHomePageLoopsTheServersHotWords() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first launch shows a dialog, and confirming it is what lets the icon and hot-word
        // fetches run.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> HotWordManager.getInstance().words != null && WebSiteIconCache.INSTANCE.loadCachedIcons() != null);

        assertEquals("今日天气", HotWordManager.getInstance().words.get(0).getWord());
        TextView word = activity.findViewById(R.id.tv_word);
        assertEquals("今日天气", word.getText().toString());
        assertEquals("百度", WebSiteIconCache.INSTANCE.loadCachedIcons().get(0).getTitle());
    }

    @Test
    public void aStatisticEventIsPostedToTheServer() throws Exception {
        StatUploader.upload(new StatEvent().setName("tab_menu_click"));
        waitFor(() -> !server.received(LocalServer.REPORT).isEmpty());
        List<LocalServer.Received> posts = server.received(LocalServer.REPORT);
        // Exactly one request reached the report path for the single event.
        assertEquals(1, posts.size());
        assertEquals("POST", posts.get(0).method);
        // The common fields ride on the query; the event itself is in the (encrypted) data field.
        assertTrue(posts.get(0).form.containsKey("data"));
    }

    @Test
    public void withTheServerDownWhatWasFetchedBeforeStays() throws Exception {
        // A one-element array, because the lambda can only capture an effectively final local.
        boolean[] called = {false};
        HotWordManager.getInstance().loadHotWords(() -> called[0] = true);
        waitFor(() -> called[0]);
        assertTrue(called[0]);
        WebSiteIconCache.INSTANCE.refresh();
        waitFor(() -> WebSiteIconCache.INSTANCE.loadCachedIcons() != null);
        assertNotNull(WebSiteIconCache.INSTANCE.loadCachedIcons());

        server.stop();
        called[0] = false;
        HotWordManager.getInstance().loadHotWords(() -> called[0] = true);
        WebSiteIconCache.INSTANCE.refresh();
        // Never true, so it runs all 100 rounds, about 3 s, giving the failing requests time to
        // finish before the checks that nothing changed.
        waitFor(() -> false);
        // With the server gone the hot-word callback is never called, and the words and icons from
        // the first fetch remain.
        assertFalse(called[0]);
        assertEquals("今日天气", HotWordManager.getInstance().words.get(0).getWord());
        assertEquals("百度", WebSiteIconCache.INSTANCE.loadCachedIcons().get(0).getTitle());
    }
}
