package com.brisalin.android.activity.me.help;

import android.content.Context;

import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.model.TeamListModel;
import com.brisalin.android.model.TeamUserIndoModel;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;

import java.util.Map;

/**
 * @Description 团队网络请求方法抽离
 */

public class TeamHelp {

    private static TeamHelp instence;

    /**
     * Lazy singleton without synchronization.
     */
    public static TeamHelp getInstance() {
        if (instence == null) {
            instence = new TeamHelp();
        }
        return instence;
    }


    /**
     * 获取团队列表
     *
     * @param type          是否加载潜在数据
     * @param context       上下文
     * @param commissionMap 未使用
     * @param remixMap      请求参数
     * @param callback      请求回调
     */
    public void getInvitationList(int type, Context context, Map commissionMap, Map remixMap, JsonCallback<ResponseData<ListData<TeamListModel>>> callback) {
        // type 1 loads the potential-member list; any other value loads the invitation list.
        // commissionMap is never sent, and only remixMap becomes the query parameters.
        if (type == 1) {
            HttpHelp.getInstance().requestGet(context, Urls.Url_TEAM_USER_POTENTIAL, remixMap, callback);
        } else {
            HttpHelp.getInstance().requestGet(context, Urls.Url_TEAM_INVIATION_lIST, remixMap, callback);
        }
    }

    /**
     * 获取团队用户信息
     *
     * @param context  上下文
     * @param url      请求地址
     * @param callback 请求回调
     */
    public void getTeamUserInfo(Context context, String url, JsonCallback<ResponseData<TeamUserIndoModel>> callback) {
        // The caller supplies the full url, so any query parameters must already be included in
        // it.
        HttpHelp.getInstance().requestGet(context, url, callback);
    }


    /**
     * 获取好友列表
     *
     * @param context  上下文
     * @param url      请求地址
     * @param callback 请求回调
     */
    public void getSearchList(Context context, String url, JsonCallback<ResponseData<ListData<TeamListModel>>> callback) {
        // Like getTeamUserInfo, the caller supplies the full request url.
        HttpHelp.getInstance().requestGet(context, url, callback);
    }

}
