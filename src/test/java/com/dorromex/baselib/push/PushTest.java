/*
 * Covers the push side of the app. The first test launches MainActivity past the agreement and
 * then starts the notification landing activity with a JPush extra carrying a page URL. The
 * landing activity must finish, and the browser's current window must show a web page; an intent
 * without the extra must also just finish. The second test calls the push receiver's callbacks
 * directly and collects actions from the RxBus Event stream. It expects the registration id to be
 * stored in KvStore and exactly one "push_arrived" event.
 */
package com.dorromex.baselib.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.fennovel.xsbrowser.browser.MainActivity;
import com.fennovel.xsbrowser.browser.web.WebPageFragmentTemp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.storage.KvStore;
import cn.jpush.android.api.NotificationMessage;
import lib.app.base.event.Event;
import lib.base.core.bus.RxBus;

/** Push: the receiver's registration and arrival events, and a tapped notification's landing page. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void aTappedNotificationOpensItsPageInTheBrowserAndTheLandingPageCloses() {
        // With the first-load flag false, MainActivity opens the home page instead of the
        // agreement dialog, so it can receive the URL.
        KvStore.putBoolean("cache_key_is_first_load", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // "n_extras" is itself a JSON string nested inside the outer JSON, hence the doubly
        // escaped quotes. Its "url" is the page the browser should open.
        Intent intent = new Intent().putExtra("JMessageExtra",
                "{\"msg_id\":\"7\",\"rom_type\":2,\"n_title\":\"新闻\",\"n_extras\":\"{\\\"url\\\":\\\"http://127.0.0.1:9/news.html\\\"}\"}");
        JPushClickReceiverActivity landing = Robolectric.buildActivity(JPushClickReceiverActivity.class, intent).setup().get();
        // Lets the work the landing activity posts to the main thread reach MainActivity before
        // anything is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(landing.isFinishing());
        Fragment page = main.currentWindow().navigator.currentFragment;
        assertTrue(page instanceof WebPageFragmentTemp);

        // With no extras at all there is no page to open, yet the landing activity still has to
        // close.
        JPushClickReceiverActivity empty = Robolectric.buildActivity(JPushClickReceiverActivity.class, new Intent()).setup().get();
        assertTrue(empty.isFinishing());
    }

    @Test
    public void theReceiverKeepsTheRegistrationIdAndPostsArrivals() {
        Context context = RuntimeEnvironment.getApplication();
        JPushCustomMessageReceiver receiver = new JPushCustomMessageReceiver();
        List<String> actions = new ArrayList<>();
        // The subscription is keyed by this test instance so that unregister(this) below removes
        // exactly it. That way, no later event can reach the list after the calls.
        RxBus.getInstance().subscribe(this, Event.class, event -> actions.add(event.getAction()));

        receiver.onRegister(context, "reg-1");
        receiver.onNotifyMessageArrived(context, new NotificationMessage());
        receiver.onMultiActionClicked(context, new Intent());
        RxBus.getInstance().unregister(this);

        assertEquals("reg-1", KvStore.getString("sp_key_push_registration_id"));
        // Three callbacks are made, but only the arrival posts an Event. Registration only stores
        // its id, and the multi-action click adds nothing.
        assertEquals(1, actions.size());
        assertEquals("push_arrived", actions.get(0));
    }
}
