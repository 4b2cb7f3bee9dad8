/*
 * Supplies a new PagingLayer for each request, which ties the reader flow's lifecycle to the
 * client's fe paging service. The service is looked up on attach, started and stopped with the
 * flow, and dropped on reset. The layer also appends an ff processor to the paging chain.
 */
package app.reader.paging

import com.bytedance.novel.proguard.fe
import com.bytedance.novel.proguard.ff
import com.bytedance.novel.proguard.gt
import com.bytedance.novel.proguard.qx
import reader.flow.FlowListener
import reader.flow.ListenerProvider
import java.util.ArrayList

class PagingLayerFactory : ListenerProvider() {
    override fun getListener(): FlowListener = PagingLayer()

    class PagingLayer : FlowListener() {

        @JvmField
        var pagingService: fe? = null

        // Must run before onStart and onStop have any effect, because both do nothing while
        // pagingService is null.
        override fun onAttach(client: gt) {
            super.onAttach(client)
            pagingService = client.a(fe::class.java)
        }

        override fun onStop() {
            super.onStop()
            pagingService?.p()
        }

        // After a reset, start and stop do nothing until the layer is attached again.
        override fun onReset() {
            super.onReset()
            pagingService = null
        }

        override fun onPagingProcessorsReady(pagingProcessorList: ArrayList<qx>) {
            super.onPagingProcessorsReady(pagingProcessorList)
            // Appended at the end, so it follows any processors already in the list.
            pagingProcessorList.add(ff())
        }

        override fun onStart() {
            super.onStart()
            pagingService?.o()
        }

    }
}
