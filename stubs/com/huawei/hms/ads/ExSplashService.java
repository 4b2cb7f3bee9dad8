// Stand-in for the Huawei ads SDK (HMS Ads Kit): the remote splash service interface (AIDL style).
package com.huawei.hms.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;

public interface ExSplashService {
    void enableUserInfo(boolean enable) throws RemoteException;

    abstract class Stub extends Binder implements ExSplashService {
        public static ExSplashService asInterface(IBinder binder) {
            return binder instanceof ExSplashService ? (ExSplashService) binder : null;
        }
    }
}
