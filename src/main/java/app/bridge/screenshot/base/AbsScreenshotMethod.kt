/*
 * Base for the bridge method named x.screenshot. It parses raw bridge params into
 * ScreenshotParams, passes them to the subclass's execute, and turns the subclass's typed result
 * back into a map for the bridge callback. Subclasses only implement execute and report through
 * ScreenshotCallback.
 */
package app.bridge.screenshot.base

import sdk.web.bridge.core.BridgeContract.AccessLevel
import sdk.web.bridge.core.BridgeContract.ApiCallback
import sdk.web.bridge.core.BridgeMethodType
import sdk.web.bridge.core.BridgeParams
import sdk.web.bridge.core.method.AbsBridgeMethod
import app.bridge.screenshot.model.ScreenshotParams
import app.bridge.screenshot.model.ScreenshotResult

abstract class AbsScreenshotMethod : AbsBridgeMethod() {
    interface ScreenshotCallback {
        /**
         * msg defaults to empty, so implementations may report success with the result alone.
         */
        fun onSuccess(result: ScreenshotResult, msg: String = "")
        fun onFailure(code: Int, msg: String)
    }
    override fun getName(): String {
        return "x.screenshot"
    }

    override fun getAccess(): AccessLevel {
        return AccessLevel.PRIVATE
    }

    override fun provideParamModel(): Class<ScreenshotParams> {
        return ScreenshotParams::class.java
    }

    override fun provideResultModel(): Class<ScreenshotResult> {
        return ScreenshotResult::class.java
    }

    override fun handle(params: BridgeParams, callback: ApiCallback, type: BridgeMethodType) {
        val param = ScreenshotParams.parse(params)
        if (param == null) {
            // Params that cannot be parsed fail with -3 before execute runs.
            onFailure(callback, -3)
            return
        }
        execute(param, object : ScreenshotCallback {
            override fun onSuccess(result: ScreenshotResult, msg: String) {
                val map = ScreenshotResult.toMap(result)
                // A result that cannot be mapped is reported as failure -5 even though the
                // subclass succeeded.
                if (map == null) {
                    onFailure(callback, -5)
                } else {
                    onSuccess(callback, map, msg)
                }
            }

            override fun onFailure(code: Int, msg: String) {
                this@AbsScreenshotMethod.onFailure(callback, code, msg)
            }
        }, type)
    }

    abstract fun execute(
        params: ScreenshotParams,
        callback: ScreenshotCallback,
        type: BridgeMethodType
    )
}
