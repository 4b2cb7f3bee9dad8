// Stand-in for the Pangrowth reward SDK: the plugin listener registered on the CSJ ad SDK; it holds
// the host's listener (no plugin is ever installed, so it is never called).
package com.bytedance.pangrowth.reward.ad;

public final class OpenPluginListener {
    public static final OpenPluginListener INSTANCE = new OpenPluginListener();

    private IPluginListener pluginListener;

    private OpenPluginListener() {
    }

    public void setPluginListener(IPluginListener pluginListener) {
        this.pluginListener = pluginListener;
    }
}
