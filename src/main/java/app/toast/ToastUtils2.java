/*
 * Shows short messages with Android Toast, cancelling the previous toast so only the newest stays
 * on screen; any exception is printed and swallowed.
 */
package app.toast;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import app.ad.config.AdSdkContext;

public class ToastUtils2 {

    public static Toast currentToast;

    public static void showToast(String message, int duration) {
        try{
            Context context = AdSdkContext.INSTANCE.getApplication();

            // Keeping the last toast in a static field lets a new message replace one still
            // showing instead of queuing behind it.
            if (currentToast != null) {
                currentToast.cancel();
            }
            currentToast = Toast.makeText(context.getApplicationContext(), message, duration);
            currentToast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showMessage(String msg) {
        // Null or empty messages are dropped without showing anything.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        showToast(msg, Toast.LENGTH_SHORT);
    }
}
