// Stand-in for ByteDance's XBridge host SDK: the host app's thread pool offered to bridge methods.
package com.bytedance.ies.xbridge.base.runtime.depend;

import java.util.concurrent.ExecutorService;

public interface IHostThreadPoolExecutorDepend {
    ExecutorService getNormalThreadExecutor();
}
