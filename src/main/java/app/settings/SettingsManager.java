/*
 * Holds app-wide browser settings and tells registered SettingsListener objects about changes.
 * Most setters pass their value to SpUtils and then call the matching notify method, which runs
 * the callback on each listener in registration order. Reads go to SpUtils or ThemeManager.
 * getTextZoom and getUserAgent turn stored levels and types into zoom percentages and user-agent
 * text.
 */
package app.settings;

import app.prefs.SpUtils;
import app.theme.ThemeManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 【设置管理类】
 * 负责管理应用的全局设置项，包括页面模式、悬浮窗、字体大小、夜间模式等。
 */
public class SettingsManager {
    public static SettingsManager instance;
    public List<SettingsListener> listeners = new ArrayList<>();

    /**
     * Creates the shared instance on first use; the lock plus a second null check stops two
     * threads from each creating one.
     */
    public static SettingsManager getInstance() {
        if (instance == null) {
            synchronized (SettingsManager.class) {
                if (instance == null) {
                    instance = new SettingsManager();
                }
            }
        }
        return instance;
    }

    /**
     * Null and already registered listeners are ignored, so each listener gets a callback only
     * once.
     */
    public void addListener(SettingsListener listener) {
        if (listener == null) return;
        if (listeners != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(SettingsListener listener) {
        if (listener == null) return;
        if (listeners != null && listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    // =========================== 页面模式 ===========================

    public void setPageMode(int pageMode) {
        SpUtils.putInt("", pageMode);
        notifyPageModeChanged(pageMode);
    }

    private void notifyPageModeChanged(int pageMode) {
        if (listeners == null) return;
        // The loop walks the list directly, so a listener must not add or remove listeners inside
        // its callback, or the ArrayList iterator throws ConcurrentModificationException.
        for (SettingsListener listener : listeners) {
            listener.onPageModeChanged(pageMode);
        }
    }

    // =========================== 悬浮窗 ===========================


    public boolean isOverlayEnabled() {
        return SpUtils.getBoolean("", false);
    }

    public void setOverlayEnabled(boolean enabled) {
        SpUtils.putBoolean("", enabled);
        notifyOverlayChanged(enabled);
    }

    private void notifyOverlayChanged(boolean enabled) {
        if (listeners == null) return;
        for (SettingsListener listener : listeners) {
            listener.onOverlayChanged(enabled);
        }
    }

    // =========================== 页面字体 ===========================

    public int getFontSizeLevel() {
        // Level 2 is used when nothing is stored.
        return SpUtils.getIntDefault("sp_key_font_size", 2);
    }

    public void setFontSizeLevel(int level) {
        SpUtils.putInt("sp_key_font_size", level);
        notifyFontSizeChanged(level);
    }

    private void notifyFontSizeChanged(int level) {
        if (listeners == null) return;
        for (SettingsListener listener : listeners) {
            listener.onFontSizeChanged(level);
        }
    }

    public int getTextZoom() {
        int zoom;
        // Levels map to text zoom percentages: 1 gives 70, 2 gives 100, 3 gives 120 and 4 gives
        // 140. With no stored level, the default of 2 gives 100.
        switch (getFontSizeLevel()) {
            case 1:
                zoom = 70;
                break;
            case 3:
                zoom = 120;
                break;
            case 4:
                zoom = 140;
                break;
            case 2:
                zoom = 100;
                break;
            default:
                zoom = 2;
                break;
        }
        return zoom;
    }

    // =========================== 夜间模式 ===========================

    public boolean isNightModeEnabled() {
        return SpUtils.getBoolean("", true);
    }

    /**
     * 无痕模式
     *
     */

    public boolean isNoHistoryEnabled() {
        return SpUtils.getBoolean("sp_key_no_history", false);
    }

    public void setNoHistory(boolean noHistory) {
        // The flag is written before listeners are told, and apply updates memory at once, so a
        // listener that calls isNoHistoryEnabled in its callback sees the new value.
        SpUtils.putBoolean("sp_key_no_history", noHistory);
        notifyNoHistoryChanged(noHistory);
    }

    private void notifyNoHistoryChanged(boolean noHistory) {
        if (listeners == null) return;
        for (SettingsListener listener : listeners) {
            listener.onNoHistoryChanged(noHistory);
        }
    }

    /**
     * 防追踪
     */

    public boolean isTrackingEnabled() {
        return ThemeManager.getInstance().isNightMode();
    }

    public void setTrackingEnabled(boolean enabled) {
        ThemeManager.getInstance().setNightMode(enabled);
    }

    public int getUaType() {
        int uaType = SpUtils.getIntDefault("", 1);
        return uaType;
    }

    public String getUserAgent() {
        String userAgent = "";
        // Type 2 returns a fixed desktop Linux Chrome string; any other type, including the
        // default 1, leaves the result empty.
        switch (getUaType()) {
            case 1:
                userAgent = "";
                break;
            case 2:
                userAgent = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/534.24 (KHTML, like Gecko) Chrome/11.0.696.34 Safari/534.24";
                break;
        }
        return userAgent;
    }
}
