/*
 * Gson model that feeds the web category adapters: a list of categories, each with a title, an
 * optional url searched when its row is clicked, and the sites shown in its grid.
 */
package com.fennovel.xsbrowser.browser.tabs.hometab.bean

import com.dorromex.baselib.base.bean.BaseBean
import com.google.gson.annotations.SerializedName as c

class DTOWebList : BaseBean() {
    @c("classification_site")
    var categoryList: List<DTOWebCategory>? = null
    class DTOWebCategory : BaseBean() {
        @c("parent_classification")
        var title: String? = null
        @c("parent_classification_url")
        var url: String? = null
        @c("parent_classification_home_site")
        var list: List<DTOWebCategoryItem>? = null
    }
    class DTOWebCategoryItem : BaseBean() {
        @c("site_title")
        var title: String? = null
        @c("site_url")
        var url: String? = null
    }
}
