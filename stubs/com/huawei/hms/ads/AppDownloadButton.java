// Stand-in for the Huawei ads SDK (HMS Ads Kit): the app download button of a native ad; it shows the normal style.
package com.huawei.hms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class AppDownloadButton extends Button {
    public AppDownloadButton(Context context) {
        super(context);
    }

    public AppDownloadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAppDownloadButtonStyle(AppDownloadButtonStyle style) {
        if (style == null) {
            return;
        }
        setTextColor(style.normalStyle.textColor);
        if (style.normalStyle.background != null) {
            setBackground(style.normalStyle.background);
        }
    }

    /**
     * Empty here; HMS refreshes the download state.
     */
    public void refreshAppStatus() {
    }
}
