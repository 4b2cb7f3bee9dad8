// Stand-in for the Huawei ads SDK (HMS Ads Kit): text colour and background of an AppDownloadButton per state.
package com.huawei.hms.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

public class AppDownloadButtonStyle {
    protected Style normalStyle = new Style();
    protected Style processingStyle = new Style();
    protected Style installingStyle = new Style();

    public AppDownloadButtonStyle(Context context) {
    }

    public static class Style {
        int textColor = Color.WHITE;
        Drawable background;

        public void setTextColor(int textColor) {
            this.textColor = textColor;
        }

        public void setBackground(Drawable background) {
            this.background = background;
        }
    }
}
