/*
 * Entry point for the host app. init checks the Android level and then hands the docker to fk.a.a
 * together with a completion block. The other two methods create the reader fragment and open the
 * channel page.
 */
package app.novel.manager

import android.content.Context
import androidx.fragment.app.Fragment
import reader.core.ReaderEngine
import app.channel.openNovelPage
import com.bytedance.novel.channel.NovelSupportFragment
import com.bytedance.novel.data.source.NovelDataSource
import com.bytedance.novel.data.source.impl.DefaultDataSource
import com.bytedance.novel.proguard.cj
import com.bytedance.novel.proguard.fk

object PangolinLauncher {
    private val TAG = cj.a.a("Pangolin")

    /**
     * Always false, which fixes the novel_host header at "pangolin".
     */
    val isDebug: Boolean
        get() = false
    /**
     * 初始化入口
     */
    fun init(docker: PangolinDocker, app: Context) {
        // Below API 21, init throws VerifyError before anything is set up.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
            throw VerifyError("NovelSDK: System Version is lower than 21")
        }
        // Inside the block, the engine is initialised with updateDocker and the default data
        // source is set. The listener is then told true only if initListener is not null, and the
        // reader listener is bound last.
        fk.a.a(app, docker, { updateDocker ->
            ReaderEngine.initialize(updateDocker, app)
            NovelDataSource.setDefaultSource(DefaultDataSource(app))
            docker.pangolinConfig.initListener?.onInitComplete(true)
            NovelManager.bindReaderListener()
        }
        )
    }

    /**
     * 创建阅读器fragment
     */
    fun createFragment(): Fragment {
        // Each call returns a new fragment.
        return NovelSupportFragment()
    }

    /**
     * 跳转到小说频道页
     */
    fun openNovelPage(context: Context) {
        ReaderEngine.openNovelPage(context)
    }
}
