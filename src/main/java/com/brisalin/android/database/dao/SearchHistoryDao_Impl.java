/*
 * Stores and reads per-user search history rows in the search_history table through Room. Writes
 * use a reusable insertion adapter or one of two shared prepared statements; each statement is
 * acquired, bound, run inside a transaction and then released in a finally block. Reads bind their
 * arguments into a pooled RoomSQLiteQuery, run it with DBUtil.query and map each cursor row to a
 * SearchHistoryEntity by column index. upsert wraps the interface's default logic in one
 * transaction and passes this object in, so the calls it makes back into these methods join that
 * transaction. Every method except upsert first asserts it is not running inside a suspending
 * transaction.
 */
package com.brisalin.android.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brisalin.android.database.entity.SearchHistoryEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class SearchHistoryDao_Impl implements SearchHistoryDao {
  /**
   * The database that every statement and query runs against; its beginTransaction,
   * setTransactionSuccessful and endTransaction calls set the commit-or-rollback boundary of each
   * write.
   */
  private final RoomDatabase __db;

  /**
   * Binds a SearchHistoryEntity into the INSERT OR REPLACE below and keeps that compiled statement
   * for reuse across insert calls.
   */
  private final EntityInsertionAdapter<SearchHistoryEntity> __insertionAdapterOfSearchHistoryEntity;

  /**
   * Compiled on first acquire and then handed out again; each acquire is paired with a release in
   * a finally block so the cached statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateTimestamp;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  /**
   * Only builds the adapter and the two shared statements; none of their SQL runs here.
   */
  public SearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistoryEntity = new EntityInsertionAdapter<SearchHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity with id 0 gets a new row id from
        // SQLite; any other id is inserted as given and replaces the row that holds it.
        return "INSERT OR REPLACE INTO `search_history` (`id`,`user_id`,`search_term`,`create_timestamp`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SearchHistoryEntity value) {
        // Values are bound in the INSERT's column order: id, user_id, search_term (from
        // getHistory) and create_timestamp. An entity with id 0 binds 0 here and reaches SQLite as
        // NULL.
        statement.bindLong(1, value.getId());
        // A null user id or term is stored as SQL NULL instead of failing the insert.
        if (value.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getUserId());
        }
        if (value.getHistory() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getHistory());
        }
        statement.bindLong(4, value.getCreateTime());
      }
    };
    this.__preparedStmtOfUpdateTimestamp = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders are bound in order: timestamp, then term, then user id. In SQL, "= NULL" is
        // never true, so a null term or user id matches no row and updates nothing.
        final String _query = "UPDATE search_history SET create_timestamp = ? WHERE search_term = ? AND user_id = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null userId binds NULL, and "user_id = NULL" matches nothing, so no rows are deleted.
        final String _query = "DELETE FROM search_history WHERE user_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(SearchHistoryEntity entity) {
    // Room throws here if the thread is inside a suspending transaction it does not own, which
    // keeps this blocking call out of that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With REPLACE, an entity whose nonzero id already exists overwrites that row instead of
      // failing on the key.
      __insertionAdapterOfSearchHistoryEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(String searchTerm, String userId) {
    __db.beginTransaction();
    try {
      // Passing this lets the default upsert reach the DAO's own methods; their nested
      // transactions join the one opened above and commit together.
      SearchHistoryDao.DefaultImpls.upsert(SearchHistoryDao_Impl.this, searchTerm, userId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTimestamp(String term, String userId, long timestamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTimestamp.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, timestamp);
    _argIndex = 2;
    if (term == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, term);
    }
    _argIndex = 3;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    // All arguments are bound before the transaction opens. The finally block ends the transaction
    // before it releases the statement.
    __db.beginTransaction();
    try {
      // The changed-row count is discarded, so callers cannot tell whether any row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTimestamp.release(_stmt);
    }
  }

  @Override
  public void clearAll(String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      // Deletes only that user's rows; other users' history is kept.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public SearchHistoryEntity getByTerm(String term, String userId) {
    // LIMIT 1 means that if several rows share a term and user, only the first row SQLite yields
    // is read.
    final String _sql = "SELECT * FROM search_history WHERE search_term = ? AND user_id = ? LIMIT 1";
    // Takes a pooled query object sized for two arguments; the finally block returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (term == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, term);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // The null argument means no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before any row is read. A missing column throws
      // instead of returning -1.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "search_term");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_timestamp");
      final SearchHistoryEntity _result;
      // With no matching row, moveToFirst is false and the method returns null, so callers must
      // handle null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        // id and create_timestamp are read with getLong without a null check.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpHistory;
        if (_cursor.isNull(_cursorIndexOfHistory)) {
          _tmpHistory = null;
        } else {
          _tmpHistory = _cursor.getString(_cursorIndexOfHistory);
        }
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result = new SearchHistoryEntity(_tmpId,_tmpUserId,_tmpHistory,_tmpCreateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SearchHistoryEntity> getAllSearches() {
    // There is no user filter, so rows of every user are returned, newest first.
    final String _sql = "SELECT * FROM search_history ORDER BY create_timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "search_term");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_timestamp");
      // The list is sized to the row count; an empty table yields an empty list, never null.
      final List<SearchHistoryEntity> _result = new ArrayList<SearchHistoryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchHistoryEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpHistory;
        if (_cursor.isNull(_cursorIndexOfHistory)) {
          _tmpHistory = null;
        } else {
          _tmpHistory = _cursor.getString(_cursorIndexOfHistory);
        }
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item = new SearchHistoryEntity(_tmpId,_tmpUserId,_tmpHistory,_tmpCreateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SearchHistoryEntity> getRecentSearches(String userId, int limit) {
    // The limit is a bound parameter. For example, a limit of 5 returns at most that user's five
    // newest rows. In SQLite, a negative LIMIT removes the upper bound.
    final String _sql = "SELECT * FROM search_history WHERE user_id = ? ORDER BY create_timestamp DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    // The int limit is widened to the long that bindLong takes.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "search_term");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_timestamp");
      final List<SearchHistoryEntity> _result = new ArrayList<SearchHistoryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchHistoryEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpHistory;
        if (_cursor.isNull(_cursorIndexOfHistory)) {
          _tmpHistory = null;
        } else {
          _tmpHistory = _cursor.getString(_cursorIndexOfHistory);
        }
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item = new SearchHistoryEntity(_tmpId,_tmpUserId,_tmpHistory,_tmpCreateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and on every path, including an
      // exception while mapping rows.
      _cursor.close();
      _statement.release();
    }
  }
}
