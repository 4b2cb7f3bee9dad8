/*
 * Fills in BaseApp's start-up hooks for the browser: database singletons, local setup, plug-ins
 * such as the ad SDK, search config, site icons and the search notification, the first-launch
 * flag, and the app's version and agreement pages. isFirstLaunch reads the flag that MainActivity
 * clears once the user agrees. initPlugins ties the ad SDK's enabled state to UserManager through
 * a login listener registered on the UserManager singleton.
 */
package com.fennovel.xsbrowser;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.dorromex.baselib.uc.bean.UserBean;
import com.fennovel.xsbrowser.database.BrowserDatabase;
import com.fennovel.xsbrowser.database.WebSiteDatabase;

import app.BaseApp;
import app.ad.AdSdkConfig;
import app.ad.config.AdConfigManager;
import app.ad.config.AdSdkContext;
import app.ads.AdWidgetLoader;
import app.home.website.WebSiteIconCache;
import app.login.UserManager;
import app.login.listener.LoginListener;
import app.network.ApiHost;
import app.search.SearchManager;
import app.storage.KvStore;
import app.ui.widget.ActivityStack;
import h.v.a.ad.AdSdk;
import h.w.a.l.notification.SearchNotificationStarter;
import kotlin.Unit;

/**
 * The browser's Application: BaseApp's start with this app's databases, settings, plug-ins and
 * identity.
 */
public class BrowserApp extends BaseApp {

    @Override
    public void initDatabase() {
        // getInstance is called only to create both databases now rather than on first use.
        BrowserDatabase.getInstance();
        WebSiteDatabase.Companion.getInstance();
    }

    /** Runs before the first-launch gate: local settings only, nothing that goes online. */
    @Override
    public void initConfig() {
        AdSdkContext.INSTANCE.setApplication(this);
        ActivityStack.register(this);
    }

    @Override
    public void initPlugins() {
        AdSdkConfig config = new AdSdkConfig();
        // Comes from packageInfo, and is "" when the package lookup fails.
        config.setVersionName(getVersionName());
        config.setPackageName(getPackageName());
        // The ad gate (AdController: no ads for VIP users) follows the user's VIP state.
        AdSdkConfig.SdkInfo sdkInfo = new AdSdkConfig.SdkInfo(null, null, UserManager.getInstance().isVip());
        config.setSdkInfo(sdkInfo);
        // The listener changes the same sdkInfo object that the SDK receives below, so later
        // sign-ins and logouts reach it without a new init.
        UserManager.getInstance().addLoginListener(new LoginListener() {
            @Override
            public void onUserChanged(UserBean user) {
                sdkInfo.setSdkEnabled(UserManager.getInstance().isVip());
            }

            @Override
            public void onLogoutSuccess() {
                sdkInfo.setSdkEnabled(false);
            }

            @Override
            public void onMessage(String message) {
            }
        });
        AdSdk.INSTANCE.init(this, config, null);
        // The callback does nothing and only returns Unit, as the Kotlin function type requires.
        AdConfigManager.INSTANCE.fetchConfig(() -> Unit.INSTANCE);
        AdWidgetLoader.init(this);
        SearchManager.getInstance().loadSearchConfig();
        WebSiteIconCache.INSTANCE.refresh();
        SearchNotificationStarter.showSearchNotification();
    }

    @Override
    public void migrateCache() {
    }

    @Override
    public boolean isFirstLaunch() {
        // A missing key counts as a first launch, so a fresh install starts with the agreement.
        return KvStore.getBoolean("cache_key_is_first_load", true);
    }

    @Override
    public void markMigrated() {
    }

    /** The privacy policy page, which the agreement dialogs link as 《隐私政策》. */
    @Override
    public String getAppKey() {
        return ApiHost.getBaseUrl() + "h5/privacy_policy.html";
    }

    /** The user agreement page, which the agreement dialogs link as 《用户协议》. */
    @Override
    public String getBaseUrl() {
        return ApiHost.getBaseUrl() + "h5/user_agreement.html";
    }

    @Override
    public String getVersionName() {
        PackageInfo info = packageInfo();
        // Falls back to "" here and to 0 in getVersionCode when the package lookup fails, rather
        // than throwing.
        return info == null ? "" : info.versionName;
    }

    @Override
    public int getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    @Override
    public int getPlatformId() {
        return R.mipmap.ic_launcher;
    }

    private PackageInfo packageInfo() {
        try {
            // Flags 0 asks only for the basic package info, which already holds the version
            // fields.
            return getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
