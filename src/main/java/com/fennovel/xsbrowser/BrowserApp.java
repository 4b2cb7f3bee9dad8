package com.fennovel.xsbrowser;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.BaseApp;
import app.storage.KvStore;

/**
 * The browser's Application: BaseApp's start with this app's databases, settings, plug-ins and
 * identity.
 */
public class BrowserApp extends BaseApp {

    @Override
    public void initDatabase() {
    }

    @Override
    public void initConfig() {
    }

    @Override
    public void initPlugins() {
    }

    @Override
    public void migrateCache() {
    }

    @Override
    public boolean isFirstLaunch() {
        return KvStore.getBoolean("cache_key_is_first_load", true);
    }

    @Override
    public void markMigrated() {
    }

    @Override
    public String getAppKey() {
        return "";
    }

    @Override
    public String getBaseUrl() {
        return "";
    }

    @Override
    public String getVersionName() {
        PackageInfo info = packageInfo();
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
            return getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
