package app.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

/**
 * Tells which process of the app this is; the main process carries the package name.
 */
public class ProcessUtil {

    public static String getProcessName(Context context) {
        // From API 28 the platform gives the name directly. Before that, the running processes are
        // searched for this pid.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) {
                    return info.processName;
                }
            }
        }
        // Null when the service or list is missing, or no entry has this pid.
        return null;
    }

    /** An unknown process name counts as the main process. */
    public static boolean isMainProcess(Context context) {
        String name = getProcessName(context);
        return TextUtils.isEmpty(name) || name.equals(context.getPackageName());
    }
}
