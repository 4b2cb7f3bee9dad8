// Stand-in for ByteDance's XBridge host SDK: the host app's network access offered to bridge
// methods.
package com.bytedance.ies.xbridge.base.runtime.depend;

public interface IHostNetworkDepend {
}
