/*
 * Dialog fragment that asks the user to confirm an inviter. It shows the inviter's name, avatar
 * and mobile, all taken from its arguments. getInstance packs these values into a Bundle, and
 * initView reads them back and wires the buttons. Cancel dismisses the dialog, while confirm hands
 * off to TrueBindParentListener. Each button logs its choice through dot.
 */
package com.brisalin.android.activity.account.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.brisalin.android.R;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.RequestOptionsUtil;
import com.vellevan.base.base.BaseDialogFragment;

public class TrueBindDialog extends BaseDialogFragment {
    private TextView tvInviteMobile;
    private TextView tvInvitaion;
    private TextView tvName;
    private ImageView ivHeadImg;
    private View viewSaveMoneyBg;
    private ConstraintLayout viewSaveMoney;
    /**
     * Package-private so TrueBindDialog$2 can call it. It must be set before confirm is tapped.
     */
    TrueBindParentListener trueBindParentListener;

    /**
     * The values go into fragment arguments so they are still there if the fragment is recreated.
     * isTucao chooses the prompt wording shown in initView.
     */
    public static TrueBindDialog getInstance(String name, String userIcon, String mobile, long coupon, boolean isTucao) {
        TrueBindDialog dialog = new TrueBindDialog();
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_NAME", name);
        bundle.putString("BUNDLE_IMAGE_URL", userIcon);
        bundle.putString("BUNDLE_MOBILE", mobile);
        bundle.putLong("BUNDLE_MONEY", coupon);
        bundle.putBoolean("BUNDLE_BOOLEAN", isTucao);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void initView() {
        tvInviteMobile = (TextView) findViewById(R.id.tvInviteMobile);
        tvInvitaion = (TextView) findViewById(R.id.tvInvitaion);
        tvName = (TextView) findViewById(R.id.tvName);
        ivHeadImg = (ImageView) findViewById(R.id.ivHeadImg);
        viewSaveMoneyBg = findViewById(R.id.viewSaveMoneyBg);
        viewSaveMoney = (ConstraintLayout) findViewById(R.id.viewSaveMoney);
        // Relies on the arguments set by getInstance; the keys here must match the ones written
        // there. An empty name leaves the layout's text in place.
        String string = getArguments().getString("BUNDLE_NAME");
        if (!TextUtils.isEmpty(string)) {
            tvName.setText(string);
        }
        // false is the default when the flag is missing. true shows the wording for a new inviter.
        boolean boo = getArguments().getBoolean("BUNDLE_BOOLEAN", false);
        tvInvitaion.setText(boo ? "请确认您的新邀请人" : "请确认您的邀请人");

        String imageUrl = getArguments().getString("BUNDLE_IMAGE_URL");
        if (!TextUtils.isEmpty(imageUrl)) {
            // The avatar is requested at 40dp by 40dp, converted to pixels for this display by
            // CommonUtil.dip2px.
            Glide.with(getActivity()).load(imageUrl).apply(RequestOptionsUtil.getOptions(getActivity(), new int[]{CommonUtil.dip2px(getActivity(), 40), CommonUtil.dip2px(getActivity(), 40)}, 30)).into(ivHeadImg);
        }
        String mobile = getArguments().getString("BUNDLE_MOBILE");
        if (!TextUtils.isEmpty(mobile)) {
            tvInviteMobile.setText(mobile);
        } else {
            // A missing or empty mobile hides the field. GONE also frees its space rather than
            // leaving a blank line.
            tvInviteMobile.setVisibility(View.GONE);
        }
        findViewById(R.id.cancel_tv).setOnClickListener(new TrueBindDialog$1(this));
        findViewById(R.id.true_tv).setOnClickListener(new TrueBindDialog$2(this));
    }

    /**
     * Records a click_app_register event with pageno 7 and the given operation: "0" from cancel,
     * "1" from confirm.
     */
    void dot(String operationType) {
        new DotLog().setEventName("click_app_register")
                .add("pageno", 7)
                .add("operation", operationType)
                .commit();
    }

    public void setTrueBindParentListener(TrueBindParentListener trueBindParentListener) {
        this.trueBindParentListener = trueBindParentListener;
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_true_bind;
    }

    public interface TrueBindParentListener {
        void trueBindParent();
    }
}
