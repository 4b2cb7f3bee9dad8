/*
 * Runs the bridge end to end under Robolectric. Each test opens a page through WebPageController
 * and invokes the bridge object's call method by reflection, as page JavaScript would. It then
 * waits for the callback script that is evaluated back into the WebView. setUp starts a
 * LocalServer and points ApiHost at it through a system property, so pages at the server's base
 * URL are the app's own and x.request calls reach that server. The tests cover storage, app info,
 * screenshots, permissions, dialing, HTTP requests and their failures, the codes for unknown
 * methods and bad params, and refusal for other sites.
 */
package app.bridge.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.bytedance.sdk.bytebridge.web.WebJsBridge;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Method;

import app.network.ApiHost;
import app.web.view.WebPageController;
import kotlin.Unit;
import stubs.server.LocalServer;

/**
 * A page in the web page's WebView calls the bridge methods through the bridge object the host
 * puts on it, and reads the answers its callback gets.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageBridgeTest {

    private LocalServer server;
    private Activity activity;
    /**
     * Counts up across calls so each call gets a distinct callback id, which call then matches in
     * the evaluated script.
     */
    private int callbackIds;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start(0);
        // Set before any page is built, so code that reads ApiHost sees the server's URL.
        System.setProperty(ApiHost.PROPERTY, server.getBaseUrl());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Cleared so the next test starts without the property pointing at this stopped server.
        System.clearProperty(ApiHost.PROPERTY);
        server.stop();
    }

    /** The page as the web page opens it, with the bridge on its WebView. */
    private WebView page(String url) {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        WebPageController controller = new WebPageController(activity, url, () -> container,
                u -> Unit.INSTANCE, t -> Unit.INSTANCE, () -> Unit.INSTANCE, () -> Unit.INSTANCE,
                () -> Unit.INSTANCE);
        WebView webView = controller.getWebView();
        // Attaches the bridge only when none is already registered under the bridge's JS name, so
        // a page never gets two.
        if (shadowOf(webView).getJavascriptInterface(WebJsBridge.getJsObjectName()) == null) {
            WebPageBridge.attach(webView);
        }
        // Runs queued main-thread work, such as the page load, before the WebView is used.
        shadowOf(Looper.getMainLooper()).idle();
        return webView;
    }

    private WebView ownPage() {
        return page(server.getBaseUrl() + "h5/page.html");
    }

    /** window.bytebridge.call(name, params, id) as the page's JS makes it; the callback's result. */
    private JSONObject call(WebView webView, String name, String params) throws Exception {
        Object entry = shadowOf(webView).getJavascriptInterface(WebJsBridge.getJsObjectName());
        // Uses reflection because the object is reachable only as a registered JavaScript
        // interface; getMethod finds its public call(name, params, id).
        Method call = entry.getClass().getMethod("call", String.class, String.class, String.class);
        call.setAccessible(true);
        String id = String.valueOf(++callbackIds);
        call.invoke(entry, name, params, id);
        // The answer script reads window.<callback> && window.<callback>("<id>", <json>). Removing
        // this prefix and the closing parenthesis leaves the result JSON.
        String prefix = "window." + WebJsBridge.JS_CALLBACK + " && window." + WebJsBridge.JS_CALLBACK
                + "(" + JSONObject.quote(id) + ", ";
        // Polls for up to ten seconds, idling the main looper every 10 ms, because an answer can
        // arrive after the first idle. Only the last evaluated script is checked.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            String js = shadowOf(webView).getLastEvaluatedJavascript();
            if (js != null && js.startsWith(prefix)) {
                // For example, prefix + {"code":1} + ")" yields {"code":1}.
                return new JSONObject(js.substring(prefix.length(), js.length() - 1));
            }
            Thread.sleep(10);
        }
        fail("no answer to " + name);
        return null;
    }

    @Test
    public void storageKeepsWhatThePageSetsUntilItIsRemoved() throws Exception {
        WebView webView = ownPage();
        // A code of 1 marks success. The stored data is an object holding an array, read back at
        // data.data.n[1] = 2.
        assertEquals(1, call(webView, "x.setStorage", "{\"key\":\"k\",\"data\":{\"n\":[1,2]}}").getInt("code"));
        JSONObject got = call(webView, "x.getStorage", "{\"key\":\"k\"}");
        assertEquals(1, got.getInt("code"));
        assertEquals(2, got.getJSONObject("data").getJSONObject("data").getJSONArray("n").getInt(1));
        assertEquals(1, call(webView, "x.removeStorage", "{\"key\":\"k\"}").getInt("code"));
        // After removal getStorage still answers, but its data has no data field.
        assertFalse(call(webView, "x.getStorage", "{\"key\":\"k\"}").getJSONObject("data").has("data"));
    }

    @Test
    public void appInfoNamesTheAppAndTheDevice() throws Exception {
        JSONObject data = call(ownPage(), "x.getAppInfo", "{}").getJSONObject("data");
        assertEquals(activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString(),
                data.getString("appName"));
        assertEquals("android", data.getString("devicePlatform"));
        assertTrue(data.has("appVersion"));
    }

    @Test
    public void screenshotOfTheScreenIsSavedToAFile() throws Exception {
        JSONObject answer = call(ownPage(), "x.screenshot",
                "{\"format\":\"png\",\"target\":\"screen\",\"returnType\":\"fileURL\"}");
        assertEquals(answer.toString(), 1, answer.getInt("code"));
        File file = new File(answer.getJSONObject("data").getString("path"));
        // The screenshot lands in the activity's cache directory as a non-empty .png file.
        assertEquals(activity.getCacheDir(), file.getParentFile());
        assertTrue(file.getName().endsWith(".png"));
        assertTrue(file.length() > 0);
    }

    @Test
    public void permissionCheckTellsTheCurrentState() throws Exception {
        WebView webView = ownPage();
        String params = "{\"permission\":\"" + Manifest.permission.CAMERA + "\"}";
        // CAMERA starts out not granted, so the first check reports denied; after grantPermissions
        // the same call reports permitted.
        assertEquals("denied", call(webView, "x.checkPermission", params).getJSONObject("data").getString("status"));
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        assertEquals("permitted", call(webView, "x.checkPermission", params).getJSONObject("data").getString("status"));
    }

    @Test
    public void phoneCallOpensTheDialerWithTheNumber() throws Exception {
        assertEquals(1, call(ownPage(), "x.makePhoneCall", "{\"phoneNumber\":\"10086\"}").getInt("code"));
        // ACTION_DIAL opens the dialer with the number filled in instead of placing the call. The
        // test reads the intent that Robolectric recorded.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:10086", dial.getDataString());
    }

    @Test
    public void requestReachesTheServerAndReturnsItsAnswer() throws Exception {
        WebView webView = ownPage();
        // A GET sends its params in the query, so the server sees page as the string "2". The
        // server's own JSON sits at data.data, with statusCode beside it.
        JSONObject got = call(webView, "x.request", "{\"url\":\"" + server.getBaseUrl()
                + "browser/v3/hotword\",\"method\":\"GET\",\"params\":{\"page\":2}}");
        assertEquals(1, got.getInt("code"));
        assertEquals(200, got.getJSONObject("data").getInt("statusCode"));
        assertEquals(LocalServer.CODE_SUCCESS, got.getJSONObject("data").getJSONObject("data").getInt("code"));
        assertEquals("2", server.received("/browser/v3/hotword").get(0).query.get("page"));

        // The lowercase method "post" is accepted. The body arrives as the form field event=open,
        // and the custom header is looked up under x-page.
        JSONObject posted = call(webView, "x.request", "{\"url\":\"" + server.getBaseUrl() + "common/v3/data/report\","
                + "\"method\":\"post\",\"header\":{\"X-Page\":\"h5\"},\"body\":{\"event\":\"open\"}}");
        assertEquals(1, posted.getInt("code"));
        LocalServer.Received report = server.received(LocalServer.REPORT).get(0);
        assertEquals("open", report.form.get("event"));
        assertEquals("h5", report.headers.get("x-page"));
    }

    @Test
    public void requestFailuresCarryTheHttpCode() throws Exception {
        WebView webView = ownPage();
        // A 404 answers with code 0 and errCode 404 under data.data. Once the server is stopped,
        // the same kind of call reports statusCode -408.
        JSONObject missing = call(webView, "x.request", "{\"url\":\"" + server.getBaseUrl() + "nothing\",\"method\":\"GET\"}");
        assertEquals(0, missing.getInt("code"));
        assertEquals(404, missing.getJSONObject("data").getJSONObject("data").getInt("errCode"));
        server.stop();
        JSONObject down = call(webView, "x.request", "{\"url\":\"" + server.getBaseUrl() + "browser/v3/hotword\",\"method\":\"GET\"}");
        assertEquals(-408, down.getJSONObject("data").getInt("statusCode"));
    }

    @Test
    public void unknownMethodsAndBadParametersAreRefused() throws Exception {
        WebView webView = ownPage();
        assertEquals(WebPageBridge.CODE_NOT_FOUND, call(webView, "x.noSuchMethod", "{}").getInt("code"));
        // -3 is returned for a missing key, a null data value, params that are not JSON, and an
        // unsupported method such as PATCH.
        assertEquals(-3, call(webView, "x.getStorage", "{}").getInt("code"));
        assertEquals(-3, call(webView, "x.setStorage", "{\"key\":\"k\",\"data\":null}").getInt("code"));
        assertEquals(-3, call(webView, "x.makePhoneCall", "not json").getInt("code"));
        assertEquals(-3, call(webView, "x.request", "{\"url\":\"" + server.getBaseUrl() + "\",\"method\":\"PATCH\"}").getInt("code"));
    }

    @Test
    public void otherSitesMayNotCallTheAppsMethods() throws Exception {
        // The server's URL appears only in the path, so the page's host is news.example and its
        // calls get CODE_NO_PERMISSION.
        WebView webView = page("https://news.example/" + server.getBaseUrl());
        assertEquals(WebPageBridge.CODE_NO_PERMISSION, call(webView, "x.screenshot", "{}").getInt("code"));
        assertEquals(WebPageBridge.CODE_NO_PERMISSION, call(webView, "x.getStorage", "{\"key\":\"k\"}").getInt("code"));
    }
}
