/*
 * Persists one SQLite row per download URL with its download id, package name and version code.
 * Callers construct it, call open once, then use save, find and delete; those three use the
 * database field that open sets, so calling them earlier throws NullPointerException. Each of
 * open, save, find and delete is synchronized on the instance, and save calls find to choose
 * between update and insert.
 */
package com.xy.sdk;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

final class DownloadDatabase {
    private static final String DATABASE_NAME = StringCodec.decode("YWR0YWxvc19zZGtfZG93bmxvYWQuZGI=");
    /**
     * find looks columns up by name through getColumnIndexOrThrow, so their order here is free,
     * but each name must match the table built in onCreate.
     */
    private static final String[] COLUMNS = {"url", "id", "package", "version"};
    private SQLiteDatabase database;
    private final DatabaseHelper helper;

    static class DownloadRecord {
        long downloadId;
        String packageName;
        int versionCode;
    }

    private static class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            super(context, DownloadDatabase.DATABASE_NAME, null, 1);
        }

        @Override // android.database.sqlite.SQLiteOpenHelper
        public void onCreate(SQLiteDatabase database) {
            // With url as the primary key there is at most one row per URL, which save's update by
            // url depends on.
            database.execSQL("CREATE TABLE download( url TEXT PRIMARY KEY, id BIGINT, package TEXT, version INTEGER);");
        }

        @Override // android.database.sqlite.SQLiteOpenHelper
        public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
            // Any version upgrade drops the table, so stored records do not survive it.
            database.execSQL("DROP TABLE IF EXISTS download");
            onCreate(database);
        }
    }

    DownloadDatabase(Context context) {
        this.helper = new DatabaseHelper(context);
    }

    synchronized DownloadDatabase open() {
        this.database = this.helper.getWritableDatabase();
        return this;
    }

    synchronized void save(String url, long id, String packageName, int version) {
        ContentValues values = new ContentValues();
        values.put("url", url);
        values.put("id", Long.valueOf(id));
        values.put("package", packageName);
        values.put("version", Integer.valueOf(version));
        // Java monitors are reentrant, so find runs under the lock save already holds, and no
        // other thread's call on this instance can slip between the lookup and the write.
        DownloadRecord record = find(url);
        if (record != null) {
            this.database.update("download", values, "url=?", new String[]{url});
        } else {
            this.database.insert("download", null, values);
        }
    }

    synchronized DownloadRecord find(String url) {
        Cursor query;
        DownloadRecord record;
        query = this.database.query("download", COLUMNS, "url=?", new String[]{url}, null, null, null);
        if (query.moveToFirst()) {
            record = new DownloadRecord();
            record.downloadId = query.getLong(query.getColumnIndexOrThrow("id"));
            record.packageName = query.getString(query.getColumnIndexOrThrow("package"));
            record.versionCode = query.getInt(query.getColumnIndexOrThrow("version"));
        } else {
            record = null;
        }
        query.close();
        return record;
    }

    synchronized void delete(String url) {
        this.database.delete("download", "url=?", new String[]{url});
    }
}
