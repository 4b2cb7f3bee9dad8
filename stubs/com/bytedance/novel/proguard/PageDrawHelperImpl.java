// Stand-in for the novel SDK's page drawing helper: the area under the text (page number and time).
package com.bytedance.novel.proguard;

import android.graphics.Rect;

public class PageDrawHelperImpl {
    private final Rect bottomRect = new Rect();

    public Rect getBottomRect() {
        return bottomRect;
    }
}
