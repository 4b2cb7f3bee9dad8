// Stand-in for the Baidu ad SDK (mobads): init configuration; init succeeds.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class BDAdConfig {
    private BDAdConfig() {
    }

    /**
     * Does nothing here; the real init starts the Baidu ad SDK.
     */
    public void init() {
    }

    public static class Builder {
        public Builder setAppName(String appName) {
            return this;
        }

        public Builder setAppsid(String appsid) {
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig();
        }
    }
}
