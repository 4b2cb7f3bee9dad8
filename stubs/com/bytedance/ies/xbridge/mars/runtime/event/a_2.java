// Stand-in for ByteDance's XBridge host SDK (names as obfuscated in the callers): the registration
// of the host's bridge events. The event host is not here, so registering does nothing.
package com.bytedance.ies.xbridge.mars.runtime.event;

public final class a_2 {

    public static final class b_3 {
        public static void a(Object contextProviderFactory) {
        }
    }
}
