package app.base.lib.widget.nested;

/**
 * Told when the nested parent list changes between idle, collapsed (the child list scrolls) and
 * expanded (the parent scrolls).
 */
public interface ScrollStateListener {

    enum ScrollState {
        IDLE,
        COLLAPSED,
        EXPANDED
    }

    void onStateChanged(ScrollState state);
}
