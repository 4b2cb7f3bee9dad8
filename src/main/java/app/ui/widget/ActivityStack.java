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

import app.lock.AppLockStore;
import app.lock.LockSettingActivity;

public final class ActivityStack {
    public static LinkedList<Activity> activities = new LinkedList<>();
    /** Activities between start and stop: none means the app is in the background. */
    public static int startedCount;

    /**
     * Keeps {@link #activities} in creation order, gives an AppCompatActivity that opens over
     * another one slide-back to finish, and runs the app lock: the time the app goes to the
     * background is saved, and the number password is asked for when it comes back.
     */
    public static final Application.ActivityLifecycleCallbacks LIFECYCLE = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activities.add(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (startedCount++ == 0) {
                LockSettingActivity.askIfLocked(activity);
            }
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
            if (--startedCount == 0) {
                AppLockStore.getInstance().saveLeaveAppTime();
            }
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
        startedCount = 0;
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
