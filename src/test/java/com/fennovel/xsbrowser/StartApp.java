package com.fennovel.xsbrowser;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.PrintWriter;

import stubs.server.LocalServer;

/**
 * The start command (see README): runs the app as Android would, from its manifest, against the
 * local server stand-in, and writes what the screen shows to target/: the first-launch agreement
 * (start-agreement.png), the home page once agreed (start-first.png), then, opened again with the
 * ad config the first start cached, the home page (start.png) and its view tree (start-views.txt),
 * on a phone-sized screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Port 0 lets the server take any free port. The property names the API base the app
        // reads, and the server is stopped in finally.
        LocalServer server = LocalServer.start(0);
        System.setProperty("xsbrowser.api.base", server.getBaseUrl());
        try {
            android.app.Application app = RuntimeEnvironment.getApplication();
            // Both the launch intent and the activity class come from the manifest, so the run
            // starts whatever activity it marks as the launcher.
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> main = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
            ActivityController<? extends Activity> first = Robolectric.buildActivity(main, launch).setup();
            settle();
            Dialog agreement = ShadowDialog.getLatestDialog();
            // When no agreement is showing, the first shot goes straight to the home page.
            if (agreement != null && agreement.isShowing()) {
                shoot(agreement.getWindow().getDecorView(), "target/start-agreement.png");
                agreement.findViewById(R.id.tv_confirm).performClick();
                settle();
            }
            shoot(first.get().getWindow().getDecorView(), "target/start-first.png");
            // The home page follows the ad config cached by the first start: open the app again.
            first.pause().stop().destroy();
            Activity activity = Robolectric.buildActivity(main, launch).setup().get();
            settle();
            View screen = activity.getWindow().getDecorView();
            shoot(screen, "target/start.png");
            try (PrintWriter out = new PrintWriter("target/start-views.txt", "UTF-8")) {
                dump(screen, "", out);
            }
        } finally {
            server.stop();
        }
    }

    /** Lets network answers arrive and the main thread run what they post. */
    private static void settle() throws InterruptedException {
        // Thirty rounds of idle plus a 100 ms sleep, about three seconds in all, give background
        // work time to post to the main thread. The last idle runs what arrived during the final
        // sleep.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void shoot(View view, String path) throws Exception {
        // The view must already be laid out: a width or height of 0 makes createBitmap throw. PNG
        // is lossless, so the quality of 100 has no effect.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Writes one line per visible view: class name, id entry name, quoted text for TextViews, and
     * size, indented two spaces per level. An INVISIBLE or GONE view is skipped together with its
     * whole subtree.
     */
    private static void dump(View view, String indent, PrintWriter out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views without an id are guarded, since getResourceEntryName throws for NO_ID.
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        out.println(indent + view.getClass().getSimpleName() + id + text + " " + view.getWidth() + "x" + view.getHeight());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ", out);
            }
        }
    }
}
