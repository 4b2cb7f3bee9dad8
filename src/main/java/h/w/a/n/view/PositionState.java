/*
 * Serializable holder for a page view's X and Y offsets, set at construction, and a pinned flag
 * that starts false until setPinned is called.
 */
package h.w.a.n.view;

import java.io.Serializable;

/**
 * 页面View位置状态
 */
public class PositionState implements Serializable {
    public float offsetX;
    public float offsetY;
    public boolean pinned;

    public PositionState(float offsetX, float offsetY, int bottomOffset) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    public float getOffsetX() {
        return offsetX;
    }

    public float getOffsetY() {
        return offsetY;
    }

    public boolean isPinned() {
        return pinned;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }
}
