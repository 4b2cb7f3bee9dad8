/*
 * Builds the browser's home tab: a collapsible header with a search box, a hot-word looper,
 * weather, a tab-count badge and a QR scan button, above a content area with a news widget, a
 * paged grid of site icons and an ad slot. onCreate registers the scan launcher. initView binds
 * the views, and initData wires the click handlers, the bus subscription and the tab-count
 * listener. onViewCreated then loads each section, with initBehaviors fetching the HeaderBehavior
 * that the scroll listener and the bus handler drive. isHeaderExpanded mirrors the header state
 * for applyStatusBarStyle, and onDestroyView undoes the bus and listener registrations made in
 * initData.
 */
package com.fennovel.xsbrowser.browser.tabs.hometab;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.fennovel.xsbrowser.R;
import com.fennovel.xsbrowser.browser.homepage.widget.looper.SearchLooperView;
import com.fennovel.xsbrowser.browser.search.bean.HotWordBean;
import com.fennovel.xsbrowser.browser.tabs.BaseTabFragment;
import com.fennovel.xsbrowser.browser.tabs.hometab.adapter.WebSiteFragmentPageAdapter;
import com.fennovel.xsbrowser.browser.tabs.hometab.bean.DTOWebSite;
import com.fennovel.xsbrowser.browser.tabs.hometab.bean.HomepageBean;
import com.fennovel.xsbrowser.qrcode.QrCodeActivity;
import com.fennovel.xsbrowser.widget.ViewPagerDotIndicator;
import com.fennovel.xsbrowser.widget.behavior.ContentBehavior;
import com.fennovel.xsbrowser.widget.behavior.HeaderBehavior;

