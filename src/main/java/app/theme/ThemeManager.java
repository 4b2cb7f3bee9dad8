/*
 * Keeps the night-mode flag in KvStore under sp_key_night_mode and tells registered listeners when
 * it is set. isNightMode reads the store on every call, with false as the default, so there is no
 * cached copy. setNightMode writes first and notifies afterwards, so a listener calling
 * isNightMode sees the new value.
 */
package app.theme;

import app.storage.KvStore;

import java.util.ArrayList;
import java.util.List;

public class ThemeManager {

    public static ThemeManager instance;


    public ThemeManager() {

    }

    public static ThemeManager getInstance() {
        if (null == instance) {
            synchronized (ThemeManager.class) {
                if (null == instance) {
                    instance = new ThemeManager();
                }
            }
        }
        return instance;
    }

    public List<NightModeListener> listeners = new ArrayList<>();

    /**
     * Listeners run in registration order on the caller's thread.
     */
    public final void notifyNightModeChanged(boolean nightMode) {
        if(listeners!=null){
            for (NightModeListener listener : listeners) {
                listener.onNightModeChanged(nightMode);
            }
        }
    }

    public boolean isNightMode() {
        return KvStore.getBoolean("sp_key_night_mode", false);
    }

    public void addListener(NightModeListener listener) {
        if (null == listener) {
            return;
        }
        // Duplicates are ignored, so each listener is called at most once per change.
        if (null != listeners && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setNightMode(boolean nightMode) {
        KvStore.putBoolean("sp_key_night_mode", nightMode);
        notifyNightModeChanged(nightMode);
    }

    public void removeListener(NightModeListener listener) {
        if (null == listener) {
            return;
        }
        // A listener that was never added is left alone.
        if (null != listeners && listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }
}
