/*
 * Lets the user type a red-packet password and claim it, with RedPacketHelp doing the claim. The
 * button reads the text, rejects an empty entry with a toast, and calls checkRedPakect. The
 * activity also listens on EventBus for login-status events. When a login succeeds after a claim
 * was tried, it retries the claim with the same password and helper. It registers in initView and
 * unregisters in onDestroy.
 */
package com.brisalin.android.activity.redpacket.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseActivity;
import com.brisalin.android.activity.redpacket.help.RedPacketHelp;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.StateBarUtils;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.view.CustomEditText;
import com.vellevan.base.model.event.LoginStatusEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReceiveRedpacketActivity extends BaseActivity {

    public static String redPacketWrod ="星橙口令红包,星橙红包,口令红包";

    private TextView ruleTv;
    CustomEditText receiveRedPacketEv;
    /**
     * Created on the first claim attempt; while it is null, login events do not trigger a retry.
     */
    private RedPacketHelp redPacketHelp;
    /**
     * Last password the user submitted, kept so the claim can be repeated after login.
     */
    String wrod;

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        new DotLog().setEventName("into_password_redpacket_page_get").commit();
        StateBarUtils.normalLightMode(this);
        // Paired with the unregister in onDestroy; without it this activity would stay subscribed
        // after it is destroyed.
        EventBus.getDefault().register(this);
        setBack(R.mipmap.btn_back_gold);
        ruleTv = findViewById(R.id.rule_tv);
        receiveRedPacketEv = findViewById(R.id.receive_red_packet_ev);
        findViewById(R.id.ll_root).setPadding(0, CommonUtil.getStatusBarHeight(this), 0, 0);
        findViewById(R.id.bt_receive_red_packet).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wrod = receiveRedPacketEv.getText();
                if(TextUtils.isEmpty(wrod)){
                    ToastUtil.showToast(ReceiveRedpacketActivity.this,"请输入红包口令");
                    return;
                }
                checkRedPakect();

            }
        });
    }


    @Override
    public int getContentView() {
        return R.layout.activity_receive_redpacket;
    }

    public void checkRedPakect(){
        // A new helper is built on every tap, replacing the one the login retry would reuse.
        redPacketHelp = new RedPacketHelp(this);
        redPacketHelp.receiveRedEnvelope(wrod);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginStatusEvent event) {
        // Only successful logins retry, and only if a non-empty password was already submitted
        // through a helper.
        if (event.getLogin()) {
            if(redPacketHelp != null && !TextUtils.isEmpty(wrod)){
                redPacketHelp.receiveRedEnvelope(wrod);
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops further login events from reaching this destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
