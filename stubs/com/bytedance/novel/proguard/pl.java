// Stand-in for the novel SDK's reader page layer (obfuscated pl): a view (k) of a height (f) that
// the reader lays into a page (a) inside the layer's bounds (c_3); hidden (g) and shown (h) by the
// reader.
package com.bytedance.novel.proguard;

import android.graphics.RectF;
import android.view.View;

public class pl {
    public RectF c_3 = new RectF();

    public void a(pa args) {
    }

    public float f() {
        return 0f;
    }

    public View k() {
        return null;
    }

    public void g() {
    }

    public void h() {
    }
}
