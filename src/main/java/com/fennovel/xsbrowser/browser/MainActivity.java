/*
 * Hosts the browser windows: TabManager owns them and calls the onTab methods here, which add,
 * hide, show or remove each BrowserTabFragment in main_container. A TabSwitchLayout over the
 * windows sends new, select, close and remove actions back to TabManager, and a Sentinel event on
 * RxBus opens it. On a first launch the agreement dialogs come first, and only agreeing stores the
 * flag, runs BaseApp.initApp and opens the first window. Back presses go to the switcher, then the
 * current window, then the activity.
 */
package com.fennovel.xsbrowser.browser;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorromex.baselib.nightmode.BaseNightModeActivity;
import com.fennovel.xsbrowser.R;
import com.fennovel.xsbrowser.browser.browsertab.TabSwitchLayout;
import com.fennovel.xsbrowser.browser.search.SearchPageActivity;

import java.util.Arrays;

import app.BaseApp;
import app.agreement.AgreementDialog;
import app.agreement.AgreementPermission;
import app.agreement.SecondAgreementDialog;
import app.bookmark.BookmarkManager;
import app.constant.Sentinel;
import app.listener.BrowserCallbackManager;
import app.menu.MenuDialog;
import app.storage.KvStore;
import app.tabswitcher.TabManager;
import app.tabswitcher.TabSwitchListener;
import app.update.ui.UpdateManager;
import kotlin.Unit;
import lib.base.core.bus.RxBus;

/**
 * The browser's main screen: one BrowserTabFragment per window, run by TabManager. On the first
 * launch nothing starts before the user agrees to the agreement.
 */
@Route(path = "/browser/homepage")
public class MainActivity extends BaseNightModeActivity implements TabSwitchListener, BrowserCallbackManager.Listener {

