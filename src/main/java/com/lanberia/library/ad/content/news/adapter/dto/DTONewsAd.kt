/*
 * Wraps a list of ad source configs as one list item. Its item type, 2001, makes the adapter
 * create NewsAdViewHolder, which loads the ad from getAdSources. The text and image getters all
 * return null and the click is a no-op, because the ad SDK renders and handles that row itself.
 */
package com.lanberia.library.ad.content.news.adapter.dto

import android.view.View
import com.lanberia.library.ad.config.dto.DTOAdConfig

/**
 * 资讯广告
 */
class DTONewsAd(var adList: MutableList<DTOAdConfig.DTOAdSource>) : IDTONewsListItem {

    override fun getAdSources(): MutableList<DTOAdConfig.DTOAdSource> {
        return adList
    }

    override fun getNewsContentType(): Int {
        return 0
    }

    override fun getNewsImageUrls(): MutableList<String>? {
        return null
    }

    override fun getNewsItemType(): Int {
        return 2001
    }

    override fun getNewsPublishTime(): String? {
        return null
    }

    override fun getNewsSource(): String? {
        return null
    }

    override fun getNewsTitle(): String? {
        return null
    }

    override fun handleClick(view: View?) {

    }

}
