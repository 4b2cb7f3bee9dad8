// Stand-in for the CSJ ad SDK's "Vf" (OPPO) variant: a loaded express ad (the stand-in never produces one).
package com.bykv.vk.openvk;

import android.app.Activity;
import android.view.View;

public interface TTNtExpressObject {
    void setExpressInteractionListener(ExpressNtInteractionListener listener);

    void setDislikeCallback(Activity activity, TTVfDislike.DislikeInteractionCallback callback);

    void render();

    void destroy();

    int getImageMode();

    interface ExpressNtInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(float width, float height);
    }
}
