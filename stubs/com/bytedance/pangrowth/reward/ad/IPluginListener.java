// Stand-in for the Pangrowth reward SDK: the host's listener for the ad SDK's plugin events.
package com.bytedance.pangrowth.reward.ad;

public interface IPluginListener {
}
