// Stand-in for the ByteDance DP content SDK: the Comment model its responses carry.
package com.bytedance.sdk.dp.proguard.model;

public class Comment {
}
