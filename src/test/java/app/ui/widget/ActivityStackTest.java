/*
 * Checks ActivityStack.findPreviousActivity on a hand-built list of bottom, finishing and top
 * activities. It skips the finishing one, finds nothing below the bottom one, and returns null for
 * an activity no longer in the list.
 */
package app.ui.widget;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityStackTest {
    @Test
    public void previousActivitySkipsFinishingOnesAndNeedsTheGivenOne() {
        Activity bottom = Robolectric.buildActivity(Activity.class).setup().get();
        Activity finishing = Robolectric.buildActivity(Activity.class).setup().get();
        Activity top = Robolectric.buildActivity(Activity.class).setup().get();
        finishing.finish();
        // Rebuilt by hand so that the list holds exactly these three, in this order.
        ActivityStack.activities.clear();
        ActivityStack.activities.add(bottom);
        ActivityStack.activities.add(finishing);
        ActivityStack.activities.add(top);
        assertSame(bottom, ActivityStack.findPreviousActivity(top));
        assertNull(ActivityStack.findPreviousActivity(bottom));
        ActivityStack.activities.remove(top);
        assertNull(ActivityStack.findPreviousActivity(top));
    }
}
