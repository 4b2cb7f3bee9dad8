/*
 * Binds the rows of the reader's chapter catalog list. Each row's chapter info comes from the
 * chapter-info storage cache when it has an entry, and otherwise from the item itself. The
 * chapter's pay and purchase state then decide whether the lock icon or the remark label shows.
 * The finished row goes to the attached CatalogDrawerHeader for theme colouring, which reads the
 * lock icon's visibility, so visibility has to be set before that call.
 */
package app.reader.catalog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bytedance.novel.data.NeedPlay
import com.bytedance.novel.data.PurchaseStatus
import com.bytedance.novel.data.item.NovelChapterInfo
import com.bytedance.novel.data.storage.NovelChapterInfoStorage
import com.bytedance.novel.data.storage.getStorageImpl
import com.bytedance.novel.pangolin.R
import com.bytedance.novel.proguard.BaseListAdapter
import com.bytedance.novel.proguard.CatalogItem
import com.bytedance.novel.proguard.IndexItem
import com.bytedance.novel.proguard.IndexProvider
import com.bytedance.novel.proguard.ReaderConfig

class CatalogAdapter(indexProvider: IndexProvider<in IndexItem>, readerConfig: ReaderConfig) : BaseListAdapter<CatalogItem>() {

    /**
     * Stays null until setView is called. While it is null, rows keep the layout's default colours
     * and refreshView does nothing.
     */
    var catalogView: CatalogDrawerHeader? = null

    override fun setData(list: List<CatalogItem>, notify: Boolean) {
        super.setData(list, notify)
    }

    /**
     * A cached entry for the item id wins over the item's own chapterInfo. The cast throws if the
     * cache holds any other type under that id.
     */
    fun getChapterInfo(item: CatalogItem): NovelChapterInfo {
        val storage = getStorageImpl(NovelChapterInfoStorage::class.java)
        val tmp = storage.getCache(item.id) as NovelChapterInfo?
        if (tmp != null) {
            return tmp
        }
        return item.chapterInfo
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        var newView = view
        // A recycled row is reused as is. A new row is inflated without attaching, because
        // ListView adds it to the parent itself.
        if (newView == null) {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            newView = inflater.inflate(R.layout.novel_reader_catalog_item, parent, false)
        }

        val titleTextView = newView!!.findViewById<View>(R.id.novel_reader_catalog_item_title) as TextView
        val remarkTextView = newView.findViewById<View>(R.id.novel_reader_catalog_item_remark) as TextView
        val vip = newView.findViewById<View>(R.id.novel_reader_catalog_item_lock) as ImageView

        val item: CatalogItem = getItemAt(position)
        val info: NovelChapterInfo = getChapterInfo(item)

        titleTextView.setText(info.title)

        // A needPay value that matches none of the four branches leaves both views as the recycled
        // row had them.
        val needPay = info.needPay
        if (needPay == NeedPlay.FREE.value) {
            vip.visibility = View.GONE
            remarkTextView.visibility = View.GONE
        } else if (needPay == NeedPlay.UNDEFINE.value) {
            vip.visibility = View.GONE
            remarkTextView.visibility = View.GONE
        } else if (needPay == NeedPlay.LIMIT_FREE.value) {
            vip.visibility = View.GONE
            remarkTextView.visibility = View.VISIBLE
            remarkTextView.setText("限免")
        } else if (needPay == NeedPlay.PAY.value) {
            val purchase = info.purchaseStatus

            // Any purchase status other than NOT_PAID counts as bought, so the lock and the remark
            // are both hidden.
            if (purchase == PurchaseStatus.NOT_PAID.value) {
                vip.visibility = View.VISIBLE
                remarkTextView.visibility = View.GONE
            } else {
                vip.visibility = View.GONE
                remarkTextView.visibility = View.GONE
            }
        }

        // This must run after the visibility steps, because styleCatalogItem dims locked rows
        // based on the lock's visibility. It also assumes the inflated row root is a ViewGroup.
        catalogView?.styleCatalogItem(newView as ViewGroup, item.id)
        return newView
    }

    fun refreshView() {
        catalogView?.release()
    }

    fun setView(view: CatalogDrawerHeader) {
        catalogView = view
    }
}
