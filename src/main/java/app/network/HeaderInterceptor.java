/*
 * OkHttp interceptor that copies each outgoing request and adds headers describing the device, app
 * version, signed-in user and API version before passing it on. Values come from DeviceUtil, the
 * BaseApp instance, Build, ScreenUtils and UserManager. Device fields fall back to "unknown" when
 * null, and user fields fall back to an empty string.
 */
package app.network;

import android.os.Build;

import app.BaseApp;
import app.login.UserManager;
import app.screen.ScreenUtils;
import app.util.DeviceUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @Description: Http Headers
 */
public class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // All values are read before any header is added. An exception while reading leaves the
        // request without these headers, while an exception during adding keeps only the headers
        // added before it.
        try {
            String oaid = DeviceUtil.getOaid(BaseApp.getInstance());
            if (oaid == null) {
                oaid = "unknown";
            }
            String cuid = DeviceUtil.getCuid(BaseApp.getInstance());
            if (cuid == null) {
                cuid = "unknown";
            }
            String cdid = DeviceUtil.getCdid(BaseApp.getInstance());
            String vName = BaseApp.getInstance().getVersionName();
            // Read from the BaseApp subclass, so BaseApp.onCreate must have set the instance
            // before any request runs.
            String vCode = String.valueOf(BaseApp.getInstance().getVersionCode());
            String brand = Build.BRAND;
            if (brand == null) {
                brand = "unknown";
            }
            String model = Build.MODEL;
            if (model == null) {
                model = "unknown";
            }
            String sdk = String.valueOf(Build.VERSION.SDK_INT);
            String osName = "Android";
            String userId = ScreenUtils.getUid();
            // User fields become empty strings rather than "unknown", so a signed-out request
            // still carries uid, token and uuid headers.
            if (userId == null) {
                userId = "";
            }
            String token = UserManager.getInstance().getToken2();
            if (token == null) {
                token = "";
            }
            String uuid = UserManager.getInstance().getUuid();
            if (uuid == null) {
                uuid = "";
            }
            String originalVersionName = DeviceUtil.getOriginalVersionName();
            if (originalVersionName == null) {
                originalVersionName = "";
            }
            String originalVersionCode = String.valueOf(DeviceUtil.getOriginalVersionCode());
            String apiVersion = String.valueOf(DeviceUtil.getApiVersion());

            builder.addHeader("", cuid);
            builder.addHeader("", oaid);
            builder.addHeader("", cdid);
            builder.addHeader("v-name", vName);
            builder.addHeader("v-code", vCode);
            builder.addHeader("brand", brand);
            builder.addHeader("model", model);
            builder.addHeader("", sdk);
            builder.addHeader("", osName);
            builder.addHeader("uid", userId);
            builder.addHeader("token", token);
            builder.addHeader("uuid", uuid);
            builder.addHeader("o-v-name", originalVersionName);
            builder.addHeader("o-v-code", originalVersionCode);
            builder.addHeader("", apiVersion);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even after a caught exception, so the request always proceeds with whatever headers
        // were added.
        Request request = builder.build();
        return chain.proceed(request);
    }
}
