/*
 * Maps SearchHistoryEntity objects to and from the SEARCH_HISTORY_ENTITY table for greenDAO. The
 * table layout, the Properties ordinals, the bind indices and the cursor offsets must all agree on
 * one column order: id, userId, history, cerateTime. On insert the id is left to the table's
 * autoincrement key, and updateKeyAfterInsert writes the new row id back onto the entity. The two
 * bindValues overloads bind the same values, one to greenDAO's statement wrapper and one to a raw
 * Android statement.
 */
package com.brisalin.android.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brisalin.android.database.entity.SearchHistoryEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 搜索记录数据库操作类
 */
public class SearchHistoryEntityDao extends AbstractDao<SearchHistoryEntity, Long> {
    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "SEARCH_HISTORY_ENTITY";


    /**
     * Each Property's ordinal equals its cursor offset in readEntity and its bind index minus one
     * in bindValues. SearchHistoryManager builds its queries from UserId, History and CerateTime.
     */
    public static class Properties {
        /**
         * The true flag marks this as the primary key, stored in the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
        public final static Property History = new Property(2, String.class, "history", false, "HISTORY");
        public final static Property CerateTime = new Property(3, Long.class, "cerateTime", false, "CERATE_TIME");
    }


    public SearchHistoryEntityDao(DaoConfig config) {
        super(config);
    }

    /**
     * Takes the session as well as the config, so the DAO can be tied to the DaoSession that owns
     * it.
     */
    public SearchHistoryEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS, so recreating
        // tables during a migration does not fail when the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because _id is INTEGER PRIMARY KEY AUTOINCREMENT, SQLite assigns the row id when none is
        // bound and does not reuse ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_HISTORY_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER," + // 1: userId
                "\"HISTORY\" TEXT," + // 2: history
                "\"CERATE_TIME\" INTEGER);"); // 3: cerateTime
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists? "IF EXISTS ": "") + "\"SEARCH_HISTORY_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchHistoryEntity entity) {
        // Null fields are skipped rather than bound, so clearing first is what leaves them NULL
        // instead of carrying over values from the previous entity bound to a reused statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind indices are 1-based, so index 1 is column 0 (_id).
            stmt.bindLong(1, id);
        }

        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }

        String history = entity.getHistory();
        if (history != null) {
            stmt.bindString(3, history);
        }

        Long cerateTime = entity.getCerateTime();
        if (cerateTime != null) {
            stmt.bindLong(4, cerateTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchHistoryEntity entity) {
        // Same binding as the overload above, for a raw SQLiteStatement; both must change together
        // if a column is added.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }

        String history = entity.getHistory();
        if (history != null) {
            stmt.bindString(3, history);
        }

        Long cerateTime = entity.getCerateTime();
        if (cerateTime != null) {
            stmt.bindLong(4, cerateTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets this entity's columns start partway through a wider cursor; the key is
        // always the first of them.
        return cursor.isNull(offset + 0)? null : cursor.getLong(offset + 0);
    }

    @Override
    public SearchHistoryEntity readEntity(Cursor cursor, int offset) {
        // The constructor arguments must follow the column order. For example, offset 2 reads id
        // from column 2 and history from column 4.
        SearchHistoryEntity entity = new SearchHistoryEntity( //
                cursor.isNull(offset + 0)? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1)? null : cursor.getLong(offset + 1), // userId
                cursor.isNull(offset + 2)? null : cursor.getString(offset + 2), // history
                cursor.isNull(offset + 3)? null : cursor.getLong(offset + 3) // cerateTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SearchHistoryEntity entity, int offset) {
        // Refills an existing entity in place instead of allocating a new one.
        entity.setId(cursor.isNull(offset + 0)? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1)? null : cursor.getLong(offset + 1));
        entity.setHistory(cursor.isNull(offset + 2)? null : cursor.getString(offset + 2));
        entity.setCerateTime(cursor.isNull(offset + 3)? null : cursor.getLong(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(SearchHistoryEntity entity, long rowId) {
        // The SQLite row id becomes the entity's id, so a later update(entity) addresses the same
        // row. For example, the first insert into an empty table yields rowId 1 and getId() then
        // returns 1.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SearchHistoryEntity entity) {
        // Null-safe: a null entity yields a null key.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SearchHistoryEntity entity) {
        // Unlike getKey, this calls getId on the entity directly, so it needs a non-null entity; a
        // null id means the row has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows update() on these entities.
        return true;
    }

}
