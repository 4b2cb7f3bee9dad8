// Stand-in for the ByteDance DP content SDK: options of the news tabs widget.
package com.bytedance.sdk.dp;

public class DPWidgetNewsParams {
    private DPWidgetNewsParams() {
    }

    public static DPWidgetNewsParams obtain() {
        return new DPWidgetNewsParams();
    }

    public DPWidgetNewsParams listener(IDPNewsListener listener) {
        return this;
    }
}
