/*
 * Creates tab fragments on first use and switches which one is shown inside a single container
 * view. switchToTab caches each fragment by tab id, then hides the previous one and shows the new
 * one in one transaction. currentFragment is the state that isHomeTabAtTop and refreshCurrentTab
 * read. The container id comes from the TabView held as this holder's value, which must be set
 * before the first switch.
 */
package app.browser.tab;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fennovel.xsbrowser.browser.tabs.BaseTabFragment;
import com.fennovel.xsbrowser.browser.tabs.hometab.BrowserHomeTabFragment;
import com.fennovel.xsbrowser.browser.tabs.hometab.HomeTabFragment;
import com.fennovel.xsbrowser.browser.tabs.hometab.NoNewsHomeTabFragment;
import com.fennovel.xsbrowser.browser.video.TTNovelTabFragment;
import com.fennovel.xsbrowser.browser.video.TTVideoTabFragment;

import app.ad.config.AdConfigManager;
import app.holder.ValueHolder;
import app.statistic.StatEvent;
import app.statistic.StatUploader;

import java.util.HashMap;
import java.util.Map;

public class TabManager extends ValueHolder<TabView> {

    /**
     * Fragments keyed by tab id; created lazily on the first switch, so it stays null until then.
     */
    public Map<Integer, BaseTabFragment> tabFragments;
    /**
     * Fragment last shown by switchToTab; null before any switch.
     */
    public BaseTabFragment currentFragment;

    // 标签 1首页 2视频 5小说
    public final BaseTabFragment createTabFragment(FragmentManager fm, int tabId) {
        if (fm == null) {
            return null;
        }
        BaseTabFragment newTabFragment = null;
        switch (tabId) {
            case 1:
                if (AdConfigManager.INSTANCE.hasPlace("10013news8H")) {
                    newTabFragment = HomeTabFragment.newInstance();
                } else if (AdConfigManager.INSTANCE.hasPlace("10013news3X32")) {
                    newTabFragment = BrowserHomeTabFragment.Companion.newInstance();
                } else {
                    newTabFragment = NoNewsHomeTabFragment.newInstance();
                }
                break;
            case 2:
                newTabFragment = TTVideoTabFragment.newInstance();
                break;
            case 5:
                newTabFragment = TTNovelTabFragment.newInstance();
                break;
        }
        return newTabFragment;
    }

    public boolean isHomeTabAtTop() {
        // True only when the current tab is a visible HomeTabFragment and collapseHeaderIfExpanded
        // returns true; the && chain short-circuits, so that call is made only in that case.
        return (currentFragment != null && currentFragment instanceof HomeTabFragment && !currentFragment.isHidden()) && ((HomeTabFragment) currentFragment).collapseHeaderIfExpanded();
    }

    public void switchToTab(FragmentManager fm, int tabId) {
        if (fm == null) {
            return;
        }
        if (tabFragments == null) {
            tabFragments = new HashMap<>();
        }
        FragmentTransaction transaction = fm.beginTransaction();
        BaseTabFragment newFragment = tabFragments.get(tabId);
        // A cached fragment is reused as is; a new one is added and cached only for a known id, so
        // an unknown id changes nothing.
        if (newFragment == null) {
            newFragment = createTabFragment(fm, tabId);
            if (newFragment != null) {
                transaction.add(value.getContainerId(), newFragment);
                tabFragments.put(tabId, newFragment);
            }
        }
        // Selecting the tab that is already shown commits nothing and logs no click event.
        if (newFragment != null && currentFragment != newFragment) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            if (newFragment != null) {
                currentFragment = newFragment;
                transaction.show(newFragment);
                // commitAllowingStateLoss does not throw after the activity state is saved, but
                // the change can then be lost on restore.
                transaction.commitAllowingStateLoss();
            }
            // A click event is uploaded only on an actual switch, with one event name per tab id.
            if (tabId == 1) {
                StatEvent statEvent = new StatEvent();
                statEvent.setName("tab_home_click");
                StatUploader.upload(statEvent);
            } else if (tabId == 5) {
                StatEvent statEvent = new StatEvent();
                statEvent.setName("tab_novel_click");
                StatUploader.upload(statEvent);
            } else if (tabId == 2) {
                StatEvent statEvent = new StatEvent();
                statEvent.setName("tab_video_click");
                StatUploader.upload(statEvent);
            }
        }
    }

    public void refreshCurrentTab() {
        if (currentFragment != null) {
            currentFragment.loadData();
        }
    }
}
