/*
 * Builds Retrofit service proxies against the base URL from ApiHost. Each proxy gets 60-second
 * timeouts, request and response body logging, the app's parameter and header interceptors, Gson
 * conversion and RxJava3 call adapters. getService builds a BrowserService once and returns the
 * same proxy on later calls.
 */
package app.network2;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import app.log.Log2;
import app.network.ApiHost;
import app.network.HeaderInterceptor;
import app.network.ParamsInterceptor;

public class ApiClient {

	public static volatile ApiClient instance;
	private BrowserService service;

	public static ApiClient getInstance() {
		if (instance == null) {
			synchronized (ApiClient.class) {
				if (instance == null) {
					instance = new ApiClient();
				}
			}
		}
		return instance;
	}

	/**
	 * Each call builds a fresh OkHttpClient and Retrofit, so callers should reuse the result.
	 * OkHttp runs interceptors in the order they are added, so the logger is outermost and logs
	 * requests before ParamsInterceptor and HeaderInterceptor change them.
	 */
	public final <T> T createService(Class<? extends T> cls) {
		okhttp3.OkHttpClient.Builder newBuilder = new okhttp3.OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS);
		HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
			@Override
			public void log(String message) {
				// Empty log lines are skipped. Lines starting with "{" are usually JSON bodies and
				// go under a separate tag from status and header lines.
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
		newBuilder.addInterceptor(new ParamsInterceptor());
		newBuilder.addInterceptor(new HeaderInterceptor());

		okhttp3.OkHttpClient client = newBuilder.build();
		Gson gson = new Gson();
		Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
		// The base URL is read only when the service is created, so a cached service keeps the
		// host it was built with.
		retrofitBuilder.baseUrl(ApiHost.getBaseUrl());
		retrofitBuilder.client(client);
		retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
		retrofitBuilder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
		return retrofitBuilder.build().create(cls);
	}


	public BrowserService getService() {
		// Built on the first call and reused afterwards, so all callers share one client and
		// connection pool.
		if (this.service == null) {
			this.service = createService(BrowserService.class);
		}
		return this.service;
	}
}
