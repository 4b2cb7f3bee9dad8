// Stand-in for the Huawei ads SDK (HMS Ads Kit): options of a native ad request.
package com.huawei.hms.ads.nativead;

public class NativeAdConfiguration {
    private NativeAdConfiguration() {
    }

    public static final class ChoicesPosition {
        public static final int TOP_LEFT = 0;

        private ChoicesPosition() {
        }
    }

    public static class Builder {
        public Builder setRequestCustomDislikeThisAd(boolean request) {
            return this;
        }

        public Builder setRequestMultiImages(boolean request) {
            return this;
        }

        public Builder setChoicesPosition(int position) {
            return this;
        }

        public NativeAdConfiguration build() {
            return new NativeAdConfiguration();
        }
    }
}
