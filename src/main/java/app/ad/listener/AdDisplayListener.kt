package app.ad.listener

/**
 * 关注广告展示流程的轻量监听器，仅包含展示、关闭和失败三种状态。
 * 
 */
interface AdDisplayListener {
    /**
     * 在广告成功展示时触发。
     */
    fun onAdShow()

    /**
     * 当广告用户交互结束或被关闭时触发。
     */
    fun onAdDismiss()

    /**
     * 广告失败时回调，提供错误码与文案。
     */
    fun onAdFailed(errorCode: Int, errorMsg: String)
}
