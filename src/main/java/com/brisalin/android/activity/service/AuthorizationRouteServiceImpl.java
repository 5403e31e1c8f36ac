/*
 * Handles authorization routing. onLogin opens LoginActivity over the given activity.
 * onJumpToTheAuthorizationPage resolves a scheme through SchemeUtil using the Context stored by
 * init, so init must come first. onAuthorWithPdd hands the hash to JinbaoUtil.openPdd.
 */
package com.brisalin.android.activity.service;

import android.app.Activity;
import android.content.Context;

import com.brisalin.android.activity.account.LoginActivity;
import com.brisalin.android.utils.ActivityUtil;
import com.brisalin.android.utils.SchemeUtil;
import com.vellevan.base.service.AuthorizationBaseService;
import com.valdanor.duoduojinbao.JinbaoUtil;

public class AuthorizationRouteServiceImpl extends AuthorizationBaseService {

    private Context context;

    public AuthorizationRouteServiceImpl() {

    }

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void onLogin(Activity activity) {
        ActivityUtil.upActivity(activity, LoginActivity.class);
    }

    @Override
    public void onJumpToTheAuthorizationPage(String scheme) {
        SchemeUtil.schemePage(context, scheme);
    }

    @Override
    public void onAuthorWithPdd(String apiHash) {
        JinbaoUtil.openPdd(apiHash);
    }
}
