/*
 * Syncs bookmarks both ways. It reads local deletions and changes since the stored remote version,
 * encrypts them as JSON and uploads them, then merges the server's deletions, additions and
 * updates into the bookmark database. Each stage runs on Schedulers.io and hands its result to the
 * main thread, which starts the next stage. Any failure ends in listener.onError. The KvStore
 * version only moves forward after a merge succeeds, so a failed sync starts again from the old
 * version.
 */
package browser.bookmark.sync

import app.crypto.CryptoUtil
import app.entity.BookmarkEntity
import app.util.JsonUtil
import app.network2.ApiClient
import app.response.ApiResponse
import app.storage.KvStore
import com.fennovel.xsbrowser.browser.bookmark.remote.BookmarkResponse
import com.fennovel.xsbrowser.database.BrowserDatabase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject

object BookmarkSync {
    /**
     * Called on the main thread at the end of a sync: onSuccess after a merge, onError when any
     * step fails or the response has no data.
     */
    interface BookmarkSyncListener {
        fun onSuccess()
        fun onError()
    }

    @JvmStatic
    fun resetVersion() {
        // Setting the version to 0 makes the next sync read changes since 0.
        KvStore.putLong("cache_key_bookmark_remote_version", 0L)
    }

    @JvmStatic
    fun sync(listener: BookmarkSyncListener?) {
        // The version is read on the caller's thread, before any IO work starts.
        val localVersion = KvStore.getLongWithDefault("cache_key_bookmark_remote_version", 0L)
        Observable.fromCallable { buildBookmarkPayload(localVersion) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { payload -> uploadBookmarks(listener, payload) },
                { t -> onFetchError(listener, t) }
            )
    }

    private fun buildBookmarkPayload(localVersion: Long): BookmarkSyncPayload {
        // Both DAO queries run on the IO thread inside fromCallable.
        val deleted = BrowserDatabase.getInstance().getBookmarkDao().getDeleted()
        val updated = BrowserDatabase.getInstance().getBookmarkDao().getUpdatedSince(localVersion)
        return BookmarkSyncPayload().apply {
            setEntries(ArrayList())
            // Bookmarks removed while logged in go into "del" and the ones changed since
            // localVersion go into "update".
            setDeleted(deleted)
            setUpdated(updated)
            // collect_version carries the version that the updated list was read against.
            setCollectVersion(localVersion)
        }
    }

    private fun uploadBookmarks(listener: BookmarkSyncListener?, payload: BookmarkSyncPayload) {
        // The whole payload is sent to the server as one encrypted string.
        val encryptData = CryptoUtil.encryptDefault(JsonUtil.toJson(payload))
        JSONObject().put("data", encryptData)
        ApiClient.getInstance().getService()
            .collectBookmark(encryptData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> onSyncResponse(listener, response) },
                { t -> onUploadError(listener, t) }
            )
    }

    private fun onSyncResponse(
        listener: BookmarkSyncListener?,
        response: ApiResponse<BookmarkResponse>?
    ) {
        // A missing response body counts as an error and leaves the stored version unchanged.
        val data = response?.data
        if (data == null) {
            listener?.onError()
            return
        }
        // The server's additions are merged like its updates.
        mergeAsync(data.del, (data.add ?: emptyList()) + (data.update ?: emptyList()), data.version, listener)
    }

    /**
     * Applies remote changes on the IO thread. Then, on the main thread, it stores collectVersion
     * and calls onSuccess, or calls onError and keeps the old version if something throws.
     */
    fun mergeAsync(
        deletedList: List<BookmarkResponse.BookmarkItem>?,
        updatedList: List<BookmarkResponse.BookmarkItem>?,
        collectVersion: Long,
        listener: BookmarkSyncListener?
    ) {
        Observable.fromCallable { applyRemoteChanges(deletedList, updatedList, collectVersion) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { ok -> onMergeSuccess(listener, ok, collectVersion) },
                { t -> onMergeError(listener, t) }
            )
    }

    private fun applyRemoteChanges(
        deletedList: List<BookmarkResponse.BookmarkItem>?,
        updatedList: List<BookmarkResponse.BookmarkItem>?,
        collectVersion: Long
    ): Boolean {
        // Deletions run before updates, so an item that is in both lists is deleted and then
        // inserted again. Null titles and urls are matched as empty strings.
        if (deletedList != null) {
            for (del in deletedList) {
                val title = del.title ?: ""
                val url = del.url ?: ""
                BrowserDatabase.getInstance().getBookmarkDao().deleteByTitleAndUrl(title, url)
            }
        }
        if (updatedList != null) {
            for (update in updatedList) {
                // The match uses title and url together, so an item whose pair is not stored
                // locally becomes a new row.
                val local = BrowserDatabase.getInstance()
                    .getBookmarkDao()
                    .findByTitleAndUrl(update.title, update.url)

                // Update the matching local bookmark, or insert a new one
                if (local != null) {
                    local.setUrl(update.url ?: "")
                    local.setTitle(update.title)
                    local.setSortDate(update.sortDate)
                    local.setDate(update.date)
                    // Stamps the row with the server's version, the same value that onMergeSuccess
                    // later stores as the local version.
                    local.setUpdateDate(collectVersion)
                    BrowserDatabase.getInstance().getBookmarkDao().insert(local)
                } else {
                    val entity = BookmarkEntity().apply {
                        setUrl(update.url ?: "")
                        setTitle(update.title)
                        setSortDate(update.sortDate)
                        setDate(update.date)
                        setUpdateDate(collectVersion)
                    }
                    BrowserDatabase.getInstance().getBookmarkDao().insert(entity)
                }
            }
        }
        // The result is always true; failures reach onMergeError only as thrown exceptions.
        BrowserDatabase.getInstance().getBookmarkDao().flush()
        return true
    }

    /**
     * The server's version is kept only once its changes are merged.
     */
    private fun onMergeSuccess(listener: BookmarkSyncListener?, ok: Boolean?, collectVersion: Long) {
        // ok is not checked, because applyRemoteChanges can only return true.
        KvStore.putLong("cache_key_bookmark_remote_version", collectVersion)
        listener?.onSuccess()
    }

    private fun onMergeError(listener: BookmarkSyncListener?, t: Throwable?) {
        listener?.onError()
    }

    /**
     * Each error handler drops the throwable and only calls onError on the listener.
     */
    private fun onFetchError(listener: BookmarkSyncListener?, t: Throwable?) {
        listener?.onError()
    }

    private fun onUploadError(listener: BookmarkSyncListener?, t: Throwable?) {
        listener?.onError()
    }
}
