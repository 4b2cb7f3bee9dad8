// Stand-in for the ByteDance AppLog analytics SDK: observer of its device and config data.
package com.bytedance.applog;

public interface IDataObserver {
}
