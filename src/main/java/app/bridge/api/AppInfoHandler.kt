/*
 * Adapts the generic bridge entry point to a typed one. handle builds an AppInfoParams model from
 * the raw BridgeParams and hands it to the subclass's execute together with a ResultCallback. That
 * callback routes the reported outcome back to the base class's onSuccess or onFailure on the
 * original ApiCallback. Subclasses implement only execute, while the method name, access level and
 * the param and result model classes are fixed here.
 */
package app.bridge.api

import sdk.web.bridge.core.BridgeContract.AccessLevel
import sdk.web.bridge.core.BridgeContract.ApiCallback
import sdk.web.bridge.core.BridgeMethodType
import sdk.web.bridge.core.BridgeParams
import sdk.web.bridge.core.method.AbsBridgeMethod
import app.bridge.hostinfo.model.AppInfoResult
import h.n.h.a.module.AppInfoParams

/**
 * Bridge method handler.
 * Target method: x.getAppInfo
 */
abstract class AppInfoHandler : AbsBridgeMethod() {

    override fun getName() = "x.getAppInfo"

    override fun getAccess() = AccessLevel.PROTECT

    /**
     * Execute business logic.
     * Report the outcome through [ResultCallback.onSuccess] or [ResultCallback.onFailure].
     */
    abstract fun execute(params: AppInfoParams, callback: ResultCallback, type: BridgeMethodType)

    override fun handle(params: BridgeParams, callback: ApiCallback, type: BridgeMethodType) {
        val model = AppInfoParams.create(params)

        execute(
            model,
            object : ResultCallback {
                override fun onSuccess(result: AppInfoResult, msg: String) {
                    val data = AppInfoResult.toMap(result)
                    // A result that cannot be converted to a map is reported as failure code -5
                    // rather than as a success without data.
                    if (data == null) {
                        this@AppInfoHandler.onFailure(callback, -5)
                        return
                    }
                    this@AppInfoHandler.onSuccess(callback, data, msg)
                }

                override fun onFailure(code: Int, msg: String) {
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
         * msg may be omitted by implementations that have no message to pass on.
         */
        fun onSuccess(result: AppInfoResult, msg: String = "")

        fun onFailure(code: Int, msg: String)
    }

    override fun provideParamModel(): Class<AppInfoParams> = AppInfoParams::class.java

    override fun provideResultModel(): Class<AppInfoResult> = AppInfoResult::class.java
}
