package lib.browser.core.widget.navigation;

/**
 * Marker for a listener of repeated taps on the selected tab; the bar reports repeats through
 * OnNavigationItemClickListener.onTabSelected.
 */
public interface OnNavigationRepeatClickListener {
}
