package com.dorromex.ad.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class YYAdH5ActivityTest {

    /** The agreement's links go to the "/base/h5" route with the page in "url". */
    @Test
    public void theH5RouteShowsThePageItIsGiven() throws InterruptedException {
        ARouter.getInstance().build("/base/h5").withString("url", "http://127.0.0.1:9/agreement.html")
                .navigation(RuntimeEnvironment.getApplication());
        Intent started = null;
        for (int i = 0; i < 50 && started == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        YYAdH5Activity page = Robolectric.buildActivity(YYAdH5Activity.class, started).setup().get();
        assertEquals("http://127.0.0.1:9/agreement.html", page.agentWeb.getWebCreator().getWebView().getUrl());
    }
}
