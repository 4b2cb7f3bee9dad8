/*
 * Relays page, chapter and config events to the registered FlowListener objects in the order they
 * were added. It also drives the reading-duration timer on every page change. onPageChange spots a
 * chapter switch by comparing the page's chapterId with the last one seen. It runs onChapterChange
 * before the listeners receive the page event. onDestroy clears the listeners, so later events
 * reach none of them.
 */
package reader.flow

import android.text.TextUtils
import com.bytedance.novel.data.timer.ReadingDurationTimer
import com.bytedance.novel.proguard.NovelLog
import com.bytedance.novel.proguard.PageData
import com.bytedance.novel.proguard.PageTypeHelper
import org.json.JSONObject
import reader.page.PageChangeReason

class FlowController : BaseManager() {
    private val tag = "NovelSdk.FlowController"
    private val listeners: ArrayList<FlowListener> = ArrayList()
    /**
     * Starts empty, so the first page with a non-empty chapterId reports a chapter change from "".
     */
    private var currentChapterId = ""

    override fun init() {
    }

    fun addListener(listener: FlowListener) {
        this.listeners.add(listener)
    }

    fun onPageChange(currentData: PageData?, reason: PageChangeReason?) {
        val current : PageData? = currentData;
        if (current == null) {
            NovelLog.e(tag, "onPageChange current page is empty!")
            // A null page notifies no listener and leaves the timer untouched.
            return
        }
        NovelLog.i(tag, "onPageChange " + current.chapterId + " " + reason)
        if (PageTypeHelper.isNonContentPage(current)) {
            ReadingDurationTimer.endRecord();
        } else {
            // Content pages end the running record unless both offsets are -1 and the index is
            // set. For example, start=-1, end=-1, index=3 only restarts the timer, while start=0,
            // end=120 ends the record and then starts a new one.
            if (!(current.startOffset == -1 && current.endOffset == -1) || current.index == -1) {
                ReadingDurationTimer.endRecord();
            }
            ReadingDurationTimer.start();
        }
        if (TextUtils.equals(current.chapterId, this.currentChapterId)) {
        } else {
            this.onChapterChange(current, this.currentChapterId, reason)
            // This is updated only after notifying, so listeners receive the previous id as
            // oldChapterId.
            this.currentChapterId = current.chapterId
        }
        for (listener in this.listeners) {
            listener.onPageChange(current, reason)
        }
    }

    fun onChapterChange(
        currentData: PageData,
        oldChapterId: String,
        reason: PageChangeReason?
    ) {
        NovelLog.i(tag, "onChapterChange " + oldChapterId + " to " + currentData.chapterId + " " + reason)
        for (listener in this.listeners) {
            listener.onChapterChange(currentData, oldChapterId, reason)
        }
    }

    fun onConfigChange(config: JSONObject) {
        for (listener in this.listeners) {
            listener.onConfigChange(config)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        this.listeners.clear()
    }
}
