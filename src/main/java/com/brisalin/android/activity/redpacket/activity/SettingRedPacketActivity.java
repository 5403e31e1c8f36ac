/*
 * Lets the user configure a red packet (passphrase, count and amount) in one of two modes, then
 * pay for it and share it. Three text watchers keep code, amountMoney, amountMoneyNum and the
 * shown total in step. Each then calls changeInputChange, which enables submit only when all three
 * are valid. Submitting posts a create request and passes the returned pay info to PayUtils. A
 * PaySucessEvent with code 1 arriving over EventBus triggers the share request, which opens
 * CreateSucessRedPacketActivity and closes this screen. EventBus is registered in initView and
 * unregistered in onDestroy.
 */
package com.brisalin.android.activity.redpacket.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseActivity;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.model.PayModel;
import com.brisalin.android.model.RedPakectCodeInfo;
import com.brisalin.android.model.event.PaySucessEvent;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.payment.PayUtils;
import com.brisalin.android.utils.ActivityUtil;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.StateBarUtils;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.view.SimpleEdTextWatcher;

import java.math.BigDecimal;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SettingRedPacketActivity extends BaseActivity {

    private TextView show_money_tv;
    private TextView textTypeTitleTv;//固定金额 还是随机金额 主标题
    private TextView putLimitTv;//字数限制
    private TextView moneyChangeHintTv;//提示转换金额输入文字
    private EditText moneyContentInputEv;//输入文案
    private TextView moneyChangeTv;//随机金额、固定金额 点击转换输入
    private EditText moneySumEv;//总额
    private EditText moneyNumEv;//数量
    /**
     * Null whenever the passphrase box is empty; it is sent unchanged as the code parameter.
     */
    private String code; //口令
    /**
     * Flipped by changeMoneyType. It decides whether amountMoney is sent as amountEach or
     * totalAmount, and whether the shown total is multiplied by the count.
     */
    private int moneyType = 1; //红包类型 1:普通，2:拼手气
    private int amountMoneyNum;//红包数量
    /**
     * The entered amount times 100, truncated to a long; for example "12.34" gives 1234. It is 0
     * for empty or unparsable text.
     */
    private long amountMoney;//总金额或者单人金额

    /**
     * Starts true so the first changeMoneyType call, from initView, takes the first branch and
     * sets moneyType 1. It is false while moneyType is 1 and true while moneyType is 2.
     */
    private boolean isFixed=true;//是否是固定金额


    @Override
    public int getContentView() {
        return R.layout.activity_redpacket_setting;
    }

    @Override
    public void init() {

    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initView, so no pay event reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void initView() {
        StateBarUtils.normalLightMode(this);
        setBack(R.mipmap.btn_back_gold);
        // Pads the header by the status bar height so content sits below the bar.
        findViewById(R.id.top_content).setPadding(0, CommonUtil.getStatusBarHeight(this), 0, 0);
        textTypeTitleTv = (TextView) findViewById(R.id.text_type_title_tv);
        putLimitTv = (TextView) findViewById(R.id.put_limit_tv);
        moneyChangeHintTv = (TextView) findViewById(R.id.money_change_hint_tv);
        moneyContentInputEv = (EditText) findViewById(R.id.money_content_input_ev);
        moneyChangeTv = (TextView) findViewById(R.id.money_change_tv);
        moneySumEv = (EditText) findViewById(R.id.red_money_sum_ev);
        moneyNumEv = (EditText) findViewById(R.id.red_money_num_ev);
        show_money_tv=(TextView)findViewById(R.id.show_money_tv);
        // Runs before any watcher is attached. It sets moneyType 1, and because both boxes are
        // still empty it leaves amountMoney and amountMoneyNum at 0 and shows 0.
        changeMoneyType();
        // Registered only after every view is found, because onPaySucess can run work that uses
        // this activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initListener() {
        // The activity is its own click listener; onClick routes by view id.
        moneyChangeTv.setOnClickListener(this);
        findViewById(R.id.submit_packte).setOnClickListener(this);
        //编辑框输入监听
        moneyContentInputEv.addTextChangedListener(new SimpleEdTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (s.length() > 0) {
                    code = s.toString();
                } else {
                    code = null;
                }
                // A passphrase typed before any count is rejected with a toast and cleared. That
                // setText("") runs this watcher again with empty text, which resets code and
                // refreshes the counter and the button before this call returns.
                if (s != null && !TextUtils.isEmpty(s.toString())) {
                    if (moneyNumEv.getText() == null || TextUtils.isEmpty(moneyNumEv.getText().toString())) {
                        ToastUtil.showToast(SettingRedPacketActivity.this, R.string.toast_red_packet_num);
                        moneyContentInputEv.setText("");
                        return;
                    }
                }
                // Counter and button are refreshed on every accepted change, including deletions
                // down to empty.
                changeInputNumber(s.length());
                changeInputChange();
            }
        });
        moneyNumEv.addTextChangedListener(new SimpleEdTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // A count entered before any amount is rejected with a type-specific toast and
                // cleared. The clear runs this watcher again with empty text, so the else branch
                // sets amountMoneyNum to 0.
                if (s != null && !TextUtils.isEmpty(s.toString())) {
                    if (moneySumEv.getText() == null || TextUtils.isEmpty(moneySumEv.getText().toString())) {
                        ToastUtil.showToast(SettingRedPacketActivity.this, moneyType == 1 ? R.string.toast_money_single : R.string.toast_money_random);
                        moneyNumEv.setText("");
                    } else {
                        changeMoneyTv(moneySumEv.getText(), s);
                    }
                } else {
                    // An empty but non-null count makes changeMoneyTv set amountMoneyNum to 0,
                    // which keeps submit disabled.
                    changeMoneyTv(moneySumEv.getText(), s);
                }

                changeInputChange();
            }

        });
        moneySumEv.addTextChangedListener(new SimpleEdTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                String content= s.toString().trim();
                // Keeps at most two digits after the point: "1.234" becomes "1.23" and the cursor
                // moves to the end. That setText runs this watcher again with the shortened text,
                // which does the recalculation, so this call returns early.
                if (content.contains(".") && (content.length()-content.indexOf("."))>3){
                    String sub=content.substring(0,content.indexOf(".")+3);
                    moneySumEv.setText(sub);
                    moneySumEv.setSelection(sub.length());
                    return;
                }
                // In type 1 the count is passed so the total shows amount times count. In type 2
                // null is passed, so the stored count is kept and only the amount is shown.
                if (moneyType==1 && moneyNumEv.getText()!=null){
                    changeMoneyTv(s,moneyNumEv.getText());
                }else{
                    changeMoneyTv(s,null);
                }
                changeInputChange();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn: //返回
                finish();
                break;
            case R.id.money_change_tv: //随机金额、固定金额 点击切换
                changeMoneyType();
                break;
            case R.id.submit_packte:
                submitPacketCreate();
                break;
            default:
                break;
        }

    }

    //更新金额
    private void changeMoneyTv(CharSequence moneysText,CharSequence numText){

        // BigDecimal avoids binary rounding, e.g. "0.1" × 100 is exactly 10. Any fraction of a
        // cent is dropped by longValue. Text that is not a number, such as ".", gives 0.
        try {
            if (moneysText!=null && !TextUtils.isEmpty(moneysText.toString())) {
                BigDecimal upMoney = new BigDecimal(moneysText.toString());
                BigDecimal no = new BigDecimal("100");
                amountMoney = upMoney.multiply(no).longValue();
            }else{
                amountMoney=0;
            }

        }catch (Exception e){
            amountMoney=0;
        }
        // Worked example for type 1, amount "2.5" and count "3": amountMoney is 250,
        // amountMoneyNum is 3, and show becomes 750.
        double show=amountMoney;
        // amountMoneyNum keeps its previous value when the count text is null, and is 0 when it is empty.
        if (numText!=null && numText.length()>0){
            // The count box's text is read as a whole number with Integer.parseInt.
            amountMoneyNum=Integer.parseInt(numText.toString());

            if (moneyType==1){
                show=show*amountMoneyNum;
            }
        } else if (numText!=null) {
            amountMoneyNum=0;
        }
        // Truncated back to a long and formatted by CommonUtil.getNumber inside the label_rmb_mark
        // string.
        show_money_tv.setText(getString(R.string.label_rmb_mark, CommonUtil.getNumber(Long.valueOf((long) show))));
    }


    /**
     * 选择标签改变
     */
    private void selectLabeChange(View view, LinearLayout viewGroup) {
        // Selects only the child that is the given view and clears every other child; if the view
        // is not a child, all end up cleared.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child == view) {
                child.setSelected(true);
            } else {
                child.setSelected(false);
            }
        }
    }


    /**
     * 红包生成
     */
    private void submitPacketCreate() {
        // Amounts at or above Integer.MAX_VALUE (in hundredths) stop here with a toast, before any
        // request is built.
        if (amountMoney>=Integer.MAX_VALUE){
            ToastUtil.showToast(this,"钱太多啊！！！，少点");
            return;
        }
        //是普通红包-单个红包金额.是拼手气-总金额
        HashMap<String, Object> params = new HashMap<>();
        // The same amountMoney fills either key: per-person amount for type 1, total amount for
        // type 2.
        if (this.moneyType == 1) {
            params.put("amountEach", amountMoney);
        } else {
            params.put("totalAmount", amountMoney);
        }
        params.put("code", this.code);
        params.put("quantity", amountMoneyNum);
        params.put("type", moneyType);
        params.put("payWay", 2);

        HttpHelp.getInstance().requestPost(this, Urls.URL_REDENVELOPE_CREATE, params, new JsonCallback<ResponseData<PayModel>>() {

            @Override
            public void onStart(Request<ResponseData<PayModel>, ? extends Request> request) {
                super.onStart(request);
                // The dialog shown here is hidden in onFinish, which also runs after an error.
                showProgressDialog(SettingRedPacketActivity.this);
            }

            @Override
            public void onSuccess(Response<ResponseData<PayModel>> response) {
                PayModel data = null;
                // An empty body ends silently with no toast; the dialog still closes in onFinish.
                if (response.body() == null || response.body().getData() == null) {
                    return;
                }
                data = response.body().getData();
                if (data.getPayInfo() == null) {
                    ToastUtil.showToast(SettingRedPacketActivity.this, R.string.label_reb_packet_carate_fail);
                    return;
                }
                // The pay info string is copied into orderStr on the model before it is handed to
                // PayUtils.toPay.
                data.setOrderStr(data.getPayInfo());
                PayUtils payUtils = new PayUtils(SettingRedPacketActivity.this);
                payUtils.toPay(data, true);
            }

            @Override
            public void onError(Response<ResponseData<PayModel>> response) {
                super.onError(response);
                ToastUtil.showToast(SettingRedPacketActivity.this, CommonUtil.getErrorText(response));
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }
        });
    }

    //支付结果处理
    @Subscribe
    public void onPaySucess(PaySucessEvent paySucessEvent) {
        // Only code 1 starts the share step; any other code is ignored here.
        if (paySucessEvent.code == 1) {
            paySuccess(paySucessEvent.orderNo);
        }
    }

    private void paySuccess(String orderNo) {
        // Shown directly because this callback has no onStart override; onFinish hides it.
        showProgressDialog(this);
        HashMap<String, Object> params = new HashMap<>();
        params.put("tradeOrderNo", orderNo);
        HttpHelp.getInstance().requestPost(this, Urls.URL_REDENVELOPE_SHARE, params, new JsonCallback<ResponseData<RedPakectCodeInfo>>() {

            @Override
            public void onSuccess(Response<ResponseData<RedPakectCodeInfo>> response) {
                if (response.body() == null || response.body().getData() == null) {
                    return;
                }
                RedPakectCodeInfo codeInfo = response.body().getData();
                // This screen closes only after a successful share response. On error it stays
                // open and shows a toast.
                ActivityUtil.upActivity(SettingRedPacketActivity.this, CreateSucessRedPacketActivity.class, codeInfo);
                finish();
            }

            @Override
            public void onError(Response<ResponseData<RedPakectCodeInfo>> response) {
                super.onError(response);
                ToastUtil.showToast(SettingRedPacketActivity.this, CommonUtil.getErrorText(response));
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }
        });
    }


    //改变输入
    private void changeInputChange() {
        // Enables submit only when the trimmed passphrase is at least 6 characters and the amount
        // and count are above 0.
        if (moneyContentInputEv.getText() == null || moneyContentInputEv.getText().toString().trim().length() < 6 || amountMoney<=0 ||amountMoneyNum<=0) {
            findViewById(R.id.submit_packte).setAlpha(0.6f);
            findViewById(R.id.submit_packte).setEnabled(false);

        } else {
            findViewById(R.id.submit_packte).setAlpha(1.0f);
            findViewById(R.id.submit_packte).setEnabled(true);
        }
    }

    /*
     *更改内容数量
     */
    private void changeInputNumber(int length) {
        // For example, 7 characters shows "7/15". The 15 is only displayed and is not enforced
        // here.
        String show = String.valueOf(length + "/15");
        putLimitTv.setText(show);

    }

