/*
 * Application base that orders startup for subclasses: attachBaseContext installs MultiDex, then
 * onCreate publishes the static instance, runs shared setup, opens MMKV storage and calls initApp.
 * initApp stops early while the subclass reports a first launch. Otherwise it applies defaults
 * and, in the main process only, starts Aria, the database, plugins and a one-time
 * SharedPreferences migration, while other processes get their own WebView data directory.
 * Subclasses fill in the hooks and supply the app identity values that network code reads.
 */
package app;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.multidex.MultiDex;

import com.arialyy.aria.core.Aria;

import app.storage.KvStore;
import app.util.AppSetup;
import app.util.ProcessUtil;

public abstract class BaseApp extends Application {
    public static BaseApp instance;

    public static BaseApp getInstance() {
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any setup so code that runs during startup, such as header building, can call
        // getInstance.
        instance = this;
        AppSetup.init();
        initStorage();
        initApp();
    }

    public void initStorage() {
        // MMKV must be initialized before initConfig or any KvStore call.
        KvStore.initMmkv(this);
        initConfig();
    }

    public void initApp() {
        if (isFirstLaunch()) {//首次启动，禁止一切初始化操作
            return;
        }
        KvStore.putBoolean("cache_key_is_first_load", false);
        initDefaults();
        // Aria, the database, plugins and migration start only in the main process.
        if (ProcessUtil.isMainProcess(getInstance())) {
            Aria.init(this);
            initDatabase();
            initCore();
            migrate();
        } else {
            //非主进程使用独立的WebView数据目录
            setWebViewDataSuffix();
        }
    }

    public void initCore() {
        initPlugins();
    }

    public abstract void initDatabase();

    public abstract void initConfig();

    public abstract void initPlugins();

    public final void setWebViewDataSuffix() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = ProcessUtil.getProcessName(this);
            if (!TextUtils.isEmpty(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    public final void migrate() {
        if (KvStore.needsSpMigration()) {
            KvStore.importLegacySp();
            migrateCache();
            KvStore.markSpMigrated();
        }
    }

    public abstract void migrateCache();

    public void initDefaults() {
        markMigrated();
    }

    public abstract boolean isFirstLaunch();

    public abstract void markMigrated();

    public abstract String getAppKey();

    public abstract String getBaseUrl();

    public abstract String getVersionName();

    public abstract int getVersionCode();

    public abstract int getPlatformId();

}
