package lib.browser.core.feature.homepage;

/**
 * The home page as its presenter sees it: the id of the view the bottom tabs are shown in.
 */
public interface HomepageView {
    /**
     * The presenter reads this from the instance given to attachView.
     */
    int getContentViewId();
}
