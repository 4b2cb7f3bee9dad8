/*
 * A reader page layer that hosts a web view inside an inflated container. The view tree is built
 * lazily in k(), and the Context is held only through a weak reference. The show and hide hooks
 * notify the listener, then resume or pause the web holder through f() and e(). Height and
 * placement work the same way as in the cover layer.
 */
package app.reader.layer

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import com.bytedance.novel.pangolin.R
import com.bytedance.novel.proguard.iy
import com.bytedance.novel.proguard.jd
import com.bytedance.novel.proguard.je
import com.bytedance.novel.proguard.pa
import com.bytedance.novel.view.ReaderWebViewHolder
import com.dragon.reader.lib.b
import java.lang.ref.WeakReference

internal class OverGuideWebLayer(context: Context, @JvmField var client: b) : LifecycleListenerLayer() {
    @JvmField
    var container: RelativeLayout? = null
    @JvmField
    var webHolder: ReaderWebViewHolder? = null

    /**
     * Becomes true after loadUrl even when webHolder is still null, so it records that a load was
     * requested, not that one happened.
     */
    @JvmField
    var loaded = false
    val isLoaded: Boolean
        get() = loaded

    fun loadUrl(url: String) {
        webHolder?.loadUrl(url)
        loaded = true
    }

    @JvmField
    var contextRef: WeakReference<Context>? = WeakReference(context)

    /**
     * Builds the container and web holder once, on the first call while the context is still
     * alive. If the context has been collected, it returns null and the build is retried on later
     * calls. The holder fills the container through MATCH_PARENT (-1) layout params.
     */
    override fun k(): View? {
        if (container == null) {
            contextRef?.get()?.let {
                container = View.inflate(it, R.layout.page_novel_reader_over_guide, null) as RelativeLayout
                container?.setBackgroundColor(jd.a(je.a.a(), 3))
                // 设置web容器背景
                val holder = ReaderWebViewHolder(it)
                this.webHolder = holder
                webHolder?.setBackgroundColor(jd.a(je.a.a(), 3))
                // The holder is tied to the reader client here, before it is added to the
                // container.
                webHolder?.b(client, c_3)
                val lp = RelativeLayout.LayoutParams(-1, -1)
                container?.addView(webHolder, lp)
            }

        }
        return container
    }

    /**
     * Measures the view if it has no height yet and returns 0f when k() gives no view, for example
     * after the context is gone.
     */
    override fun f(): Float {
        k()?.run {
            var height = measuredHeight
            if (height <= 0) {
                iy.a(this)
            }
            height = measuredHeight
            return height.toFloat()
        } ?: return 0f
    }

    /**
     * super runs first so the listener hears about the hide before the web holder is paused.
     */
    override fun g() {
        super.g()
        webHolder?.e()
    }

    override fun h() {
        super.h()
        webHolder?.f()
    }

    override fun a(args: pa) {
        k()?.let {
            iy.a(args.a(), it, c_3)
        }
    }
}
