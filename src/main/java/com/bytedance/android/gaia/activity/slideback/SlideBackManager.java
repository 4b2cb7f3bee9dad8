/*
 * Drives a slide-to-go-back gesture for an AppCompatActivity. The SlideLayout reports progress
 * through onOffsetChanged, which looks up the previous activity's view and passes it back to the
 * layout as a preview. A completed slide posts mFinishTask, which presses back. The previous
 * activity is found lazily via ActivityStack and cached, and an observer on its lifecycle repeats
 * the lookup when it is destroyed, disabling sliding if nothing remains. The flags slideCompleted,
 * activityStopped and previousLookupEnabled coordinate these paths, and slideLayout is expected to
 * be set before offset or visibility callbacks arrive.
 */
package com.bytedance.android.gaia.activity.slideback;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.fennovel.xsbrowser.R;
import com.bytedance.novel.proguard.TranslucentActivity;

import app.log.Log2;
import app.ui.widget.ActivityStack;
import app.ui.widget.Callback;
import app.ui.widget.ViewGroupCallback;
import app.ui.widget.ViewListener;
import app.ui.widget.ViewProvider;
import app.ui.widget.Validator;

import java.util.ArrayList;

public class SlideBackManager implements ViewGroupCallback<SlideLayout>, ViewListener {
    public Activity previousActivity;
    public AppCompatActivity currentActivity;
    /**
     * Once a lookup finds nothing this becomes false and findPreviousActivity stops querying
     * ActivityStack; no code here sets it back to true.
     */
    public boolean previousLookupEnabled = true;
    public Drawable background;
    public SlideLayout slideLayout;
    /**
     * Scaled by the remaining slide fraction to shift the preview: with slideDistance 300 and
     * offset 0.25, the preview offset is 300 * 0.75 = 225.
     */
    public float slideDistance;
    public Validator finishCallback;
    /**
     * Added to the previous activity's lifecycle by findPreviousActivity and removed by
     * detachPreviousActivity, so destroying that activity triggers a fresh lookup.
     */
    public LifecycleObserver destroyObserver = new LifecycleObserver() {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onDestroy() {
            SlideBackManager.this.onPreviousActivityDestroyed2();
        }
    };
    /**
     * True once the offset reaches 1, and cleared by mFinishTask or by onVisibilityChanged.
     */
    public boolean slideCompleted = false;
    /**
     * When false, updatePreviousView forces the preview offset to 0.
     */
    public boolean showPreviousPreview = false;
    /**
     * Written by SlideBackLifecycleObserver, true between ON_STOP and ON_START; while it is true,
     * mFinishTask does not press back.
     */
    public boolean activityStopped = false;

    public SlideBackManager(@NonNull AppCompatActivity activity) {
        new ArrayList<>();
        if ((Object) activity instanceof TranslucentActivity) {
            setTranslucent(true);
        }
        currentActivity = activity;
    }


    @Override
    public void onChanged() {
        if (slideLayout != null) {
            slideLayout.onContentChanged();
        }
    }

    @Override
    public void onVisibilityChanged(View container, boolean visible) {
        // Only a hide that follows a completed slide reposts the finish, and removing the task
        // first leaves a single pending copy in the queue.
        if (slideCompleted && visible == false) {
            slideCompleted = false;
            slideLayout.removeCallbacks(mFinishTask);
            slideLayout.post(mFinishTask);
        }
    }

    public final void updatePreviousView(Pair<View, Activity> viewPair, float offset) {
        if (slideLayout == null) {
            return;
        }
        if (!showPreviousPreview) {
            offset = 0;
        }
        View view = null;
        Drawable background = null;
        if (viewPair != null) {
            view = (View) viewPair.first;
            Activity activity = (Activity) viewPair.second;
            if (view != null && activity instanceof Callback) {
                ((Callback) activity).onComplete();
            }
            // The preview's background is taken from the previous activity's decor view, or is
            // null if there is no activity.
            background = (activity != null) ? activity.getWindow().getDecorView().getBackground() : null;
        } else {
            // Without a pair, a configured background drawable is shown instead of content; if
            // none is configured, setPreviousContent receives a null view and a null background.
            Drawable background2 = this.background;
            if (background2 != null) {
                slideLayout.setPreviousBackground(offset, background2);
                return;
            }
        }
        slideLayout.setPreviousContent(view, offset, background);
    }

