/*
 * Supplies a new PagingSession for every getListener call. Each session fetches an fc from the
 * client on attach, calls its o() on start and p() on stop, and drops it on reset. Before attach
 * or after reset, start and stop do nothing because of the null-safe calls.
 */
package app.novel.paging

import reader.flow.FlowListener
import reader.flow.ListenerProvider
import com.bytedance.novel.proguard.fc
import com.bytedance.novel.proguard.fd
import com.bytedance.novel.proguard.gt
import com.bytedance.novel.proguard.qx

class PagingPlugin : ListenerProvider() {
    override fun getListener(): FlowListener = PagingSession()

    internal class PagingSession : FlowListener() {
        private var pagingEngine: fc? = null

        override fun onAttach(client: gt) {
            super.onAttach(client)
            pagingEngine = client.a(fc::class.java)
        }

        override fun onStop() {
            super.onStop()
            pagingEngine?.p()
        }

        override fun onReset() {
            super.onReset()
            pagingEngine = null
        }

        override fun onPagingProcessorsReady(pagingProcessorList: ArrayList<qx>) {
            super.onPagingProcessorsReady(pagingProcessorList)
            // Appends a fresh fd after the processors already in the list.
            pagingProcessorList.add(fd())
        }

        override fun onStart() {
            super.onStart()
            pagingEngine?.o()
        }
    }
}
