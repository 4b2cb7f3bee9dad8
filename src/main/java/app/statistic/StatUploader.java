/*
 * Sends single analytics events to the app's server and forwards bare event names to
 * MobclickAgent. upload wraps one StatEvent as an object with common, built by buildCommonParams
 * from channel, package, version, OS level, device and user ids, and data, built by
 * buildEventsArray. The JSON is logged under the Statistic tag, passed through
 * CryptoUtil.encryptDefault and posted. reportEvent is a separate path that never reaches the
 * server.
 */
package app.statistic;

import android.os.Build;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;

import app.BaseApp;
import app.crypto.CryptoUtil;
import app.log.Log2;
import app.login.UserManager;
import app.network.RetrofitClient;
import app.response.ApiResponse;

import app.screen.ScreenUtils;
import app.util.DeviceUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class StatUploader {

    // 构建通用参数
    public static JSONObject buildCommonParams() {
        // Every value is a string: a null channel id becomes "unknown", other nulls become empty
        // strings, and os and v_os carry the same SDK_INT text. If a lookup throws, the exception
        // is printed and the object returns with the keys put so far; uuid is empty when no user
        // is stored.
        JSONObject jsonObject = new JSONObject();
        try {
            String n_cid = DeviceUtil.getNewChannelId(BaseApp.getInstance());
            String cid = DeviceUtil.getChannelId(BaseApp.getInstance());
            String pg = DeviceUtil.getPackageName(BaseApp.getInstance());
            String v_name = BaseApp.getInstance().getVersionName();
            String v_code = String.valueOf(BaseApp.getInstance().getVersionCode());
            String os = String.valueOf(Build.VERSION.SDK_INT);
            String brand = Build.BOARD == null ? "unknown" : Build.BOARD;
            String model = Build.MODEL == null ? "unknown" : Build.MODEL;
            String uid = ScreenUtils.getUid();
            String uuid = UserManager.getInstance().getUuid();
            String v_os = String.valueOf(String.valueOf(Build.VERSION.SDK_INT));
            jsonObject.put("cid", cid == null ? "unknown" : cid);
            jsonObject.put("n_cid", n_cid == null ? "unknown" : n_cid);
            jsonObject.put("pg", pg == null ? "" : pg);
            jsonObject.put("v_name", v_name == null ? "" : v_name);
            jsonObject.put("v_code", v_code == null ? "" : v_code);
            jsonObject.put("os", os == null ? "" : os);
            jsonObject.put("v_os", v_os == null ? "" : v_os);
            jsonObject.put("brand", brand == null ? "" : brand);
            jsonObject.put("model", model == null ? "" : model);
            jsonObject.put("uid", uid == null ? "" : uid);
            jsonObject.put("uuid", uuid == null ? "" : uuid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Null or nameless events are skipped, and so are parameter entries with a null key or value.
     * params and d are written together, only when the params map is non-null. Example: name
     * "open", params {"from":"home"} and time 1000 give
     * {"event":"open","params":{"from":"home"},"d":1000}. A JSON exception stops the loop and
     * returns the events built so far.
     */
    public static JSONArray buildEventsArray(List<StatEvent> events) {
        JSONArray jsonArray = new JSONArray();
        if (null == events) {
            return jsonArray;
        }
        try {
            for (StatEvent event : events) {
                if (null == event || TextUtils.isEmpty(event.getName())) {
                    continue;
                }
                JSONObject eventObj = new JSONObject();
                eventObj.put("event", event.getName());
                if (null != event.getParams()) {
                    Set<Map.Entry<String
                            , String>> entries = event.getParams().entrySet();
                    JSONObject paramsObj = new JSONObject();
                    for (Map.Entry<String, String> entry : event.getParams().entrySet()) {
                        if (null == entry.getKey() || null == entry.getValue()) {
                            continue;
                        }
                        paramsObj.put(entry.getKey(), entry.getValue());
                    }

                    eventObj.put("params", paramsObj);
                    eventObj.put("d", event.getTime());
                }
                jsonArray.put(eventObj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonArray;
    }

    /**
     * Only the name goes to MobclickAgent.onEvent; nothing is sent when the application instance
     * is null or the name is empty.
     */
    public static void reportEvent(String eventName) {
        if (null == BaseApp.getInstance()) {
            return;
        }
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        MobclickAgent.onEvent(BaseApp.getInstance(), eventName);
    }

    /**
     * Null or nameless events return before any work; each call sends a batch of exactly one
     * event.
     */
    public static void upload(StatEvent statEvent) {
        if (null == statEvent || TextUtils.isEmpty(statEvent.getName())) {
            return;
        }
        List<StatEvent> events = new ArrayList<>();
        events.add(statEvent);
        try {
            JSONObject jsonObject = new JSONObject();
            JSONObject commonPref = buildCommonParams();
            if (null != commonPref) {
                jsonObject.put("common", commonPref);
            }
            JSONArray eventsArray = buildEventsArray(events);
            if (null != eventsArray) {
                jsonObject.put("data", eventsArray);
            }
            // The log holds the plain JSON, uid and uuid included, before
            // CryptoUtil.encryptDefault is applied.
            Log2.logWithTag("Statistic", jsonObject.toString());
            final String textDefault = CryptoUtil.encryptDefault(jsonObject.toString());
            // Success and failure handlers are empty, so neither the reply nor a network error
            // reaches the caller; an exception while building is printed and swallowed.
            RetrofitClient.getInstance().getApiService().reportData(textDefault)
                    .subscribeOn(Schedulers.io()) //网络请求在IO线程
                    .observeOn(AndroidSchedulers.mainThread()) //回到主线程处理结果
                    .subscribe(new Consumer<ApiResponse<Object>>() {
                        @Override
                        public void accept(ApiResponse<Object> data) {
                            //成功
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) {
                            //失败

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
