/*
 * Base class for reader flow callbacks. Every hook is an empty open method, so subclasses override
 * only the ones they need. FlowController calls the page, chapter and config hooks.
 */
package reader.flow

import com.bytedance.novel.proguard.PageData
import com.bytedance.novel.proguard.gt
import com.bytedance.novel.proguard.qx
import org.json.JSONObject
import reader.page.PageChangeReason

abstract class FlowListener {
    open fun onStart() {}
    open fun onAttach(client: gt) {}
    open fun onPageChange(currentData: PageData?, reason: PageChangeReason?) {}
    open fun onChapterChange(
        currentData: PageData,
        oldChapterId: String,
        reason: PageChangeReason?
    ) {}

    open fun onPagingProcessorsReady(
        pagingProcessorList: ArrayList<qx>
    ) {}

    open fun onConfigChange(config: JSONObject) {}
    open fun onStop() {}
    open fun onReset() {}
}
