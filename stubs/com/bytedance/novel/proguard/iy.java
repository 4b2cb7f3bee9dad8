// Stand-in for the novel SDK's view helper (obfuscated iy): puts a layer's view into a page at its
// bounds, and measures a view that has not been laid out yet.
package com.bytedance.novel.proguard;

import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class iy {
    private iy() {
    }

    public static void a(ViewGroup page, View view, RectF bounds) {
        if (view.getParent() != page) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            page.addView(view, lp);
        }
        view.setTranslationY(bounds.top);
    }

    public static void a(View view) {
        int width = view.getResources().getDisplayMetrics().widthPixels;
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    }
}
