/*
 * Shows every operation item in a grid whose column count is fixed at construction. Items go
 * through an adapter rather than the base class's single picture and title views.
 */
package com.lanberia.library.ad.adsdk.operation.templateview

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanberia.library.ad.R
import com.lanberia.library.ad.adsdk.operation.templateview.adapter.OperationGridAdapter
import com.lanberia.library.ad.config.dto.DTOAdConfig

/**
 * 类描述：网格布局
 */
class OperationGridView : BaseOperationView {

    private var recyclerView: RecyclerView? = null
    private var adapter: OperationGridAdapter? = null
    private var columnCount = 0

    constructor(context: Context, column: Int) : super(context) {
        columnCount = column
        // Runs after the base constructor has inflated the layout, so the grid's RecyclerView can
        // be found here. Without that layout it stays null and nothing is set up.
        mRootView?.let {
            recyclerView = it.findViewById(R.id.recycler_operation_grid)
        }
        adapter = OperationGridAdapter()
        recyclerView?.let {
            // 未指定列数时默认 4 列
            it.layoutManager = GridLayoutManager(it.context, if (columnCount == 0) 4 else columnCount)
            it.adapter = adapter
        }
    }

    override fun getLayoutId(): Int = R.layout.ad_view_custom_template_grid

    override fun bindData(list: List<DTOAdConfig.DTOOperationData>?) {
        // Hands the whole list, including null, to the adapter to replace its items.
        adapter?.replaceItems(list)
    }
}
