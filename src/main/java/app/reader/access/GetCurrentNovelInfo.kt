/*
 * Gathers the current reading state into one flat result: the chapter item and group ids from the
 * data manager, the book info, and the cached chapter detail for the reader's current chapter. The
 * book info and chapter detail are each parsed from their raw JSON strings. Each of these two
 * entries is added only when it is present and parses; a parse failure is logged and its key is
 * left out. The JSONObject is then copied key by key into the map that onSuccess takes.
 */
package app.reader.access

import com.bytedance.novel.data.NovelDataManager
import com.bytedance.novel.data.storage.ChapterDetailStorage
import com.bytedance.novel.data.storage.getStorageImpl
import com.bytedance.novel.proguard.NovelLog
import com.bytedance.novel.proguard.ReaderContext

import sdk.web.bridge.core.BridgeContract.AccessLevel
import sdk.web.bridge.core.BridgeContract.ApiCallback
import sdk.web.bridge.core.BridgeMethodType
import sdk.web.bridge.core.BridgeParams
import sdk.web.bridge.core.method.AbsBridgeMethod

import org.json.JSONObject

class GetCurrentNovelInfo : AbsBridgeMethod() {
    override fun handle(
        params: BridgeParams,
        callback: ApiCallback,
        type: BridgeMethodType
    ) {
        // The !! throws when no reader context is available, and nothing in this method catches
        // it.
        val readerContext = contextProviderFactory?.provideContext(ReaderContext::class.java)!!
        NovelLog.info(
            "NovelSdk.ReaderJSBridge",
            "getCurrentNovelInfo"
        )
        val bookInfo = NovelDataManager.currentNovelInfo
        val itemId = NovelDataManager.currentChapterItemId
        val groupId = NovelDataManager.currentChapterGroupId
        val chapterDetailStorage = getStorageImpl(ChapterDetailStorage::class.java)
        // The lookup uses the reader context's current chapter id; a cache miss yields null and
        // chapter_data is omitted.
        val chapterData = chapterDetailStorage.getCache(readerContext.currentChapterId)
        val resultData = JSONObject()
        // If an id is null, org.json's put removes the key instead of storing null.
        resultData.put("current_chapter_itemId", itemId)
        resultData.put("current_chapter_groupId", groupId)
        if (bookInfo != null) {
            try {
                // Each parse has its own try, so a bad book string doesn't stop chapter_data from
                // being added.
                resultData.put("book_info", JSONObject(bookInfo.rawString))
            } catch (e: Exception) {
                NovelLog.error(
                    "NovelSdk.ReaderJSBridge",
                    "getCurrentInfo ${e.message}"
                )
            }
        }
        if (chapterData != null) {
            try {
                resultData.put("chapter_data", JSONObject(chapterData.rawString))
            } catch (e: Exception) {
                NovelLog.error(
                    "NovelSdk.ReaderJSBridge",
                    "getCurrentInfo $e"
                )
            }
        }

        val resultMap = LinkedHashMap<String, Any>()
        // Nested entries stay JSONObject instances in the map; they are not turned into maps.
        resultData.keys().forEach {
            resultMap[it] = resultData.get(it)
        }
        onSuccess(callback, resultMap, "success")
    }


    override fun getName(): String {
        return "getCurrentNovelInfo"
    }

    override fun getAccess(): AccessLevel {
        return AccessLevel.PRIVATE
    }


}
