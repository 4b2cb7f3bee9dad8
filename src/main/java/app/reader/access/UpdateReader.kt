/*
 * Asks the reader context to update itself, then reports success with an empty map.
 */
package app.reader.access

import com.bytedance.novel.proguard.NovelLog
import com.bytedance.novel.proguard.ReaderContext

import sdk.web.bridge.core.BridgeContract.AccessLevel
import sdk.web.bridge.core.BridgeContract.ApiCallback
import sdk.web.bridge.core.BridgeMethodType
import sdk.web.bridge.core.BridgeParams
import sdk.web.bridge.core.method.AbsBridgeMethod

class UpdateReader : AbsBridgeMethod() {
  override fun handle(
      params: BridgeParams,
      callback: ApiCallback,
      type: BridgeMethodType
  ) {
    NovelLog.info(
        "NovelSdk.ReaderJSBridge",
        "js call updateReader"
    )
    // With no provider or no context, the update is skipped, but the code below still reports
    // success.
    contextProviderFactory?.provideContext(ReaderContext::class.java)?.let {
      it.update()
    }
    onSuccess(callback, mutableMapOf<String, Any>(), "success")
  }

  override fun getName(): String {
    return "novel.updateReader"
  }


  override fun getAccess(): AccessLevel {
    return AccessLevel.PRIVATE
  }

}
