/*
 * Reports, as safeReaderBottom in dp, how much space at the bottom of the reader the web content
 * should keep clear. In page-turn mode 4 the value is 0. Otherwise it is the page draw helper's
 * bottom rect height divided by the screen density.
 */
package app.reader.access

import com.bytedance.novel.proguard.PageDrawHelperImpl
import com.bytedance.novel.proguard.ReaderContext

import sdk.web.bridge.core.BridgeContract.AccessLevel
import sdk.web.bridge.core.BridgeContract.ApiCallback
import sdk.web.bridge.core.BridgeMethodType
import sdk.web.bridge.core.BridgeParams
import sdk.web.bridge.core.method.AbsBridgeMethod

import org.json.JSONObject

class GetReaderConfig : AbsBridgeMethod() {
  override fun handle(
      params: BridgeParams,
      callback: ApiCallback,
      type: BridgeMethodType
  ) {
    val client = contextProviderFactory?.provideContext(ReaderContext::class.java)
    val resultData = JSONObject()

    // client!! throws when no reader context is provided; nothing here catches it.
    if (client!!.readerConfig.pageTurnMode == 4) {
      resultData.put("safeReaderBottom", 0f)
    } else {
      // The cast throws ClassCastException if the helper is any other implementation.
      val paint = client.pageDrawHelper as PageDrawHelperImpl
      val height = paint.bottomRect.height()
      // bottom area height converted from px to dp
      resultData.put(
          "safeReaderBottom", (height / client.context.resources.displayMetrics.density) + 0.5f
      )
    }
    val resultMap = LinkedHashMap<String, Any>()
    resultData.keys().forEach {
      resultMap[it] = resultData.get(it)
    }
    onSuccess(callback, resultMap, "success")
  }

  override fun getName(): String {
    return "novel.getCurrentReaderConfig"
  }


  override fun getAccess(): AccessLevel {
    return AccessLevel.PRIVATE
  }
}
