/*
 * Keeps one row per game id in the prompt_info table of a local SQLite file, holding the time of
 * the last shortcut prompt and how many prompts were shown. queryByGameId reads that row into a
 * PromptInfo, and saveRecord writes one back. Each call opens the database through
 * SQLiteOpenHelper and closes it before returning, so callers never hold a connection. onCreate
 * builds the table when the file is first created.
 */
package com.cmcm.cmgame.shortcut.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cmcm.cmgame.common.log.Logger;
import com.cmcm.cmgame.shortcut.model.PromptInfo;

public class ShortcutDbHelper extends SQLiteOpenHelper {

    private static final String DB_FNAME = "cmgame_shortcut_guide.db";

    private static final int VERSION = 1;

    public ShortcutDbHelper(Context context) {
        super(context, DB_FNAME, null, VERSION);

    }

    /**
     * 通过游戏id获取
     *
     * @param gameId 游戏id
     * @return 对应的提示记录，没有时为 null
     */
    public PromptInfo queryByGameId(String gameId) {
        PromptInfo info = null;
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            String[] columns = {"gameId", "lastTime", "count"};
            String where = "gameId=?";
            String[] whereArgs = {gameId};

            db = getReadableDatabase();
            cursor = db.query("prompt_info", columns, where, whereArgs, null, null, null);
            // gameId is the primary key, so at most one row matches; when none does, moveToFirst
            // is false and info stays null.
            if (cursor.moveToFirst()) {
                info = new PromptInfo();
                info.setGameId(cursor.getString(cursor.getColumnIndex("gameId")));
                info.setLastTime(cursor.getLong(cursor.getColumnIndex("lastTime")));
                info.setCount(cursor.getInt(cursor.getColumnIndex("count")));
            }
        } catch (Exception e) {
            // Any failure is logged and swallowed, so a caller gets null both for a missing row
            // and for a failed query.
            Logger.error("GameShortcutSQLite", "queryWithGameId 异常", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return info;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String sql = "CREATE TABLE IF NOT EXISTS prompt_info"
                + "(gameId VARCHAR(64) PRIMARY KEY, "
                + "lastTime TIMESTAMP, "
                + "count INTEGER)";
        db.execSQL(sql);
    }

    /**
     * 存储数据
     *
     * @param info 要存储的提示记录
     */
    public void saveRecord(PromptInfo info) {
        SQLiteDatabase database = getReadableDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put("gameId", info.getGameId());
            values.put("lastTime", info.getLastTime());
            values.put("count", info.getCount());
            // replace inserts a new row or overwrites the row with the same gameId key, so saving
            // the same game twice still leaves one row.
            database.replace("prompt_info", null, values);
        } catch (Exception e) {
            // Errors are only logged at info level, and a null info fails inside the try, so the
            // caller cannot tell that a save did not happen.
            Logger.info("GameShortcutSQLite", "insert异常：" + e);
        } finally {
            if (database != null) {
                database.close();
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}
