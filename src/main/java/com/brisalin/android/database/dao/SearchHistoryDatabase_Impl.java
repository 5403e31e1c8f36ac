/*
 * Room database for SearchHistoryDatabase with one table, search_history, at schema version 1. The
 * open helper's delegate creates or drops that table and, on open, records the connection for
 * invalidation tracking; searchHistoryDao builds one DAO lazily and shares it.
 */
package com.brisalin.android.database.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** What Room's processor makes for SearchHistoryDatabase: the search_history table of SearchHistoryEntity, version 1. */
public final class SearchHistoryDatabase_Impl extends SearchHistoryDatabase {
  private volatile SearchHistoryDao _searchHistoryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's 1 is the schema version, and the trailing string is the identity hash Room
    // stores and compares on each open.
    RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `search_term` TEXT, `create_timestamp` INTEGER NOT NULL)");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `search_history`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Set on every open, before the tracker is initialised on the same connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }
    }, "search_history_v1");
    return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name).callback(callback).build());
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "search_history");
  }

  @Override
  public void clearAllTables() {
    // Deletes rows but keeps the table; AUTOINCREMENT ids do not restart, because SQLite keeps
    // their counter in sqlite_sequence.
    getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `search_history`");
  }

  @Override
  public SearchHistoryDao searchHistoryDao() {
    // Double-checked lazy creation; the volatile field lets other threads see the DAO once it is
    // built.
    if (_searchHistoryDao == null) {
      synchronized (this) {
        if (_searchHistoryDao == null) _searchHistoryDao = new SearchHistoryDao_Impl(this);
      }
    }
    return _searchHistoryDao;
  }
}
