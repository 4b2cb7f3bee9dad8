/*
 * Keeps the open tabs as an ordered list of TabInfoModel, each wrapping a BrowserTabFragment,
 * together with the index of the current tab. Fragment work is left to a TabSwitchListener, which
 * is told of tabs added, destroyed, hidden and selected. Adding, removing and resetting tabs first
 * adjust the list and currentIndex and publish the new tab count through TabPositionNotifier, then
 * call selectTab. selectTab hides each shown fragment before announcing the selected one. Reload
 * and URL loading go to the current tab's fragment, and updateCurrentScreenshot stores a bitmap
 * and title on the current tab for the switcher cards.
 */
package app.tabswitcher;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.fennovel.xsbrowser.browser.BrowserTabFragment;
import com.fennovel.xsbrowser.browser.browsertab.TabInfoModel;

import java.util.ArrayList;
import java.util.List;

public class TabManager {


    public List<TabInfoModel> tabs;
    /**
     * Starts at 0 with no tabs. The methods that read it first check that tabs.size() >
     * currentIndex.
     */
    public int currentIndex;
    public TabSwitchListener listener;


    public TabManager(TabSwitchListener tabSwitchListener) {
        this.tabs = new ArrayList<>();
        this.listener = tabSwitchListener;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }


    /**
     * Returns null when the list has no entry at currentIndex, for example when it is empty.
     */
    public TabInfoModel getCurrentTab() {
        if ((tabs != null) && (tabs.size() > currentIndex)) {
            return tabs.get(currentIndex);
        } else {
            return null;
        }
    }


    public List<TabInfoModel> getTabs() {
        return tabs;
    }

    // 如果当前 Tab 可以向后回退，则返回 true，否则返回 false
    public boolean canGoBack() {
        TabInfoModel currentTab = getCurrentTab();
        if (currentTab != null) {
            BrowserTabFragment homepageFragment = currentTab.getHomepageFragment();
            if (homepageFragment != null) {
                return homepageFragment.canGoBack();
            }
        }

        return false;
    }

    /**
     * The new tab goes at the end and becomes current. With 2 tabs it gets index 2 and the count 3
     * is published. onTabAdded runs before selectTab, so the listener learns of the fragment
     * before it is selected.
     */
    public void addHomeTab(boolean skipOpenAnimation) {
        BrowserTabFragment homepageFragment = BrowserTabFragment.newInstance();
        TabInfoModel tabInfoModel = new TabInfoModel();
        tabInfoModel.setHomepageFragment(homepageFragment);
        tabInfoModel.setTitle("首页");
        if (tabs != null) {
            tabs.add(tabInfoModel);
            currentIndex = tabs.size() - 1;
            TabPositionNotifier.getInstance().setPosition(tabs.size());
        }
        if (listener != null) {
            listener.onTabAdded(homepageFragment, skipOpenAnimation);
        }
        selectTab(currentIndex);
    }

    /**
     * Reports every tab's fragment as destroyed and clears the list, then adds a fresh home tab
     * without the open animation, so the list is not left empty.
     */
    public void resetTabs() {
        if (tabs != null) {
            for (TabInfoModel tab : tabs) {
                if (tab != null)
                    listener.onTabDestroyed(tab.getHomepageFragment());
            }
            tabs.clear();
        }
        addHomeTab(true);
    }


    /**
     * Renders the view into a bitmap the size of the screen. RGB_565 has no alpha channel, so the
     * white fill shows wherever the view does not draw. The scale is the screen width divided by
     * the view width: a 1080-pixel screen and a 540-pixel view give 2.0. Scaling around the scroll
     * point after shifting by it keeps the content at that point at the bitmap's top-left corner.
     */
    public final Bitmap captureScreenshot(View view) {
        if (view == null) return null;
        int width = view.getResources().getDisplayMetrics().widthPixels;
        int height = view.getResources().getDisplayMetrics().heightPixels;
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        bmp.eraseColor(0xffffffff);
        Canvas canvas = new Canvas(bmp);
        int scrollX = view.getScrollX();
        int scrollY = view.getScrollY();
        int saveCount = canvas.save();
        canvas.translate(-scrollX, -scrollY);
        final float scale = (float) width / (float) view.getWidth();
        canvas.scale(scale, scale, scrollX, scrollY);
        view.draw(canvas);
        canvas.restoreToCount(saveCount);
        // Detaches the bitmap from the canvas before the bitmap is returned.
        canvas.setBitmap(null);
        return bmp;
    }

