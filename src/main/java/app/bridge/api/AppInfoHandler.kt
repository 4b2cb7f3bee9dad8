package app.bridge.api

import app.web.hybrid.bridge.BridgeMethod.AccessLevel
import app.web.hybrid.bridge.BridgeMethod.ApiCallback
import app.web.hybrid.bridge.BridgeMethodType
import app.web.hybrid.bridge.BridgeParams
import app.web.hybrid.bridge.base.AbsBridgeMethod
import app.bridge.hostinfo.model.AppInfoResult
import app.web.hybrid.bridge.params.input.AppInfoParams

/**
 * Bridge method handler.
 * Target method: x.getAppInfo
 */
abstract class AppInfoHandler : AbsBridgeMethod() {

    override val name = "x.getAppInfo"

    override val access = AccessLevel.PROTECT

    /**
     * Execute business logic.
     * Report the outcome through [ResultCallback.onSuccess] or [ResultCallback.onFailure].
     */
    abstract fun execute(params: AppInfoParams, callback: ResultCallback, type: BridgeMethodType)

    /**
     * Converts raw bridge params into AppInfoParams, then adapts the typed callback to the generic
     * ApiCallback.
     */
    override fun handle(params: BridgeParams, callback: ApiCallback, type: BridgeMethodType) {
        val model = AppInfoParams.fromParams(params)

        execute(
            model,
            object : ResultCallback {
                override fun onSuccess(result: AppInfoResult, msg: String) {
                    val data = AppInfoResult.toMap(result)
                    // A result that cannot be turned into a map is reported as failure code -5
                    // instead of success.
                    if (data == null) {
                        this@AppInfoHandler.onFailure(callback, -5)
                        return
                    }
                    this@AppInfoHandler.onSuccess(callback, data, msg)
                }

                override fun onFailure(code: Int, msg: String) {
                    // Failures pass through unchanged with the implementation's own code and
                    // message.
                    this@AppInfoHandler.onFailure(callback, code, msg)
                }
            },
            type
        )
    }

    /**
     * Result callback interface.
     */
    interface ResultCallback {

        /**
         * msg defaults to an empty string, so implementations may report success with only a
         * result.
         */
        fun onSuccess(result: AppInfoResult, msg: String = "")

        fun onFailure(code: Int, msg: String)
    }

    override fun provideParamModel(): Class<AppInfoParams> = AppInfoParams::class.java

    override fun provideResultModel(): Class<AppInfoResult> = AppInfoResult::class.java
}
