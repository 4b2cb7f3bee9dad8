/*
 * A single hook with no arguments, called when an operation completes.
 */
package app.ui.widget;

public interface Callback {
    void onComplete();
}
