// Stand-in for the ByteDance DP content SDK: the ActionData model its responses carry.
package com.bytedance.sdk.dp.proguard.model;

public class ActionData {
}
