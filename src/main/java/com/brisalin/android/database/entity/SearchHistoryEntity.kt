package com.brisalin.android.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One search term of a user (table search_history: id, user_id, search_term, create_timestamp).
 */
@Entity(tableName = "search_history")
data class SearchHistoryEntity(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    @ColumnInfo(name = "user_id") var userId: String? = null,
    @ColumnInfo(name = "search_term") var history: String? = null,
    @ColumnInfo(name = "create_timestamp") var createTime: Long = 0
) {
    /** A new row for [term] searched by [userId] at [timestamp]. */
    constructor(term: String, userId: String, timestamp: Long) : this(0, userId, term, timestamp)
}
