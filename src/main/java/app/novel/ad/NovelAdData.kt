/*
 * Wraps a TTNativeExpressAd in an eu subclass. a(activity, client) installs an interaction
 * listener and a dislike callback, then starts rendering, but only while f() returns 0. The
 * listener then reports show, click and render results through the inherited methods and
 * NovelManager's action callback. The a(Int) calls run 1 when rendering starts, 2 or 3 when it
 * succeeds or fails, and 4 once n() destroys the ad.
 */
package app.novel.ad

import android.app.Activity
import android.os.SystemClock
import android.view.View
import app.novel.manager.NovelManager
import app.novel.sdk.manager.paging.ad.AdDislikeCallback
import com.bytedance.novel.proguard.cj
import com.bytedance.novel.proguard.eu
import com.bytedance.novel.proguard.gt
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

class NovelAdData(ad: TTNativeExpressAd, type: String, client: gt) : eu(type, client) {
    private var expressAd: TTNativeExpressAd = ad

    /**
     * Created once per object but registered on the ad only inside a(activity, client), so it
     * receives nothing before that call.
     */
    private val interactionListener = object : TTNativeExpressAd.ExpressAdInteractionListener {
        override fun onAdShow(view: View?, type: Int) {
            cj.a.b("NovelSdk.ad.NovelAdData", "${c()?.title},onAdShow $type")
            a(SystemClock.elapsedRealtime())
            o()
            // The request id comes from the ad's media extra info; it becomes an empty string when
            // that map is null or has no request_id entry, and onAdClicked sends the same pair.
            NovelManager.getCallback()?.onExpressAdClick(
                expressAd.mediaExtraInfo?.get("request_id")?.toString() ?: "",
                client.v().c().b() + 1
            )
        }

        override fun onAdClicked(view: View?, type: Int) {
            cj.a.b("NovelSdk.ad.NovelAdData", "onAdClicked $type")
            p()
            NovelManager.getCallback()?.onExpressAdClick(
                expressAd.mediaExtraInfo?.get("request_id")?.toString() ?: "",
                client.v().c().b() + 1
            )
        }

        override fun onRenderSuccess(view: View?, width: Float, height: Float) {
            cj.a.b("NovelSdk.ad.NovelAdData", "onRenderSuccess $width,$height，${g()}")
            a(expressAd?.getExpressAdView())
            a(width)
            b(height)
            a(2)
            // Notify an existing renderer, otherwise attach to the waiting container
            val r = d()
            if (r != null) r.q() else h()?.let { a(it) }
        }

        override fun onRenderFail(view: View?, msg: String?, code: Int) {
            cj.a.a("NovelSdk.ad.NovelAdData", "onRenderFail:code=$code, msg=$msg")
            a(3)
        }
    }

    override fun m(): String {
        val mode = expressAd.getImageMode()
        // Only image modes 5 and 15 give "video"; for example, mode 3 gives "image".
        return if (mode == 5 || mode == 15) "video" else "image"
    }

    override fun a(activity: Activity?, client: gt) {
        // Rendering only starts from the initial state
        if (f() == 0) {
            expressAd.setExpressInteractionListener(interactionListener)
            expressAd.setDislikeCallback(activity, object : AdDislikeCallback() {
                override fun onSelected(position: Int, reason: String) {
                    super.onSelected(position, reason)
                    cj.a.b("NovelSdk.ad.NovelAdData", "dislike onSelected $position  $reason ----> ${this@NovelAdData.e()}")
                    // Runs a(true), then calls E0 on whatever client.a()?.get() returns, skipping
                    // it if either step yields null, and finally forwards position and reason to
                    // a(position, reason).
                    this@NovelAdData.a(true)

                    client.a()?.get()?.E0()
                    this@NovelAdData.a(position, reason)
                }
            })

            cj.a.b("NovelSdk.ad.NovelAdData", "render start")
            expressAd.render()
            a(1)
        } else {
            // When f() is not 0, no listener is installed and render() is not called again; only
            // this log line is written.
            cj.a.b("NovelSdk.ad.NovelAdData", "ignore preDraw because state=${f()}")
        }
    }

    override fun n() {
        cj.a.b("NovelSdk.ad.NovelAdData", "release ${c()?.title} ad ${f()}")
        expressAd.destroy()
        a(4)
    }
}
