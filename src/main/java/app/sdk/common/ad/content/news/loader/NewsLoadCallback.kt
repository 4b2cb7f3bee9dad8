package app.sdk.common.ad.content.news.loader

import com.lanberia.library.ad.content.news.adapter.dto.IDTONewsListItem

/**
 * 资讯分页加载结果回调
 */
interface NewsLoadCallback {

    /**
     * totalCount is the number of news items the page brought, ad slots not counted.
     */
    fun onSuccess(dtoList: List<IDTONewsListItem>?, totalCount: Int, onRefresh: Boolean)

    /**
     * No reason is passed, and onRefresh comes only with success.
     */
    fun onError()
}
