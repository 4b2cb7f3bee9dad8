/*
 * The contract the adapter and view holders read. The item type picks the row layout, and the
 * other getters fill the views. handleClick receives the row view each time the row is bound.
 */
package com.lanberia.library.ad.content.news.adapter.dto

import android.view.View
import com.lanberia.library.ad.config.dto.DTOAdConfig
import com.lanberia.library.ad.proguard.IAdNoProguard

/**
 * 展示消息流item接口
 */
interface IDTONewsListItem : IAdNoProguard {

    fun getAdSources(): MutableList<DTOAdConfig.DTOAdSource>?

    fun getNewsItemType(): Int

    fun getNewsContentType(): Int

    fun getNewsImageUrls(): MutableList<String>?

    fun getNewsTitle(): String?

    fun getNewsSource(): String?

    fun getNewsPublishTime(): String?

    fun handleClick(view: View?)

}
