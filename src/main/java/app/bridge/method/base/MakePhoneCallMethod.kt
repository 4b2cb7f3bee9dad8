/*
 * Exposes a bridge call named x.makePhoneCall whose work is done by a subclass's execute. handle
 * parses BridgeParams into MakePhoneCallParams and gives execute an adapter Callback that relays
 * the outcome to the ApiCallback. The success payload is a DataModel, which is converted with
 * DataModel.toMap before it is sent.
 */
package app.bridge.method.base

import sdk.web.bridge.core.BridgeContract.AccessLevel
import sdk.web.bridge.core.BridgeContract.ApiCallback
import sdk.web.bridge.core.BridgeMethodType
import sdk.web.bridge.core.BridgeParams
import sdk.web.bridge.core.method.AbsBridgeMethod
import app.bridge.method.params.MakePhoneCallParams
import h.n.h.a.data.DataModel

abstract class MakePhoneCallMethod : AbsBridgeMethod() {
    override fun getName(): String {
        return "x.makePhoneCall"
    }

    override fun getAccess(): AccessLevel {
        return AccessLevel.PROTECT
    }

    interface Callback {

        fun onSuccess(result: DataModel, msg: String = "")

        fun onFailure(code: Int, msg: String)
    }

    override fun provideParamModel(): Class<MakePhoneCallParams> {
        return MakePhoneCallParams::class.java
    }

    abstract fun execute(
        params: MakePhoneCallParams,
        callback: Callback,
        type: BridgeMethodType?
    )

    override fun handle(
        params: BridgeParams,
        callback: ApiCallback,
        type: BridgeMethodType
    ) {
        val paramsModel: MakePhoneCallParams? = MakePhoneCallParams.parse(params)
        // Input that fails to parse is answered with code -3, and execute is not called.
        if (paramsModel == null) {
            onFailure(callback, -3)
            return
        }
        execute(paramsModel, object : Callback {
            override fun onSuccess(result: DataModel, msg: String) {
                // Unlike the permission call, this passes the converted map straight to onSuccess,
                // with no failure branch for the conversion.
                val resultMap = DataModel.toMap(result)
                this@MakePhoneCallMethod.onSuccess(callback, resultMap, msg)
            }

            override fun onFailure(code: Int, msg: String) {
                this@MakePhoneCallMethod.onFailure(callback, code, msg)
            }

        }, type)
    }

    override fun provideResultModel(): Class<DataModel> {
        return DataModel::class.java
    }

}