import app.ads.AdWidgetLoader;
import h.v.a.ad.AdConfig;
import h.v.a.ad.AdController;
import app.ad.config.AdConfigManager;
import app.ad.listener.AdStatusListener;
import app.ad.widget.AdWidget;
import app.BaseApp;
import lib.base.core.display.DisplayUtils;
import app.response.ApiResponse;
import app.statistic.StatEvent;
import app.statistic.StatUploader;
import app.util.ColorResolver;
import lib.base.core.bus.RxBus;
import app.listener.BrowserCallbackManager;
import app.constant.Marker;
import app.constant.Sentinel;
import app.constant.StatusCode;
import app.hotword.HotWordManager;
import app.tabswitcher.TabCountListener;
import app.tabswitcher.TabPositionNotifier;
import app.home.website.WebSiteIconCache;
import app.network2.ApiClient;
import app.search.SearchManager;
import lib.scan.core.ScanResultParser;
import common.collection.CollectionUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HomeTabFragment extends BaseTabFragment {

    /**
     * Pager adapter whose page list and titles are public fields the caller fills in after
     * construction; with no list assigned it reports zero pages.
     */
    public static class BrowserNewsTabAdapter extends FragmentStatePagerAdapter {
        public List<Fragment> fragments;
        public List<String> titles;

        @Override
        public int getCount() {
            return fragments != null ? fragments.size() : 0;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns null when no list has been assigned, which matches getCount reporting zero
            // pages in that state.
            return fragments != null ? fragments.get(position) : null;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Falls back to an empty title when titles is unset or shorter than the page list; for
            // example, three pages with two titles give "" at position 2.
            if (titles != null && titles.size() > position) {
                return titles.get(position);
            }
            return "";
        }

        /**
         * Protected, so instances come only from this package or from subclasses.
         */
        protected BrowserNewsTabAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }
    }

    /**
     * Set true by onExpanded and false by onCollapsed in the header listener, and read by
     * applyStatusBarStyle to choose the status-bar font.
     */
    public boolean isHeaderExpanded;
    public RelativeLayout headerLayout;
    /**
     * Taken from headerLayout's CoordinatorLayout params in initBehaviors and null until then; the
     * bus handler and collapseHeaderIfExpanded both dereference it.
     */
    public HeaderBehavior headerBehavior;
    public LinearLayout contentLayout;
    public ContentBehavior contentBehavior;
    public RelativeLayout searchBarLayout;
    public RelativeLayout searchContainer;
    public View headerBackground, gradientView, shadowView;
    public RelativeLayout tabWindowLayout;
    public TextView messageCountText;
    public FrameLayout adContainer;
    public RelativeLayout weatherContainer;
    public TextView temperatureText;
    public TextView cityText;
    public TextView weatherText;
    public SearchLooperView searchLooperView;
    public ViewPager viewPager;
    public ViewPagerDotIndicator viewPagerDotIndicator;
    /**
     * Created on the first loadAdTemplate call and reused by every later call, including those
     * from onHiddenChanged.
     */
    public AdController adLoader;
    /**
     * Set only when loadNewsTab finds its place configured; the bus handler uses it to scroll the
     * news back to the top after a collapse.
     */
    public AdWidget newsFragment;
    /**
     * Registered in onCreate; the QR button checks it for null before launching.
     */
    public ActivityResultLauncher scanLauncher;
    public ImageView qrCodeButton;
    /**
     * Kept as a field so that onDestroyView removes the same instance initData added.
     */
    public TabCountListener tabCountListener;

    @Override
    public void initView(View view) {
        // Binds every view field from the inflated layout; later steps use these fields without
        // null checks.
        super.initView(view);
        headerLayout = view.findViewById(R.id.headerLayout);
        searchBarLayout = view.findViewById(R.id.searchBarLayout);
        searchContainer = view.findViewById(R.id.search_container);
        contentLayout = view.findViewById(R.id.contentLayout);
        headerBackground = view.findViewById(R.id.headerBackground);
        gradientView = view.findViewById(R.id.gradientView);
        searchLooperView = view.findViewById(R.id.hotWordLooper);
        shadowView = view.findViewById(R.id.shadowView);
        viewPager = view.findViewById(R.id.viewPager);
        viewPagerDotIndicator = view.findViewById(R.id.indicator);
        temperatureText = view.findViewById(R.id.temperatureText);
        cityText = view.findViewById(R.id.cityText);
        weatherText = view.findViewById(R.id.weatherText);
        weatherContainer = view.findViewById(R.id.weatherContainer);
        adContainer = view.findViewById(R.id.ad_container);
        messageCountText = view.findViewById(R.id.messageCountText);
        tabWindowLayout = view.findViewById(R.id.tab_window_layout);
        qrCodeButton = view.findViewById(R.id.qrCodeButton);
    }

    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.fragment_tab_home, container, false);
    }

    @Override
    public void initData() {
        super.initData();
        // Each Marker event toggles the header: an expanded header collapses and the news widget
        // scrolls to its top, while a collapsed one expands. The subscription is keyed on this
        // fragment and removed in onDestroyView.
        RxBus.getInstance().subscribe(this, Marker.class, event -> {
            if (event == null) return;
            if (headerBehavior.isExpanded()) {
                headerBehavior.collapse();
                if (newsFragment != null) {
                    newsFragment.scrollToTop();
                }
            } else {
                headerBehavior.expand();
            }

        });
        // Tapping the looper or its container both open a new tab seeded with the hot word
        // currently shown.
        searchLooperView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleSearchClick();
            }
        });

        searchContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleSearchClick();
            }
        });

        qrCodeButton.setOnClickListener(v -> {
            // The result comes back through the callback registered in onCreate, which passes the
            // parsed text to a search.
            if (scanLauncher != null) {
                Intent intent = new Intent(getActivity(), QrCodeActivity.class);
                scanLauncher.launch(intent);

                StatEvent statEvent = new StatEvent();
                statEvent.setName("qrcode_click_home");
                StatUploader.upload(statEvent);
            }
        });

        // Keeps the badge in step with counts reported by TabPositionNotifier; initTopBar sets its
        // starting value.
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
        // Only re-applies the status bar; content is loaded in onViewCreated and refreshed in
        // onHiddenChanged.
        applyStatusBarStyle();
    }

    /**
     * Uses dark status-bar icons while the header is expanded and light ones while it is
     * collapsed, always over a fully transparent bar. Does nothing when the fragment has no view.
     */
    public final void applyStatusBarStyle() {
        if (getView() == null) {
            return;
        }
        ImmersionBar.with(getActivity())
                .statusBarDarkFont(isHeaderExpanded)
                .statusBarColor(R.color.transparent)
                .statusBarAlpha(0.0f)
                .init();
    }

    /**
     * Opens a new tab seeded with the looper's current hot word, or with an empty query when the
     * looper is missing or has no current word.
     */
    public final void handleSearchClick() {
        if (searchLooperView == null) {
            BrowserCallbackManager.getInstance().notifyTabOpened("", "");
            return;
        }
        HotWordBean.Word word = searchLooperView.getCurrentData();
        if (word != null) {
            BrowserCallbackManager.getInstance().notifyTabOpened(word.getWord(), "");
        } else {
            BrowserCallbackManager.getInstance().notifyTabOpened("", "");
        }
    }

    /**
     * Collapses an expanded header and returns true; when the header is already collapsed it
     * changes nothing and returns false, so the caller can tell whether the call acted.
     */
    public boolean collapseHeaderIfExpanded() {
        if (headerBehavior.isExpanded()) {
            headerBehavior.collapse();
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered in onCreate because the Activity Result API requires registration before the
        // fragment is started. A result that carries no Intent is ignored.
        scanLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result != null && result.getData() != null) {
                String scanResult = ScanResultParser.parseResult(result.getData());
                SearchManager.getInstance().search(scanResult);
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Sections load in this order; initBehaviors must run before any Marker event or
        // collapseHeaderIfExpanded call, since both use headerBehavior.
        super.onViewCreated(view, savedInstanceState);
        applyStatusBarStyle();
        loadNewsTab();
        initBehaviors();
        loadHotWords();
        initWebsitePager();
        loadWeather();
        loadAdTemplate();
        initTopBar();
    }

    public final void initBehaviors() {
        Resources resources = BaseApp.getInstance().getResources();
        // The behaviors are read from the layout params, so these casts throw if the layout
        // assigns a different behavior class.
        headerBehavior = (HeaderBehavior) ((CoordinatorLayout.LayoutParams) headerLayout.getLayoutParams()).getBehavior();
        headerBehavior.setListener(new HeaderBehavior.HeaderStateListener() {
            @Override
            public void onExpanded() {
                // Announces the new state on the bus as a StatusCode, then records it and
                // refreshes the status bar, which reads isHeaderExpanded.
                RxBus.getInstance().post(new StatusCode(StatusCode.CODE_ERROR));
                isHeaderExpanded = true;
                applyStatusBarStyle();
            }

            @Override
            public void onCollapsed() {
                RxBus.getInstance().post(new StatusCode(StatusCode.CODE_SUCCESS));
                isHeaderExpanded = false;
                applyStatusBarStyle();
            }

            @Override
            public void onScrolled(boolean upwards, int offset, int maxOffset) {
                // scroll offset as a fraction of the header's collapsible range
                float alpha = offset * 1.0f / (int) (-ColorResolver.resolveDimen(R.dimen.action_bar_max_size) + ColorResolver.resolveDimen(R.dimen.action_bar_min_size));
                // setMaxOffset receives this same negative range, so an offset moving from 0 to
                // that range takes alpha from 0 to 1. For example, an offset of -60 over a range
                // of -120 gives 0.5.
                gradientView.setAlpha(alpha);
                shadowView.setAlpha(alpha);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) searchContainer.getLayoutParams();
                // The search box shrinks from 50dp to 40dp tall as alpha goes from 0 to 1; at
                // alpha 0.5 it is 45dp.
                params.height = (int) (DisplayUtils.dpToPx(getActivity(), 50.0f) - DisplayUtils.dpToPx(getActivity(), 10.0f) * alpha);
                // Width is the screen width minus 32dp, shrinking by up to another 40dp; on a
                // 360dp screen that is 328dp fully open and 288dp fully collapsed.
                params.width = (int) (DisplayUtils.screenWidth(getActivity()) - DisplayUtils.dpToPx(getActivity(), 32.0f) - DisplayUtils.dpToPx(getActivity(), 40.0f) * alpha);
                searchContainer.setLayoutParams(params);

                RelativeLayout.LayoutParams tabWindowParams = (RelativeLayout.LayoutParams) tabWindowLayout.getLayoutParams();
                // The tab button's bottom margin drops from 65dp to 7dp across the collapse.
                tabWindowParams.bottomMargin = (int) (DisplayUtils.dpToPx(getActivity(), 65.0f) - DisplayUtils.dpToPx(getActivity(), 58.0f) * alpha);
                tabWindowLayout.setLayoutParams(tabWindowParams);

                RelativeLayout.LayoutParams bgParams = (RelativeLayout.LayoutParams) headerBackground.getLayoutParams();
                // The background and the gradient grow together from 120dp to 145dp, so both cover
                // the same area at every offset.
                bgParams.height = (int) (DisplayUtils.dpToPx(getActivity(), 120.0f) + DisplayUtils.dpToPx(getActivity(), 25.0f) * alpha);
                headerBackground.setLayoutParams(bgParams);

                RelativeLayout.LayoutParams gradientParams = (RelativeLayout.LayoutParams) gradientView.getLayoutParams();
                gradientParams.height = (int) (DisplayUtils.dpToPx(getActivity(), 120.0f) + DisplayUtils.dpToPx(getActivity(), 25.0f) * alpha);
                gradientView.setLayoutParams(gradientParams);

            }
        });

        // Uses the same range the scroll listener divides by, so alpha reaches exactly 1 at the
        // limit. With snapping off, the header can rest at any partial offset.
        headerBehavior.setMaxOffset((int) (-ColorResolver.resolveDimen(R.dimen.action_bar_max_size) + ColorResolver.resolveDimen(R.dimen.action_bar_min_size)));
        headerBehavior.setSnapEnabled(false);

        // The content view tracks headerLayout and is given the collapsed action-bar height in
        // pixels.
        contentBehavior = (ContentBehavior) ((CoordinatorLayout.LayoutParams) contentLayout.getLayoutParams()).getBehavior();
        contentBehavior.setTargetId(R.id.headerLayout);
        contentBehavior.setCollapsedHeight(resources.getDimensionPixelOffset(R.dimen.action_bar_min_size));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When shown again, the tab refreshes the status bar, the weather and the ad; hot words,
        // site pages and news are not reloaded.
        if (!hidden) {
            applyStatusBarStyle();
            loadWeather();
            loadAdTemplate();
        }
    }

    public final void loadHotWords() {
        HotWordManager.getInstance().loadHotWords(new HotWordManager.HotWordCallback() {
            @Override
            public void onHotWordsLoaded() {
                // Shows at most four words and keeps the looper's previous data when none come
                // back.
                List<HotWordBean.Word> words = HotWordManager.getInstance().takeWords(4);
                if (!CollectionUtils.isEmpty(words)) {
                    searchLooperView.setLooperData(words);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the bus subscription and listener registration from initData, so neither keeps
        // calling into the destroyed views.
        RxBus.getInstance().unregister(this);
        TabPositionNotifier.getInstance().removeListener(tabCountListener);
    }

    public final void loadNewsTab() {
        // The news slot is filled only when the ad config lists this place; otherwise
        // news_container keeps its laid-out content.
        if (AdConfigManager.INSTANCE.hasPlace("10013news8H")) {
            newsFragment = AdWidgetLoader.instance.createWidget("10013news8H");
            if (newsFragment != null && newsFragment.getFragment() != null) {
                // commitAllowingStateLoss lets the replace proceed even after state has been
                // saved, at the cost of it not being restored.
                getChildFragmentManager().beginTransaction().replace(R.id.news_container, newsFragment.getFragment()).commitAllowingStateLoss();
            }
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
     * Creates one WebsiteFragment per group of five cached icons, passing only the page index. For
     * example, 12 icons give pages 0, 1 and 2 (i = 0, 5, 10), and 0 icons give an empty adapter. A
     * null cache returns before any adapter is set.
     */
    public final void initWebsitePager() {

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

    public final void loadWeather() {
        // Fetches homepage data on an IO thread and updates the views on the main thread; the
        // error consumer does nothing.
        ApiClient.getInstance().getService().getHomepage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse<HomepageBean>>() {
                    @Override
                    public void accept(ApiResponse<HomepageBean> response) throws Throwable {
                        // A null response or payload leaves the weather views as they were.
                        if (response == null || response.data == null) {
                            return;
                        }

                        HomepageBean homepageBean = response.data;
                        HomepageBean.WeatherBean weatherBean = homepageBean.getWeatherBean();
                        // A non-empty city name is required to show the block; without one the
                        // whole weather container is hidden.
                        if (weatherBean != null && !TextUtils.isEmpty(weatherBean.getCity())) {
                            // The temperature is truncated, not rounded, so 23.7 shows as 23°.
                            temperatureText.setText(((int) weatherBean.getTemperature()) + "°");
                            if (!TextUtils.isEmpty(weatherBean.getCity())) {
                                cityText.setText(weatherBean.getCity());
                            }

                            // The condition text gets a trailing space, and a null condition
                            // yields an empty string.
                            StringBuilder weatherBuilder = new StringBuilder();
                            if (weatherBean.getWeatherText() != null) {
                                weatherBuilder.append(weatherBean.getWeatherText());
                                weatherBuilder.append(" ");
                            }
                            weatherText.setText(weatherBuilder.toString());
                            weatherContainer.setVisibility(View.VISIBLE);

                            weatherContainer.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Tapping the block runs a fixed weather query through
                                    // SearchManager.
                                    SearchManager.getInstance().search("天气预报");
                                }
                            });


                        } else {
                            weatherContainer.setVisibility(View.GONE);
                        }


                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {

                    }
                });

    }

    /**
     * Attaches an empty argument Bundle.
     */
    public static HomeTabFragment newInstance() {

        Bundle args = new Bundle();

        HomeTabFragment fragment = new HomeTabFragment();
        fragment.setArguments(args);
        return fragment;
    }


}
