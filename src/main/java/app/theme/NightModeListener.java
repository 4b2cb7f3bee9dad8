/*
 * Called by ThemeManager.notifyNightModeChanged with the flag that setNightMode has just stored.
 */
package app.theme;

public interface NightModeListener {

    void onNightModeChanged(boolean nightMode);
}
