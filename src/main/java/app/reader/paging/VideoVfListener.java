/*
 * Gives TTVfNative.RdVideoVfListener an empty one-argument onRdVideoCached. Subclasses must still
 * implement the error, no-argument cached and onRdVideoVrLoad callbacks.
 */
package app.reader.paging;

import com.bykv.vk.openvk.TTRdVideoObject;
import com.bykv.vk.openvk.TTVfNative;

public abstract class VideoVfListener implements TTVfNative.RdVideoVfListener {
    @Override
    public abstract void onError(int code, String message);

    @Override
    public abstract void onRdVideoCached();

    @Override
    public void onRdVideoCached(TTRdVideoObject ttRewardVideoAd) {
    }

    @Override
    public abstract void onRdVideoVrLoad(TTRdVideoObject ttRewardVideoAd);
}
