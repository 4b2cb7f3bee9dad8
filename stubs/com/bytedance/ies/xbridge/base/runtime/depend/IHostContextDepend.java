// Stand-in for ByteDance's XBridge host SDK: what the host app tells bridge methods about itself.
package com.bytedance.ies.xbridge.base.runtime.depend;

public interface IHostContextDepend {
    String getAppName();

    String getVersionName();
}
