/*
 * Holds one lazily built Room database for search history, shared process-wide and opened with the
 * application context.
 */
package com.brisalin.android.database.dao

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.brisalin.android.NPlusApplication
import com.brisalin.android.database.entity.SearchHistoryEntity

@Database(entities = [SearchHistoryEntity::class], version = 1, exportSchema = false)
abstract class SearchHistoryDatabase : RoomDatabase() {
    abstract fun searchHistoryDao(): SearchHistoryDao

    companion object {
        /**
         * Volatile makes a write by one thread visible to others reading outside the lock.
         */
        @Volatile
        private var INSTANCE: SearchHistoryDatabase? = null

        fun getDatabase(): SearchHistoryDatabase {
            return INSTANCE ?: synchronized(this) {
                // Checked again under the lock so two threads that both saw null build only one
                // database.
                INSTANCE ?: Room.databaseBuilder(
                    NPlusApplication.getInstance().applicationContext,
                    SearchHistoryDatabase::class.java,
                    "search_history_database.db"
                ).build().also { INSTANCE = it }
            }
        }
    }
}
