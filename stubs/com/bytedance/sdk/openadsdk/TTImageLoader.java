// Stand-in for the CSJ (Pangle) ad SDK: its image loader extra (the stand-in's manager offers none).
package com.bytedance.sdk.openadsdk;

import android.widget.ImageView;

public interface TTImageLoader {
    TTImageLoader from(String url);

    void to(ImageView imageView);
}
