/*
 * Runs the Douyin product list against a local server. The first load fills both the list and the
 * grid with four products, and a tap opens a product's page in the ad web page. A pull-up appends
 * the next two products, and a pull-up after the last page sends no request. The before and after
 * methods start the server, point the API host property at it and clear DouYinApi's cached api on
 * both sides, so each test builds one with the current url. waitFor polls the main looper, and
 * pullUp calls the layout's load-more listener directly.
 */
package com.lanberia.library.ad.adapi.douyin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanberia.library.ad.R;
import com.lanberia.library.ad.adapi.douyin.adapter.DouYinCpsListAdapter;
import com.lanberia.library.ad.webview.AdWebViewActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.ad.lib.core.net.DouYinApi;
import app.network.ApiHost;
import stubs.server.LocalServer;

/** The Douyin product list pages through the products of the server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DouYinCpsListActivityTest {
    /**
     * Started on port 0 so the system picks a free port; getBaseUrl gives the address that was
     * chosen.
     */
    private LocalServer server;

    @Before
    public void startServer() throws Exception {
        server = LocalServer.start(0);
        System.setProperty(ApiHost.PROPERTY, server.getBaseUrl());
        // Clearing the cached api makes the next call build one from the property just set.
        DouYinApi.setApi(null);
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(ApiHost.PROPERTY);
        DouYinApi.setApi(null);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 60 rounds of a 30 ms sleep and half a second of looper time, ending early once the
        // condition holds. Running out does not fail by itself; the asserts that follow do.
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    /** What the refresh layout does when the list is pulled up at its end. */
    private static void pullUp(SmartRefreshLayout refresh) throws Exception {
        // The listener is private, so it is read by reflection and called at once, without the
        // layout's gesture or animation.
        Field listener = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        listener.setAccessible(true);
        ((OnLoadMoreListener) listener.get(refresh)).onLoadMore(refresh);
    }

    @Test
    public void theListLoadsPageByPageAndStopsAfterTheLast() throws Exception {
        DouYinCpsListActivity activity = Robolectric.buildActivity(DouYinCpsListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_list);
        RecyclerView grid = activity.findViewById(R.id.recycler_gird);
        SmartRefreshLayout refresh = activity.findViewById(R.id.refresh_layout);
        waitFor(() -> list.getAdapter().getItemCount() == 4 && grid.getAdapter().getItemCount() == 4);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(4, grid.getAdapter().getItemCount());

        // A product opens its detail page in the ad web page.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 800);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AdWebViewActivity.class.getName(), opened.getComponent().getClassName());
        // The detail url is the server's base url plus the product's static path.
        assertEquals(server.getBaseUrl() + "static/douyin/p1001.html", opened.getStringExtra("arg_url"));
        // Building the web activity from this intent checks that it starts with it.
        Robolectric.buildActivity(AdWebViewActivity.class, opened).setup();

        // The app's cipher is blanked, so the server is told what the cursor it sent reads as.
        server.readDataAs(LocalServer.DOUYIN_LIST, "{\"next_data\":\"4\"}");
        pullUp(refresh);
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        assertEquals(6, list.getAdapter().getItemCount());
        // Index 5, the sixth item, comes from the second page.
        assertEquals("手冲咖啡滤杯套装", ((DouYinCpsListAdapter) list.getAdapter()).getItem(5).getTitle());

        // The last page carried no cursor: another load-more asks for nothing and adds nothing.
        pullUp(refresh);
        // A condition that never holds makes waitFor run all 60 rounds, so any late request has
        // time to arrive before the counts are checked.
        waitFor(() -> false);
        assertEquals(6, list.getAdapter().getItemCount());
        // Two requests, for the first and second pages; the last pull-up asked for nothing.
        assertEquals(2, server.received(LocalServer.DOUYIN_LIST).size());
    }
}