//更改输入金额类型
    private void changeMoneyType() {
        // Alternates on each call: the first branch sets type 1 and its labels, the second sets
        // type 2.
        if (isFixed){
            isFixed=false;
            moneyType=1;
            textTypeTitleTv.setText(getString(R.string.label_money_single));
            textTypeTitleTv.setCompoundDrawables(null,null, CommonUtil.getDrawable(R.drawable.shape_rect),null);
            moneyChangeTv.setText(getString(R.string.label_random_amount_text));
            moneyChangeHintTv.setText(getString(R.string.label_hint_fixed_amount_text));
            // Passing the count box's text means the total is recomputed as amount times count.
            changeMoneyTv(moneySumEv.getText(),moneyNumEv.getText());
        }else{
            isFixed=true;
            moneyType=2;
            textTypeTitleTv.setText(getString(R.string.label_money_fixy));
            textTypeTitleTv.setCompoundDrawables(null,null, CommonUtil.getDrawable(R.mipmap.icon_hb_psq),null);
            moneyChangeTv.setText(getString(R.string.label_fixed_amount_text));
            moneyChangeHintTv.setText(getString(R.string.label_hint_random_amount_text));
            // Passing null leaves amountMoneyNum as it was, and the total shows the amount alone.
            changeMoneyTv(moneySumEv.getText(),null);
        }
    }


}
