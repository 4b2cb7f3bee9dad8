/*
 * Loads a URL into an ImageView. A developer loader from NovelImageLoaderHolder is used when it is
 * present. Otherwise the image loader that one of two ad SDK managers exposes through getExtra is
 * used, with ec.a() choosing the manager. Exceptions from any path are caught and printed instead
 * of reaching the caller.
 */
package app.image;

import android.os.Bundle;
import android.widget.ImageView;

import com.bykv.vk.openvk.TTImageLoader;
import com.bykv.vk.openvk.TTVfSdk;
import com.bytedance.novel.proguard.cj;
import com.bytedance.novel.proguard.ec;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class ImageManager {

    public static void showImage(String url, ImageView imageView) {
        try {
            if (NovelImageLoaderHolder.INSTANCE.getImageLoader() != null) {
                cj.a.a("ImageManager", "use developer ImageLoader");
                NovelImageLoaderHolder.INSTANCE.getImageLoader().loadImage(url, imageView);
            } else {
                cj.a.a("ImageManager", "use open_ad_sdk ImageLoader");
                // On either branch, if getExtra returns no loader, nothing is loaded and nothing
                // more is logged.
                if (ec.a()) {
                    TTImageLoader imageLoader = (TTImageLoader) TTVfSdk.getVfManager().getExtra(TTImageLoader.class, new Bundle());
                    if (imageLoader != null) {
                        cj.a.a("ImageManager", "oppo imageLoader != null");
                        imageLoader.from(url).to(imageView);
                    }
                } else {
                    com.bytedance.sdk.openadsdk.TTImageLoader imageLoader = TTAdSdk.getAdManager()
                            .getExtra(com.bytedance.sdk.openadsdk.TTImageLoader.class, new Bundle());
                    if (imageLoader != null) {
                        cj.a.a("ImageManager", "imageLoader != null");
                        imageLoader.from(url).to(imageView);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
