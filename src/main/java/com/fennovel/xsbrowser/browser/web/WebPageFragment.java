/*
 * Hosts one browser page in an AgentWeb-managed BrowserWebView, with a title toolbar, a refresh
 * button, a status-bar placeholder and a five-item bottom bar for back, forward, home, tabs and
 * menu. The overridden getters give the base fragment its WebView, parent container, settings
 * wrapper, chrome client, web client and start URL. Then onActivityCreated wires the bottom bar,
 * image blocking, the long-press image menu, the JavaScript bridge and the web settings. Settings
 * and tab-count listeners keep the page and the tab item in step with global state; they are
 * registered in initData and removed in onDestroyView. The long-press menu can save an image, hide
 * the page element around it through injected JavaScript, or open it in an action sheet.
 */
package com.fennovel.xsbrowser.browser.web;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.fennovel.xsbrowser.R;
import com.fennovel.xsbrowser.widget.bottombar.BottomNavigationBar;
import com.fennovel.xsbrowser.widget.night.NightChangeView;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebListenerManager;
import com.just.agentweb.WebViewClient;
import com.dorromex.baselib.base.web.BaseAgentWebViewFragment;
import com.dorromex.baselib.base.web.BrowserWebView;

import ui.sheet.action.ActionSheet;
import ui.sheet.action.listener.callback.ActionSheetListener;

import app.settings.SettingsManager;
import app.settings.SettingsListener;
import app.adblock.AdBlockApi;
import app.adblock.AdBlockManager;
import app.bookmark.BookmarkManager;
import app.tabswitcher.TabCountListener;
import app.tabswitcher.TabPositionNotifier;
import app.download.file.AriaDownloadManager;
import app.menu.MenuDialog;
import app.constant.Sentinel;
import app.listener.BrowserCallbackManager;
import app.statistic.StatEvent;
import app.statistic.StatUploader;
import lib.base.core.bus.RxBus;
import h.w.a.n.model.ItemInfo;
import h.w.a.n.model.ItemActionListener;

import java.util.ArrayList;
import java.util.List;

import org.adblockplus.libadblockplus.android.settings.AdblockHelper;
import org.adblockplus.libadblockplus.android.webview.AdblockWebView;
import org.adblockplus.libadblockplus.android.webview.WebViewCounters;

/**
 * Most members use the inherited agentWeb, so the bottom bar, long-press menu and web settings set
 * up in onActivityCreated depend on it already existing by then.
 */
public class WebPageFragment extends BaseAgentWebViewFragment {

    /**
     * Set only by getWebView2. The toolbar click, the long-press listener and the image actions
     * read this field and treat null as having no page.
     */
    public BrowserWebView webView;
    public BottomNavigationBar bottomBar;
    public FrameLayout webContainer;
    public RelativeLayout toolbarLayout;
    /**
     * Default user agent captured in initWebSettings. applyUserAgent falls back to it when no
     * custom agent is configured.
     */
    public String userAgent;
    /**
     * Start URL read from the "arg_url" argument in onCreate and returned from getUrl2. It stays
     * null when the fragment has no arguments.
     */
    public String url;
    public TextView titleView;
    public ImageView refreshButton;

    private final List<String> removeAds = new ArrayList<>();
    /**
     * Kept in a field so onDestroyView can unregister the same instance that initData added.
     */
    private SettingsListener settingsListener;
    /**
     * Held for the same reason as settingsListener, against TabPositionNotifier.
     */
    private TabCountListener tabCountListener;

    /**
     * WebSettings.setTextZoom takes a percentage, so a stored value of 150 draws text at one and a
     * half times its normal size. onFontSizeChanged calls this and then reloads, so the new size
     * applies to the current page.
     */
    private void applyTextZoom() {
        int textZoom = SettingsManager.getInstance().getTextZoom();
        agentWeb.getAgentWebSettings().getWebSettings().setTextZoom(textZoom);
    }

