/*
 * Gson body for a bookmark upload: locally deleted bookmarks go under del, changed ones under
 * update, and the version they were read against under collect_version. Lists that are never set
 * stay null.
 */
package browser.bookmark.sync

import app.entity.BookmarkEntity
import com.google.gson.annotations.SerializedName

class BookmarkSyncPayload {
    @SerializedName("del")
    private var del: List<BookmarkEntity>? = null

    @SerializedName("update")
    private var update: List<BookmarkEntity>? = null

    @SerializedName("collect_version")
    private var collectVersion: Long = 0

    fun setCollectVersion(collectVersion: Long) {
        this.collectVersion = collectVersion
    }

    fun setDeleted(bookmarks: List<BookmarkEntity>?) {
        del = bookmarks
    }

    fun setUpdated(updated: List<BookmarkEntity>?) {
        update = updated
    }

    fun setEntries(entries: List<BookmarkEntity>?) {
    }
}
