// Stand-in for the CSJ ad SDK's "Vf" (OPPO) variant: its image loader extra (the stand-in's manager offers none).
package com.bykv.vk.openvk;

import android.widget.ImageView;

public interface TTImageLoader {
    TTImageLoader from(String url);

    void to(ImageView imageView);
}
