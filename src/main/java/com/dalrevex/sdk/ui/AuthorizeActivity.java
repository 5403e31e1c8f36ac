/*
 * Full-screen authorization prompt started with a serialized UrlInfo extra. It logs exposure on
 * creation; the close button logs cancel and finishes, while the go button opens the target page
 * by priority, logs ok and finishes. Every log carries the common SDK parameters plus the page's
 * pid.
 */
package com.dalrevex.sdk.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.dalrevex.sdk.R;
import com.dalrevex.sdk.UnionSdk;
import com.dalrevex.sdk.model.UrlInfo;

import log.ActivityLogger;

import java.util.HashMap;

/**
 * 授权弹窗Activity
 */
public class AuthorizeActivity extends Activity implements View.OnClickListener{

    //跳转URL Model参数key
    public static final String URL_INFO = "url_Info";
    public UrlInfo urlInfo;
    /**
     * Stays empty when no UrlInfo extra arrives, so logs still get a pid key.
     */
    public String pid = "";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_authorize);
        View close = findViewById(R.id.iv_close);
        if(getIntent()!=null){
            urlInfo = (UrlInfo) getIntent().getSerializableExtra(URL_INFO);
        }
        if(urlInfo!=null){
            pid = urlInfo.getPid();
        }
        if (close != null) {
            close.setOnClickListener(this);
        }
        View go = findViewById(R.id.tv_go_auth);
        if (go != null) {
            go.setOnClickListener(this);
        }
        sendLog("wxk_sdk_auth_panel_exposure");
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.iv_close){
            sendLog("wxk_sdk_auth_panel_cancel");
            finish();
        }else if(v.getId()==R.id.tv_go_auth){
            // urlInfo can be null here if the starting Intent lacked the extra.
            UnionSdk.goVipPageByPriority(AuthorizeActivity.this, urlInfo, null);
            sendLog("wxk_sdk_auth_panel_ok");
            finish();
        }
    }

    /**
     * Any exception while building or sending the log is swallowed, so logging never interrupts
     * closing or navigation.
     */
    private void sendLog(String activity){
        try{
            HashMap<String, String> logParamsMap = UnionSdk.logCommonParams();
            logParamsMap.put("pid",pid);
            ActivityLogger.logActivityStatic(activity, logParamsMap);
        } catch (Exception e) {
        }
    }



}
