/*
 * Configures the reader host. Each create method supplies one component to the base class, and
 * createAppInfo maps the NovelConfig onto AppConfig. createProvider returns a channel provider
 * whose headers, font size and flags come from the registered host's appInfo. initComponents runs
 * the base setup first, which through ChannelHost also builds the provider. It then optionally
 * starts AppLog, sets up crash monitoring, installs an error consumer that drops every throwable,
 * registers a reader and creates a DelayedInitTask.
 */
package app.novel.manager

import android.content.Context
import android.os.Build
import app.novel.reader.ReaderRegistry
import app.channel.ChannelHost
import app.channel.ChannelProvider
import com.apm.insight.MonitorCrash
import com.bytedance.applog.AppLog
import com.bytedance.applog.InitConfig
import com.bytedance.novel.channel.a_2
import com.bytedance.novel.proguard.bd
import com.bytedance.novel.proguard.bh
import com.bytedance.novel.proguard.bt
import com.bytedance.novel.proguard.bv
import com.bytedance.novel.proguard.cb
import com.bytedance.novel.proguard.cj
import com.bytedance.novel.proguard.ck
import com.bytedance.novel.proguard.dd
import com.bytedance.novel.proguard.dl
import com.bytedance.novel.proguard.do_
import com.bytedance.novel.proguard.ea
import com.bytedance.novel.proguard.ec
import com.bytedance.novel.proguard.fk
import com.bytedance.novel.proguard.fn
import com.bytedance.novel.proguard.fo
import com.bytedance.novel.proguard.fp
import com.bytedance.novel.proguard.fq
import com.bytedance.novel.proguard.fr
import com.bytedance.novel.proguard.fs
import com.bytedance.novel.proguard.ft
import com.bytedance.novel.proguard.fu
import com.bytedance.novel.proguard.fv
import com.bytedance.novel.proguard.id
import com.bytedance.novel.proguard.tz
import com.bytedance.novel.proguard.wk
import com.google.gson.JsonParser

class PangolinDocker(var pangolinConfig: NovelConfig) : ChannelHost() {
    /**
     * 初始化crash监控
     */
    fun initCrashMonitor(context: Context) {
        // The monitor version "3.7.3" is the same literal passed as novelVersion in createAppInfo;
        // the package and native library filters come from the companion object.
        val monitor = MonitorCrash.initSDK(
            context, "YOUR_MONITOR_AID",
            373L,
            "3.7.3",
            SDK_PACKAGE_FILTER,
            SDK_SO_FILTER
        )
        // Reads appInfo.channel and appInfo.hostAid; initComponents calls this only after
        // super.initComponents has run.
        monitor.config().setChannel(appInfo.channel)
        monitor.addTags("host_appid", appInfo.hostAid)
    }

    /**
     * 创建app配置信息类
     */
    override fun createAppInfo(): bd {
        // 未设置优先级(-1)时，字号为 "l" 取 3，否则取 1
        val priority = if (pangolinConfig.priority == -1) {
            // For example, priority 5 stays 5, while priority -1 becomes 3 with locale "l" and 1
            // with locale null or "m".
            if (pangolinConfig.locale != null && pangolinConfig.locale.contentEquals("l")) 3 else 1
        } else {
            pangolinConfig.priority
        }
        // The locale is passed in the normalFontSize position, which getFontSize in the provider
        // reads back.
        return AppConfig(
            pangolinConfig.appId,
            pangolinConfig.appName,
            pangolinConfig.appVersion,
            pangolinConfig.logLevel,
            pangolinConfig.channel,
            pangolinConfig.debug,
            pangolinConfig.testMode,
            pangolinConfig.siteId,
            pangolinConfig.preAdCodeId,
            pangolinConfig.midAdCodeId,
            pangolinConfig.endAdCodeId,
            pangolinConfig.excitingAdCodeId,
            pangolinConfig.interstitialCodeId,
            pangolinConfig.bannerAdCodeId,
            "3.7.3",
            pangolinConfig.jsonFileName,
            pangolinConfig.locale,
            priority
        )
    }

    /**
     * 创建批量上报处理类
     */
    override fun createTracker(): bh {
        return fq()
    }

    /**
     * 创建日志上报处理类
     */
    override fun createLogger(): bt {
        return fr()
    }

    /**
     * 创建埋点统计类
     */
    override fun createStatistics(): dd {
        return fs()
    }

    /**
     * 创建云配置类
     */
    override fun createResourceProvider(): bv {
        return ft()
    }

    /**
     * 创建事件上报类
     */
    override fun createEventReporter(): cb {
        return fu()
    }

    /**
     * 创建图片加载器
     */
    override fun createImageLoader(): ck {
        return fv()
    }

    /**
     * 初始化组件
     */
    override fun initComponents(app: Context) {
        super.initComponents(app)
        // AppLog is initialised here only when appInfo asks for the inner one, using hostAid and
        // channel, with auto start enabled so no separate start call is needed.
        if (appInfo.initInnerApplog) {
            val config = InitConfig(appInfo.hostAid, appInfo.channel)
            config.setUriConfig(0)
            config.setAutoStart(true)
            AppLog.init(app, config)
        }
        initCrashMonitor(app)
        // Every throwable given to this consumer is discarded, since IgnoreErrorConsumer.a has an
        // empty body.
        wk.a(
            IgnoreErrorConsumer.getInstance()
        )

        ReaderRegistry.register(ea())

        id.a(DelayedInitTask(app), 500L)
    }

