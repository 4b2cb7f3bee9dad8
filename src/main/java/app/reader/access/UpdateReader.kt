package app.reader.access

import com.bytedance.novel.proguard.NovelLog
import com.bytedance.novel.proguard.ReaderContext

import app.bridge.access.AccessLevel
import app.bridge.access.ApiCallback
import app.bridge.BridgeMethodType
import app.bridge.BridgeParams
import app.bridge.method.AbsBridgeMethod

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
    // With no context, nothing is updated, but success is still reported.
    contextProviderFactory?.provideInstance(ReaderContext::class.java)?.let {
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
