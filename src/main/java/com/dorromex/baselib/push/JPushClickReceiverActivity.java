/*
 * Activity opened when a push notification is tapped. It reads the notification payload as JSON,
 * taken from the intent data or, if that is empty, from the JMessageExtra extra. It passes the
 * extras to PushHelper, reports the open to JPush with the delivering platform, and then closes.
 * It calls finish on each exit path, including an empty payload and a JSON error.
 */
package com.dorromex.baselib.push;

import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.dorromex.baselib.INoProguard;
import com.dorromex.baselib.base.BaseActivity;

import app.log.Log2;
import lib.app.base.push.PushHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述: 处理点击通知栏跳转至应用内界面/通知栏逻辑
 */
public class JPushClickReceiverActivity extends BaseActivity implements INoProguard {
    public static final String TAG = "OpenClickActivity";

    /**
     * Keys read from the payload JSON; a missing key gives an empty string through optString, or 0
     * for rom_type through optInt.
     */
    public static final String KEY_MSGID = "msg_id";
    public static final String KEY_WHICH_PUSH_SDK = "rom_type";
    public static final String KEY_TITLE = "n_title";
    public static final String KEY_CONTENT = "n_content";
    public static final String KEY_EXTRAS = "n_extras";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleOpenClick();
    }

    /**
     * 处理点击通知事件
     */
    private void handleOpenClick() {
        Log2.logWithTag(TAG, "用户点击打开了通知");

        //获取用户点击通知栏的内容
        String data = null;
        // The intent data comes first, and the JMessageExtra extra is read only when the data is
        // missing or empty.
        if (getIntent() != null && getIntent().getData() != null) {
            data = getIntent().getData().toString();
        }
        if (TextUtils.isEmpty(data) && getIntent().getExtras() != null) {
            data = getIntent().getExtras().getString("JMessageExtra");
        }
        Log2.logWithTag(TAG, "msg content is " + data);
        // Without a payload there is nothing to handle or report, so the activity closes at once.
        if (TextUtils.isEmpty(data)) {
            finish();
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(data);
            String msgId = jsonObject.optString(KEY_MSGID);
            // Cast to a byte because reportNotificationOpened is called with a byte here; a
            // missing key gives 0, which getPushSDKName turns into jpush.
            byte pushSDKType = (byte) jsonObject.optInt(KEY_WHICH_PUSH_SDK);
            String notificationTitle = jsonObject.optString(KEY_TITLE);
            String notificationContent = jsonObject.optString(KEY_CONTENT);
            String notificationExtras = jsonObject.optString(KEY_EXTRAS);

            StringBuilder result = new StringBuilder();
            result.append("msgId:").append(String.valueOf(msgId)).append("\n");
            result.append("title:").append(String.valueOf(notificationTitle)).append("\n");
            result.append("content:").append(String.valueOf(notificationContent)).append("\n");
            result.append("extras:").append(String.valueOf(notificationExtras)).append("\n");
            result.append("platform:").append(getPushSDKName(pushSDKType));

            // The click is handled before the open is reported.
            PushHelper.getInstance().handleNotificationClick(this, notificationExtras);

            // Reports the message as opened, tagged with the platform code the notification came
            // through.
            JPushInterface.reportNotificationOpened(this, msgId, pushSDKType);
            finish();
        } catch (JSONException e) {
            Log2.logWithTag(TAG, "parse notification error");
            finish();
        }
    }

    /**
     * 根据推送类型找到相应的厂商名称
     */
    private String getPushSDKName(byte pushSDKType) {
        String name;
        // Example: codes 1 to 6 and 8 each have their own name, while 0, 7 and any other value
        // fall to the default, jpush.
        switch (pushSDKType) {
            case 1: {
                name = "xiaomi";
                break;
            }
            case 2: {
                name = "huawei";
                break;
            }
            case 3: {
                name = "meizu";
                break;
            }
            case 4: {
                name = "oppo";
                break;
            }
            case 5: {
                name = "vivo";
                break;
            }
            case 6: {
                name = "asus";
                break;
            }
            case 8: {
                name = "fcm";
                break;
            }
            default: {
                name = "jpush";
                break;
            }
        }
        return name;
    }
}
