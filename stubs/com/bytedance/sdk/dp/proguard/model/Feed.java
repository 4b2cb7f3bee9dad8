// Stand-in for the ByteDance DP content SDK: the Feed model its responses carry.
package com.bytedance.sdk.dp.proguard.model;

public class Feed {
}
