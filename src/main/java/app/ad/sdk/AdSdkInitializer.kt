package app.ad.sdk

import android.app.Application
import app.ad.sdk.baidu.BaiduSdkInitializer
import app.ad.sdk.csj.CsjSdkInitializer
import app.ad.huawei.HwAdInitializer
import app.ad.kuaishou.KsAdInitializer
import app.ad.provider.GdtSdkInitializer

/**
 * 广告sdk初始化
 */
object AdSdkInitializer {
    /**
     * 初始化所有广告sdk
     *
     * @param app 应用程序上下文
     * @param callback  广告sdk初始化结果监听器
     */
    fun init(app: Application?, callback: AdInitCallback?) {
        if (app == null) return
        /* 先初始化穿山甲sdk，再初始化其他广告sdk */
        initCsj(app, callback)
        initGdt(app)
        initBaidu(app)
        initKuaishou(app)
        initHuawei(app)
    }

    /**
     * 初始化百度广告sdk
     *
     * @param app 当前应用
     */
    private fun initBaidu(app: Application) {
        BaiduSdkInitializer.initSdkSafely(app)
    }

    /**
     * 初始化广点通广告sdk
     *
     * @param app 当前应用
     */
    private fun initGdt(app: Application) {
        GdtSdkInitializer.initSdkIfConfigured(app)
    }

    /**
     * 初始化华为广告sdk
     *
     * @param app 当前应用
     */
    private fun initHuawei(app: Application) {
        HwAdInitializer.init(app)
    }

    /**
     * 初始化快手广告sdk
     *
     * @param app 当前应用
     */
    private fun initKuaishou(app: Application) {
        KsAdInitializer.initSafely(app)
    }

    /**
     * 初始化穿山甲广告sdk
     *
     * @param app      当前应用
     * @param callback 穿山甲广告sdk初始化结果监听器
     */
    private fun initCsj(app: Application, callback: AdInitCallback?) {
        CsjSdkInitializer.init(app, callback)
    }
}
