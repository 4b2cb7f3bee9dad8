package app.ad.sdk

/**
 * 穿山甲广告sdk初始化结果监听器
 */
interface AdInitCallback {
    /**
     * 穿山甲sdk初始化完成
     */
    fun onReady()
}
