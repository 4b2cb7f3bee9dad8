/*
 * Runs the home screen: it builds a bottom navigation bar and routes its tab selections to the
 * presenter, which swaps the child fragments. The bar holds a home tab, optional video and novel
 * tabs that depend on ad-config places, and a menu entry. While the view exists, RxBus StatusCode
 * events, tab-count changes and member-state changes each rewrite bar items; onDestroyView removes
 * all three registrations. initBottomBar runs from onActivityCreated. Clicks on the window and
 * menu entries post a bus event or open the menu dialog, and each uploads a statistics event.
 */
package com.fennovel.xsbrowser.browser.homepage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.fennovel.xsbrowser.R;
import com.fennovel.xsbrowser.widget.bottombar.BottomNavigationBar;
import com.fennovel.xsbrowser.widget.night.NightChangeView;
import com.dorromex.baselib.base.mvp.BaseMvpFragment;

import lib.base.core.bus.RxBus;
import app.statistic.StatEvent;
import app.statistic.StatUploader;
import app.constant.Marker;
import app.constant.Sentinel;
import app.constant.StatusCode;
import lib.browser.core.feature.MemberListener;
import lib.browser.core.feature.MemberManager;
import lib.browser.core.feature.homepage.HomepagePresenter;
import lib.browser.core.feature.homepage.HomepageView;
import app.menu.MenuDialog;
import app.tabswitcher.TabCountListener;
import app.tabswitcher.TabPositionNotifier;
import lib.browser.core.widget.navigation.NavigationItem;
import lib.browser.core.widget.navigation.OnNavigationItemClickListener;
import lib.browser.core.widget.navigation.OnNavigationRepeatClickListener;
import app.ad.config.AdConfigManager;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class HomepageFragment extends BaseMvpFragment<HomepagePresenter> implements HomepageView {

    /**
     * Assigned in initView; the three listeners and initBottomBar all change the bar through this
     * field.
     */
    public BottomNavigationBar bottomNavigationBar;
    /**
     * Both listener fields keep the exact instances registered in initListener, so onDestroyView
     * can remove those same objects.
     */
    private TabCountListener tabCountListener;
    private MemberListener memberListener;

    /**
     * The arguments are an empty Bundle, so the fragment carries no launch data.
     */
    public static HomepageFragment newInstance() {
        Bundle args = new Bundle();
        HomepageFragment fragment = new HomepageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.id.frame_home_content;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        bottomNavigationBar = view.findViewById(R.id.bottom_navigation_bar);
    }

    @Override
    public HomepagePresenter createPresenter() {
        return new HomepagePresenter();
    }

    @Override
    public View onCreateContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.fragment_page_home, container, false);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Only the home item (function type 1) changes with the header; its item and action types
        // must match those used in initBottomBar so updateItem swaps the icon on the existing
        // entry.
        RxBus.getInstance().subscribe(this, StatusCode.class, new Consumer<StatusCode>() {
            @Override
            public void accept(StatusCode event) throws Throwable {
                // A null event leaves the bar untouched; CODE_ERROR (header expanded) shows the
                // home icon, any other code the news icon.
                if (event != null) {
                    if (event.getCode() == StatusCode.CODE_ERROR) {
                        NavigationItem item = new NavigationItem();
                        item.setItemType(1);
                        item.setActionType(1);
                        item.setFunctionType(1);
                        item.setIconRes(R.drawable.select_navigation_home);
                        item.setTitle("首页");
                        bottomNavigationBar.updateItem(item);
                    } else {
                        NavigationItem item = new NavigationItem();
                        item.setItemType(1);
                        item.setActionType(1);
                        item.setFunctionType(1);
                        item.setIconRes(R.drawable.select_navigation_news);
                        item.setTitle("首页");
                        bottomNavigationBar.updateItem(item);
                    }
                }
            }
        });
        // Each new count becomes the badge of the window entry (item type 3, action type 2,
        // function type 3), with the private icon when the user is a member.
        TabPositionNotifier.getInstance().addListener(tabCountListener = new TabCountListener() {
            @Override
            public void onCountChanged(int count) {
                NavigationItem item = new NavigationItem();
                item.setItemType(3);
                item.setActionType(2);
                item.setFunctionType(3);
                item.setBadgeCount(count);
                item.setIconRes(MemberManager.getInstance().isMember() ? R.mipmap.ic_navigation_windows_private : R.mipmap.ic_navigation_windows);
                item.setTitle("多窗口");
                bottomNavigationBar.updateItem(item);
            }
        });
        // A member change rebuilds that same window entry so its icon follows the member state;
        // the login, VIP-type and remaining-days callbacks do nothing here.
        MemberManager.getInstance().addMemberListener(memberListener = new MemberListener() {
            @Override
            public void onMemberStateChanged(boolean isMember) {
                NavigationItem item = new NavigationItem();
                item.setItemType(3);
                item.setActionType(2);
                item.setFunctionType(3);
                // The count is read from TabPositionNotifier here because a member state change
                // carries no window count.
                item.setBadgeCount(TabPositionNotifier.getInstance().getPosition());
                // The icon comes from MemberManager's current state, not from the isMember
                // argument.
                item.setIconRes(MemberManager.getInstance().isMember() ? R.mipmap.ic_navigation_windows_private : R.mipmap.ic_navigation_windows);
                item.setTitle("多窗口");
                bottomNavigationBar.updateItem(item);
            }

            @Override
            public void onLoginStateChanged(boolean isMember) {

            }

            @Override
            public void onVipTypeChanged(int vipType) {

            }

            @Override
            public void onRemainingDaysChanged(int day) {

            }
        });
    }

    /** What initListener registered lives as long as the view. */
    @Override
    public void onDestroyView() {
        // Removing the three registrations stops bus events, count changes and member changes from
        // updating bottomNavigationBar once its view is gone.
        RxBus.getInstance().unregister(this);
        TabPositionNotifier.getInstance().removeListener(tabCountListener);
        MemberManager.getInstance().removeMemberListener(memberListener);
        super.onDestroyView();
    }

    /**
     * Back handling is left to the presenter; with no presenter this returns false, meaning the
     * press is not consumed.
     */
    public boolean onBackPressed() {
        if (mPresenter != null) {
            return mPresenter.onBackPressed();
        }
        return false;
    }

    public final void initBottomBar() {
        // The entries are added in order: home, then video and novel only when AdConfigManager
        // reports their place names, then menu. With neither place present, the bar holds two
        // entries.
        List<NavigationItem> items = new ArrayList<>();
        NavigationItem homeItem = new NavigationItem();
        homeItem.setItemType(1);
        homeItem.setActionType(1);
        homeItem.setFunctionType(1);
        homeItem.setIconRes(R.drawable.select_navigation_home);
        homeItem.setTitle("首页");
        items.add(homeItem);
        if (AdConfigManager.INSTANCE.hasPlace("10013contentvideoD8WV")) {
            NavigationItem videoItem = new NavigationItem();
            videoItem.setItemType(1);
            videoItem.setActionType(1);
            videoItem.setFunctionType(2);
            videoItem.setIconRes(R.drawable.select_navigation_video);
            videoItem.setTitle("视频");
            items.add(videoItem);
        }
        if (AdConfigManager.INSTANCE.hasPlace("10013contentvideo35L3")) {
            NavigationItem novelItem = new NavigationItem();
            novelItem.setItemType(1);
            novelItem.setActionType(1);
            novelItem.setFunctionType(5);
            novelItem.setIconRes(R.drawable.select_navigation_novel);
            novelItem.setTitle("小说");
            items.add(novelItem);
        }
        NavigationItem menuItem = new NavigationItem();
        menuItem.setItemType(1);
        // The menu has action type 2, unlike the tabs' 1; its function type 4 is the value
        // onItemClick checks to open the menu dialog.
        menuItem.setActionType(2);
        menuItem.setFunctionType(4);
        menuItem.setIconRes(R.drawable.select_navigation_menu);
        menuItem.setTitle("菜单");
        items.add(menuItem);
        bottomNavigationBar.setItems(items);
        bottomNavigationBar.setOnItemClickListener(new OnNavigationItemClickListener() {
            @Override
            public void onItemClick(NavigationItem item) {
                // Function type 3 is the window entry that the tab-count and member listeners
                // update.
                if (3 == item.getFunctionType()) {
                    RxBus.getInstance().post(new Sentinel());
                    //打开多窗口
                    StatEvent event = new StatEvent();
                    event.setName("tab_browser_tab_click");
                    StatUploader.upload(event);
                } else if (4 == item.getFunctionType()) {
                    StatEvent event = new StatEvent();
                    event.setName("tab_menu_click");
                    StatUploader.upload(event);
                    // Night mode is toggled through a new NightChangeView; the bookmark and
                    // refresh actions only show toasts.
                    MenuDialog menuDialog = new MenuDialog(getActivity(), true);
                    menuDialog.setMenuListener(new MenuDialog.MenuListener() {
                        @Override
                        public void onNightModeToggle() {
                            NightChangeView nightChangeView = new NightChangeView(getActivity());
                            nightChangeView.toggle(getActivity());
                        }

                        @Override
                        public void onAddBookmark() {
                            ToastUtils.showShort("请前往网页添加书签收藏");
                        }

                        @Override
                        public void onRefresh() {
                            ToastUtils.showShort("刷新成功");
                        }
                    });
                    menuDialog.show();
                }
            }

            @Override
            public void onTabSelected(NavigationItem item, boolean repeat) {
                // A repeat selection of home posts a Marker on RxBus instead of switching
                // fragments. A first selection switches by function type, for example 5 for the
                // novel tab.
                if (repeat) {
                    if (item.getFunctionType() == 1) {
                        RxBus.getInstance().post(new Marker());
                    }
                } else {
                    if (mPresenter != null) {
                        mPresenter.switchFragment(getChildFragmentManager(), item.getFunctionType());
                    }
                }
            }
        });
        bottomNavigationBar.setOnRepeatClickListener(new OnNavigationRepeatClickListener() {
        });

        // Home (function type 1) is switched in through the presenter directly. selectItem(1)
        // still runs when mPresenter is null.
        if (mPresenter != null) {
            mPresenter.switchFragment(getChildFragmentManager(), 1);
        }
        bottomNavigationBar.selectItem(1);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initBottomBar writes to bottomNavigationBar, which initView assigns.
        initBottomBar();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only becoming visible again (hidden false) asks the presenter to refresh; hiding does
        // nothing.
        if (!hidden) {
            if (mPresenter != null) {
                mPresenter.refresh();
            }
        }
    }
}
