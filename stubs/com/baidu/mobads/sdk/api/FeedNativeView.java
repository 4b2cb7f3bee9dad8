// Stand-in for the Baidu ad SDK (mobads): the view that renders a feed ad response.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

public class FeedNativeView extends FrameLayout {
    public FeedNativeView(Context context) {
        super(context);
    }

    public void changeViewLayoutParams(StyleParams params) {
    }

    /**
     * Renders nothing in this stub, so the view stays empty.
     */
    public void setAdData(XAdNativeResponse response) {
    }
}
