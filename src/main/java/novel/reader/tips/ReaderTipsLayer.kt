/*
 * Shows first-chapter and last-chapter tips on top of the reader. It registers itself as the
 * pager's first/final listener; when the pager reaches either end, it shows tip view 0 with the
 * matching text on a shared background, then hides everything 1500 ms later. setConfigValue
 * recolors that background for the theme value, and release drops pending work. All UI updates and
 * delayed work go through one main-looper handler, so a new tip cancels the previous hide.
 */
package novel.reader.tips

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.graphics.ColorUtils

import com.bytedance.novel.pangolin.R
import com.bytedance.novel.proguard.FirstFinalListener
import com.bytedance.novel.reader.view.NovelReaderView
import com.bytedance.novel.reader.view.tips.TipsPresenter

import app.reader.util.BaseReaderPage

import com.dragon.reader.lib.ReaderClient

class ReaderTipsLayer(
    activity: Activity,
    client: ReaderClient,
    private val container: ViewGroup,
    readerView: NovelReaderView
) : BaseReaderPage(activity, client), FirstFinalListener {

    private val handler = Handler(Looper.getMainLooper())
    private val hideDelayMs = 1500

    init {
        // Kotlin runs init blocks and property initializers in declaration order, so this runs
        // before tipsBackground and tipViews are looked up.
        presenter = TipsPresenter(this)
    }

    /**
     * The !! lookups make construction fail if the container lacks these views.
     */
    private val tipsBackground: ViewGroup = container.findViewById(R.id.novel_tips_bg)!!
    /**
     * showTip's tipType indexes this array: 0 is the first-chapter view and 1 is the shelf
     * container.
     */
    private val tipViews: Array<View> = arrayOf(container.findViewById<View>(R.id.novel_tips_first_chapter)!!,
        container.findViewById<View>(R.id.novel_tip_shelf_container)!!)

    init {
        // This registration comes after the view lookups, so onFirst and onFinal find the views
        // set.
        readerView.pager.setFirstFinalListener(this)
    }

    override fun setConfigValue(configValue: Int) {
        super.setConfigValue(configValue)
        // Value 5 gets a fixed dark grey at alpha 229 (0.9 × 255); every other value uses
        // getColor(1, 0.8f).
        val bgColor = if (configValue == 5) ColorUtils.setAlphaComponent(
            Color.parseColor("#434447"),
            (0.9f * 255).toInt()
        ) else getColor(1, 0.8f)
        handler.post {
            tipsBackground?.let {
                val shape = it.background
                // Only a GradientDrawable background is recolored; any other background is left as
                // is.
                if (shape is GradientDrawable) {
                    shape.setColor(bgColor)
                    it.setBackgroundDrawable(shape)
                }
            }
        }
    }

    override fun onFinal() {
        // Both ends use tip view 0; only the text differs.
        showTip(0, container.context.getString(R.string.tips_last_chapter))
    }

    override fun onFirst() {
        showTip(0, container.context.getString(R.string.tips_first_chapter))
    }

    override fun release() {
        super.release()
        // Clears any pending hide or recolor so it doesn't run after release.
        handler.removeCallbacksAndMessages(null)
    }

    fun showBackground() {
        if (tipsBackground.visibility != View.VISIBLE) {
            tipsBackground.visibility = View.VISIBLE
        }
    }

    fun showTip(tipType: Int, tipsText: String) {
        // An out-of-range index returns before any view or timer is touched; valid values are 0
        // and 1.
        if (tipType < 0 || tipViews.size <= tipType) {
            return
        }
        showBackground()
        // Cancels the earlier hide so each new tip gets the full delay.
        handler.removeCallbacksAndMessages(null)
        // only the tip at tipType is shown, all others are hidden
        tipViews.forEachIndexed { index, it ->
            if (index == tipType) {
                // Text is set only when the view turns visible; if it is already showing, its text
                // stays unchanged.
                if (it.visibility != View.VISIBLE) {
                    it.visibility = View.VISIBLE
                    if (it is TextView) {
                        it.text = tipsText
                    }
                    it.invalidate()
                    it.requestLayout()
                }
            } else if (it.visibility != View.GONE) {
                it.visibility = View.GONE
            }
        }

        hideAfterDelay(hideDelayMs)
    }

    fun hideAfterDelay(delayMs: Int) {
        // After showBackground the background is visible, so calls from showTip always schedule
        // the hide.
        if (tipsBackground.visibility != View.GONE) {
            handler.postDelayed({
                tipsBackground.visibility = View.GONE
                tipViews.forEach {
                    it.visibility = View.GONE
                }
            }, delayMs.toLong())
        }
    }

}
