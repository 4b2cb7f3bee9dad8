// Stand-in for the novel SDK's image-loader type, which a host app can register for book covers.
package com.bytedance.novel.pangolin.image;

import android.widget.ImageView;

public interface INovelImageLoader {
    void loadImage(String url, ImageView imageView);
}
