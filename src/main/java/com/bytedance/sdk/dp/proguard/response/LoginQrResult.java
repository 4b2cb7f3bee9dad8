/*
 * Parses a response whose data object holds a password, a deeplink and a nested QR code object
 * with URL, width and height. Each value is copied into a field after the base constructor has
 * read the code, description and data.
 */
package com.bytedance.sdk.dp.proguard.response;

import com.bytedance.sdk.dp.utils.JSON;

import org.json.JSONObject;

public class LoginQrResult extends ApiResponse<LoginQrResult> {
    public String password;
    public String deeplink;
    public QrCode qrCode;

    public LoginQrResult(String json) {
        super(json);
        // data is set by super(json), so these reads must come after it.
        password = JSON.getString(data, "dy_password");
        deeplink = JSON.getString(data, "dy_deeplink");
        // The QR code is filled in from the nested object and kept in the qrCode field.
        JSONObject object = JSON.getJsonObject(data, "dy_qr_code");
        // The QrCode object is created before its keys are read, so qrCode is set whatever the
        // nested object contains.
        qrCode = new QrCode();
        QrCode.setUrl(qrCode, JSON.getString(object, "url"));
        QrCode.setWidth(qrCode, JSON.getInt(object, "width"));
        QrCode.setHeight(qrCode, JSON.getInt(object, "height"));
    }

    public String getDeeplink() {
        return deeplink;
    }

    public static class QrCode {
        public String url;
        public int width;
        public int height;

        /**
         * Each static setter stores the value on the given QrCode and returns that same value.
         */
        public static int setWidth(QrCode qrCode, int value) {
            qrCode.width = value;
            return value;
        }

        public static int setHeight(QrCode qrCode, int value) {
            qrCode.height = value;
            return value;
        }

        public static String setUrl(QrCode qrCode, String value) {
            qrCode.url = value;
            return value;
        }
    }
}
