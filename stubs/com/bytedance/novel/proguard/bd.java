// Stand-in for the novel SDK's app info (obfuscated bd): the host app's values, kept as given.
package com.bytedance.novel.proguard;

import org.json.JSONException;
import org.json.JSONObject;

public class bd {
    private final String appName;
    private final String channel;
    private final String appVersionName;
    private final int logLevel;
    private final String hostAid;
    private final String extra;
    private final boolean debug;
    private final boolean testMode;
    private final String siteId;
    private final String preAdCodeId;
    private final String midAdCodeId;
    private final String endAdCodeId;
    private final String excitingAdCodeId;
    private final String interstitialCodeId;
    private final String bannerAdCodeId;
    private final String novelVersion;
    private final String jsonFileName;
    private final String normalFontSize;
    private final int priority;

    public bd(String appName, String channel, String appVersionName, int logLevel, String hostAid, String extra,
              boolean debug, boolean testMode, String siteId, String preAdCodeId, String midAdCodeId,
              String endAdCodeId, String excitingAdCodeId, String interstitialCodeId, String bannerAdCodeId,
              String novelVersion, String jsonFileName, String normalFontSize, int priority) {
        this.appName = appName;
        this.channel = channel;
        this.appVersionName = appVersionName;
        this.logLevel = logLevel;
        this.hostAid = hostAid;
        this.extra = extra;
        this.debug = debug;
        this.testMode = testMode;
        this.siteId = siteId;
        this.preAdCodeId = preAdCodeId;
        this.midAdCodeId = midAdCodeId;
        this.endAdCodeId = endAdCodeId;
        this.excitingAdCodeId = excitingAdCodeId;
        this.interstitialCodeId = interstitialCodeId;
        this.bannerAdCodeId = bannerAdCodeId;
        this.novelVersion = novelVersion;
        this.jsonFileName = jsonFileName;
        this.normalFontSize = normalFontSize;
        this.priority = priority;
    }

    public String getAppName() {
        return appName;
    }

    public String getChannel() {
        return channel;
    }

    public String getAppVersionName() {
        return appVersionName;
    }

    public String getHostAid() {
        return hostAid;
    }

    public String getNovelVersion() {
        return novelVersion;
    }

    public String getNormalFontSize() {
        return normalFontSize;
    }

    /**
     * The stand-in never runs an AppLog of its own; the host app runs it.
     */
    public boolean getInitInnerApplog() {
        return false;
    }

    public JSONObject getInfo() {
        JSONObject info = new JSONObject();
        try {
            info.put("app_name", appName);
            info.put("channel", channel);
            info.put("app_version", appVersionName);
            info.put("log_level", logLevel);
            info.put("host_aid", hostAid);
            info.put("debug", debug);
            info.put("test_mode", testMode);
            info.put("site_id", siteId);
            info.put("novel_version", novelVersion);
            info.put("json_file_name", jsonFileName);
            info.put("font_size", normalFontSize);
            info.put("priority", priority);
        } catch (JSONException ignored) {
        }
        return info;
    }
}
