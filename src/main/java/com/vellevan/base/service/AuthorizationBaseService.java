package com.vellevan.base.service;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Default no-op implementations, so subclasses override only the hooks they need.
 */
public abstract class AuthorizationBaseService implements IProvider {

    /**
     * 登录/快速登录
     *
     * @param appCompatActivity
     */
    public  void onLogin(Activity appCompatActivity){

    }

    /**
     * 授权拼多多弹窗跳转页面
     *
     * @param url
     */
    public  void onJumpToTheAuthorizationPage(String url){

    }
    /**
     * 授权拼多多   result 判断code0 成功 ，其他失败
     *
     * @param result
     */
    public void onAuthorWithPdd(String result){

    }



}
