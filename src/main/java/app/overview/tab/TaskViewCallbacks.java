package app.overview.tab;

import android.graphics.Rect;

import com.fennovel.xsbrowser.widget.overview.misc.OverviewConfiguration;

/**
 * State shared with a card's restore and reset animations: the content bounds whose bottom moves
 * from startBottom to endBottom, the mode (1 once restored) and the stack settings.
 */
public class TaskViewCallbacks {
    public int mode;
    /**
     * One Rect shared by reference: a change to it shows in every animation holding this object.
     */
    public Rect bounds = new Rect();
    public int startBottom;
    public int endBottom;
    public OverviewConfiguration settings;

    public int getMode() {
        return mode;
    }
}
