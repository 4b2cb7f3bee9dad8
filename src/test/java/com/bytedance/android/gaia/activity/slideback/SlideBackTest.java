/*
 * Robolectric test of the slide-back gesture on two stacked activities. It first checks that only
 * the top activity's decor view has a SlideLayout as its first child. It then drags the top
 * activity from near its left edge, first by a tenth of the window width and then by eight tenths.
 * The short drag must leave the activity running, while the long one must finish it and leave the
 * bottom activity open.
 */
package com.bytedance.android.gaia.activity.slideback;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Slide-back: an activity opened over another one is finished by a drag from the left edge. */
@RunWith(RobolectricTestRunner.class)
public class SlideBackTest {

    /**
     * Presses at x=2, y=200 and moves in four equal steps 16 ms apart, then lifts at full
     * distance. For a 1000 px wide decor and share 0.8, the moves land at 202, 402, 602 and 802,
     * and the UP lands at 802.
     */
    private static void drag(AppCompatActivity activity, float share) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int width = decor.getWidth();
        long t = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 2, 200, 0));
        for (int step = 1; step <= 4; step++) {
            decor.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 16, MotionEvent.ACTION_MOVE, 2 + width * share * step / 4, 200, 0));
        }
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, 2 + width * share, 200, 0));
        // Runs a second of main-looper time so that any spring-back or finish animation started by
        // the UP completes before the caller asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void aDragFromTheEdgeFinishesTheTopActivityAndAShortOneSpringsBack() {
        AppCompatActivity bottom = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppCompatActivity top = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        // The first activity has nothing to slide back to.
        assertFalse(((ViewGroup) bottom.getWindow().getDecorView()).getChildAt(0) instanceof SlideLayout);
        assertTrue(((ViewGroup) top.getWindow().getDecorView()).getChildAt(0) instanceof SlideLayout);

        // A tenth of the width is too short to count as a slide-back, so the top activity must
        // still be running.
        drag(top, 0.1f);
        assertFalse(top.isFinishing());

        // The same activity is dragged again after springing back, which shows that a rejected
        // drag leaves the gesture usable.
        drag(top, 0.8f);
        assertTrue(top.isFinishing());
        assertFalse(bottom.isFinishing());
    }
}
