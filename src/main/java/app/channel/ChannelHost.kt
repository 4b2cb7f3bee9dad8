/*
 * A reader docker that, once the base components are set up, builds its ChannelProvider through
 * createProvider (an a_2 unless overridden) and keeps it in provider. getInstance returns null
 * unless the shared docker is a ChannelHost.
 */
package app.channel

import android.content.Context
import novel.component.ReaderDocker
import com.bytedance.novel.channel.a_2

abstract class ChannelHost : ReaderDocker() {

    companion object {
        @JvmStatic
        fun getInstance(): ChannelHost? {
            return ReaderDocker.getInstance() as? ChannelHost
        }
    }

    lateinit var provider: ChannelProvider

    open fun createProvider(): ChannelProvider {
        return a_2(context)
    }

    override fun initComponents(app: Context) {
        super.initComponents(app)
        provider = createProvider()
    }
}
