/*
 * Checks the two agreement links in the first-launch dialog. A local server stands in for the API
 * host, and MainActivity is launched so that its agreement dialog shows. Each link span is
 * clicked, and the test waits for the routed intent and builds YYAdH5Activity from it. It then
 * checks that the web view's URL points at the server and that fetching that URL returns a page
 * whose title names the agreement. The server and the host property are always undone in the
 * finally block, whatever happened.
 */
package com.dorromex.ad.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.dorromex.baselib.R;
import com.fennovel.xsbrowser.browser.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.network.ApiHost;
import stubs.server.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class YYAdH5ActivityTest {

    /**
     * The first launch's agreement links go to the "/base/h5" route with the page in "url": the
     * user agreement and the privacy policy, which the server serves.
     */
    @Test
    public void theAgreementLinksShowTheAgreementAndPrivacyPagesTheServerServes() throws Exception {
        LocalServer server = LocalServer.start(0);
        // The API host is read from this system property, so the app's requests go to the local
        // server rather than a real host.
        System.setProperty(ApiHost.PROPERTY, server.getBaseUrl());
        // ARouter keeps the context of the first test's Application; routes without one start there.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        // The field is static, so set takes null as its target. It is pointed at this test's
        // Application so that the routed start lands where shadowOf(application) can see it.
        context.set(null, RuntimeEnvironment.getApplication());
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
            Spanned spanned = (Spanned) text.getText();
            // substring(1, 5) later strips the leading bracket and keeps the four characters
            // inside, so "《用户协议》" becomes "用户协议", which is matched against the page title.
            for (String title : new String[]{"《用户协议》", "《隐私政策》"}) {
                int at = spanned.toString().indexOf(title);
                // The range at..at+1 picks the spans covering the title's first character. The
                // first ClickableSpan found is clicked as if the user tapped the link.
                spanned.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(text);
                Intent started = null;
                // Polls for up to about a second, in 50 rounds of 20 ms, idling the main looper
                // each round. The route can post the activity start from another thread, so it may
                // not be recorded immediately.
                for (int i = 0; i < 50 && started == null; i++) {
                    Thread.sleep(20);
                    shadowOf(Looper.getMainLooper()).idle();
                    started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                }
                // Building the activity from the routed intent gives it the route's extras,
                // including the page address in "url".
                YYAdH5Activity page = Robolectric.buildActivity(YYAdH5Activity.class, started).setup().get();
                String url = page.agentWeb.getWebCreator().getWebView().getUrl();
                assertTrue(url, url.startsWith(server.getBaseUrl()));
                // A real HTTP request to the local server, made outside the emulated web view,
                // which confirms the page exists.
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                assertEquals(200, connection.getResponseCode());
                String html = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
                assertTrue(html.contains("<title>" + title.substring(1, 5) + "</title>"));
            }
        } finally {
            // The property is cleared so that later tests do not send requests to a server that
            // has stopped.
            server.stop();
            System.clearProperty(ApiHost.PROPERTY);
        }
    }
}
