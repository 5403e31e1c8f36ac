/*
 * Runs search-history DAO calls on the IO dispatcher without blocking the caller, using the stored
 * user's id or "0" when none is found; read and clear results come back on the main thread.
 */
package com.brisalin.android.database.dao

import com.brisalin.android.database.entity.SearchHistoryEntity
import com.vellevan.base.mmkv.MMKVUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchHistoryRepository(private val searchHistoryDao: SearchHistoryDao) {

    fun upsertTerm(term: String) {
        GlobalScope.launch(Dispatchers.IO) {
            // An existing term gets a new timestamp, which moves it to the top of recent searches.
            searchHistoryDao.upsert(term,(MMKVUtil.getUserInfo()?.getUserInfo()?.id?:0L).toString())
        }
    }

    fun getLatestSearchHistory(limit: Int, callback: (List<SearchHistoryEntity>) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            val userId = MMKVUtil.getUserInfo()?.getUserInfo()?.id?:0
            val history = searchHistoryDao.getRecentSearches(userId.toString(),limit)
            // The callback runs on Main after the query completes, so it can update UI.
            withContext(Dispatchers.Main) {
                callback(history)
            }
        }
    }

    fun clearSearchHistory(callback: () -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            val userId = MMKVUtil.getUserInfo()?.getUserInfo()?.id?:0
            searchHistoryDao.clearAll(userId.toString())
            withContext(Dispatchers.Main) {
                callback()
            }

        }
    }
}
