/*
 * Screen shown after an order succeeds. init reads the order id from the intent. initView binds
 * the text views and fills the WeChat label from app config. initListener attaches three click
 * listeners that reach back into this activity. copyWxNumTv must already be bound by initView when
 * initListener runs.
 */
package com.brisalin.android.activity.order;

import android.text.TextUtils;
import android.widget.TextView;

import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseActivity;
import com.brisalin.android.utils.ConfigUtil;

public class SuccessActivity extends BaseActivity {
    /**
     * Package-private so the click listeners can read it through their activity reference; it is
     * null when the intent lacks the extra.
     */
    String orderOn;
    private TextView invitation_code_tv;
    private TextView wxNumTv;
    private TextView copyWxNumTv;

    @Override
    public void init() {
        orderOn = getIntent().getStringExtra("BUNDLE_ORDER_ID");
    }

    @Override
    public void initView() {
        invitation_code_tv = (TextView) findViewById(R.id.invitation_code_tv);
        wxNumTv = (TextView) findViewById(R.id.wx_num_tv);
        copyWxNumTv = (TextView) findViewById(R.id.copy_wx_num_tv);
        // If the config or the WeChat id is missing, wxNumTv keeps its layout text.
        if (ConfigUtil.getInstance().getAppConfigInfo() != null
                && !TextUtils.isEmpty(ConfigUtil.getInstance().getAppConfigInfo().getCustomServiceWechat())) {
            wxNumTv.setText(getString(R.string.label_weixin_numbers, ConfigUtil.getInstance().getAppConfigInfo()
                    .getCustomServiceWechat()));
        }
    }

    @Override
    public void initListener() {
        findViewById(R.id.see_order_bnt).setOnClickListener(new SuccessActivity$1(this));
        findViewById(R.id.login_back_home).setOnClickListener(new SuccessActivity$2(this));//返回首页
        copyWxNumTv.setOnClickListener(new SuccessActivity$3(this));
    }

    @Override
    public int getContentView() {
        return R.layout.activity_success;
    }

}
