package browser.bookmark.sync

import app.entity.BookmarkEntity
import h.t.c.a.c

class BookmarkSyncPayload {
    @c("del")
    private var del: List<BookmarkEntity>? = null

    @c("update")
    private var update: List<BookmarkEntity>? = null

    @c("collect_version")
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

    /**
     * The argument is ignored; this payload has no field for entries.
     */
    fun setEntries(entries: List<BookmarkEntity>?) {
    }
}
