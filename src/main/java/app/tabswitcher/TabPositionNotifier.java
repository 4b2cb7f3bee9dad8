/*
 * Shares the latest value passed to setPosition, which TabManager calls with the tab count. Each
 * set pushes that value to every registered TabCountListener in registration order, even when the
 * value has not changed.
 */
package app.tabswitcher;

import java.util.ArrayList;
import java.util.List;

public class TabPositionNotifier {

    public static TabPositionNotifier instance;
    public int position;
    public List<TabCountListener> listeners = new ArrayList<>();
    /**
     * Lazily creates the shared instance, double-checked under the class lock.
     */
    public static TabPositionNotifier getInstance() {
        if (instance == null) {
            synchronized (TabPositionNotifier.class) {
                if (instance == null) {
                    instance = new TabPositionNotifier();
                }
            }
        }
        return instance;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
        if (listeners != null) {
            for (TabCountListener listener : listeners) {
                listener.onCountChanged(position);
            }
        }
    }

    /**
     * Null and already registered listeners are ignored, so each listener is notified only once
     * per set.
     */
    public void addListener(TabCountListener listener){
        if (listener == null) return;
        if (listeners != null) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void removeListener(TabCountListener listener) {
        if (listener == null) return;
        if (listeners != null) {
            if (listeners.contains(listener)) {
                listeners.remove(listener);
            }
        }

    }
}
