package h.w.a.n.view;

import android.view.View;

/**
 * A view that can be dragged: it exposes its View, plus callbacks at the start and end of a drag
 * and of a settle.
 */
public interface DraggableView {
    View getView();

    void onDragStart();

    void onDragEnd();

    void onSettleStart();

    void onSettleEnd();
}
