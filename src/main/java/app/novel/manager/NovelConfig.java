/*
 * Holds the reader SDK's settings in public fields, read through getters and partly written
 * through setters. Builder gathers values through chained setters, and build() copies them into a
 * fresh NovelConfig. Builder gives its own defaults, such as "n" for locale and -1 for priority. A
 * config made with the plain constructor starts with null, 0 or false in every field except the
 * ad-related strings, which start as "".
 */
package app.novel.manager;

import com.bytedance.novel.pangolin.data.INovelInitListener;

public class NovelConfig {
    public String appId;
    public String channel;
    public String appName;
    public String appVersion;
    public int logLevel;
    public boolean debug;
    public boolean testMode;
    public String region;
    public String userId;
    public String token;
    public String host;
    public String serverUrl;
    public String deviceModel;
    public String secretKey;
    public String cookie;
    public String locale;
    /**
     * A config from Builder gets -1 unless that field is changed, while new NovelConfig() leaves
     * 0.
     */
    public int priority;
    public INovelInitListener initListener;
    /**
     * build() never copies siteId or the ad code ids, so a built config keeps "" here unless these
     * public fields are assigned afterwards.
     */
    public String siteId = "";
    public String preAdCodeId = "";
    public String midAdCodeId = "";
    public String endAdCodeId = "";
    public String excitingAdCodeId = "";
    public String interstitialCodeId = "";
    public String bannerAdCodeId = "";
    public String jsonFileName = "";
    /**
     * Stays null unless Builder.setPackageName was called or the field is assigned directly.
     */
    public String packageName;
    public boolean autoInit;


    public String getAppId() {
        return appId;
    }

    public INovelInitListener getInitListener() {
        return initListener;
    }

    public String getAppName() {
        return appName;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getCookie() {
        return cookie;
    }

    public int getLogLevel() {
        return logLevel;
    }

    public String getToken() {
        return token;
    }

    public String getLocale() {
        return locale;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getUserId() {
        return userId;
    }

    public String getChannel() {
        return channel;
    }

    public String getHost() {
        return host;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public int getPriority() {
        return priority;
    }

    public String getRegion() {
        return region;
    }


    public boolean isDebug() {
        return debug;
    }

    public boolean isTestMode() {
        return testMode;
    }

    /**
     * Setters only assign, with no null or format checks, so null is stored as given.
     */
    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * Fields without an initialiser start as null, 0 or false until build() or the caller fills
     * them.
     */
    public NovelConfig() {
    }

    /**
     * Each setter returns this, so calls can be chained before build(). Builder has no setters for
     * testMode, region, host, token, serverUrl, deviceModel, secretKey, locale, priority or
     * initListener, so those keep their defaults unless the public fields are assigned.
     */
    public static class Builder {
        /**
         * appId, appVersion, userId, token, serverUrl, cookie and packageName have no initialiser,
         * so they reach the config as null when never set.
         */
        public String appId;
        public String channel = "";
        public String appName = "";
        public String appVersion;
        public int logLevel;
        public String userId;
        public String token;
        public String serverUrl;
        public String cookie;
        public boolean debug = false;
        public boolean testMode = false;
        public String region = "";
        public String host = "";
        public String deviceModel = "";
        public String secretKey = "";
        /**
         * Default locale is the one-letter string "n", not null.
         */
        public String locale = "n";
        public int priority = -1;
        public INovelInitListener initListener = null;
        public String jsonFileName = "";
        public String packageName;
        public boolean autoInit;

        /**
         * The app key is stored as appId; no separate key field exists.
         */
        public Builder setAppKey(String appKey) {
            this.appId = appKey;
            return this;
        }

        /**
         * Writes the same field as setAppVersion, so whichever call comes last wins; e.g.
         * setVersionCode(42) after setAppVersion("1.2") leaves "42".
         */
        public Builder setVersionCode(int versionCode) {
            this.appVersion = String.valueOf(versionCode);
            return this;
        }

        public Builder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setAutoInit(boolean autoInit) {
            this.autoInit = autoInit;
            return this;
        }

        /**
         * The settings file name ends up in jsonFileName.
         */
        public Builder setSettingFile(String settingFile) {
            this.jsonFileName = settingFile;
            return this;
        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setLogLevel(int logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Builder setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder setChannel(String ch) {
            this.channel = ch;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setCookie(String cookie) {
            this.cookie = cookie;
            return this;
        }


        /**
         * Makes a new NovelConfig on every call, so changing the Builder later does not alter
         * configs already built. The initListener object itself is shared by reference.
         */
        public NovelConfig build() {
            NovelConfig novelConfig = new NovelConfig();
            novelConfig.setAppId(appId);
            novelConfig.appName = appName;
            novelConfig.logLevel = logLevel;
            novelConfig.appVersion = appVersion;
            novelConfig.channel = channel;
            novelConfig.debug = debug;
            novelConfig.testMode = testMode;
            novelConfig.setRegion(region);
            novelConfig.setUserId(userId);
            novelConfig.setToken(token);
            novelConfig.setHost(host);
            novelConfig.setServerUrl(serverUrl);
            novelConfig.setDeviceModel(deviceModel);
            novelConfig.setSecretKey(secretKey);
            novelConfig.cookie = cookie;
            novelConfig.locale = locale;
            novelConfig.priority = priority;
            novelConfig.initListener = initListener;
            novelConfig.jsonFileName = jsonFileName;
            novelConfig.packageName = packageName;
            novelConfig.autoInit = autoInit;
            return novelConfig;
        }
    }
}
