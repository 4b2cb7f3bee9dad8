/*
 * Checks whether an ad SDK manager exists and registers a caller's IPluginListener with it,
 * picking between two SDK entry points on AdSdkUtil.isOppo(). Registering passes the listener to a
 * shared adapter singleton (OppoPluginListener or OpenPluginListener) through setPluginListener
 * and then registers that adapter with the manager, rather than registering the caller's listener
 * directly. The shared instance comes from a nested holder class.
 */
package app.ad.plugin;

import com.bykv.vk.openvk.TTVfManager;
import com.bykv.vk.openvk.TTVfSdk;
import com.bytedance.pangrowth.reward.ad.IPluginListener;
import com.bytedance.pangrowth.reward.ad.OpenPluginListener;
import com.bytedance.pangrowth.reward.ad.OppoPluginListener;
import com.bytedance.pangrowth.reward.utils.AdSdkUtil;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * @description 广告插件
 */

public class AdPluginManager {
    /**
     * Delegates to the nested holder, whose INSTANCE is built once, when the holder class is first
     * initialised.
     */
    public static AdPluginManager getInstance() {
        return AdPluginManager.SingletonHolder.getInstance();
    }

    /**
     * 判断是否已经初始化了广告
     */
    public static boolean isAdSdkAvailable() {
        if (AdSdkUtil.isOppo()) {
            return TTVfSdk.getVfManager() != null;
        } else {
            return TTAdSdk.getAdManager() != null;
        }
    }

    /**
     * 注册广告监听
     */
    public boolean registerPluginListener(IPluginListener pluginListener) {
        if (AdSdkUtil.isOppo()) {
            return registerOppoListener(pluginListener);
        } else {
            return registerOpenListener(pluginListener);
        }
    }

    /**
     * Returns false without touching the adapter when no manager is available yet. The listener is
     * set on the adapter before registration, so the adapter already has it when the manager
     * receives the adapter.
     */
    public final boolean registerOppoListener(IPluginListener pluginListener) {
        TTVfManager manager = TTVfSdk.getVfManager();
        if (manager != null) {
            OppoPluginListener.INSTANCE.setPluginListener(pluginListener);
            manager.register(OppoPluginListener.INSTANCE);
            return true;
        }

        return false;
    }

    public final boolean registerOpenListener(IPluginListener pluginListener) {
        TTAdManager manager = TTAdSdk.getAdManager();
        if (manager != null) {
            OpenPluginListener.INSTANCE.setPluginListener(pluginListener);
            manager.register(OpenPluginListener.INSTANCE);
            return true;
        }

        return false;
    }

    public AdPluginManager() {

    }


    public static final class SingletonHolder {
        public static final AdPluginManager INSTANCE = new AdPluginManager();

        public static AdPluginManager getInstance() {
            return INSTANCE;
        }
    }
}
