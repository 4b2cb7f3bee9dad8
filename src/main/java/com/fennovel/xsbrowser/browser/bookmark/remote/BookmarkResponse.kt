/*
 * Gson-mapped bookmark sync response: a version plus three lists of bookmark entries to add,
 * delete and update. Each list stays null when its key is missing from the JSON, so readers must
 * handle null.
 */
package com.fennovel.xsbrowser.browser.bookmark.remote

import com.google.gson.annotations.SerializedName
import com.dorromex.baselib.base.bean.BaseBean

class BookmarkResponse : BaseBean() {

    @SerializedName("collect_version")
    var version = 0L

    @SerializedName("add")
    var add: List<BookmarkItem>? = null

    @SerializedName("del")
    var del: List<BookmarkItem>? = null

    @SerializedName("update")
    var update: List<BookmarkItem>? = null

    class BookmarkItem {

        @SerializedName("date")
        var date: Long = 0

        @SerializedName("sort_date")
        var sortDate: Long = 0

        @SerializedName("title")
        var title: String? = null

        @SerializedName("url")
        var url: String? = null
    }

}
