// Stand-in for Adblock Plus for Android (libadblockplus-android): the engine helper. The native
// filter engine is not here and nothing initialises it, so it reports not ready and has no engine.
package org.adblockplus.libadblockplus.android.settings;

public class AdblockHelper {
    private static final AdblockHelper INSTANCE = new AdblockHelper();

    /** The filter engine a WebView asks whether a resource is blocked. */
    public static class Provider {
    }

    private AdblockHelper() {
    }

    public static AdblockHelper get() {
        return INSTANCE;
    }

    public boolean isInit() {
        return false;
    }

    public Provider getProvider() {
        // Null here; the library throws when it was never initialised.
        return null;
    }
}
