/*
 * Stores, per URL, the path of a downloaded file with its download time, expiration and
 * last-access time in one SQLite table. open() must run first because it sets the database handle
 * every other method uses. Reads refresh the access time, and writes overwrite an existing row and
 * schedule the replaced file for deletion. A sweep drops rows whose time has run out, at most once
 * a day across all instances, through a static timestamp.
 */
package com.xy.sdk;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.util.concurrent.atomic.AtomicLong;

final class CacheDatabase {
    private static final String DB_NAME = Base64Util.decode("YWR0YWxvc19zZGtfY2FjaGUuZGI=");
    private static final String[] COLUMNS = new String[]{"url", "date", "expiration", "last_accessed", "filename"};
    /**
     * Milliseconds of the last sweep; the initial zero lets the first call in the process run.
     */
    private static final AtomicLong lastCleanTime = new AtomicLong(0L);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final CacheOpenHelper helper;
    private SQLiteDatabase db;

    CacheDatabase(Context context) {
        this.helper = new CacheOpenHelper(context);
    }

    // Looks up an entry and refreshes its last-accessed time.
    synchronized CacheDatabase.CacheEntry getEntry(String url) {
        // url is the primary key, so at most one row matches.
        Cursor cursor = this.db.query("cache", COLUMNS, "url=?", new String[]{url}, null, null, null);
        if (cursor.moveToFirst()) {
            CacheDatabase.CacheEntry entry = new CacheDatabase.CacheEntry();
            entry.url = url;
            entry.date = cursor.getLong(cursor.getColumnIndexOrThrow("date"));
            entry.expiration = cursor.getLong(cursor.getColumnIndexOrThrow("expiration"));
            // This time is written back below, which postpones expiry in cleanExpired for entries
            // that keep being read.
            entry.lastAccessed = System.currentTimeMillis();
            entry.filename = cursor.getString(cursor.getColumnIndexOrThrow("filename"));
            cursor.close();
            ContentValues values = new ContentValues();
            values.put("url", entry.url);
            values.put("date", entry.date);
            values.put("expiration", entry.expiration);
            values.put("last_accessed", entry.lastAccessed);
            values.put("filename", entry.filename);
            this.db.update("cache", values, "url=?", new String[]{entry.url});
            return entry;
        } else {
            cursor.close();
            return null;
        }
    }

    synchronized CacheDatabase open() {
        this.db = this.helper.getWritableDatabase();
        return this;
    }

    /**
     * The getEntry lookup re-enters this lock and stamps a fresh access time, which the update
     * below then overwrites with the given entry's value.
     */
    synchronized void putEntry(CacheDatabase.CacheEntry entry) {
        ContentValues values = new ContentValues();
        values.put("url", entry.url);
        values.put("date", entry.date);
        values.put("expiration", entry.expiration);
        values.put("last_accessed", entry.lastAccessed);
        values.put("filename", entry.filename);
        CacheDatabase.CacheEntry oldEntry = this.getEntry(entry.url);
        if (oldEntry != null) {
            this.db.update("cache", values, "url=?", new String[]{entry.url});
            final String oldFilename = oldEntry.filename;
            // When the same path is stored again, the file is kept.
            if (!oldFilename.equals(entry.filename)) {
                // The replaced file is removed after ten minutes, so readers still using it are not cut off.
                Handler handler = this.mainHandler;
                Runnable task = new Runnable() {
                    public void run() {
                        File file = new File(oldFilename);
                        if (file.exists() && !file.delete()) {
                            Log.w("CacheDBAdapter", "delete fail");
                        }
                    }
                };
                handler.postDelayed(task, 600000L);
            }
        } else {
            this.db.insert("cache", null, values);
        }
    }

    // Removes expired entries and their files; runs at most once a day.
    synchronized void cleanExpired() {
        if (lastCleanTime.get() + 86400000L > System.currentTimeMillis()) {
            return;
        }
        long now = System.currentTimeMillis();
        // Both conditions must hold. Take expiration 3600000, a row dated T and last read at T+2h.
        // The first test passes after T+1h+1day = T+25h and the second after T+2h+1h+1h = T+4h, so
        // the row is selected only after T+25h.
        Cursor cursor = this.db.query("cache", COLUMNS, "date + expiration + 86400000 < " + now + " AND last_accessed + expiration + 3600000 < " + now, null, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                String url = cursor.getString(cursor.getColumnIndexOrThrow("url"));
                String filename = cursor.getString(cursor.getColumnIndexOrThrow("filename"));
                File file = new File(filename);
                // The row is deleted only when its file existed and was deleted, so a row whose
                // file is missing or undeletable stays.
                if (file.exists() && file.delete()) {
                    this.deleteEntry(url);
                }
            } while (cursor.moveToNext());
            cursor.close();
        } else {
            cursor.close();
        }
        // Stamped after the sweep, so the next one can run no sooner than a day later.
        lastCleanTime.set(System.currentTimeMillis());
    }

    private synchronized void deleteEntry(String url) {
        this.db.delete("cache", "url=?", new String[]{url});
    }

    static class CacheEntry {
        String url;
        long date;
        long expiration;
        long lastAccessed;
        String filename;

        CacheEntry() {
        }
    }

    private static class CacheOpenHelper extends SQLiteOpenHelper {
        CacheOpenHelper(Context context) {
            super(context, CacheDatabase.DB_NAME, null, 2);
        }

        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE cache( url TEXT PRIMARY KEY, date DATETIME, expiration BIGINT, last_accessed DATETIME, filename TEXT);");
        }

        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Upgrades discard every cached row instead of migrating it, and the files on disk are
            // not touched here.
            db.execSQL("DROP TABLE IF EXISTS cache");
            this.onCreate(db);
        }
    }
}
