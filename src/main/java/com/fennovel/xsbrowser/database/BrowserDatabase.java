/*
 * Opens one shared Room database named "browser" with three tables (bookmarks, visited pages and
 * searched words) and exposes one DAO per table. Callers reach the DAOs only through getInstance,
 * so every DAO comes from the same database object. The schema is version 1, and no migrations are
 * declared.
 */
package com.fennovel.xsbrowser.database;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.fennovel.xsbrowser.database.entity.HistoryEntity;
import com.fennovel.xsbrowser.database.entity.WebHistoryEntity;

import app.BaseApp;
import app.database.dao.BookmarkDao;
import app.database.dao.HistoryDao;
import app.database.dao.WebHistoryDao;
import app.entity.BookmarkEntity;

/**
 * Bookmarks, visited pages and searched words.
 */
@Database(entities = {BookmarkEntity.class, WebHistoryEntity.class, HistoryEntity.class}, version = 1, exportSchema = false)
public abstract class BrowserDatabase extends RoomDatabase {

    private static volatile BrowserDatabase instance;

    /**
     * Built on first use from the application instance, which must exist by then.
     */
    public static BrowserDatabase getInstance() {
        // This uses the same double-checked locking as the ad-block database, with the class
        // object as the lock, so the builder runs at most once.
        if (instance == null) {
            synchronized (BrowserDatabase.class) {
                if (instance == null) {
                    // Because main-thread queries are allowed, a DAO call made from the UI thread
                    // blocks it until the disk work finishes.
                    instance = Room.databaseBuilder(BaseApp.getInstance(), BrowserDatabase.class, "browser")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    // Room's generated subclass implements these getters.
    public abstract BookmarkDao getBookmarkDao();

    public abstract WebHistoryDao getWebHistoryDao();

    public abstract HistoryDao getHistoryDao();
}
