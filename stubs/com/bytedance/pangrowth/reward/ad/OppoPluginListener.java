// Stand-in for the Pangrowth reward SDK: the plugin listener registered on the CSJ ad SDK's "Vf"
// (OPPO) variant; it holds the host's listener (no plugin is ever installed, so it is never called).
package com.bytedance.pangrowth.reward.ad;

public final class OppoPluginListener {
    public static final OppoPluginListener INSTANCE = new OppoPluginListener();

    private IPluginListener pluginListener;

    private OppoPluginListener() {
    }

    public void setPluginListener(IPluginListener pluginListener) {
        this.pluginListener = pluginListener;
    }
}
