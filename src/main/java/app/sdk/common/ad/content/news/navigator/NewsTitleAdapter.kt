package app.sdk.common.ad.content.news.navigator

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter

/**
 * 资讯频道标题导航适配器
 */
class NewsTitleAdapter(private val titles: List<String>) : CommonNavigatorAdapter() {

    /**
     * While null, taps on a title do nothing.
     */
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    override fun getCount(): Int {
        return titles.size
    }

    override fun getTitleView(context: Context, index: Int): View {
        val titleView = TextView(context)
        titleView.gravity = Gravity.CENTER
        titleView.text = titles[index]
        // The position passed is the index this view was built for, read at tap time through the
        // current listener.
        titleView.setOnClickListener { v -> onItemClickListener?.onItemClick(v, index) }
        return titleView
    }

    fun interface OnItemClickListener {
        fun onItemClick(v: View?, position: Int)
    }
}
