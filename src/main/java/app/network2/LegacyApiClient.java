/*
 * Builds Retrofit proxies that only log traffic. It adds neither the parameter and header
 * interceptors nor a converter factory, so its services can return only the raw types Retrofit
 * supports without one, such as ResponseBody. getService builds a single RawUrlService and returns
 * the same proxy on later calls.
 */
package app.network2;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import app.log.Log2;
import app.network.ApiHost;

public class LegacyApiClient {
	public static LegacyApiClient instance;
	public RawUrlService service;

	public static LegacyApiClient getInstance() {
		if (instance == null) {
			synchronized (LegacyApiClient.class) {
				if (instance == null) {
					instance = new LegacyApiClient();
				}
			}
		}
		return instance;
	}

	/**
	 * Builds a new client and Retrofit on each call, with the same 60-second timeouts and log tag
	 * routing as the main client.
	 */
	public final <T> T createService(Class<? extends T> cls) {
		OkHttpClient.Builder newBuilder = new OkHttpClient.Builder().connectTimeout(60,
			TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS);
		HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
			@Override
			public void log(String message) {
				if (!TextUtils.isEmpty(message)) {
					if (message.startsWith("{")) {
						Log2.logWithTag("HttpBody", message);
					} else {
						Log2.logWithTag("Http", message);
					}
				}
			}
		});
		loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
		newBuilder.addInterceptor(loggingInterceptor);
		OkHttpClient client = newBuilder.build();
		new Gson();
		Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
		// Retrofit requires a base URL even though the @Url parameter of RawUrlService usually
		// replaces it with a full address.
		retrofitBuilder.baseUrl(ApiHost.getBaseUrl());
		retrofitBuilder.client(client);
		// No converter is added, so a service method declaring any response type other than a raw
		// body fails when Retrofit creates the proxy.
		retrofitBuilder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
		return retrofitBuilder.build().create(cls);
	}

	public RawUrlService getService() {
		if (this.service == null) {
			this.service = createService(RawUrlService.class);
		}
		return this.service;
	}
}
