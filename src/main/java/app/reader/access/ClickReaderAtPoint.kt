package app.reader.access

import android.graphics.PointF

import com.bytedance.novel.proguard.NovelLog
import com.bytedance.novel.proguard.ReaderUtils
import com.bytedance.novel.proguard.ReaderContext

import app.bridge.access.AccessLevel
import app.bridge.access.ApiCallback
import app.bridge.BridgeMethodType
import app.bridge.BridgeParams
import app.bridge.method.AbsBridgeMethod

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
      // Any failure, including a missing context on the !! below, is caught and only logged.
      val readerContext = contextProviderFactory?.provideInstance(ReaderContext::class.java)
      val pointF = PointF()
      val scaleX = params.getDouble("scaleX")
      val scaleY = params.getDouble("scaleY")

      // the scale values are relative to the page rect
      pointF.x = (readerContext!!.rectProvider.rect.width() * scaleX).toFloat()
      pointF.y = (readerContext.rectProvider.rect.height() * scaleY).toFloat()
      readerContext.let {
        ReaderUtils.getReaderView(it)?.pager?.clickAt(pointF)
      }
    } catch (e: Throwable) {
      NovelLog.error("NovelSdk.ReaderJSBridge", e.message)
    }


    // Success is reported even when the click threw, so the caller cannot tell that the click
    // failed.
    onSuccess(callback, mutableMapOf<String, Any>(), "success")
  }

  override fun getName(): String {
    return "novel.clickReaderAtPoint"
  }


  override fun getAccess(): AccessLevel {
    return AccessLevel.PRIVATE
  }

}
