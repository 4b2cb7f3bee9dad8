/*
 * Writes bookmarks and browsing history to BrowserDatabase, and shows a toast each time a bookmark
 * is added. The duplicate check for bookmarks looks them up by exact URL. Each bookmark carries a
 * sortDate that sets its order and that swapBookmarkOrder exchanges between two bookmarks.
 * Removing bookmarks while a user is logged in marks them with state 1 and updates them; logged
 * out, it deletes the rows. History is skipped under the no-history setting, and titles have a
 * fixed suffix and prefix stripped before insert.
 */
package app.bookmark;

import android.text.TextUtils;

import app.entity.BookmarkEntity;
import app.settings.SettingsManager;
import app.login.UserManager;
import app.toast.ToastUtils2;

import com.fennovel.xsbrowser.database.BrowserDatabase;
import com.fennovel.xsbrowser.database.entity.WebHistoryEntity;

import java.util.List;

public class BookmarkManager {


    public static BookmarkManager instance;

    /**
     * Lazily creates the shared instance. The check inside the lock stops two racing threads from
     * each creating one.
     */
    public static BookmarkManager getInstance() {
        if (instance == null) {
            synchronized (BookmarkManager.class) {
                if (instance == null) {
                    instance = new BookmarkManager();
                }
            }
        }
        return instance;
    }

    /**
     * Rows are deleted one call at a time. A null list is ignored and an empty list does nothing.
     */
    public void removeHistory(List<WebHistoryEntity> histories) {
        if (histories == null) return;
        for (WebHistoryEntity history : histories) {
            BrowserDatabase.getInstance().getWebHistoryDao().delete(history);
        }
    }
    /**
     * An empty or null URL is ignored, and a null title becomes the placeholder "无标题". The success
     * toast is shown before the insert runs.
     */
    public void addBookmark(String currentTitle, String currentUrl) {
        if (TextUtils.isEmpty(currentUrl)) {
            return ;
        }
        if (currentTitle == null) {
            currentTitle = "无标题";
        }
        // If a bookmark with this exact URL already exists, it is left untouched and only the
        // toast is shown.
        if (isBookmarked(currentUrl)) {
            ToastUtils2.showMessage("收藏已存在");
        } else {
            ToastUtils2.showMessage("添加收藏成功");
            BookmarkEntity bookmarkEntity = new BookmarkEntity();
            // sortDate starts at the creation time, so a new bookmark's place in the order follows
            // when it was added until swapBookmarkOrder moves it. Each field reads the clock
            // separately, so the three times can differ slightly.
            bookmarkEntity.setDate(System.currentTimeMillis());
            bookmarkEntity.setSortDate(System.currentTimeMillis());
            bookmarkEntity.setUrl(currentUrl);
            bookmarkEntity.setTitle(currentTitle);
            bookmarkEntity.setUpdateDate(System.currentTimeMillis());
            BrowserDatabase.getInstance().getBookmarkDao().insert(bookmarkEntity);
        }
    }

    public void addHistory(String currentTitle, String currentUrl) {
        // The setting is checked before anything else, so no history row is written at all while
        // it is on.
        if (SettingsManager.getInstance().isNoHistoryEnabled()) return;
        if (TextUtils.isEmpty(currentUrl)) {
            return ;
        }
        if (currentTitle == null) {
            currentTitle = "无标题";
        }
        // The endsWith test only gates the change: replace removes every occurrence, so "a - 百度 b
        // - 百度" becomes "a b".
        if (currentTitle.endsWith(" - 百度")) {
            currentTitle = currentTitle.replace(" - 百度", "");
        }

        // Likewise, once the title starts with the prefix, every occurrence of the prefix is
        // removed, not only the leading one.
        if (currentTitle.startsWith("网页搜索_")) {
            currentTitle = currentTitle.replace("网页搜索_", "");
        }
        // No lookup is done for an earlier entry with the same URL; each call builds and inserts a
        // new entity.
        WebHistoryEntity entity = new WebHistoryEntity();
        entity.setDate(System.currentTimeMillis());
        entity.setTitle(currentTitle);
        entity.setUrl(currentUrl);
        BrowserDatabase.getInstance().getWebHistoryDao().insert(entity);
    }

    /**
     * Exchanges the two sort dates and stamps both with the current time. For example, A at 100
     * and B at 200 become A at 200 and B at 100. If either argument is null, nothing changes.
     */
    public void swapBookmarkOrder(BookmarkEntity bookmarkSrc, BookmarkEntity bookMarkDesc) {
        if (bookmarkSrc == null || bookMarkDesc == null) return;
        long date = bookmarkSrc.getSortDate();
        bookmarkSrc.setSortDate(bookMarkDesc.getSortDate());
        bookmarkSrc.setUpdateDate(System.currentTimeMillis());
        bookMarkDesc.setSortDate(date);
        bookMarkDesc.setUpdateDate(System.currentTimeMillis());
        BrowserDatabase.getInstance().getBookmarkDao().insert(bookmarkSrc);
        BrowserDatabase.getInstance().getBookmarkDao().insert(bookMarkDesc);
    }

    public void removeBookmarks(List<BookmarkEntity> bookmarkEntities) {
        if (bookmarkEntities == null) return;
        // Logged in, every entity is given state 1 and the list is written back with one batch
        // update. Logged out, the rows are deleted.
        if (UserManager.getInstance().isLoggedIn()) {
            for (BookmarkEntity bookmark : bookmarkEntities) {
                bookmark.setState(1);
            }
            BrowserDatabase.getInstance().getBookmarkDao().update(bookmarkEntities);
        } else {
            BrowserDatabase.getInstance().getBookmarkDao().delete(bookmarkEntities);
        }
    }


    /**
     * Returns false for an empty or null URL without querying the database.
     */
    public boolean isBookmarked(String currentUrl) {
        if (TextUtils.isEmpty(currentUrl)) {
            return false;
        }
        return BrowserDatabase.getInstance().getBookmarkDao().findByUrl(currentUrl) != null;
    }
}
