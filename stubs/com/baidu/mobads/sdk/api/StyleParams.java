// Stand-in for the Baidu ad SDK (mobads): style options of a FeedNativeView.
package com.baidu.mobads.sdk.api;

public class StyleParams {
    private StyleParams() {
    }

    public static class Builder {
        public Builder setShowDialogFrame(boolean show) {
            return this;
        }

        public StyleParams build() {
            return new StyleParams();
        }
    }
}
