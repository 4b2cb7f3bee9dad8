package app.ad.listener

/**
 * 广告生命周期的简化监听器，聚焦展示、关闭与失败三个关键节点。
 * 
 */
interface AdStatusListener {
    /**
     * 广告视图成功展示后回调。
     */
    fun onAdShow()

    /**
     * 广告视图被关闭或交互完成后触发。
     */
    fun onAdDismiss()

    /**
     * 广告失败时触发，传递错误码与错误信息。
     */
    fun onAdFailed(code: Int, message: String)
}
