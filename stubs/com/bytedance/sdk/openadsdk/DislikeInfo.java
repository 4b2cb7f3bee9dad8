// Stand-in for the CSJ (Pangle) ad SDK: the dislike reasons an express ad offers.
package com.bytedance.sdk.openadsdk;

public interface DislikeInfo {
}
