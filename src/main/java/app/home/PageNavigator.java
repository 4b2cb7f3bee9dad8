/*
 * Switches one container between a home fragment and a web fragment, and remembers which one is
 * shown in currentFragment. showHomePage and showWebPage do the switching through a non-null
 * FragmentManager. Whenever a fragment is first added, the held FragmentContainer value supplies
 * the container id. reloadWebPage, getCurrentTitle and handleBack never read currentFragment; they
 * find the active page by checking which fragment is not hidden.
 */
package app.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.fennovel.xsbrowser.browser.homepage.HomepageFragment;
import com.fennovel.xsbrowser.browser.web.WebPageFragmentTemp;

import app.holder.ValueHolder;
import app.listener.BrowserCallbackManager;

/**
 * 由两个 Fragment 组成的页面导航器，每次只显示 HomeFragment 和 WebFragment 中的一个
 */
public class PageNavigator extends ValueHolder<FragmentContainer> {

    // 首页 home
    public HomepageFragment homeFragment;
    // 网页 fragment
    public WebPageFragmentTemp webFragment;
    // 当前显示的 fragment
    public Fragment currentFragment;

    /**
     * 刷新当前页面
     * 其实是重加载当前 web 页面
     */
    public void reloadWebPage() {
        // Does nothing while the home page is showing or before any web fragment exists.
        if (webFragment != null && !webFragment.isHidden()) {
            webFragment.reload();
        }
    }

    /**
     * 获取当前页面的 Title
     *
     * @return 当前页面的 Title
     */
    public String getCurrentTitle() {
        // Home is checked first, so its fixed title wins if both fragments were visible. An empty
        // string comes back when neither fragment exists or both are hidden.
        if (homeFragment != null && !homeFragment.isHidden()) {
            return "首页";
        }
        if (webFragment != null && !webFragment.isHidden()) {
            return webFragment.getUrl();
        }
        return "";
    }

    /**
     * 处理返回的业务
     *
     * @return 是否处理过了
     */
    public boolean handleBack() {
        // 处于首页，交给首页自己处理
        if (homeFragment != null && !homeFragment.isHidden() && homeFragment.isAdded() && homeFragment.isPresenterReady()) {
            return homeFragment.onBackPressed();
        }
        // 处于普通网页，判断能不能返回
        if (webFragment != null && !webFragment.isHidden() && webFragment.isAdded()) {
            // A visible web page always consumes back by returning true. Only when it is not ready
            // does it also ask BrowserCallbackManager to refresh.
            if(!webFragment.isReady()){
                BrowserCallbackManager.getInstance().refresh();
            }
            return true;
        }
        // False tells the caller that neither page handled back.
        return false;
    }

    /**
     * 关闭网页，显示主页
     *
     * @param fm fragment manager
     */
    public void showHomePage(FragmentManager fm) {
        if (fm == null) {
            return;
        }

        // The web page is removed rather than hidden, so a later showWebPage from home adds a new
        // WebPageFragmentTemp instead of reusing this one.
        if (currentFragment != null && currentFragment.isAdded()) {
            // 当前 fragment 是网页时将其移除，是主页时将其隐藏
            if (currentFragment instanceof WebPageFragmentTemp) {
                fm.beginTransaction().remove(currentFragment).commitAllowingStateLoss();
            }
            if (currentFragment instanceof HomepageFragment) {
                fm.beginTransaction().hide(currentFragment).commitAllowingStateLoss();
            }
        }

        // The home fragment is created and added only once. Later calls reuse it with show.
        if (homeFragment == null) {
            homeFragment = HomepageFragment.newInstance();
            fm.beginTransaction().add(value.getContainerId(), homeFragment).commitAllowingStateLoss();
        } else {
            fm.beginTransaction().show(homeFragment).commitAllowingStateLoss();
        }
        currentFragment = homeFragment;
    }

    /**
     * 显示某个网页
     *
     * @param fm  fragment manager
     * @param url 网址
     */
    public void showWebPage(FragmentManager fm, String url) {
        if (fm == null) {
            return;
        }

        // When no added page is current, no transaction runs and currentFragment just takes
        // whatever webFragment holds, so showHomePage normally runs first.
        if (currentFragment != null && currentFragment.isAdded()) {
            if (currentFragment instanceof WebPageFragmentTemp) {
                // Already on a web page, the same fragment loads the new url instead of a new
                // fragment being added.
                webFragment = (WebPageFragmentTemp) currentFragment;
                webFragment.loadUrl(url);
            }
            // 当前 fragment 是主页时将其隐藏，并添加新的网页 fragment
            if (currentFragment instanceof HomepageFragment) {
                fm.beginTransaction().hide(currentFragment).commitAllowingStateLoss();

                // Home was only hidden above, so showHomePage can show it again with its state
                // kept.
                webFragment = WebPageFragmentTemp.Companion.newInstance(url);
                fm.beginTransaction().add(value.getContainerId(), webFragment).commitAllowingStateLoss();
            }
        }
        currentFragment = webFragment;
    }
}