    /**
     * Prefers a ViewProvider's own view and otherwise uses the standard content view; returns null
     * when no previous activity is found.
     */
    public Pair<View, Activity> getPreviousViewPair() {
        Activity previousActivity = findPreviousActivity();
        if (previousActivity != null) {
            if (previousActivity instanceof ViewProvider) {
                return Pair.create(((ViewProvider) previousActivity).getView(), previousActivity);
            }
            return Pair.create(previousActivity.findViewById(android.R.id.content), previousActivity);
        }
        return null;
    }

    public void setSlideEnabled(boolean enable) {
        if (slideLayout != null) {
            slideLayout.setSlideable(enable);
        }
    }

    public void setTranslucent(boolean translucent) {}

    public final Activity findPreviousActivity() {
        Activity activity = previousActivity;
        // A cached activity that is finishing is dropped so that a fresh lookup can run.
        if (activity != null && activity.isFinishing()) {
            previousActivity = null;
        }
        if (previousActivity == null && previousLookupEnabled) {
            previousActivity = ActivityStack.findPreviousActivity(currentActivity);
            if (previousActivity == null) {
                previousLookupEnabled = false;
            }
            // instanceof is false for null, so the observer is attached only when an activity was
            // actually found.
            if (previousActivity instanceof LifecycleOwner) {
                ((LifecycleOwner) previousActivity).getLifecycle().addObserver(destroyObserver);
            }
        }
        return previousActivity;
    }

    public final void detachPreviousActivity() {
        // The observer is removed before the reference is cleared so the released activity no
        // longer calls back into this manager.
        if (previousActivity instanceof LifecycleOwner) {
            (((LifecycleOwner) previousActivity).getLifecycle()).removeObserver(destroyObserver);
        }
        previousActivity = null;
    }

    public final void onPreviousActivityDestroyed2() {
        Log2.logDebug("MainSlideBack", "onPreviousActivityDestroyed(), previous activity destroy. Current activity = " + currentActivity.getLocalClassName() + " Previous activity = " + (previousActivity != null ? previousActivity.getLocalClassName() : ""));
        // Detaching clears the cache, so the next call queries the stack again unless lookups are
        // already disabled.
        detachPreviousActivity();
        previousActivity = findPreviousActivity();
        Log2.logDebug("MainSlideBack", "try to find previous activity = " + (previousActivity != null ? previousActivity.getLocalClassName() : "null"));
        if (previousActivity == null) {
            previousLookupEnabled = false;
            setSlideEnabled(false);
        }
    }

    @Override
    public void onOffsetChanged(View view, float offset) {
        // offset is the slide fraction. At 0 or below the preview is reset; between 0 and 1 it is
        // shifted by the remaining distance; at 1 or above it is shown unshifted, extra children
        // are removed and the finish is posted.
        slideCompleted = offset >= 1.0f;
        if (offset <= 0) {
            updatePreviousView(null, 0.0f);
        } else if (offset < 1.0f) {
            updatePreviousView(getPreviousViewPair(), this.slideDistance * (1 - offset));
        } else {
            updatePreviousView(getPreviousViewPair(), 0.0f);
            int childCount = slideLayout.getChildCount();
            // Keeps only the first child: with 3 children, removeViews(1, 2) drops the children at
            // indices 1 and 2.
            if (childCount >= 2) {
                slideLayout.removeViews(1, childCount - 1);
            }
            slideLayout.post(mFinishTask);
        }
    }

    // Closes the current activity once the slide gesture has completed.
    public Runnable mFinishTask = new Runnable() {
        @Override
        public void run() {
            Log2.logDebug("MainSlideBack", "SlideActivity mFinishTask.run()   finish activity.");
            slideCompleted = false;
            // A valid finishCallback suppresses the back press; slideCompleted is still cleared
            // beforehand.
            if (finishCallback != null && finishCallback.isValid()) {
                return;
            }
            if (activityStopped) {
                return;
            }
            currentActivity.onBackPressed();
            // Passes R.anim.none as both the enter and the exit transition for the back
            // navigation.
            currentActivity.overridePendingTransition(R.anim.none, R.anim.none);
        }
    };
}
