// Stand-in for the CSJ ad SDK's "Vf" (OPPO) variant: dislike (close reason) callbacks.
package com.bykv.vk.openvk;

public interface TTVfDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