    /**
     * Built with this activity, whose onTab methods below place its fragments on screen.
     */
    public TabManager tabManager;
    public TabSwitchLayout tabSwitchLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabManager = new TabManager(this);
        BrowserCallbackManager.getInstance().setListener(this);
        initTabSwitchLayout();
        // Any Sentinel event opens the switcher; the subscription is keyed on this activity and
        // dropped in onDestroy.
        RxBus.getInstance().subscribe(this, Sentinel.class, event -> showWindows());
        // Reads the flag that onAgreed clears, so the agreement shows only until the user agrees
        // once.
        if (BaseApp.getInstance().isFirstLaunch()) {
            showAgreement();
        } else {
            openFirstWindow();
        }
    }

    public void showAgreement() {
        // Agreeing goes to onAgreed; declining opens a second dialog whose agree also goes to
        // onAgreed and whose decline closes the activity.
        AgreementDialog dialog = new AgreementDialog(this, getString(R.string.app_name),
                Arrays.asList(
                        new AgreementPermission(R.drawable.ic_permission_storage,
                                getString(R.string.permission_storage), getString(R.string.permission_storage_desc)),
                        new AgreementPermission(R.drawable.ic_permission_location,
                                getString(R.string.permission_location), getString(R.string.permission_location_desc))),
                () -> {
                    onAgreed();
                    return Unit.INSTANCE;
                },
                () -> {
                    new SecondAgreementDialog(this, getString(R.string.app_name), () -> {
                        onAgreed();
                        return Unit.INSTANCE;
                    }, () -> {
                        finish();
                        return Unit.INSTANCE;
                    }).show();
                    return Unit.INSTANCE;
                });
        // Not cancelable, so a back press cannot get past the agreement without a choice.
        dialog.setCancelable(false);
        dialog.show();
    }

    /** The first launch is over: the start that BaseApp held back runs, then the first window opens. */
    public void onAgreed() {
        // Stored first, so a later launch goes straight to openFirstWindow.
        KvStore.putBoolean("cache_key_is_first_load", false);
        BaseApp.getInstance().initApp();
        openFirstWindow();
    }

    /** The first window, then the update check that runs once the browser shows. */
    public void openFirstWindow() {
        tabManager.addHomeTab(true);
        // The callback does nothing and only returns Unit for the Kotlin function type.
        UpdateManager.INSTANCE.checkUpdateWithCallback(this, false, () -> Unit.INSTANCE);
    }

    /**
     * The window switcher over the windows: its cards add, select and close windows.
     */
    public void initTabSwitchLayout() {
        tabSwitchLayout = findViewById(R.id.tab_switch_layout);
        tabSwitchLayout.attachFragmentManager(getSupportFragmentManager());
        tabSwitchLayout.setTabSwitchLayoutListener(new TabSwitchLayout.TabSwitchListener() {
            @Override
            public void onNewTab() {
                // The switcher hides before the new window is added, so the new window is what
                // shows.
                tabSwitchLayout.setVisibility(View.GONE);
                tabManager.addHomeTab(false);
            }

            @Override
            public void onClose() {
                // The last card closed leaves no window, so a home window opens.
                if (tabManager.getTabs().isEmpty()) {
                    tabManager.addHomeTab(true);
                }
            }

            @Override
            public void onSwitchTab(int position) {
                // Both a card tap and the end of the exit animation select a window through
                // TabManager.
                tabManager.selectTab(position);
            }

            @Override
            public void onMenu() {
                new MenuDialog(MainActivity.this, true).show();
            }

            @Override
            public void onExitAnimationEnd(int currentPosition) {
                tabManager.selectTab(currentPosition);
            }

            @Override
            public void onRemoveTab(int position) {
                tabManager.removeTab(position);
            }

            @Override
            public void onCloseAll() {
                tabManager.resetTabs();
            }
        });
    }

    /**
     * Takes the current window's screenshot, then shows the switcher at that window's card.
     */
    public void showWindows() {
        // With no current window the switcher stays hidden.
        if (tabManager.getCurrentTab() == null) {
            return;
        }
        // The screenshot is taken before the overview shows, so the current card shows the page as
        // it is now.
        tabManager.updateCurrentScreenshot();
        tabSwitchLayout.setVisibility(View.VISIBLE);
        tabSwitchLayout.showOverview(tabManager.getTabs(), tabManager.getCurrentIndex());
    }

    public BrowserTabFragment currentWindow() {
        // Null when no window is selected, so callers must check before use.
        return tabManager.getCurrentTab() == null ? null : tabManager.getCurrentTab().getHomepageFragment();
    }

    @Override
    public void onBackPressed() {
        // Back first closes the switcher, then lets the current window go back, and only then
        // falls to the default, which ends the activity.
        if (tabSwitchLayout.getVisibility() == View.VISIBLE) {
            tabSwitchLayout.setVisibility(View.GONE);
            return;
        }
        if (tabManager.canGoBack()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Cleared so BrowserCallbackManager stops calling into a destroyed activity.
        BrowserCallbackManager.getInstance().clearListener();
        RxBus.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onTabAdded(BrowserTabFragment tabFragment, boolean skipOpenAnimation) {
        // commitNowAllowingStateLoss runs the change at once, so the fragment is attached before
        // TabManager goes on, and does not throw when state was already saved.
        getSupportFragmentManager().beginTransaction().add(R.id.main_container, tabFragment)
                .commitNowAllowingStateLoss();
    }

    @Override
    public void onTabHidden(BrowserTabFragment tabFragment) {
        getSupportFragmentManager().beginTransaction().hide(tabFragment).commitNowAllowingStateLoss();
    }

    @Override
    public void onTabSelected(BrowserTabFragment tabFragment) {
        getSupportFragmentManager().beginTransaction().show(tabFragment).commitNowAllowingStateLoss();
    }

    @Override
    public void onTabDestroyed(BrowserTabFragment tabFragment) {
        getSupportFragmentManager().beginTransaction().remove(tabFragment).commitNowAllowingStateLoss();
    }

    @Override
    public void onUrlSelected(String url) {
        // The URL opens in the selected window through TabManager.
        tabManager.loadUrlInCurrentTab(url);
    }

    @Override
    public void onRefresh() {
        // Despite the name, the current window goes to its home page rather than reloading;
        // nothing happens without a window.
        BrowserTabFragment window = currentWindow();
        if (window != null) {
            window.showHomePage();
        }
    }

    @Override
    public void onTabOpened(String url, String title) {
        // Opens the search page with the given URL and title instead of adding a window here.
        startActivity(SearchPageActivity.newIntent(this, url, title));
    }

    @Override
    public void onBookmarkAdded(String url, String title) {
        // addBookmark takes the title first and the URL second, the reverse of this method's
        // parameters.
        BookmarkManager.getInstance().addBookmark(title, url);
    }
}
