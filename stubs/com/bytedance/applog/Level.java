// Stand-in for the ByteDance AppLog analytics SDK: the level type its logger and id calls take.
package com.bytedance.applog;

public enum Level {
}
