/*
 * Process-wide entry point for the reader. initialize() runs only once: it installs the given
 * ReaderDocker with the app context, then runs ReaderSetup. openNovel() passes a URI, an optional
 * trace bundle and a data source to a new NovelOpener. A callback can be stored for other code to
 * fetch.
 */
package reader.core

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.bytedance.novel.data.INovelReaderCallback
import com.bytedance.novel.data.source.DataSource
import com.bytedance.novel.proguard.NovelOpener
import novel.component.ReaderDocker

object ReaderEngine {
    private var enabled = false
    private var initialized = false
    private var callback: INovelReaderCallback? = null

    val isEnabled: Boolean get() = enabled
    val isInitialized: Boolean get() = initialized
    fun getCallback(): INovelReaderCallback? = callback

    fun initialize(docker: ReaderDocker, app: Context) {
        // Repeat calls return here, so install and setup run only once.
        if (initialized) return
        ReaderDocker.install(docker, app)
        ReaderSetup.run()
        initialized = true
    }

    fun setCallback(l: INovelReaderCallback) {
        callback = l
    }

    @Synchronized
    fun openNovel(
        context: Context,
        uri: Uri,
        traceBundle: Bundle?,
        dataSource: DataSource?
    ) {
        // Calls made before initialize() are dropped silently.
        if (!initialized) return
        NovelOpener().open(context, uri, traceBundle, dataSource)
    }
}
