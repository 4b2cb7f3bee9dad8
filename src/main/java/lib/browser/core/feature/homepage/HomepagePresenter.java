package lib.browser.core.feature.homepage;

import androidx.fragment.app.FragmentManager;

import app.browser.tab.TabManager;
import lib.app.base.mvp.core.BasePresenter;

/**
 * Runs the home page's bottom tabs through TabManager, in the container its view names.
 */
public class HomepagePresenter extends BasePresenter<HomepageView> {
    public final TabManager tabManager = new TabManager();

    @Override
    public void attachView(HomepageView view) {
        super.attachView(view);
        // The reference is bound to the view passed here, not read through the view field.
        tabManager.setValue(view::getContentViewId);
    }

    public void switchFragment(FragmentManager fm, int tabId) {
        // tabId is one of the navigation function types.
        tabManager.switchToTab(fm, tabId);
    }

    public void refresh() {
        tabManager.refreshCurrentTab();
    }

    /** True when the back press was used up by the current tab (an expanded header collapsed). */
    public boolean onBackPressed() {
        return tabManager.isHomeTabAtTop();
    }
}
