/*
 * Screen with four rows: bound phone, Alipay withdrawal, bank card withdrawal and ID card. Each
 * row opens a follow-up screen for a result. When that screen returns data, this screen hands the
 * data back to its own caller as RESULT_OK and closes. Row clicks reach onClick, which wraps them
 * in a closure for the NjiaAspectx around advice. The branching lives in onClick_aroundBody0.
 */
package com.brisalin.android.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseLightStyleActivity;
import com.brisalin.android.utils.ActivityUtil;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 换绑页
 */
public class ChangeBindPhoneActivity extends BaseLightStyleActivity {
    /**
     * Join point description for this activity's onClick. It is set once in the static
     * initializer, before any click arrives.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    ImageView title_left_image;
    /**
     * 修改绑定手机
     */
    TextView tvOrigionPhone;

    /**
     * 提现支付宝
     */
    TextView tvTixianZhifubao;

    /**
     * 提现银行卡
     */
    TextView tvTixianBankcard;

    /**
     * 身份证号
     */
    TextView tvIdCard;

    /**
     * Request code for every screen started from the click handler. onActivityResult acts only on
     * results that carry it.
     */
    private final int EDIT_BEFOR_CHANGE_BIND_PHNE = 104;

    static {
        ajc$preClinit();
    }

    // Builds the join point description used when routing clicks through the aspect
    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("ChangeBindPhoneActivity.java", ChangeBindPhoneActivity.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.me.ChangeBindPhoneActivity",
                "android.view.View", "view", "", "void"), 63);
    }

    /**
     * Opens this screen for a result and puts the phone string in the BUNDLE_PHONE_INFO extra. The
     * caller then receives whatever this screen passes on in onActivityResult, under requestCode.
     */
    public static void startActivityForResult(Activity activity,String phone,int requestCode){
        Intent intent = new Intent();
        intent.putExtra("BUNDLE_PHONE_INFO",phone);
        intent.setClass(activity,ChangeBindPhoneActivity.class);
        activity.startActivityForResult(intent,requestCode);
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        setTitleText(R.string.change_phone);
        tvOrigionPhone = findViewById(R.id.tv_origion_phone);
        tvTixianZhifubao = findViewById(R.id.tv_tixian_zhifubao);
        tvTixianBankcard = findViewById(R.id.tv_tixian_bankcard);
        tvIdCard = findViewById(R.id.tv_id_card);
        title_left_image = findViewById(R.id.title_left_image);
        // The back image gets its own listener, which only finishes the activity, so its clicks
        // never reach the switch in onClick_aroundBody0.
        title_left_image.setOnClickListener(new ChangeBindPhoneActivity$1(this));
        tvOrigionPhone.setOnClickListener(this);
        tvTixianZhifubao.setOnClickListener(this);
        tvTixianBankcard.setOnClickListener(this);
        tvIdCard.setOnClickListener(this);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked. Any non-null intent returned for request code 104 is
        // forwarded as RESULT_OK. A return without data leaves this screen open.
        if (requestCode == EDIT_BEFOR_CHANGE_BIND_PHNE && data != null){
            setResult(RESULT_OK,data);
            finish();
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_change_bind_phone;
    }

    /**
     * Reached through the closure. The first three rows open the same info screen with the type
     * string "phone", "zhifubao" or "bankcard". The ID card row opens IdCardVerifyActivity. Any
     * other view id does nothing.
     */
    static final void onClick_aroundBody0(ChangeBindPhoneActivity activity, View view, JoinPoint point) {
        switch (view.getId()){
            case R.id.tv_origion_phone:
                BeforeChanedPhoneInfoActivity.startActivityForResult(activity,"phone",activity.EDIT_BEFOR_CHANGE_BIND_PHNE);
                break;
            case R.id.tv_tixian_zhifubao:
                BeforeChanedPhoneInfoActivity.startActivityForResult(activity,"zhifubao",activity.EDIT_BEFOR_CHANGE_BIND_PHNE);
                break;
            case R.id.tv_tixian_bankcard:
                BeforeChanedPhoneInfoActivity.startActivityForResult(activity,"bankcard",activity.EDIT_BEFOR_CHANGE_BIND_PHNE);
                break;
            case R.id.tv_id_card:
                ActivityUtil.upActivityForResult(activity, IdCardVerifyActivity.class, activity.EDIT_BEFOR_CHANGE_BIND_PHNE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            Object[] args = {this, view, point};
            // Whether the switch runs depends on the advice proceeding through this closure.
            aspectx.onClick(new ChangeBindPhoneActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
