/*
 * Room DAO for per-user search history rows matched by term and user id; upsert wraps the lookup,
 * timestamp update and insert, and recent searches sort by that timestamp so repeated terms move
 * forward.
 */
package com.brisalin.android.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.brisalin.android.database.entity.SearchHistoryEntity

@Dao
interface SearchHistoryDao {

    /**
     * REPLACE overwrites a conflicting row instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(searchHistory: SearchHistoryEntity)

    @Query("SELECT * FROM search_history WHERE term = :term AND userId = :userId LIMIT 1")
    fun getByTerm(term: String, userId: String): SearchHistoryEntity?

    @Query("UPDATE search_history SET timestamp = :timestamp WHERE term = :term AND userId = :userId")
    fun updateTimestamp(term: String, userId: String, timestamp: Long)

    /**
     * Returns at most limit rows, newest first; with limit 10 and 25 stored rows for the user,
     * only the 10 latest come back.
     */
    @Query("SELECT * FROM search_history WHERE userId = :userId ORDER BY timestamp DESC LIMIT :limit")
    fun getRecentSearches(userId: String, limit: Int): List<SearchHistoryEntity>

    @Query("SELECT * FROM search_history ORDER BY timestamp DESC")
    fun getAllSearches(): List<SearchHistoryEntity>

    @Query("DELETE FROM search_history WHERE userId = :userId")
    fun clearAll(userId: String)

    /**
     * Running the read and write in one transaction stops another caller inserting the same term
     * between them.
     */
    @Transaction
    fun upsert(term: String, userId: String) {
        val existing = getByTerm(term, userId)
        if (existing != null) {
            updateTimestamp(term, userId, System.currentTimeMillis())
        } else {
            insert(SearchHistoryEntity(term = term, userId = userId, timestamp = System.currentTimeMillis()))
        }
    }
}
