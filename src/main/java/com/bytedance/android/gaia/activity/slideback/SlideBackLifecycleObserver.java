/*
 * Mirrors the owning activity's lifecycle into a shared SlideBackManager. Start clears its
 * activityStopped flag and stop sets it, which holds back the deferred finish, while destroy
 * detaches the tracked previous activity. The manager field must be assigned before any event
 * arrives.
 */
package com.bytedance.android.gaia.activity.slideback;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class SlideBackLifecycleObserver implements LifecycleObserver {
    public SlideBackManager manager;

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        this.manager.activityStopped = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        this.manager.activityStopped = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        this.manager.detachPreviousActivity();
    }
}
