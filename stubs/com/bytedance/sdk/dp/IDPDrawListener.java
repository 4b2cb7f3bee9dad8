// Stand-in for the ByteDance DP content SDK: draw widget callbacks (none is called by the stand-in).
package com.bytedance.sdk.dp;

public abstract class IDPDrawListener {
}
