package browser.bookmark.sync

import app.crypto.CryptoUtil
import app.entity.BookmarkEntity
import app.json.JsonUtil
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
    interface BookmarkSyncListener {
        fun onSuccess()
        fun onError()
    }

    @JvmStatic
    fun resetVersion() {
        // Stored with putInt while sync reads it with getLongWithDefault; any later change should
        // keep the stored type and the read type matching.
        KvStore.putInt("cache_key_bookmark_remote_version", 0)
    }

    @JvmStatic
    fun sync(listener: BookmarkSyncListener?) {
        // Version 0 is the default when nothing is stored yet.
        val localVersion = KvStore.getLongWithDefault("cache_key_bookmark_remote_version", 0L)
        // Database reads run on the io scheduler; the upload is started from the main thread.
        Observable.fromCallable { buildBookmarkPayload(localVersion) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { payload -> uploadBookmarks(listener, payload) },
                { t -> onFetchError(t) }
            )
    }

    /**
     * Runs on a background thread because it queries the database.
     */
    private fun buildBookmarkPayload(localVersion: Long): BookmarkSyncPayload {
        val all = BrowserDatabase.instance().getBookmarkDao().getAll()
        val updated = BrowserDatabase.instance().getBookmarkDao().getUpdatedSince(localVersion)
        return BookmarkSyncPayload().apply {
            // setEntries discards its argument, so this line has no effect on the payload.
            setEntries(ArrayList())
            // Every local bookmark goes into "del" and the ones changed since localVersion go into
            // "update".
            setDeleted(all)
            setUpdated(updated)
            setCollectVersion(localVersion)
        }
    }

    private fun uploadBookmarks(listener: BookmarkSyncListener?, payload: BookmarkSyncPayload) {
        // The encrypted JSON string is the request body; the JSONObject built on the next line is
        // never used.
        val encryptData = CryptoUtil.encryptDefault(JsonUtil.toJson(payload))
        JSONObject().put("data", encryptData)
        ApiClient.instance().getService()
            .postBookmarks(encryptData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> onSyncResponse(listener, response) },
                { t -> onUploadError(t) }
            )
    }

    private fun onSyncResponse(
        listener: BookmarkSyncListener?,
        response: ApiResponse<BookmarkResponse>?
    ) {
        // A response or data of null ends the sync without calling the listener.
        val data = response?.data ?: return
        mergeAsync(data.getDel(), data.getUpdate(), data.getVersion(), listener)
        // The new version is stored right away, before the asynchronous merge completes.
        KvStore.putLong("cache_key_bookmark_remote_version", data.getVersion())
    }

    /**
     * Listener callbacks run on the main thread, after the merge finishes or fails.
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
                { ok -> onMergeSuccess(listener, ok) },
                { t -> onMergeError(listener, t) }
            )
    }

    /**
     * Bookmarks are matched by title and URL; deletions are applied before updates.
     */
    private fun applyRemoteChanges(
        deletedList: List<BookmarkResponse.BookmarkItem>?,
        updatedList: List<BookmarkResponse.BookmarkItem>?,
        collectVersion: Long
    ): Boolean {
        if (deletedList != null) {
            for (del in deletedList) {
                // Null title or URL is matched as an empty string when deleting.
                val title = del.getTitle() ?: ""
                val url = del.getUrl() ?: ""
                BrowserDatabase.instance().getBookmarkDao().deleteByTitleAndUrl(title, url)
            }
        }
        if (updatedList != null) {
            for (update in updatedList) {
                // The lookup passes the raw, possibly null, title and URL, unlike the delete path.
                val local = BrowserDatabase.instance()
                    .getBookmarkDao()
                    .findByTitleAndUrl(update.getTitle(), update.getUrl())

                // Update the matching local bookmark, or insert a new one
                if (local != null) {
                    local.setUrl(update.getUrl() ?: "")
                    local.setTitle(update.getTitle())
                    local.setSortDate(update.getSortDate())
                    local.setDate(update.getDate())
                    // The local update date is set to the server version, not to a time.
                    local.setUpdateDate(collectVersion)
                    BrowserDatabase.instance().getBookmarkDao().insert(local)
                } else {
                    val entity = BookmarkEntity().apply {
                        setUrl(update.getUrl() ?: "")
                        setTitle(update.getTitle())
                        setSortDate(update.getSortDate())
                        setDate(update.getDate())
                        setUpdateDate(collectVersion)
                    }
                    BrowserDatabase.instance().getBookmarkDao().insert(entity)
                }
            }
        }
        // Always returns true; failures reach the caller only as thrown exceptions.
        BrowserDatabase.instance().getBookmarkDao().flush()
        return true
    }

    private fun onMergeSuccess(listener: BookmarkSyncListener?, ok: Boolean?) {
        listener?.onSuccess()
    }

    private fun onMergeError(listener: BookmarkSyncListener?, t: Throwable?) {
        listener?.onError()
    }

    private fun onFetchError(t: Throwable?) {
    }

    private fun onUploadError(t: Throwable?) {
    }
}
