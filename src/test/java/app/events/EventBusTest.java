/*
 * Checks that EventBus.publish evaluates a byteBridgeEvent script only in WebViews subscribed to
 * that event's name. The test gives a WebView a bridge and registers a Subscriber for
 * nightModeChanged directly in the bus's subscriber map. It then publishes an unrelated event
 * followed by the subscribed one, idling the main looper after each so any posted script runs.
 */
package app.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CopyOnWriteArrayList;

import app.bridge.web.WebPageBridge;
import sdk.web.bridge.core.BridgeParams;

@RunWith(RobolectricTestRunner.class)
public class EventBusTest {

    @Test
    public void publishedEventsReachTheSubscribedPagesOnly() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView webView = new WebView(activity);
        Subscriber subscriber = new Subscriber();
        subscriber.setWebView(webView);
        subscriber.setHandler(WebPageBridge.attach(webView));
        subscriber.setEventName("nightModeChanged");
        // Written into the shared map directly, and cleared at the end so later tests start with
        // no subscribers.
        EventBus.INSTANCE.getSubscribers().put("nightModeChanged", new CopyOnWriteArrayList<>(new Subscriber[]{subscriber}));

        EventBus.publish(new Event("pageShared", System.currentTimeMillis(), null));
        shadowOf(Looper.getMainLooper()).idle();
        // Null means no script at all reached the WebView for pageShared.
        assertNull(shadowOf(webView).getLastEvaluatedJavascript());

        EventBus.publish(new Event("nightModeChanged", System.currentTimeMillis(),
                new BridgeParams(new JSONObject().put("on", true))));
        shadowOf(Looper.getMainLooper()).idle();
        // The params follow the quoted event name as their JSON text.
        assertEquals("window.byteBridgeEvent && window.byteBridgeEvent(\"nightModeChanged\", {\"on\":true})",
                shadowOf(webView).getLastEvaluatedJavascript());
        EventBus.INSTANCE.getSubscribers().clear();
    }
}
