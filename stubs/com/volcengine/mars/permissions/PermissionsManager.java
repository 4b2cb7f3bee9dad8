// Stand-in for the veMARS permissions library (names as obfuscated in the callers): c() is the
// instance, f(context, permission) tells whether the app holds the permission now.
package com.volcengine.mars.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionsManager {
    private static final PermissionsManager INSTANCE = new PermissionsManager();

    public static PermissionsManager c() {
        return INSTANCE;
    }

    public boolean f(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
