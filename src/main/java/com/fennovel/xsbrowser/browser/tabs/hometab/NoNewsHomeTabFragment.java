/*
 * Builds a lighter home tab without a news widget or collapsing header: a search container with a
 * hot-word looper, a paged grid of site icons, an ad slot and a tab-count badge. initView binds
 * the views, and initData wires the search taps and registers the tab-count listener.
 * onViewCreated applies the status bar and loads each section, and onHiddenChanged refreshes the
 * status bar and the ad when the tab is shown again. onDestroyView removes the listener added in
 * initData.
 */
package com.fennovel.xsbrowser.browser.tabs.hometab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.fennovel.xsbrowser.R;
import com.fennovel.xsbrowser.browser.homepage.widget.looper.SearchLooperView;
import com.fennovel.xsbrowser.browser.search.bean.HotWordBean;
import com.fennovel.xsbrowser.browser.tabs.BaseTabFragment;
import com.fennovel.xsbrowser.browser.tabs.hometab.adapter.WebSiteFragmentPageAdapter;
import com.fennovel.xsbrowser.browser.tabs.hometab.bean.DTOWebSite;
import com.fennovel.xsbrowser.widget.ViewPagerDotIndicator;

import h.v.a.ad.AdConfig;
import h.v.a.ad.AdController;
import app.ad.config.AdConfigManager;
import app.ad.listener.AdStatusListener;
import app.statistic.StatEvent;
import app.statistic.StatUploader;
import lib.base.core.bus.RxBus;
import app.listener.BrowserCallbackManager;
import app.constant.Sentinel;
import app.hotword.HotWordManager;
import app.tabswitcher.TabCountListener;
import app.tabswitcher.TabPositionNotifier;
import app.home.website.WebSiteIconCache;
import common.collection.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class NoNewsHomeTabFragment extends BaseTabFragment {

    public FrameLayout adContainer;
    public RelativeLayout tabWindowLayout;
    public RelativeLayout headerContainer;
    public TextView messageCountText;
    public SearchLooperView searchLooperView;
    public ViewPager viewPager;
    public ViewPagerDotIndicator viewPagerDotIndicator;
    /**
     * Created on the first loadAdTemplate call and reused by later calls.
     */
    public AdController adLoader;
    /**
     * Kept so that onDestroyView removes the same instance initData added.
     */
    public TabCountListener tabCountListener;

    @Override
    public void initView(View view) {
        super.initView(view);
        // headerContainer is bound to the search_container id, the same view the news home tab
        // binds as its search container.
        headerContainer = view.findViewById(R.id.search_container);
        searchLooperView = view.findViewById(R.id.hotWordLooper);
        adContainer = view.findViewById(R.id.ad_container);
        viewPager = view.findViewById(R.id.viewPager);
        viewPagerDotIndicator = view.findViewById(R.id.indicator);
        tabWindowLayout = view.findViewById(R.id.tab_window_layout);
        messageCountText = view.findViewById(R.id.messageCountText);
    }

    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.fragment_tab_no_news_home, container, false);
    }

    @Override
    public void initData() {
        super.initData();

        // Both search taps open a new tab with an empty query and ignore the hot word the looper
        // is showing.
        searchLooperView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BrowserCallbackManager.getInstance().notifyTabOpened("", "");
            }
        });

        headerContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BrowserCallbackManager.getInstance().notifyTabOpened("", "");
            }
        });

        // Keeps the badge in step with TabPositionNotifier; initTopBar sets its starting value.
        tabCountListener = new TabCountListener() {
            @Override
            public void onCountChanged(int count) {
                messageCountText.setText(String.valueOf(count));
            }
        };
        TabPositionNotifier.getInstance().addListener(tabCountListener);

    }

    @Override
    public void loadData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the addListener call in initData.
        TabPositionNotifier.getInstance().removeListener(tabCountListener);
    }

    /**
     * Always uses dark status-bar icons over a transparent bar, with top_view as the status-bar
     * view. Does nothing when the fragment has no view.
     */
    public final void applyStatusBarStyle() {
        if (getView() == null) {
            return;
        }

        ImmersionBar.with(getActivity())
                .statusBarView(getView().findViewById(R.id.top_view))
                .statusBarDarkFont(true)
                .statusBarColor(R.color.transparent)
                .statusBarAlpha(0.0f)
                .init();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When shown again, re-applies the status bar, calls onPageReady and reloads the ad.
        if (!hidden) {
            applyStatusBarStyle();
            onPageReady();
            loadAdTemplate();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        applyStatusBarStyle();
        loadHotWords();
        loadWebsitePager();
        onPageReady();
        loadAdTemplate();
        initTopBar();
    }

    /**
     * Puts at most four hot words into the looper; an empty result keeps whatever it already
     * shows.
     */
    public final void loadHotWords() {
        HotWordManager.getInstance().loadHotWords(new HotWordManager.HotWordCallback() {
            @Override
            public void onHotWordsLoaded() {
                List<HotWordBean.Word> words = HotWordManager.getInstance().takeWords(4);
                if (!CollectionUtils.isEmpty(words)) {
                    searchLooperView.setLooperData(words);
                }
            }
        });
    }

    /**
     * Creates one page per five cached icons; for example, 7 icons give pages 0 and 1. A null
     * cache leaves the pager without an adapter.
     */
    public final void loadWebsitePager() {

        List<Fragment> fragments = new ArrayList<>();
        List<DTOWebSite.DTOWebSiteIcon> webSiteChannels = WebSiteIconCache.INSTANCE.loadCachedIcons();
        if (webSiteChannels == null) {
            return;
        }

        int pageIndex = 0;

        // one page for every five site icons
        for (int i = 0; i < webSiteChannels.size(); i += 5) {
            fragments.add(WebsiteFragment.newInstance(pageIndex));
            pageIndex++;
        }

        WebSiteFragmentPageAdapter homeTabPageAdapter = new WebSiteFragmentPageAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(homeTabPageAdapter);

        // Keeps every page alive instead of recreating pages while the user swipes.
        viewPager.setOffscreenPageLimit(fragments.size());

        viewPagerDotIndicator.setViewPager(viewPager);

    }

    /**
     * Has an empty body; onViewCreated and onHiddenChanged both call it.
     */
    public final void onPageReady() {

    }

    /**
     * Reuses one controller. When the place is configured, each call shows the container and
     * requests an ad into it; otherwise it hides the container. The status callbacks take no
     * action.
     */
    public final void loadAdTemplate() {
        if (adLoader == null) {
            adLoader = new AdController();
        }

        if (AdConfigManager.INSTANCE.hasPlace("10013template96C2")) {
            adContainer.setVisibility(View.VISIBLE);
            AdConfig adConfig = new AdConfig();
            adConfig.setPlaceId("10013template96C2");
            adConfig.setContainer(adContainer);
            adLoader.loadAd(getActivity(), adConfig, new AdStatusListener() {
                @Override
                public void onAdShow() {

                }

                @Override
                public void onAdFailed(int adPlatform, @Nullable String error) {

                }

                @Override
                public void onAdDismiss() {

                }
            });
        } else {
            adContainer.setVisibility(View.GONE);
        }
    }

    public final void initTopBar() {
        // Sets the badge's starting value; later changes arrive through tabCountListener.
        messageCountText.setText(String.valueOf(TabPositionNotifier.getInstance().getPosition()));
        tabWindowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts a Sentinel event for other bus subscribers, then records a click
                // statistic.
                RxBus.getInstance().post(new Sentinel());

                StatEvent statEvent = new StatEvent();
                statEvent.setName("tab_window_click_home");
                StatUploader.upload(statEvent);
            }
        });
    }

    /**
     * Attaches an empty argument Bundle.
     */
    public static NoNewsHomeTabFragment newInstance() {

        Bundle args = new Bundle();

        NoNewsHomeTabFragment fragment = new NoNewsHomeTabFragment();
        fragment.setArguments(args);
        return fragment;
    }


}
