// Stand-in for Umeng common SDK configuration: no OAID provider exists here, so the OAID is null.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public interface OaidListener {
        void onGetOaid(String oaid);
    }

    public static void getOaid(Context context, OaidListener listener) {
        if (listener != null) {
            listener.onGetOaid(null);
        }
    }
}
