/*
 * Fills in each of ReaderDocker's component factories with a minimal default. The logger writes to
 * Android Log. App info is made mostly of empty values. The tracker, statistics and event reporter
 * do nothing, and the resource provider returns null or "".
 */
package novel.component;

import android.content.Context;
import android.util.Log;

import com.bytedance.novel.proguard.bd;
import com.bytedance.novel.proguard.bh;
import com.bytedance.novel.proguard.br;
import com.bytedance.novel.proguard.bt;
import com.bytedance.novel.proguard.bv;
import com.bytedance.novel.proguard.cb;
import com.bytedance.novel.proguard.cc_2;
import com.bytedance.novel.proguard.ce;
import com.bytedance.novel.proguard.dd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public class DefaultComponentFactory extends ReaderDocker {
    @Override
    public bd createAppInfo() {
        // Arguments are positional; besides "3.0.0", 1, -1 and two false flags, every value is "".
        // The getInfo override only calls the superclass, so output matches plain bd.
        return new bd("", "", "", 1, "", "", false, false, "", "", "", "", "", "", "", "3.0.0", "", "", -1) {
            @Override
            public JSONObject getInfo() {
                return super.getInfo();
            }
        };
    }

    @Override
    public bh createTracker() {
        // The passed function is never called, so whatever it would receive is dropped.
        return new bh() {
            @Override
            public void a(Function1<? super String, Unit> function) {
            }
        };
    }

    @Override
    public bt createLogger() {
        // Each method maps to a level: a to Log.d, b to Log.e and c to Log.i, using the given tag
        // and message unchanged.
        return new bt() {
            @Override
            public void a(String tag, String message) {
                Log.d(tag, message);
            }

            @Override
            public void b(String tag, String message) {
                Log.e(tag, message);
            }

            @Override
            public void c(String tag, String message) {
                Log.i(tag, message);
            }
        };
    }

    @Override
    public dd createStatistics() {
        // Both methods have empty bodies, so context setup and every event with its params are
        // ignored.
        return new dd() {
            @Override
            public void a(Context context) {
            }

            @Override
            public void a(String event, JSONObject params, JSONObject extra) {
            }
        };
    }

    @Override
    public bv createResourceProvider() {
        // Every lookup, for any key or request, returns null, and a() returns "", so callers must
        // handle null results.
        return new bv() {
            @Override
            public br a(String key) {
                return null;
            }

            @Override
            public ce a(cc_2 request) {
                return null;
            }

            @Override
            public String a() {
                return "";
            }

        };
    }

    @Override
    public cb createEventReporter() {
        // Events and their string or JSON data are dropped.
        return new cb() {
            @Override
            public void a(String event, String data) {
            }

            @Override
            public void a(String event, JSONObject data) {
            }
        };
    }
}
