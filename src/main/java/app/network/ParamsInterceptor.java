/*
 * Runs on each outgoing request. It builds the common params fresh from StatUploader and appends
 * every key as a query parameter, stringified through optString. It then sends the rebuilt request
 * down the chain. If building fails at any step, the original request goes out without the extra
 * params.
 */
package app.network;

import app.statistic.StatUploader;

import java.io.IOException;
import java.util.Iterator;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * @Description: Http Params
 * Adds the app's common params (channel, package, versions, device, user) to every request URL.
 */
public class ParamsInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        try {
            HttpUrl.Builder urlBuilder = request.url().newBuilder();
            JSONObject commonParams = StatUploader.buildCommonParams();
            Iterator<String> keys = commonParams.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // addQueryParameter appends, so a key already in the URL ends up in it twice.
                urlBuilder.addQueryParameter(key, commonParams.optString(key));
            }
            request = request.newBuilder().url(urlBuilder.build()).build();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return chain.proceed(request);
    }
}