    /**
     * 初始化底部菜单
     */
    private void initBottomMenu() {
        // Every item gets type 2. Only the tab item gets position 3 and the rest get 1; the ids 1
        // to 5 are what onItemClick switches on.
        List<ItemInfo> items = new ArrayList<>();
        ItemInfo back = new ItemInfo();
        back.setPosition(1);
        back.setType(2);
        back.setId(1);
        back.setIconRes(R.mipmap.ic_web_navigation_back);
        items.add(back);
        ItemInfo forward = new ItemInfo();
        forward.setPosition(1);
        forward.setType(2);
        forward.setId(2);
        forward.setIconRes(R.drawable.selecrt_web_navigation_foward);
        items.add(forward);
        ItemInfo homePage = new ItemInfo();
        homePage.setPosition(1);
        homePage.setType(2);
        homePage.setId(3);
        homePage.setIconRes(R.mipmap.ic_web_navigation_home);
        items.add(homePage);
        ItemInfo tab = new ItemInfo();
        tab.setPosition(3);
        tab.setType(2);
        tab.setId(4);
        // The badge count starts from TabPositionNotifier's current value. Later changes arrive
        // through tabCountListener in initData.
        tab.setCount(TabPositionNotifier.getInstance().getPosition());
        // The tab icon switches to the private variant when no-history mode is on.
        // onNoHistoryChanged and onCountChanged repeat the same choice.
        tab.setIconRes(SettingsManager.getInstance().isNoHistoryEnabled() ? R.mipmap.ic_navigation_windows_private : R.mipmap.ic_navigation_windows);
        items.add(tab);
        ItemInfo menu = new ItemInfo();
        menu.setPosition(1);
        menu.setType(2);
        menu.setId(5);
        menu.setIconRes(R.mipmap.ic_web_navigation_menu);
        items.add(menu);
        bottomBar.setItems(items);
        bottomBar.setOnItemClickListener(new ItemActionListener() {
            @Override
            public void onItemChecked(ItemInfo itemInfo, boolean isChecked) {

            }

            @Override
            public void onItemClick(ItemInfo clickedView) {
                if (clickedView != null) {
                    // The click is dispatched on the id set in initBottomMenu, not on the
                    // item's position. Those values (1 to 5) must stay in step with the switch
                    // cases.
                    switch (clickedView.getId()) {
                        case 1:
                            if (null != agentWeb) {
                                // agentWeb.back() returns false when it could not go back. In that
                                // case the back button falls through to the same refresh callback
                                // as the home button.
                                if (!agentWeb.back()) {
                                    BrowserCallbackManager.getInstance().refresh();
                                }
                            }
                            break;
                        case 2:
                            // Each link of the chain is checked, so a tap before the WebView
                            // exists does nothing rather than throwing.
                            if (null != agentWeb
                                    && null != agentWeb.getWebCreator()
                                    && null != agentWeb.getWebCreator().getWebView()
                                    && agentWeb.getWebCreator().getWebView().canGoForward()) {
                                agentWeb.getWebCreator().getWebView().goForward();
                            }
                            break;
                        case 3:
                            BrowserCallbackManager.getInstance().refresh();
                            break;
                        case 4:
                            StatEvent event = new StatEvent();
                            event.setName("tab_browser_tab_click");
                            StatUploader.upload(event);
                            // Tab switching is not done here. A Sentinel event is posted on RxBus
                            // for whatever subscribes to it.
                            RxBus.getInstance().post(new Sentinel());
                            break;
                        case 5:
                            StatEvent statEvent = new StatEvent();
                            statEvent.setName("tab_menu_click");
                            StatUploader.upload(statEvent);
                            // The dialog is built fresh on each tap, so its listener always
                            // captures the current agentWeb.
                            MenuDialog dialog = new MenuDialog(getActivity(), false);
                            dialog.setMenuListener(new MenuDialog.MenuListener() {
                                @Override
                                public void onAddBookmark() {
                                    if (null != agentWeb
                                            && null != agentWeb.getWebCreator()
                                            && null != agentWeb.getWebCreator().getWebView()) {
                                        String title = agentWeb.getWebCreator().getWebView().getTitle();
                                        // This local url shadows the fragment's url field. The
                                        // bookmark uses the page's current address, not the start
                                        // URL.
                                        String url = agentWeb.getWebCreator().getWebView().getUrl();
                                        BookmarkManager.getInstance().addBookmark(title, url);
                                    }
                                }

                                @Override
                                public void onRefresh() {
                                    reloadPage();
                                }

                                @Override
                                public void onNightModeToggle() {
                                    // A new NightChangeView is created per toggle and given the
                                    // activity both as its context and as the target of the
                                    // toggle.
                                    new NightChangeView(getActivity()).toggle(getActivity());
                                }
                            });
                            dialog.show();
                            break;
                    }
                }
            }
        });
    }

