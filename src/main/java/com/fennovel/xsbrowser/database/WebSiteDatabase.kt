/*
 * Room database of website entities, reached through one lazily built instance per process. The
 * private database getter builds it on first read, with a check, a class lock and a second check,
 * so concurrent first callers share a single build. getInstance only returns that getter. If
 * BaseApp has no instance yet, the build yields null, nothing is cached, and the next call tries
 * again.
 */
package com.fennovel.xsbrowser.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import app.BaseApp
import app.database.dao.WebsiteDao
import app.entity.WebsiteEntity

@Database(entities = [WebsiteEntity::class], version = 1, exportSchema = false)
abstract class WebSiteDatabase : RoomDatabase() {

    companion object {

        private var database: WebSiteDatabase? = null
            get() {
                if (field == null) {
                    synchronized(WebSiteDatabase::class.java) {
                        if (field == null) {
                            field = buildDatabase()
                        }
                    }
                }
                return field
            }

        private fun buildDatabase(): WebSiteDatabase? {
            val application: BaseApp? = BaseApp.getInstance()
            if (application != null) {
                return Room.databaseBuilder(
                    application,
                    WebSiteDatabase::class.java,
                    "browser_user_website"
                )
                    .allowMainThreadQueries()
                    .addCallback(object : RoomDatabase.Callback() {
                    }).build()
            }
            return null
        }

        fun getInstance(): WebSiteDatabase? {
            return database
        }
    }


    /**
     * Room generates this accessor's implementation at build time.
     */
    abstract val websiteDao: WebsiteDao


}
