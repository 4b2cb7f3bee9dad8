package lib.app.base.push;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import org.json.JSONObject;

import app.listener.BrowserCallbackManager;
import app.storage.KvStore;

/**
 * What the app does with push: keeps the device's registration id, and opens the browser for a
 * tapped notification, loading the page its extras name ("url") when there is one.
 */
public class PushHelper {
    private static final PushHelper INSTANCE = new PushHelper();

    public static PushHelper getInstance() {
        return INSTANCE;
    }

    public void onRegister(Context context, String registrationId) {
        // A null or empty id is not stored, so the previous id is kept.
        if (!TextUtils.isEmpty(registrationId)) {
            KvStore.putString("sp_key_push_registration_id", registrationId);
        }
    }

    public void handleNotificationClick(Context context, String notificationExtras) {
        // The home page is opened even when the extras name no url.
        ARouter.getInstance().build("/browser/homepage").navigation(context);
        String url = null;
        if (!TextUtils.isEmpty(notificationExtras)) {
            try {
                url = new JSONObject(notificationExtras).optString("url", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(url)) {
            // The page is loaded through the browser callback only when a url was found.
            BrowserCallbackManager.getInstance().notifyUrlSelected(url);
        }
    }
}
