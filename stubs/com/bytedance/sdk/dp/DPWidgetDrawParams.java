// Stand-in for the ByteDance DP content SDK: options of the draw (short video) widget.
package com.bytedance.sdk.dp;

import android.view.View;

/**
 * Options are ignored here, unlike DP.
 */
public class DPWidgetDrawParams {
    private DPWidgetDrawParams() {
    }

    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }

    public DPWidgetDrawParams adOffset(int offsetDp) {
        return this;
    }

    public DPWidgetDrawParams hideClose(boolean hide, View.OnClickListener closeListener) {
        return this;
    }

    public DPWidgetDrawParams titleTopMargin(int marginDp) {
        return this;
    }

    public DPWidgetDrawParams listener(IDPDrawListener listener) {
        return this;
    }
}
