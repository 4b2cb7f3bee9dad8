/*
 * Detects when the app comes back from the background by counting started and stopped activities,
 * and asks a listener to show an ad when that happens. register adds one lifecycle callback to the
 * Application. When the count drops to zero, it stores the leave time in MMKV and reports the
 * stop. The next started activity checks the exclusions and the configured interval before
 * onAdShouldShow is called. adPlaceId is read only when the app returns, so it must be set before
 * then.
 */
package app.ad.resume;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import app.ad.config.AdConfigManager;
import app.sdk.lib.store.MmkvStore;

import com.lanberia.library.ad.config.dto.DTOAdConfig;

import java.util.List;

/**
 * 【回学控制器】
 * <p>
 * - 管理前后台感知逻辑
 * - 检查间隔时间 (cache_key_leave_app_time)
 * - 触发广告回调
 */
public class AdResumeController {

    /** 回学广告的广告位名称 */
    public String adPlaceId;

    /** 是否是从后台回到前台 */
    public boolean fromBackground = false;

    /** 当前可见的Activity计数 */
    public int activityCount = 0;

    /** 回调监听 */
    public Listener listener;

    /**
     * 设置回学广告位
     *
     * @param placeId 广告位名称
     */
    public void setAdPlaceId(String placeId) {
        this.adPlaceId = placeId;
    }

    /**
     * 注册生命周期回调
     *
     * @param application Application实例
     * @param listener    回调监听
     */
    public void register(Application application, Listener listener) {
        this.listener = listener;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                // On a cold launch fromBackground is still false, so the first started activity
                // never triggers an ad.
                activityCount++;
                if (fromBackground) {
                    // The flag is cleared before the checks, so a return that is excluded or too
                    // early is used up and the next activity start does not try again.
                    fromBackground = false;
                    // 从后台返回前台
                    if (!isExcludedActivity(activity) && isIntervalElapsed(adPlaceId)) {
                        triggerAd(activity);
                    }
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                activityCount--;
                // The app counts as backgrounded only once no started activity remains.
                if (activityCount <= 0) {
                    fromBackground = true;
                    long leaveTime = System.currentTimeMillis();
                    // The leave time is saved to storage instead of a field so that the static
                    // isIntervalElapsed can read it.
                    MmkvStore.INSTANCE.putLong("cache_key_leave_app_time", leaveTime);
                    notifyAppStopped(activity);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
            @Override
            public void onActivityResumed(Activity activity) {}
            @Override
            public void onActivityPaused(Activity activity) {}
            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
            @Override
            public void onActivityDestroyed(Activity activity) {}
        });
    }

    /** 检查时间间隔是否满足 */
    public static boolean isIntervalElapsed(String adPlaceId) {
        // An unknown ad place gives false, so no ad is shown until the config contains adPlaceId.
        DTOAdConfig.DTOAdPlace adPlace = AdConfigManager.INSTANCE.findPlace(adPlaceId);
        if(adPlace == null) return false;
        // getIntervalTime is in seconds. An interval of 30 gives 30000 ms, so leaving at t and
        // returning at t + 31000 gives true, while t + 20000 gives false. With no stored leave
        // time, lastLeaveTime is 0 and any ordinary interval has passed.
        long intervalMs = adPlace.getIntervalTime() * 1000L;
        long lastLeaveTime = MmkvStore.INSTANCE.getLong("cache_key_leave_app_time", 0L);
        long now = System.currentTimeMillis();
        return (now - lastLeaveTime) > intervalMs;
    }

    /** 判断Activity是否被排除 */
    public final boolean isExcludedActivity(Activity activity) {
        // A null activity counts as excluded, so no ad is triggered for it.
        if (activity == null) return true;
        String activityName = activity.getClass().getName();
        // This checks the fully qualified class name, so any activity whose name contains that
        // text is skipped.
        if (activityName.contains("com.bytedance.sdk")) return true;

        List<String> excludedList = null;
        if (listener != null) {
            excludedList = listener.getExcludedActivities();
        }
        if (excludedList != null) {
            for (String excluded : excludedList) {
                // List entries are compared to the simple class name, exactly and
                // case-sensitively, so a fully qualified name in the list never matches.
                if (TextUtils.equals(activity.getClass().getSimpleName(), excluded)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** 触发广告展示 */
    public final void triggerAd(Activity activity) {
        // Without a listener, both triggerAd and notifyAppStopped do nothing.
        if (listener != null) {
            listener.onAdShouldShow(activity);
        }
    }

    /** 通知应用已进入后台 */
    public final void notifyAppStopped(Activity activity) {
        if (listener != null) {
            listener.onAppStopped(activity);
        }
    }

    /* ===================== 回调接口 ===================== */

    public interface Listener {

        /** 需要展示广告时回调 */
        void onAdShouldShow(Activity activity);

        /** 返回需要跳过的activity的名字 */
        List<String> getExcludedActivities();

        void onAppStopped(Activity activity);
    }
}
