package app.ui.widget;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.android.gaia.activity.slideback.SlideBackManager;
import com.bytedance.android.gaia.activity.slideback.SlideLayout;

import java.util.LinkedList;
import java.util.Map;
import java.util.WeakHashMap;

public final class ActivityStack {
    public static LinkedList<Activity> activities = new LinkedList<>();

    /**
     * Keeps {@link #activities} in creation order, and gives an AppCompatActivity that opens over
     * another one slide-back to finish.
     */
    public static final Application.ActivityLifecycleCallbacks LIFECYCLE = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activities.add(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // Once per activity: its content is in place by the first start.
            if (activity instanceof AppCompatActivity && slideBackManagers.get(activity) == null
                    && findPreviousActivity(activity) != null) {
                slideBackManagers.put(activity, SlideLayout.attach((AppCompatActivity) activity));
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activities.remove(activity);
            slideBackManagers.remove(activity);
        }
    };

    public static final Map<Activity, SlideBackManager> slideBackManagers = new WeakHashMap<>();

    /** Starts tracking the activities of a freshly started application. */
    public static void register(Application application) {
        activities.clear();
        application.registerActivityLifecycleCallbacks(LIFECYCLE);
    }

    // Returns the nearest activity below the given one in the stack that is not finishing.
    public static Activity findPreviousActivity(Activity activity) {
        // Scans from the top of the stack down; the given activity must be found first, so a null
        // return means it is absent or nothing live lies below it.
        LinkedList<Activity> linkedList = activities;
        int size = linkedList.size() - 1;
        boolean found = false;
        Activity candidate = null;
        while (true) {
            if (size < 0) {
                return null;
            }
            if (found) {
                candidate = linkedList.get(size);
                // Null entries and finishing activities are skipped, and the scan goes on toward
                // index 0.
                if (candidate != null && !candidate.isFinishing()) {
                    break;
                }
            } else if (linkedList.get(size) == activity) {
                found = true;
            }
            size--;
        }
        return candidate;
    }
}
