package app.ad.listener

/**
 * 广告配置加载完成后的回调监听器，由配置管理器通知调用方。
 * 
 */
interface AdConfigListener {
    /**
     * 当广告配置成功加载后触发。
     */
    fun onConfigReady()
}
