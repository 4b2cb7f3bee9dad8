/*
 * Opens a single shared Room database holding ad-block records and hands out its DAO. Every caller
 * goes through getInstance, so all of them use the same instance.
 */
package com.fennovel.xsbrowser.database;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.BaseApp;
import app.database.dao.AdBlockDao;
import app.entity.AdBlockEntity;

/**
 * Ad-block records reported by web pages.
 */
@Database(entities = {AdBlockEntity.class}, version = 1, exportSchema = false)
public abstract class ADBlockDatabase extends RoomDatabase {

    private static volatile ADBlockDatabase instance;

    /**
     * Built on first use from the application instance, which must exist by then.
     */
    public static ADBlockDatabase getInstance() {
        // Double-checked locking: the volatile field lets the unlocked check see a fully built
        // instance, and the second check inside the lock stops two threads from building two
        // databases.
        if (instance == null) {
            synchronized (ADBlockDatabase.class) {
                if (instance == null) {
                    // allowMainThreadQueries lets DAO calls run on the UI thread without Room
                    // throwing.
                    instance = Room.databaseBuilder(BaseApp.getInstance(), ADBlockDatabase.class, "browser_ad_block")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract AdBlockDao getAdBlockDao();
}
