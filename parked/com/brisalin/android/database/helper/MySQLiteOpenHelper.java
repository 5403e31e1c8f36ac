/*
 * Handles schema version upgrades without losing the stored search history. onUpgrade gives
 * MigrationHelper.migrate callbacks that drop and recreate every table through DaoMaster, along
 * with the DAO classes whose data it carries across.
 */
package com.brisalin.android.database.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.github.yuweiguocn.library.greendao.MigrationHelper;
import com.brisalin.android.database.DaoMaster;
import com.brisalin.android.database.SearchHistoryEntityDao;

import org.greenrobot.greendao.database.Database;

/**
 * 用来管理升级数据库
 */
public class MySQLiteOpenHelper extends DaoMaster.OpenHelper {


    public MySQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Only SearchHistoryEntityDao is listed, so a new DAO whose rows should survive upgrades
        // must be added to this class list.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                // The ifNotExists flag chosen by MigrationHelper is passed straight through to
                // DaoMaster.
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, SearchHistoryEntityDao.class);

    }
}
