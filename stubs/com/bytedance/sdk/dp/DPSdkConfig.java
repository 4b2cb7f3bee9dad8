// Stand-in for the ByteDance DP content SDK: init configuration.
package com.bytedance.sdk.dp;

/**
 * This stub keeps only the init listener; the debug, app-log and privacy settings given to the
 * builder are dropped.
 */
public class DPSdkConfig {
    InitListener initListener;

    private DPSdkConfig() {
    }

    public interface InitListener {
        void onInitComplete(boolean isSuccess, String message);
    }

    public static class Builder {
        private final DPSdkConfig config = new DPSdkConfig();

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder needInitAppLog(boolean needInitAppLog) {
            return this;
        }

        public Builder privacyController(IDPPrivacyController controller) {
            return this;
        }

        public Builder initListener(InitListener listener) {
            config.initListener = listener;
            return this;
        }

        public DPSdkConfig build() {
            return config;
        }
    }
}
