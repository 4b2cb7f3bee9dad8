package lib.browser.core.widget.navigation;

/**
 * Taps on the home page's bottom bar: a plain item (action type 2) reaches onItemClick, a tab
 * (action type 1) reaches onTabSelected, with repeat true when it was already the selected tab.
 */
public interface OnNavigationItemClickListener {
    void onItemClick(NavigationItem item);

    /**
     * repeat is false on the tap that first selects the tab.
     */
    void onTabSelected(NavigationItem item, boolean repeat);
}