    private void initWebSettings() {
        // Returns quietly when agentWeb is missing, leaving the user agent, zoom and viewport
        // settings at their defaults.
        if (null == agentWeb) {
            return;
        }
        userAgent = agentWeb.getAgentWebSettings().getWebSettings().getUserAgentString();
        // The agent is rewritten only when it contains that exact token with the surrounding
        // spaces. In that case every occurrence of the browser name is replaced, and the version
        // number is kept.
        if (userAgent.contains(" UCBrowser/11.6.4.950 ")) {
            userAgent = userAgent.replace("UCBrowser", "XsBrowser");
        }
        // Must come after userAgent is captured, because applyUserAgent uses it as the fallback.
        applyUserAgent();
        applyTextZoom();
        // Wide viewport together with overview mode lays pages out at their declared width and
        // starts zoomed out to fit. The two zoom flags enable pinch zoom.
        agentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);
        agentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);
        agentWeb.getAgentWebSettings().getWebSettings().setSupportZoom(true);
        agentWeb.getAgentWebSettings().getWebSettings().setBuiltInZoomControls(true);
    }

    private void addJsInterface() {
        // The ad-block script built in onActivityCreated calls window.AdBlockApi.record, which
        // only resolves if interfaceName registers the object under the name AdBlockApi.
        AdBlockApi adBlockApi = new AdBlockApi();
        agentWeb.getJsInterfaceHolder().addJavaObject(AdBlockApi.interfaceName, adBlockApi);
    }

    /**
     * Reloads whatever the URL loader currently holds. When either agentWeb or its loader is null
     * it does nothing, so settings callbacks can call it at any time.
     */
    private void reloadPage() {
        if (null != agentWeb) {
            if (null != agentWeb.getUrlLoader()) {
                agentWeb.getUrlLoader().reload();
            }
        }
    }

    private void applyStatusBar() {
        // ImmersionBar is only applied once the fragment has a view. Before onCreateView this
        // returns without touching the status bar.
        if (getView() == null) {
            return;
        }
        // Makes the status bar fully transparent with light icons, so the status_bar_fix
        // placeholder sized in initView shows through.
        ImmersionBar
                .with(this)
                .statusBarDarkFont(false)
                .statusBarColor(R.color.transparent)
                .statusBarAlpha(0).init();
    }

    // Escapes a value for use inside a single-quoted JavaScript string
    private static String escapeJs(String value) {
        // A null value becomes the text null inside the quotes, so the script compares against the
        // string 'null' rather than failing to parse.
        if (value == null) {
            return "null";
        }
        // Backslashes are doubled first, so the backslashes added for quotes are not doubled
        // again. For example, a\'b becomes a\\\'b.
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }

    @Override
    public void initView(View v) {
        super.initView(v);
        // These lookups fill the fields that initData and the scroll listener use later, so
        // initView must run before them.
        webContainer = v.findViewById(R.id.web_container);
        bottomBar = v.findViewById(R.id.bottom_bar);
        toolbarLayout = v.findViewById(R.id.toolbar_layout);
        titleView = v.findViewById(R.id.title);
        refreshButton = v.findViewById(R.id.refresh_btn);
        // A height of 0 leaves the placeholder at its layout size. For any other value, for
        // example 72 px, the placeholder is set to exactly 72 px.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(getActivity());
        if (statusBarHeight != 0) {
            View statusBar = v.findViewById(R.id.status_bar_fix);
            // The cast only holds while status_bar_fix sits directly in a LinearLayout; any other
            // parent throws ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) statusBar.getLayoutParams();
            layoutParams.height = statusBarHeight;
            statusBar.setLayoutParams(layoutParams);
        }
    }

    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // Inflated with attachToRoot false, so the caller attaches the returned view.
        return inflater.inflate(R.layout.layout_web_page, container, false);
    }

    private void applyUserAgent() {
        // A non-empty custom agent from settings always wins. Otherwise the captured default is
        // restored, and when both are empty the WebView keeps its current agent.
        String customUa = SettingsManager.getInstance().getUserAgent();
        if (!TextUtils.isEmpty(customUa)) {
            agentWeb.getAgentWebSettings().getWebSettings().setUserAgentString(customUa);
        } else {
            if (!TextUtils.isEmpty(userAgent)) {
                agentWeb.getAgentWebSettings().getWebSettings().setUserAgentString(userAgent);
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The listener is stored in settingsListener inside the call, so the exact instance
        // registered here is the one removed later.
        SettingsManager.getInstance().addListener(settingsListener = new SettingsListener() {
            @Override
            public void onOverlayChanged(boolean enable) {
                // Overlay mode blocks network image loading, and turning it off allows images
                // again on the next load.
                agentWeb.getAgentWebSettings().getWebSettings().setBlockNetworkImage(enable);
            }

            @Override
            public void onPageModeChanged(int mode) {
                // The agent only affects new requests, so the page is reloaded so it is fetched
                // again with the new agent.
                applyUserAgent();
                reloadPage();
            }

            @Override
            public void onFontSizeChanged(int size) {
                applyTextZoom();
                reloadPage();
            }

            @Override
            public void onNoHistoryChanged(boolean enable) {
                // This rebuilds the tab item with the same position, type and id (4) as in
                // initBottomMenu. updateItem needs the id to match to find the entry, and only the
                // icon and count change.
                BottomNavigationBar bar = bottomBar;
                ItemInfo tab = new ItemInfo();
                tab.setPosition(3);
                tab.setType(2);
                tab.setId(4);
                tab.setCount(TabPositionNotifier.getInstance().getPosition());
                tab.setIconRes(SettingsManager.getInstance().isNoHistoryEnabled() ? R.mipmap.ic_navigation_windows_private : R.mipmap.ic_navigation_windows);
                // Read through the local bar reference. The callback reaches the bar only while it
                // is registered, which ends in onDestroyView.
                bar.updateItem(tab);
            }

        });
        TabPositionNotifier.getInstance().addListener(tabCountListener = new TabCountListener() {
            @Override
            public void onCountChanged(int count) {
                // Same rebuild as onNoHistoryChanged, except the count comes from the callback
                // argument rather than from getPosition.
                BottomNavigationBar bar = bottomBar;
                ItemInfo tab = new ItemInfo();
                tab.setPosition(3);
                tab.setType(2);
                tab.setId(4);
                tab.setCount(count);
                tab.setIconRes(SettingsManager.getInstance().isNoHistoryEnabled() ? R.mipmap.ic_navigation_windows_private : R.mipmap.ic_navigation_windows);
                bar.updateItem(tab);
            }
        });
        toolbarLayout.setOnClickListener(view -> {
            // Empty strings, not nulls, are passed when there is no WebView. The callback gets the
            // URL first and the title second.
            String title = "";
            String url = "";
            if (null != webView) {
                title = webView.getTitle();
                url = webView.getUrl();
            }
            BrowserCallbackManager.getInstance().notifyBookmarkAdded(url, title);
        });
        // Both click handlers need the views found in initView; if they were missing, these calls
        // would throw.
        refreshButton.setOnClickListener(view -> reloadPage());
    }

    @NonNull
    @Override
    public ViewGroup getParentView() {
        // AgentWeb places its WebView inside web_container from the layout.
        return webContainer;
    }

    @Nullable
    @Override
    public IAgentWebSettings getAgentWebSettings2() {
        // bindAgentWebSupport is left empty, so none of the base class's own setup for that hook
        // runs here. Only the downloader hook is changed.
        return new AbsAgentWebSettings() {
            @Override
            public void bindAgentWebSupport(AgentWeb agentWeb) {
            }

            @Override
            public WebListenerManager setDownloader(WebView webView, DownloadListener downloadListener) {
                // The DownloadListener handed in is replaced, not wrapped, so every download goes
                // to the app's manager instead.
                return super.setDownloader(webView, new DownloadListener() {
                    @Override
                    public void onDownloadStart(String url, String userAgent, String contentDisposition, String
                            mimetype, long contentLength) {
                        // The file name argument is null here. This differs from the image saves,
                        // which pass a millis-based name.
                        AriaDownloadManager.getInstance().startDownload(url, contentDisposition, mimetype, null);
                        // webView here is the method parameter, not the field. After the download
                        // starts, the view steps back one history entry when it has one.
                        if (null != webView && webView.canGoBack()) {
                            webView.goBack();
                        }
                    }
                });
            }
        };

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The order here matters: the bottom bar needs bottomBar from initView, and
        // initWebSettings runs last so the user agent it captures is read after the JS interface
        // is added.
        applyStatusBar();
        initBottomMenu();
        // Images are blocked according to the overlay flag here. Later, onOverlayChanged drives
        // the same setting from the overlay flag.
        agentWeb.getAgentWebSettings().getWebSettings().setBlockNetworkImage(SettingsManager.getInstance().isOverlayEnabled());
        // The listener is set on AgentWeb's view, but its body reads the webView field. Both refer
        // to the instance built in getWebView2.
        agentWeb.getWebCreator().getWebView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (null != webView) {
                    int type = webView.getHitTestResult().getType();
                    // Only plain images and linked images open the menu. Any other hit type
                    // returns false below, so the WebView's default long-press handling still
                    // runs.
                    if (WebView.HitTestResult.IMAGE_TYPE == type || WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE == type) {
                        //弹窗
                        PopupWindow popupWindow = new PopupWindow(getActivity());
                        View view2 = LayoutInflater.from(getActivity()).inflate(R.layout.item_browser_option, null);
                        TextView rf_saveImage = (TextView) view2.findViewById(R.id.tv_save_image);
                        TextView rf_adBlock = (TextView) view2.findViewById(R.id.tv_ad_block);
                        TextView rf_viewimages = (TextView) view2.findViewById(R.id.tv_view_images);

                        rf_saveImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The image URL is read from the hit-test result when the button
                                // is tapped, and the file is named with the current millis
                                // followed by .jpg.
                                AriaDownloadManager.getInstance().startDownload(webView.getHitTestResult().getExtra(), null, null, String.valueOf(System.currentTimeMillis()) + ".jpg");
                                popupWindow.dismiss();
                                StatEvent statEvent = new StatEvent();
                                statEvent.setName("web_menu_save_picture");
                                StatUploader.upload(statEvent);
                            }
                        });
                        rf_adBlock.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The script looks first for an anchor whose unescaped href equals
                                // the image URL or that URL with a trailing slash, then for an img
                                // with a matching src.
                                webView.loadUrl("javascript:" +
                                        "url=unescape('" + escapeJs(webView.getHitTestResult().getExtra()) + "');" +
                                        "var ls=document.getElementsByTagName(\"a\");" +
                                        "var el=null;" +
                                        "for(var i=0,l=ls.length;i<l;i++){" +
                                        "el=ls[i];" +
                                        "if(unescape(el.href)==url||unescape(el.href)==(url+\"/\")){" +
                                        "break" +
                                        "}else{" +
                                        "el=null" +
                                        "}" +
                                        "}" +
                                        "if(!el){" +
                                        "ls=document.getElementsByTagName(\"img\");" +
                                        "el=null;" +
                                        "for(var i=0,l=ls.length;i<l;i++){" +
                                        "el=ls[i];" +
                                        "if(unescape(el.src)==url||unescape(el.src)==(url+\"/\")){" +
                                        "break" +
                                        "}else{" +
                                        "el=null" +
                                        "}" +
                                        "}" +
                                        "}" +
                                        "if(el){" +
                                        "var el2=el;" +
                                        "while(true){" +
                                        "el2=el2.parentNode;" +
                                        "if(!el2||el2.childElementCount>=4){" +
                                        "break" +
                                        "}" +
                                        "if(el2.id||el2.className){" +
                                        "el=el2" +
                                        "}" +
                                        "}" +
                                        "el2=el;" +
                                        "var elk=(el2.id?\"#\"+el2.id.replace(/^\\s+|\\s+$/gm,\"\"):\".\"+el2.className.replace(/^\\s+|\\s+$/gm,\"\"));" +
                                        "el2.style.display=\"none\";" +
                                        "var ht=location.host;" +
                                        "var url=location.href;" +
                                        "window.AdBlockApi.record(url,ht,'" + escapeJs(webView.getHitTestResult().getExtra()) + "',elk,el2.style.display==\"none\")" +
                                        "}else{" +
                                        "window.AdBlockApi.record('" + escapeJs(webView.getUrl()) + "',null,'" + escapeJs(webView.getHitTestResult().getExtra()) + "',null,false)" +
                                        "};");
                                // The popup is dismissed and the statistic sent after the script
                                // is queued. The script's result is reported only through
                                // AdBlockApi.record.
                                popupWindow.dismiss();
                                StatEvent statEvents = new StatEvent();
                                statEvents.setName("web_menu_ad_block");
                                StatUploader.upload(statEvents);
                            }
                        });

                        rf_viewimages.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // ActionSheet.getInstance is used, and the activity, image URL and
                                // listener are set again on every tap before it is shown.
                                ActionSheet actionSheet = ActionSheet.getInstance();
                                actionSheet.setActivity(getActivity());
                                actionSheet.setImageUrl(webView.getHitTestResult().getExtra());
                                actionSheet.setActionListener(new ActionSheetListener() {
                                    @Override
                                    public boolean isEnabled() {
                                        return true;
                                    }

                                    @Override
                                    public void onAction(Activity activity, View view, int position) {
                                        // The position is ignored, so any action in the sheet
                                        // downloads the image under a millis-based .jpg name.
                                        AriaDownloadManager.getInstance().startDownload(webView.getHitTestResult().getExtra(), null, null, String.valueOf(System.currentTimeMillis()) + ".jpg");
                                    }
                                });
                                actionSheet.show();
                                popupWindow.dismiss();
                                StatEvent checkPictureEvent = new StatEvent();
                                checkPictureEvent.setName("web_menu_check_picture");
                                StatUploader.upload(checkPictureEvent);
                            }
                        });
                        popupWindow.setContentView(view2);
                        //popupWindow的是否可以点击外面或者按返回键取消
                        popupWindow.setOutsideTouchable(true);
                        //设置宽高
                        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                        // Gives the popup an empty transparent background to go with the
                        // outside-touch setting above.
                        popupWindow.setBackgroundDrawable(new ColorDrawable());
                        // The menu is placed at the last touch point that BrowserWebView recorded,
                        // truncated to whole pixels. Returning true consumes the long press.
                        popupWindow.showAtLocation(webView, Gravity.NO_GRAVITY, (int) webView.getClickX(), (int) webView.getClickY());
                        return true;
                    }
                }
                return false;
            }
        });
        addJsInterface();
        // Runs after addJsInterface; see initWebSettings for why the agent must be captured before
        // it is applied.
        initWebSettings();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments url stays null, which getUrl2 then returns to the base fragment.
        if (getArguments() != null) {
            url = getArguments().getString("arg_url");
        }
    }

    @Override
    public void onDestroyView() {
        // Both listeners touch bottomBar and agentWeb, so they are removed before the view is torn
        // down.
        SettingsManager.getInstance().removeListener(settingsListener);
        TabPositionNotifier.getInstance().removeListener(tabCountListener);
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, the transparent status bar styling is applied
        // again.
        if (!hidden) {
            applyStatusBar();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Nullable
    @Override
    public String getUrl2() {
        return url;
    }

    @Nullable
    @Override
    public WebChromeClient getWebChromeClient() {
        return new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // This runs on every progress update while overlay is on, so the image-hiding
                // script for the current URL is injected several times during one load.
                if (SettingsManager.getInstance().isOverlayEnabled()) {
                    String hidePicScript = AdBlockManager.getInstance().buildInjectScript(view.getUrl());
                    agentWeb.getJsAccessEntrace().callJs(hidePicScript);
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                // A null title is skipped. Otherwise each received title is added to history and
                // shown in the toolbar.
                if (null != webView && null != title) {
                    BookmarkManager.getInstance().addHistory(title, webView.getUrl());
                    titleView.setText(title);
                }
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String s, GeolocationPermissions.Callback callback) {

            }
        };
    }

    @Nullable
    @Override
    public WebViewClient getWebViewClient() {
        return new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }
        };
    }

    @Nullable
    @Override
    public WebView getWebView2() {
        // A new BrowserWebView is created on each call and stored in webView, the field that the
        // long-press, toolbar and image actions read.
        webView = new BrowserWebView(getActivity());
        // The ad-block provider is attached only when AdblockHelper has finished initializing;
        // otherwise the view runs without one.
        if ((AdblockHelper.get().isInit())) {
            webView.setProvider(AdblockHelper.get().getProvider());
        }
        // The blocked and allowlisted counters are bound with listeners that ignore their counts.
        final AdblockWebView.EventsListener counters = WebViewCounters.bindAdblockWebView(new WebViewCounters.EventsListener() {
            @Override
            public void onBlockedChanged(final int numberOfAds) {

            }

            @Override
            public void onAllowlistedChanged(final int numberOfAds) {

            }
        });
        webView.setEventsListener(counters);
        // Scrolling up hides the title toolbar and scrolling down shows it again, which is why
        // toolbarLayout must already be found when scrolling starts.
        webView.setOnScrollerListener(new BrowserWebView.ScrollListener() {
            @Override
            public void onScrollUp() {
                toolbarLayout.setVisibility(View.GONE);
            }

            @Override
            public void onScrollDown() {
                toolbarLayout.setVisibility(View.VISIBLE);
            }
        });
        webView.setDrawingCacheEnabled(true);
        // DOM storage is enabled here on the view itself, separately from the settings applied
        // later in initWebSettings.
        webView.getSettings().setDomStorageEnabled(true);
        return webView;
    }
}
