/*
 * Declares the analytics logging contract. It covers setup through init or initWithActivity with
 * an InitConfig, events in JSON or Bundle form, header, identity and region setters, and getters
 * for ids and settings. It also covers listener, callback and observer registration, view and page
 * tracking, and start, stop, resume and flush control. Several older event forms stay alongside
 * their JSON counterparts and are marked deprecated. The interface fixes only signatures,
 * nullability annotations and checked exceptions, and sets no call order.
 */
package app.sdk.api;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.IDataObserver;
import com.bytedance.applog.IOaidObserver;
import com.bytedance.applog.InitConfig;
import com.bytedance.applog.Level;

import app.core.ExtraProvider;
import app.sdk.api.data.DataCallback;
import app.sdk.api.listener.DataListener;
import app.sdk.api.net.NetClient;
import app.sdk.api.request.RequestCallback;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public interface AppLogApi {

  /**
   * 初始化参数配置
   */
  void init(@NonNull Context context, @NonNull InitConfig config);

  /**
   * Variant of init that also receives an Activity, which has no nullability annotation.
   */
  void initWithActivity(@NonNull Context context, @NonNull InitConfig config, Activity activity);

  void setDebugMode(boolean debug);

  void setUserInfo(JSONObject userInfo);

  void setUserAttributes(JSONObject attributes);

  /**
   * onEventV3, onEventJson and onEventWithPriority all take a required name and optional JSON
   * params; only the last adds an int priority.
   */
  void onEventV3(@NonNull String eventName, @Nullable JSONObject params);

  void onEventJson(@NonNull String eventName, @Nullable JSONObject params);

  void onEventWithPriority(@NonNull String eventName, @Nullable JSONObject params, int priority);

  /**
   * Deprecated; carries only a tag and a label, with no params object.
   */
  @Deprecated
  void onEvent(String tag, String label);

  @Deprecated
  void setVersionName(String newVersionName);

  void setManufacturer(String manufacturerName);

  void setChannel(String channel);

  void setLogEnabled(boolean isEnabled);

  void startTracking(Context context);

  void attachContext(Context context);

  void setViewTag(View view, String tag);

  void setViewName(View view, String tag);

  @Deprecated
  String getAid();

  Context getContext();

  String getDeviceModel();

  String getChannelName();

  String getAppKey();

  String getAppId();

  boolean isAutoTrack();

  String getIid();

  /**
   * Bundle counterparts of the JSON event calls; params may be null, and only onEventBundle takes
   * a priority.
   */
  void onEventBundle(@NonNull String eventName, @Nullable Bundle params, int priority);

  void trackBundleEvent(@NonNull String eventName, @Nullable Bundle params);

  /**
   * The two deprecated recorders share one shape: optional params, label and value, plus a
   * required extra string.
   */
  @Deprecated
  void recordLegacyBundleEvent(@NonNull String category, @Nullable Bundle params, @Nullable String label, @Nullable String value, @NonNull String extra);

  @Deprecated
  void recordEventWithJson(@NonNull String eventName, @Nullable JSONObject params, @Nullable String label, @Nullable String value, @NonNull String extra);

  String getUdid();

  String getDid();

  String getSessionId();

  String getUserId();

  /**
   * Lookup with a fallback value; the result is still annotated nullable even when a default is
   * given.
   */
  @Nullable
  <T> T getConfigValue(String key, T defaultValue);

  void setUserUniqueId(String userUniqueId);

  void setCustomParams(HashMap<String, Object> customParams);

  void setAccount(Account account);

  String getRequestUrl();

  void setUserSource(String userSource);

  void bindObjectData(Object object, JSONObject obj);

  void setSessionTimeout(long ms);

  void setEncryptKeys(List<String> encryptKeys, boolean isListActual);

  void setLevelParamsProvider(LevelParamsProvider provider);

  void setDataListener(DataListener listener);

  void ignoreView(View view);

  Map<String, String> getHeaderParams();

  String getSdkVersion();

  JSONObject getSnapshot();

  /**
   * Setter and getter pair for an EventSender, whose send takes one event as JSON.
   */
  void setEventSender(EventSender eventSender);

  EventSender getEventSender();

  @Nullable
  JSONObject getHeader();

  NetClient getNetClient();

  void setSilent(boolean isSilent);

  /**
   * Declares four reflection exceptions, so every caller must catch or rethrow them.
   */
  void handleSchemeUri(Uri schemeUri) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;

  void flush();

  @Deprecated
  void onEventV1(String eventName, String category, String label, long value, long extValue);

  void setDefaultHeader(JSONObject params);

  void setPersistentHeader(JSONObject params);

  void setCustomHeader(JSONObject params);

  /**
   * Deprecated long form matching EventListener.onEvent, except that the extra JSON comes as a
   * JSONObject instead of a String.
   */
  @Deprecated
  void recordLegacyEvent(@NonNull String category, @NonNull String tag, String label, long value, long extValue, JSONObject extJson);

  void start();

  void stop();

  void setEventListener(EventListener eventListener);

  void addEventListener(EventListener eventListener);

  void setDataCallback(DataCallback dataCallback);

  void setParamsProvider(ParamsProvider provider);

  ParamsProvider getParamsProvider();

  void setEventConfig(AppConfig config);

  void setProfile(JSONObject profile);

  void setAutoStart(boolean autoStart, String name);

  boolean isRunning();

  boolean isInitialized();

  void registerJavascriptObject(Object object);

  void setLanguage(@NonNull String language);

  String getAppVersionCode();

  /**
   * Varargs add and remove for ignored classes; isIgnoredClass checks a single class against that
   * set.
   */
  void addIgnoredClasses(Class<?>... classes);

  void resume();

  void removeIgnoredClasses(Class<?>... classes);

  void setHeaderValue(String key, Object value);

  void addHeaderParam(String key, String value);

  void addHeaderParams(Map<String, String> params);

  void setBrand(String brand);

  void setPackageName(String packageName);

  String getUuid();

  ExtraProvider getExtraProvider();

  void setExtraProvider(ExtraProvider extraProvider);

  InitConfig getInitConfig();

  void trackActivityStop(Activity activity);

  void trackViewExposure(View view, JSONObject obj);

  void trackDialog(Dialog dialog, String title);

  void trackActivityPage(Activity activity, JSONObject params);

  void trackViewWithParams(View view, JSONObject params);

  void setEventCallback(EventCacheCallback callback);

  void registerEventCallback(EventCacheCallback callback);

  void setActivityCounter(Activity activity, int counter);

  boolean isIgnoredClass(Class<?> cls);

  void setPageTrackEnabled(boolean enabled);

  boolean isPageTrackEnabled();

  boolean isSessionStarted();

  void addDataObserver(IDataObserver observer);

  /**
   * Annotated AnyThread, so it may be called from any thread, and the observer may be null.
   */
  @AnyThread
  void addOaidObserver(@Nullable IOaidObserver oaidObserver);

  boolean isEncryptEnabled();

  void removeDataObserver(IDataObserver observer);

  void resetSession();

  void bindTrackView(View view);

  boolean isViewTracked(View view);

  /**
   * fetchWithCallback and uploadWithCallback both take a JSON payload and report through a
   * RequestCallback.
   */
  void fetchWithCallback(JSONObject payload, RequestCallback callback);

  void uploadWithCallback(JSONObject payload, RequestCallback callback);

  <T> T getSetting(String key, T defaultValue, Class<T> cls);

  void setOaidObserver(@Nullable IOaidObserver observer);

  /**
   * Takes a string map, an enable flag and a Level from the applog library.
   */
  void configureLogger(Context context, Map<String, String> configMap, boolean enabled, Level level);

  /**
   * Takes a context, a key, a replace flag and a Level, and returns the id as a string.
   */
  String resolveDeviceId(Context context, String key, boolean replaceIfExists, Level level);

  boolean isOaidEnabled();

  boolean isDebugMode();

  void setRegion(String region);

  void setAppVersion(String appVersion);

  void setObjectTag(Object object, String tag);

  JSONObject getViewAttributes(View view);
}
