/*
 * A single check that reports whether something is valid.
 */
package app.ui.widget;

public interface Validator {
    boolean isValid();
}
