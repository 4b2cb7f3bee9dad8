/*
 * Keeps one global action callback and turns reader engine events into NovelProcessInfo reports
 * for it, once bindReaderListener has attached ReaderCallback to ReaderEngine. Events that arrive
 * while the callback is null are dropped. When an event's chapter page count is -1, the report is
 * retried 2000 ms later on the main looper. The retry uses the ad index that putChapterIndex
 * recorded for that chapter id, kept in a 10-entry LruMap.
 */
package app.novel.manager

import android.os.Handler
import android.os.Looper
import reader.core.ReaderEngine
import com.bytedance.novel.data.INovelReaderCallback
import com.bytedance.novel.data.NovelBaseProcessInfo
import com.bytedance.novel.pangolin.data.INovelActionCallback
import com.bytedance.novel.pangolin.data.NovelProcessInfo
import com.bytedance.novel.proguard.cj

object NovelManager {
    private var actionCallback: INovelActionCallback? = null
    /**
     * Insertion-ordered, so writing an eleventh distinct chapter id evicts the first one inserted,
     * and reading or rewriting an existing key does not move it.
     */
    private var chapterIndexes: LinkedHashMap<String, Int> = LruMap(10)
    private var mainHandler: Handler = Handler(Looper.getMainLooper())

    fun getCallback(): INovelActionCallback? = actionCallback

    fun setCallback(callback: INovelActionCallback?) {
        actionCallback = callback
    }

    /**
     * The default -1 keeps the chapter's page count as the fifth value; any other number, for
     * example 7 recorded for the chapter, replaces it.
     */
    private fun buildProcessInfo(info: NovelBaseProcessInfo, adIndex: Int = -1): NovelProcessInfo {
        return NovelProcessInfo(
            info.getNovelId(),
            info.getCurrentChapterIndex(),
            info.getAllChapterNumber(),
            info.getCurrentPageIndexinCurrentChapter(),
            if (adIndex == -1) info.getAllPageNumberinCurrentChapter() else adIndex,
            info.getReaderPercent()
        )
    }

    fun bindReaderListener() {
        ReaderEngine.setCallback(ReaderCallback())
        cj.a.c("NovelManager", "bindNovelReaderListener success")
    }

    fun putChapterIndex(chapterId: String, adIndex: Int) {
        chapterIndexes[chapterId] = adIndex
    }

    private class ReaderCallback : INovelReaderCallback {
        override fun onReaderEnter(novelProcessInfo: NovelBaseProcessInfo) {
            // A page count of -1 defers the report by 2000 ms. Posted tasks are never removed, so
            // each one still runs even if later events have already been reported.
            if (novelProcessInfo.getAllPageNumberinCurrentChapter() != -1) {
                actionCallback?.onReaderEnter(buildProcessInfo(novelProcessInfo))
            } else {
                // Page count not known yet; report later using the recorded value
                mainHandler.postDelayed(EnterTask(novelProcessInfo), 2000L)
            }
        }

        override fun onReaderChapterChange(novelProcessInfo: NovelBaseProcessInfo) {
            if (novelProcessInfo.getAllPageNumberinCurrentChapter() != -1) {
                actionCallback?.onReaderChapterChange(buildProcessInfo(novelProcessInfo))
            } else {
                mainHandler.postDelayed(ChapterChangeTask(novelProcessInfo), 2000L)
            }
        }

        override fun onReaderPageChange(novelProcessInfo: NovelBaseProcessInfo) {
            if (novelProcessInfo.getAllPageNumberinCurrentChapter() != -1) {
                actionCallback?.onReaderPageChange(buildProcessInfo(novelProcessInfo))
            } else {
                mainHandler.postDelayed(PageChangeTask(novelProcessInfo), 2000L)
            }
        }

        private class EnterTask(private val info: NovelBaseProcessInfo) : Runnable {
            override fun run() {
                // The callback is read when the task runs rather than when it was posted, so
                // setCallback(null) within the delay drops the event. A chapter with no recorded
                // entry passes -1, which makes buildProcessInfo read the page count from info
                // again.
                val callback = actionCallback
                if (callback != null) {
                    val adIndex = chapterIndexes[info.getChapterId()]
                    callback.onReaderEnter(buildProcessInfo(info, adIndex ?: -1))
                }
            }
        }

        private class ChapterChangeTask(private val info: NovelBaseProcessInfo) : Runnable {
            override fun run() {
                val callback = actionCallback
                if (callback != null) {
                    val adIndex = chapterIndexes[info.getChapterId()]
                    callback.onReaderChapterChange(buildProcessInfo(info, adIndex ?: -1))
                }
            }
        }

        private class PageChangeTask(private val info: NovelBaseProcessInfo) : Runnable {
            override fun run() {
                val callback = actionCallback
                if (callback != null) {
                    val adIndex = chapterIndexes[info.getChapterId()]
                    callback.onReaderPageChange(buildProcessInfo(info, adIndex ?: -1))
                }
            }
        }
    }
}
