/*
 * Static logger that sends a message to Logcat only when the shared mLevel allows it, and forwards
 * every non-null message to AdclogHelper whatever the level. Each tag is prefixed with TAG before
 * use, and the one-argument methods pass TAG itself. It also prints short call stacks, and offers
 * helpers that throw only while debug() is true.
 */
package com.bytedance.pangrowth.reward.utils;

import android.util.Log;

import com.bytedance.pangrowth.reward.helper.AdclogHelper;

public class Logger {

    /**
     * Holds a Log priority constant, where lower means chattier. The default ERROR (6) prints only
     * e; setting DEBUG (3) also enables d, i and w. It is public and mutable, so any caller
     * changes the threshold for all callers.
     */
    public static int mLevel = Log.ERROR;
    public static final String TAG = "pangrowth-reward";

    public static int getLogLevel() {
        return mLevel;
    }

    public static void setLogLevel(int level) {
        mLevel = level;
    }

    public static boolean debug() {
        // True for VERBOSE or DEBUG. This same check switches throwException and alertErrorInfo
        // into throwing mode.
        return mLevel <= Log.DEBUG;
    }

    public static void e(String msg) {
        // This passes TAG as the tag, and the two-argument method prefixes it again, so the final
        // tag is "pangrowth-reward-pangrowth-reward".
        e(TAG, msg);
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void v(String msg) {
        v(TAG, msg);
    }

    public static void w(String msg) {
        w(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (msg == null) {
            return;
        }
        tag = TAG + "-" + tag;
        if (mLevel <= Log.DEBUG) {
            Log.d(tag, msg);
        }
        // This runs outside the level check, so AdclogHelper receives the message even when Logcat
        // output is suppressed.
        AdclogHelper.INSTANCE.onALogEvent(Log.DEBUG, tag, msg, null);
    }

    public static void e(String tag, String msg) {
        if (msg == null) {
            return;
        }
        tag = TAG + "-" + tag;
        if (mLevel <= Log.ERROR) {
            Log.e(tag, msg);
        }
        AdclogHelper.INSTANCE.onALogEvent(Log.ERROR, tag, msg, null);
    }

    public static void i(String tag, String msg) {
        if (msg == null) {
            return;
        }
        tag = TAG + "-" + tag;
        if (mLevel <= Log.INFO) {
            Log.i(tag, msg);
        }
        AdclogHelper.INSTANCE.onALogEvent(Log.INFO, tag, msg, null);
    }

    public static void v(String tag, String msg) {
        if (msg == null) {
            return;
        }
        tag = TAG + "-" + tag;
        if (mLevel <= Log.VERBOSE) {
            Log.v(tag, msg);
        }
        AdclogHelper.INSTANCE.onALogEvent(Log.VERBOSE, tag, msg, null);
    }

    public static void w(String tag, String msg) {
        if (msg == null) {
            return;
        }
        tag = TAG + "-" + tag;
        if (mLevel <= Log.WARN) {
            Log.w(tag, msg);
        }
        AdclogHelper.INSTANCE.onALogEvent(Log.WARN, tag, msg, null);
    }


    public static void d(Throwable th) {
        if (th == null) {
            return;
        }
        // getMessage may be null, but th is not, so the three-argument d still logs it.
        d(TAG, th.getMessage(), th);
    }

    public static void d(String tag, String msg, Throwable th) {
        // Unlike the two-argument forms, a null msg is accepted here as long as a throwable is
        // given.
        if (msg == null && th == null) {
            return;
        }
        tag = TAG + "-" + tag;
        if (mLevel <= Log.DEBUG) {
            Log.d(tag, msg, th);
        }
        AdclogHelper.INSTANCE.onALogEvent(Log.DEBUG, tag, msg, th);
    }

    public static void e(String tag, String msg, Throwable th) {
        if (msg == null && th == null) {
            return;
        }
        tag = TAG + "-" + tag;
        if (mLevel <= Log.ERROR) {
            Log.e(tag, msg, th);
        }
        AdclogHelper.INSTANCE.onALogEvent(Log.ERROR, tag, msg, th);
    }

    public static void i(String tag, String msg, Throwable th) {
        if (msg == null && th == null) {
            return;
        }
        tag = TAG + "-" + tag;
        if (mLevel <= Log.INFO) {
            Log.i(tag, msg, th);
        }
        AdclogHelper.INSTANCE.onALogEvent(Log.INFO, tag, msg, th);
    }

    public static void v(String tag, String msg, Throwable th) {
        if (msg == null && th == null) {
            return;
        }
        tag = TAG + "-" + tag;
        if (mLevel <= Log.VERBOSE) {
            Log.v(tag, msg, th);
        }
        AdclogHelper.INSTANCE.onALogEvent(Log.VERBOSE, tag, msg, th);
    }

    public static void w(String tag, String msg, Throwable th) {
        if (msg == null && th == null) {
            return;
        }
        tag = TAG + "-" + tag;
        if (mLevel <= Log.WARN) {
            Log.w(tag, msg, th);
        }
        AdclogHelper.INSTANCE.onALogEvent(Log.WARN, tag, msg, th);
    }

    public static String getSimpleClassName(String className) {
        // Strips the package part, so "a.b.C" gives "C" and "C" stays "C". A nested name such as
        // "a.Outer$Inner" gives "Outer$Inner".
        int lastIndex = className.lastIndexOf('.');
        if (lastIndex < 0) {
            return className;
        } else {
            return className.substring(lastIndex + 1);
        }
    }

    public static void st(String tag, int stackDepth) {
        Exception e = new Exception();
        StackTraceElement[] stackTraceElements = e.getStackTrace();
        StringBuilder sb = new StringBuilder();

        // skip the stack trace of st(...) method
        for (int i = 1; i < Math.min(stackDepth, stackTraceElements.length); i++) {
            if (i > 1) {
                //add return first, the first line do not need the return
                sb.append("\n");
            }
            String className = stackTraceElements[i].getClassName();
            sb.append(getSimpleClassName(className));
            sb.append(".");
            sb.append(stackTraceElements[i].getMethodName());
        }

        // This logs at verbose, so Logcat shows it only when mLevel is VERBOSE, though
        // AdclogHelper still receives it.
        v(tag, sb.toString());
    }


    public static void throwException(Throwable e) {
        if (e == null) {
            return;
        }
        // The stack trace is always printed, and in debug the error is then rethrown wrapped, so
        // callers must expect a RuntimeException only in that mode.
        e.printStackTrace();
        if (debug()) {
            throw new RuntimeException("Error! Now in debug, we alert to you to correct it !", e);
        }
    }

    public static void alertErrorInfo(String message) {
        // Outside debug this method does nothing, so the message is neither logged nor thrown.
        if (debug()) {
            throw new IllegalStateException(message);
        }
    }
}
