/*
 * Shared binding for the article rows: blank, single, double, three-image and big layouts. The
 * init block looks up the views once by id. A layout that lacks one of the ids leaves that field
 * null, and the safe calls skip it. bindItem copies the title, source and time text, spreads the
 * image URLs over up to three image views, and shows the ad-source strip only for the ad content
 * type. It then hands the row view to the item's handleClick.
 */
package com.lanberia.library.ad.content.news.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lanberia.library.ad.R
import com.lanberia.library.ad.content.news.adapter.dto.IDTONewsListItem
import app.toast.ImageLoader
import app.ads.core.kit.feed.news.item.type.NewsContentTypes

abstract class CommonNewsViewHolder(view: View) : BaseNewsViewHolder(view) {

    private var titleView: TextView? = null
    private var sourceView: TextView? = null
    private var timeView: TextView? = null
    private var imageView1: ImageView? = null
    private var imageView2: ImageView? = null
    private var imageView3: ImageView? = null
    private var adSourceLayout: LinearLayout? = null

    init {
        titleView = itemView.findViewById(R.id.tv_news_title)
        sourceView = itemView.findViewById(R.id.tv_news_source)
        timeView = itemView.findViewById(R.id.tv_news_time)
        imageView1 = itemView.findViewById(R.id.img_news_1)
        imageView2 = itemView.findViewById(R.id.img_news_2)
        imageView3 = itemView.findViewById(R.id.img_news_3)
        adSourceLayout = itemView.findViewById(R.id.linear_ad_source_parent)
    }

    /**
     * A null item changes nothing, so a recycled row keeps its previous content.
     */
    override fun bindItem(item: IDTONewsListItem?, position: Int) {
        if (item != null) {
            titleView?.text = item.getNewsTitle()
            sourceView?.text = item.getNewsSource()
            timeView?.text = item.getNewsPublishTime()
            val newsImages = item.getNewsImageUrls()
            // A null list leaves the image views as they were. A list with more than three entries
            // still fills only the first three views.
            if (newsImages != null) {
                if (newsImages.size == 1) {
                    ImageLoader.loadImageUrl(imageView1, newsImages[0])
                } else if (newsImages.size == 2) {
                    ImageLoader.loadImageUrl(imageView1, newsImages[0])
                    ImageLoader.loadImageUrl(imageView2, newsImages[1])
                } else if (newsImages.size >= 3) {
                    ImageLoader.loadImageUrl(imageView1, newsImages[0])
                    ImageLoader.loadImageUrl(imageView2, newsImages[1])
                    ImageLoader.loadImageUrl(imageView3, newsImages[2])
                } else {
                    ImageLoader.loadImageRes(imageView1, R.mipmap.news_empty)
                    ImageLoader.loadImageRes(imageView2, R.mipmap.news_empty)
                    ImageLoader.loadImageRes(imageView3, R.mipmap.news_empty)
                }
            }
            // Sets visibility both ways because holders are recycled; without the GONE branch, an
            // ad row's strip would stay visible on a later article.
            if (item.getNewsContentType() == NewsContentTypes.instance.adType()) {
                adSourceLayout?.visibility = View.VISIBLE
            } else {
                adSourceLayout?.visibility = View.GONE
            }
        }
        // Runs on every bind, so a Baidu item registers this itemView with the SDK each time the
        // row is shown or rebound.
        item?.handleClick(itemView)
    }

    override fun onClicked(item: IDTONewsListItem?, position: Int) {
        super.onClicked(item, position)
    }

}
