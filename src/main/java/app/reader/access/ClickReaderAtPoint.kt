/*
 * Turns a tap request from web content, given as scaleX and scaleY fractions of the reader's page
 * rect, into a pixel point and clicks the reader pager there. Any failure while getting the
 * context or computing the point is logged and dropped, and the callback still gets success with
 * an empty map.
 */
package app.reader.access

import android.graphics.PointF

import com.bytedance.novel.proguard.NovelLog
import com.bytedance.novel.proguard.ReaderUtils
import com.bytedance.novel.proguard.ReaderContext

import sdk.web.bridge.core.BridgeContract.AccessLevel
import sdk.web.bridge.core.BridgeContract.ApiCallback
import sdk.web.bridge.core.BridgeMethodType
import sdk.web.bridge.core.BridgeParams
import sdk.web.bridge.core.method.AbsBridgeMethod

class ClickReaderAtPoint : AbsBridgeMethod() {

  override fun handle(
      params: BridgeParams,
      callback: ApiCallback,
      type: BridgeMethodType
  ) {
    NovelLog.info(
        "NovelSdk.ReaderJSBridge",
        "clickReaderOnBlank:$params"
    )
    try {
      // The !! below throws when no provider or reader context exists, and the Throwable catch
      // handles that.
      val readerContext = contextProviderFactory?.provideContext(ReaderContext::class.java)
      val pointF = PointF()
      // optDouble gives NaN for a missing or non-numeric key, so the point becomes NaN instead of
      // throwing.
      val scaleX = params.json.optDouble("scaleX")
      val scaleY = params.json.optDouble("scaleY")

      // the scale values are relative to the page rect
      pointF.x = (readerContext!!.rectProvider.rect.width() * scaleX).toFloat()
      pointF.y = (readerContext.rectProvider.rect.height() * scaleY).toFloat()
      readerContext.let {
        // When getReaderView returns null, no click happens and nothing is logged.
        ReaderUtils.getReaderView(it)?.pager?.clickAt(pointF)
      }
    } catch (e: Throwable) {
      NovelLog.error("NovelSdk.ReaderJSBridge", e.message)
    }


    // This runs after the try, so success is reported even when the click failed or was skipped.
    onSuccess(callback, mutableMapOf<String, Any>(), "success")
  }

  override fun getName(): String {
    return "novel.clickReaderAtPoint"
  }


  override fun getAccess(): AccessLevel {
    return AccessLevel.PRIVATE
  }

}