    /**
     * 能力扣子stub的具体实现
     */
    override fun createProvider(): ChannelProvider {
        // Each override looks up ChannelHost.getInstance() at call time rather than using this
        // object, so its results follow whichever host is registered.
        return object : a_2(context) {

            override fun getHeaders(): HashMap<String, String> {
                // If there is no ChannelHost instance or its appInfo is null, the apply block is
                // skipped and an empty map is returned.
                val hashMap =  HashMap<String, String>()
                ChannelHost.getInstance()?.appInfo?.apply {
                    hashMap["aid"] = this.hostAid
                    hashMap["app_name"] = this.appName
                    // A new initializer is created on every getHeaders call via createInitializer;
                    // null ids become empty strings.
                    val initializer = ChannelHost.getInstance()?.createInitializer()
                    hashMap["device_id"] = initializer?.a() ?: ""
                    hashMap["bd_did"] = initializer?.f() ?: ""
                    hashMap["channel"] = this.channel
                    hashMap["novel_version"] = this.novelVersion
                    hashMap["pangolin_version"] = SdkVersionProvider.getSdkVersion()
                    // isDebug is always false, so this header is always "pangolin".
                    hashMap["novel_host"] = if (PangolinLauncher.isDebug) "test" else "pangolin"
                    // Both version_code and version_name carry appVersionName.
                    hashMap["version_code"] = this.appVersionName
                    hashMap["version_name"] = this.appVersionName
                    hashMap["device_platform"] = "android"
                    hashMap["release_branch"] = "kotlin.UninitializedPropertyAccessException: lateinit property projectDir has not been initialized"
                    hashMap["novel_ab_vids"] = dl.a_5.b()
                    // Uses the same do_.a.b() test as getPersonalizedFlag, so the header and the
                    // flag always agree.
                    hashMap["personal_recommendation_ad"] = if (do_.a.b()) "1" else "0"
                    hashMap["os_version"] = Build.VERSION.RELEASE
                    hashMap["device_type"] = Build.MODEL
                }
                return hashMap
            }

            override fun checkAccess(callback: (Boolean) -> Unit) {
                // The callback is invoked from inside the block passed to dl.a_5.a, with true only
                // when the parsed text has web_preload.enable equal to the string "1".
                dl.a_5.a {
                    try {
                        // A parse error, a missing key (get returns null) or a non-object value
                        // throws and is caught, reporting false. For example,
                        // {"web_preload":{"enable":"1"}} gives true, while
                        // {"web_preload":{"enable":"0"}} and {} give false.
                        val json = JsonParser().parse(dl.a_5.c())
                        val preload = json.asJsonObject.get("web_preload")
                        val enable = preload.asJsonObject.get("enable")
                        callback.invoke(enable.asString == "1")
                    } catch (th: Throwable) {
                        cj.a.a(TAG, "[enablePreLoad]" + th.message)
                        callback.invoke(false)
                    }
                }
            }

            override fun getUserAgent(): String {
                // DelayedInitTask uses the same ec.a() test to choose between fo and fn, so the
                // object that received the list there is the one asked for the user agent here.
                return if (ec.a()) {
                    fo.a.b()
                } else {
                    fn.a.b()
                }
            }

            override fun getFontSize(): String {
                // Falls back to "n" when there is no host or appInfo; otherwise the value is the
                // locale passed in createAppInfo.
                return ChannelHost.getInstance()?.appInfo?.normalFontSize ?: "n"
            }

            override fun getPersonalizedFlag(): String {
                return if (do_.a.b()) "1" else "0"
            }
        }
    }

    override fun createInitializer(): fp {
        return fp()
    }

    /**
     * Singleton consumer whose a method ignores the throwable; getInstance always returns the same
     * object.
     */
    class IgnoreErrorConsumer<T> : tz<Throwable> {
        override fun a(throwable: Throwable) {
        }

        companion object {
            private val instance = IgnoreErrorConsumer<Any>()

            fun getInstance(): IgnoreErrorConsumer<Any> {
                return instance
            }
        }
    }

    private class DelayedInitTask(private val context: Context) : Runnable {
        /**
         * Runs with the application context captured in initComponents. The list goes to fn or fo
         * under the same ec.a() test as getUserAgent, and fk.a.a then receives the context.
         */
        override fun run() {
            if (!ec.a()) {
                fn.a.a(listOf("novel", "novel_phoenix"))
            } else {
                fo.a.a(listOf("novel", "novel_phoenix"))
            }
            fk.a.a(context)
        }
    }

    companion object {
        /**
         * TAG labels the failure log written by checkAccess.
         */
        private val TAG = cj.a.a("PangolinDocker")
        /**
         * Both filter arrays are passed to MonitorCrash.initSDK in initCrashMonitor.
         */
        private val SDK_PACKAGE_FILTER = arrayOf("com.bytedance.novel")
        private val SDK_SO_FILTER = arrayOf("libnovelencrypt.so")
    }
}
