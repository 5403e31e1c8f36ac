/*
 * Keeps each user's search keywords in the SEARCH_HISTORY_ENTITY table. Every method first reads
 * the current user from AccountUtil and does nothing, or returns null, when there is no user, so
 * every query and write is scoped by USER_ID. saveHistory relies on getHistoryByText to choose
 * between refreshing an existing row's time and inserting a new row, so saving the same keyword
 * twice keeps a single row. getHistoryList returns at most ten rows, newest first by that time.
 */
package com.brisalin.android.database.manager;

import android.content.Context;
import android.text.TextUtils;

import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.database.DbManager;
import com.brisalin.android.database.SearchHistoryEntityDao;
import com.brisalin.android.database.entity.SearchHistoryEntity;
import com.vellevan.base.model.UserInfoModel;

import java.util.List;

/**
 * 用来保存搜索关键词
 */
public class SearchHistoryManager {
    /**
     * 保存搜索记录
     */
    public static void saveHistory(Context context, String keyword) {
        UserInfoModel userInfo = AccountUtil.getInstance().getUserInfo();
        // An empty or null keyword is never stored.
        if (userInfo == null || userInfo.getUserInfo() == null || TextUtils.isEmpty(keyword)) {
            return;
        }

        // Looks up the row for this user and exact keyword, which decides between the update and
        // insert branches.
        SearchHistoryEntity historyEntity = getHistoryByText(context, keyword);
        if (historyEntity != null) {
            // Refreshing the time moves the keyword to the top of the list. For example, after
            // searching "a", then "b", then "a" again, "a" is listed before "b".
            historyEntity.setCerateTime(System.currentTimeMillis());
            DbManager.getDaoSession(context).getSearchHistoryEntityDao().update(historyEntity);
        } else {
            // The new entity has a null id, so insert lets the autoincrement key assign one and
            // writes it back onto the entity.
            historyEntity = new SearchHistoryEntity();
            historyEntity.setUserId(userInfo.getUserInfo().getId());
            historyEntity.setHistory(keyword);
            historyEntity.setCerateTime(System.currentTimeMillis());
            DbManager.getDaoSession(context).getSearchHistoryEntityDao().insert(historyEntity);
        }

    }


    /**
     * 查询指定keyWord
     */
    public static SearchHistoryEntity getHistoryByText(Context context, String keyword) {
        UserInfoModel userInfo = AccountUtil.getInstance().getUserInfo();
        if (userInfo == null || userInfo.getUserInfo() == null || TextUtils.isEmpty(keyword)) {
            return null;
        }
        // The two where clauses are combined with AND. In greenDAO, unique() returns null when no
        // row matches and throws if more than one row does.
        return (SearchHistoryEntity) DbManager.getDaoSession(context)
                .getSearchHistoryEntityDao()
                .queryBuilder()
                .where(SearchHistoryEntityDao.Properties.UserId.eq(userInfo.getUserInfo().getId()))
                .where(SearchHistoryEntityDao.Properties.History.eq(keyword))
                .build()
                .unique();
    }

    /**
     * 查询
     */
    public static List<SearchHistoryEntity> getHistoryList(Context context) {
        UserInfoModel userInfo = AccountUtil.getInstance().getUserInfo();
        if (userInfo == null || userInfo.getUserInfo() == null) {
            // Returns null rather than an empty list when no user is logged in, so callers must
            // handle null.
            return null;
        }
        // orderDesc on CerateTime puts the newest rows first, and limit(10) caps the result, so
        // older keywords stay in the table but are not returned.
        return DbManager.getDaoSession(context)
                .getSearchHistoryEntityDao()
                .queryBuilder()
                .where(SearchHistoryEntityDao.Properties.UserId.eq(userInfo.getUserInfo().getId()))
                .orderDesc(SearchHistoryEntityDao.Properties.CerateTime)
                .limit(10)
                .list();
    }

    /**
     * 删除所有数据
     */
    public static void deleteAll(Context context) {
        UserInfoModel userInfo = AccountUtil.getInstance().getUserInfo();
        if (userInfo == null || userInfo.getUserInfo() == null) {
            return;
        }
        // Deletes only the current user's rows. The delete runs in the database without detaching
        // entities already cached in the session.
        DbManager.getDaoSession(context)
                .getSearchHistoryEntityDao()
                .queryBuilder()
                .where(SearchHistoryEntityDao.Properties.UserId.eq(userInfo.getUserInfo().getId()))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }
}
