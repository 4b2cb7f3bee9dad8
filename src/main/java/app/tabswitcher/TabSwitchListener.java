package app.tabswitcher;

import com.fennovel.xsbrowser.browser.BrowserTabFragment;

/**
 * Callbacks from TabManager when tab fragments are added, hidden, selected or destroyed.
 */
public interface TabSwitchListener {
    /**
     * 标签已销毁
     * @param tabFragment 被销毁的标签页片段
     */

    void onTabDestroyed(BrowserTabFragment tabFragment);
    /**
     * 标签已添加
     * @param tabFragment 新添加的标签页片段
     * @param skipOpenAnimation 是否跳过打开动画
     */


    void onTabAdded(BrowserTabFragment tabFragment, boolean skipOpenAnimation);
    /**
     * 标签已隐藏
     * @param tabFragment 被隐藏的标签页片段
     */

    void onTabHidden(BrowserTabFragment tabFragment);
    /**
     * 标签已选择
     * @param tabFragment 被选择的标签页片段
     */

    void onTabSelected(BrowserTabFragment tabFragment);
}
