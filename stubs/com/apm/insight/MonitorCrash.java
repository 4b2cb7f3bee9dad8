// Stand-in for the APM Insight crash monitor: init hands back a monitor that keeps its channel and
// tags and reports nothing.
package com.apm.insight;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class MonitorCrash {
    private final Config config = new Config();
    private final Map<String, String> tags = new HashMap<>();

    private MonitorCrash() {
    }

    /**
     * Ignores all arguments and captures no crashes, unlike the real initSDK.
     */
    public static MonitorCrash initSDK(Context context, String aid, long versionCode, String versionName,
                                       String[] packageFilter, String[] soFilter) {
        return new MonitorCrash();
    }

    public Config config() {
        return config;
    }

    public MonitorCrash addTags(String key, String value) {
        tags.put(key, value);
        return this;
    }

    public static class Config {
        private String channel;

        public Config setChannel(String channel) {
            this.channel = channel;
            return this;
        }
    }
}