    /**
     * For a position out of range nothing is removed, but the current tab is still reselected.
     */
    public void removeTab(int position) {
        if (tabs != null && tabs.size() > position) {
            TabInfoModel tab = tabs.get(position);
            if (tab != null) {
                listener.onTabDestroyed(tab.getHomepageFragment());
            }
            tabs.remove(position);
            // A tab closed before the current one moves it down by one; closing the current tab
            // selects the one before it (or the first); one closed after it keeps it.
            if (position < currentIndex || (position == currentIndex && position > 0)) {
                currentIndex = currentIndex - 1;
            }
            TabPositionNotifier.getInstance().setPosition(tabs.size());
        }
        // If the last tab was removed, this call does nothing because the size check in selectTab
        // fails.
        selectTab(currentIndex);
    }

    /**
     * A position out of range does nothing. Otherwise every added fragment that is not hidden is
     * reported hidden, the target included, before onTabSelected receives the target's fragment.
     */
    public void selectTab(int position) {
        if (tabs != null && tabs.size() > position) {
            currentIndex = position;
            for (TabInfoModel tab : tabs) {
                BrowserTabFragment fragment = tab.getHomepageFragment();
                if (fragment != null){
                    if ((fragment.isAdded()) && (!fragment.isHidden()) && listener != null) {
                        listener.onTabHidden(fragment);
                    }
                }
            }
            TabInfoModel textInfoModel = tabs.get(position);
            if (textInfoModel != null) {
                BrowserTabFragment browserTabFragment = textInfoModel.getHomepageFragment();
                if (listener != null) {
                    listener.onTabSelected(browserTabFragment);
                }
            }
        }
    }


    /**
     * Does nothing when there is no current tab or the tab has no fragment.
     */
    public void reloadCurrentTab() {
        if (tabs != null  && tabs.size() > currentIndex) {
            TabInfoModel tabInfoModel = tabs.get(currentIndex);
            if (tabInfoModel != null) {
                BrowserTabFragment homepageFragment = tabInfoModel.getHomepageFragment();
                if (homepageFragment != null) {
                    homepageFragment.reload();
                }
            }
        }
    }

    /**
     * Does nothing when there is no current tab or the tab has no fragment.
     */
    public void loadUrlInCurrentTab(String url) {
        if (tabs != null && tabs.size() > currentIndex) {
            TabInfoModel tabInfoModel = tabs.get(currentIndex);
            if (tabInfoModel != null) {
                BrowserTabFragment homepageFragment = tabInfoModel.getHomepageFragment();
                if (homepageFragment != null) {
                    homepageFragment.loadUrl(url);
                }
            }
        }
    }

    /**
     * A screenshot is taken only when a listener is set; otherwise null is stored over the old
     * bitmap. prepareForScreenshot runs before the capture, and the title is refreshed from the
     * fragment.
     */
    public void updateCurrentScreenshot() {
        Bitmap bitmap = null;
        if (listener != null) {
            getCurrentTab().getHomepageFragment().prepareForScreenshot();
            bitmap = captureScreenshot(getCurrentTab().getHomepageFragment().getView());
        }
        if (tabs.size() > currentIndex) {
            TabInfoModel tab = tabs.get(currentIndex);
            BrowserTabFragment fragment = tab.getHomepageFragment();
            if (fragment != null) tab.setTitle(fragment.getCurrentTitle());
            tab.setScreenshot(bitmap);
        }
    }
}
