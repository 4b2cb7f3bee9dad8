// Stand-in for the ByteDance AppLog analytics SDK: observer of the OAID.
package com.bytedance.applog;

public interface IOaidObserver {
}
