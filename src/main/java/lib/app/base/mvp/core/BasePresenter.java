package lib.app.base.mvp.core;

/**
 * Presenter of an MVP screen; view is null before attachView and after detachView, so callbacks
 * that arrive late must check it.
 */
public class BasePresenter<V> {
    public V view;

    public void attachView(V view) {
        // Attaching again replaces the earlier view without detaching it first.
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }
}
