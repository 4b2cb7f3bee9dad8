package h.w.a.n.view;

/**
 * Returns a DraggableView when asked for one.
 */
public interface DraggableViewProvider {
    DraggableView getDraggableView();
}
