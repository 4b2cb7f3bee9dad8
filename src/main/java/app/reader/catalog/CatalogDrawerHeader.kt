/*
 * Manages the catalog drawer's header and the theme colours of its chapter list. The init block
 * finds the header views, makes the click area open the book's detail page and attaches a
 * CatalogPresenter. It then applies the current theme value. setConfigValue recolours the header
 * and every row currently on screen. CatalogAdapter calls styleCatalogItem for each row it binds,
 * passing the row's item id so the current chapter can be highlighted.
 */
package app.reader.catalog

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import reader.core.ReaderEngine
import app.reader.util.BaseReaderPage
import com.bytedance.novel.data.NovelDataManager
import com.bytedance.novel.data.net.urlFill
import com.bytedance.novel.data.source.NovelDataSource
import com.bytedance.novel.pangolin.R
import com.bytedance.novel.proguard.BusinessService
import com.bytedance.novel.proguard.ReaderContext
import com.bytedance.novel.proguard.ServiceManager
import com.bytedance.novel.proguard.UrlHelper
import com.bytedance.novel.reader.view.catalog.CatalogPresenter
import com.dragon.reader.lib.ReaderClient

class CatalogDrawerHeader(activity: Activity, titleView: ViewGroup, listView: ListView, readerContext: ReaderClient) : BaseReaderPage(activity, readerContext) {

    lateinit var listView: ListView

    lateinit var topContainer: LinearLayout

    lateinit var bookNameView: TextView

    lateinit var authorView: TextView

    lateinit var titleContainer: RelativeLayout

    lateinit var clickArea: RelativeLayout

    class BookDetailClickListener(private val readerContext: ReaderClient, private val bookId: String) : View.OnClickListener {
        /**
         * Chooses the page in this order: the registered data source's bookUrl, used only when the
         * client is a ReaderContext. Otherwise it uses a template URL filled with bookId twice,
         * run through the business service's processUrl and then UrlHelper.buildUrl. If no data
         * source URL exists and no BUSINESS service is registered, the click does nothing.
         */
        override fun onClick(view: View?) {
            // Prefer the book page of the data source; otherwise build the default detail page URL.
            var realUrl = ""
            val ctx = readerContext
            if (ctx is ReaderContext) {
                val source = ctx.getConfig().getSourceKey()
                val novelDataSource = NovelDataSource.getDataSource(source)
                if (novelDataSource != null) {
                    realUrl = novelDataSource.bookUrl
                }
            }
            if (TextUtils.isEmpty(realUrl)) {
                val proxy = ServiceManager.instance.getService("BUSINESS") as BusinessService?
                if (proxy != null) {
                    realUrl = UrlHelper.instance.buildUrl(proxy.processUrl("https://books.example/feoffline/novel/book/page/v1/index.html?novel_id=__N_U_P_HOLDER__&book_id=__N_U_P_HOLDER__".urlFill(bookId, bookId)))
                }
            }
            if (!TextUtils.isEmpty(realUrl)) {
                ReaderEngine.openNovel(readerContext.context, Uri.parse(realUrl), Bundle(), null)
            }
        }
    }

    init {
        this.listView = listView
        // Each lookup uses !!, so a title layout missing any of these ids throws during
        // construction.
        topContainer = titleView.findViewById(R.id.drawer_content_top)!!
        bookNameView = titleView.findViewById(R.id.book_name)!!
        authorView = titleView.findViewById(R.id.book_author)!!
        listView.isHorizontalScrollBarEnabled = false
        listView.isVerticalScrollBarEnabled = false
        titleContainer = titleView.findViewById(R.id.drawer_title_container)!!

        // The book id is read once here and kept by the listener for later clicks.
        val config = readerContext.bookInfoProvider
        val bookId = config.bookData.bookId
        clickArea = titleView.findViewById(R.id.drawer_click_area)!!
        clickArea.setOnClickListener(BookDetailClickListener(readerContext, bookId))

        val presenter = CatalogPresenter(this)
        attachPresenter(presenter)

        // Applies the current theme right away, once all lateinit views above have been assigned.
        setConfigValue(getConfigValue())
    }

    override fun setConfigValue(value: Int) {
        super.setConfigValue(value)
        topContainer.setBackgroundColor(getColor(3));
        bookNameView.setTextColor(getColor(1));
        authorView.setTextColor(getColor(1, 0.4f));
        updateItemViews()
    }

    /**
     * Only children currently attached to the ListView are restyled. Rows scrolled off screen get
     * their colours when the adapter binds them again. No item id is passed here, so the
     * current-chapter check uses the default argument.
     */
    fun updateItemViews() {
        val listView = listView
        for (i in 0 until listView.childCount) {
            val view = listView.getChildAt(i)
            if (view is ViewGroup) {
                styleCatalogItem(view)
            }
        }
    }

    /**
     * Colours are applied in layers, and each layer can override the last. The title first gets
     * colour 1. A visible lock then dims both title and remark. A match with the current chapter
     * sets the title to colour 2 last, so a locked current chapter still shows highlighted.
     */
    fun styleCatalogItem(container: ViewGroup, currentItemId: String? = "") {
        val splitLine: View = container.findViewById(R.id.catalog_item_divider)!!
        splitLine.setBackgroundColor(getColor(1, 0.08f))
        container.findViewById<RelativeLayout>(R.id.reader_drawer_header)!!.setBackgroundColor(getColor(4))
        val titleView = container.findViewById<TextView>(R.id.novel_reader_catalog_item_title)!!
        if (getConfigValue() != 5) {
            titleView.setTextColor(getColor(1))
        } else {
            titleView.setTextColor(getColor(1))
        }
        val remarkView = container.findViewById<TextView>(R.id.novel_reader_catalog_item_remark)!!
        remarkView.setTextColor(getColor(2))
        val lockView = container.findViewById<ImageView>(R.id.novel_reader_catalog_item_lock)!!
        if (lockView.visibility == View.VISIBLE) {
            titleView.setTextColor(getColor(1, 0.4f))
            remarkView.setTextColor(getColor(1, 0.4f))
        }
        // This relies on nullable equals, which also treats two null ids as a match.
        if (currentItemId.equals(NovelDataManager.getCurrentChapterItemId())) {
            titleView.setTextColor(getColor(2))
        }
    }

    /**
     * Adds nothing to the base release. CatalogAdapter.refreshView reaches it through catalogView.
     */
    override fun release() {
        super.release()
    }
}
