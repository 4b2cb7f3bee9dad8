// Stand-in for the CSJ ad SDK's "Vf" (OPPO) variant: the reward-video load callbacks.
package com.bykv.vk.openvk;

public interface TTVfNative {
    interface RdVideoVfListener {
        void onError(int code, String message);

        void onRdVideoVrLoad(TTRdVideoObject ad);

        void onRdVideoCached();

        void onRdVideoCached(TTRdVideoObject ad);
    }
}
