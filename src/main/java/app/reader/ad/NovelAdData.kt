/*
 * Wraps an express ad object for the reader's ad layer and reports render progress through the
 * inherited state setter a(Int), whose current value f() returns. Rendering starts in a(activity,
 * client), which attaches the interaction and dislike callbacks before render(). Render results
 * then arrive on the listener, and n() destroys the ad.
 */
package app.reader.ad

import android.app.Activity
import android.view.View
import app.reader.paging.AdDislikeCallback
import com.bykv.vk.openvk.TTNtExpressObject
import com.bytedance.novel.proguard.cj
import com.bytedance.novel.proguard.eu
import com.bytedance.novel.proguard.gt

class NovelAdData(@JvmField var expressAd: TTNtExpressObject, type: String, client: gt) :
    eu(type, client) {

    /**
     * Created once per instance and reused for every render; render success moves the state to 3
     * and render failure moves it to 4.
     */
    @JvmField
    val interactionListener = object : TTNtExpressObject.ExpressNtInteractionListener {
        override fun onAdShow() {
            cj.a.b(TAG, "interactionListener onAdShow")
        }

        override fun onAdClicked() {
            cj.a.b(TAG, "interactionListener onAdClicked")
        }

        override fun onRenderSuccess(p0: Float, p1: Float) {
            cj.a.b(TAG, "interactionListener onRenderSuccess ${p0},${p1},")
            a(3)
        }

        override fun onRenderFail(p0: View?, p1: String?, p2: Int) {
            cj.a.b(TAG, "interactionListener onRenderFail msg $p1, errorCode $p2 ")
            a(4)
        }
    }

    /**
     * Image modes 5 and 15 report "video"; every other mode reports "image".
     */
    override fun m() = when (expressAd.imageMode) {
        5, 15 -> {
            "video"
        }
        else -> "image"
    }

    /**
     * Runs only while the state is 0. The callbacks are attached before render() so that no render
     * result is missed, and the state becomes 1 right after render() is called.
     */
    override fun a(activity: Activity?, client: gt) {
        // 仅在初始状态时渲染，否则忽略
        if (f() == 0) {
            expressAd.setExpressInteractionListener(interactionListener)
            expressAd.setDislikeCallback(activity, object : AdDislikeCallback() {
                override fun onSelected(p0: Int, p1: String) {
                    cj.a.b(TAG, "dislike onSelected $p0  $p1 ----> ${e()}")
                    // On dislike, a(true) is called first, then E0() on the client's referent if
                    // the chain is non-null, and finally the selection is passed to a(p0, p1).
                    a(true)
                    client?.a()?.get()?.E0()
                    a(p0, p1)
                }
            })
            cj.a.b(TAG, "render start")
            expressAd.render()
            a(1)
        } else {
            cj.a.b(TAG, "ignore preDraw because state=${f()}")
        }
    }

    /**
     * Destroys the ad and sets state 4, the same value a render failure sets.
     */
    override fun n() {
        cj.a.b(TAG, "release ${c()?.title} ad ${f()}")
        expressAd.destroy()
        a(4)
    }

    companion object {
        private const val TAG = "NovelSdk.ad.NovelAdData"
    }
}
