/*
 * Shows the page for creating a password red packet: the rule text is loaded from the server and
 * shown, and two taps lead onward. Everything is wired up in initView. The create button opens the
 * settings page and logs a click event. The title's right-hand text opens the history page. init
 * does nothing here.
 */
package com.brisalin.android.activity.redpacket.activity;

import android.view.View;
import android.widget.TextView;

import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseActivity;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.RuleModel;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.ActivityUtil;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.StateBarUtils;

/**
 * 创建口令红包页面
 */
public class CreateRedPacketActivity extends BaseActivity {

    /**
     * Filled in asynchronously by the rule request in initView; it stays at its layout text if the
     * request fails or returns no data.
     */
    private TextView rule_tv;
    private TextView rightText;


    @Override
    public void init() {


    }

    @Override
    public void initView() {
        StateBarUtils.normalLightMode(this);
        setBack(R.mipmap.btn_back_gold);
        rightText = findViewById(R.id.title_right_text);
        rule_tv = findViewById(R.id.rule_tv);
        // Pads the root view down by the status-bar height so content sits below the status bar.
        findViewById(R.id.ll_root).setPadding(0, CommonUtil.getStatusBarHeight(this), 0, 0);
        findViewById(R.id.bt_create_red_packet).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.upActivity(CreateRedPacketActivity.this, SettingRedPacketActivity.class);
                new DotLog().setEventName("click_password_redpacket_page_create").commit();
            }
        });
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.upActivity(CreateRedPacketActivity.this, RedPacketHistoryActivity.class);
            }
        });
        // Fires once per initView with no failure handling; only the success callback is
        // overridden.
        HttpHelp.getInstance().requestGet(Urls.URL_REDENVELOPE_RULE, new JsonCallback<ResponseData<RuleModel>>() {
            @Override
            public void onSuccess(Response<ResponseData<RuleModel>> response) {
                // Guards against an empty body or missing data so a malformed reply leaves the
                // rule text untouched.
                if(null != response.body() && null != response.body().getData()){
                    rule_tv.setText(response.body().getData().rule);
                }
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_redpacket_creat;
    }
}
