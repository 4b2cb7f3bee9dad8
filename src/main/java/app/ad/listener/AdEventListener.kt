package app.ad.listener

/**
 * 广告事件监听接口，包含展示、点击、关闭和失败回调。
 * 
 */
interface AdEventListener {
    /**
     * 广告成功展示时回调。
     */
    fun onAdShow()

    /**
     * 当检测到广告点击行为时回调。
     */
    fun onAdClicked()

    /**
     * 广告展示流程结束或视图被关闭后回调。
     */
    fun onAdDismiss()

    /**
     * 广告失败时回调，提供错误码和错误提示信息。
     */
    fun onAdFailed(errorCode: Int, errorMsg: String?)
}
