package com.lanberia.library.ad.content.news.adapter.viewholder

import android.view.View
import com.lanberia.library.ad.content.news.adapter.dto.IDTONewsListItem
import com.lanberia.library.ad.widget.recyclerview.BaseViewHolder

/**
 * 资讯展示基本ViewHolder
 */
abstract class BaseNewsViewHolder(view: View) : BaseViewHolder<IDTONewsListItem>(view) {

}
