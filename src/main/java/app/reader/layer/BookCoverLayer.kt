/*
 * A reader page layer that shows a book cover view built from the client's NovelInfo. Binding is
 * posted to the UI thread only when the context is a NovelReaderActivity. The cover view is
 * created once and refreshed on each bind. Its measured height becomes the layer height, and
 * a(args) places the view through iy.
 */
package app.reader.layer

import android.content.Context
import android.view.View
import com.bytedance.novel.data.item.NovelInfo
import com.bytedance.novel.proguard.cj
import com.bytedance.novel.proguard.gt
import com.bytedance.novel.proguard.iy
import com.bytedance.novel.proguard.pa
import com.bytedance.novel.proguard.pl
import com.bytedance.novel.reader.page.view.c
import com.bytedance.novel.view.NovelReaderActivity
import com.dragon.reader.lib.b

internal class BookCoverLayer(
    @JvmField val bookId: String?,
    @JvmField val bookTitle: String?,
    context: Context?,
    client: b?,
    @JvmField val normalFontSize: String
) : pl() {
    @JvmField
    var coverView: c? = null
    @JvmField
    var info: NovelInfo? = null

    /**
     * With any other context nothing is bound here, so coverView stays null until bindInfo is
     * called directly.
     */
    init {
        if (context is NovelReaderActivity) {
            context.runOnUiThread {
                bindInfo(context, client)
            }
        }
    }

    fun bindInfo(context: Context?, client: b?) {
        // If the client is not a gt, info keeps its previous value, which may be null.
        if (client is gt) {
            this.info = client.j()
        }
        createCoverView(this.info, context, client)
    }

    /**
     * Returns without any change if info, context or client is null. When all three are set, the
     * view is built on the first call only, and every call rebinds it with the font size.
     */
    fun createCoverView(info: NovelInfo?, context: Context?, client: b?) {
        if (info == null) {
            return
        }
        if (context == null) {
            return
        }
        if (client == null) {
            return
        }
        if (coverView == null) {
            cj.a.c(TAG, "create book cover layout")
            coverView = c(context)
        }
        coverView?.i(client, info, normalFontSize)
    }

    override fun a(args: pa) {
        val view = k() ?: return
        iy.a(args.a(), view, c_3)
    }

    /**
     * If the view is not measured yet (height 0 or less), iy.a is called on it and measuredHeight
     * is read again. The result is 0f when there is no view.
     */
    override fun f(): Float {
        return k()?.run {
            var height = measuredHeight
            if (height <= 0) {
                iy.a(this)
            }
            height = measuredHeight
            return@run height.toFloat()
        } ?: 0f
    }

    override fun k(): View? {
        return coverView
    }

    companion object {
        @JvmField
        val TAG: String = cj.a.a("BookCoverLine")
    }
}
