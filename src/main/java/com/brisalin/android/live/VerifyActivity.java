/*
 * Runs a three-step verification screen: a phone fragment, then an ID fragment, then a
 * pending-review panel, all in the same flContent container. A logged-out user is turned away in
 * initView before anything is shown. Each fragment reports completion through the shared
 * actionCallback, which advances the step header via goStep and swaps fragments. The step-3 back
 * button returns RESULT_OK to the caller.
 */
package com.brisalin.android.live;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisalin.android.R;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.base.BaseLightStyleActivity;
import com.brisalin.android.live.fragment.VerifyIDFragment;
import com.brisalin.android.live.fragment.VerifyPhoneFragment;
import com.brisalin.android.utils.ToastUtil;

/**
 * Describe: 实名认证
 */
public class VerifyActivity extends BaseLightStyleActivity {
    /**
     * Step header views; goStep only ever selects them, so once highlighted a step stays
     * highlighted.
     */
    private TextView tvStep1;
    private TextView tvStep2;
    private TextView tvStep3;
    private TextView tvStepTip1;
    private TextView tvStepTip2;
    private TextView tvStepTip3;
    private View line1;
    private View line2;
    private LinearLayout llStep3;
    private TextView tvStepBack;

    private VerifyPhoneFragment verifyPhoneFragment;
    private VerifyIDFragment verifyIDFragment;

    @Override
    public int getContentView() {
        return R.layout.activity_verify;
    }

    /**
     * Looks up every view that initView, goStep and onClick touch, so it has to run before them.
     */
    @Override
    public void init() {
        setBack(R.mipmap.btn_back_black);
        setTitleText("实名认证");
        tvStep1 = (TextView) findViewById(R.id.tvStep1);
        tvStep2 = (TextView) findViewById(R.id.tvStep2);
        tvStep3 = (TextView) findViewById(R.id.tvStep3);
        tvStepTip1 = (TextView) findViewById(R.id.tvStepTip1);
        tvStepTip2 = (TextView) findViewById(R.id.tvStepTip2);
        tvStepTip3 = (TextView) findViewById(R.id.tvStepTip3);
        line1 = findViewById(R.id.viewLine1);
        line2 = findViewById(R.id.viewLine2);
        llStep3 = (LinearLayout) findViewById(R.id.llStep3);
        tvStepBack = (TextView) findViewById(R.id.tvStepBack);
    }

    @Override
    public void initView() {
        // Without a logged-in account the activity closes before any fragment is added or any
        // listener is set.
        if (!AccountUtil.getInstance().isLogin()) {
            ToastUtil.showLongToast(this, "请先登录");
            finish();
            return;
        }
        goStep(1);
        tvStepBack.setOnClickListener(this);
        verifyPhoneFragment = new VerifyPhoneFragment();
        verifyPhoneFragment.setCallback(actionCallback);
        // commitAllowingStateLoss lets the add go through even after state has been saved, though
        // the transaction may then be lost on restore.
        getSupportFragmentManager().beginTransaction().add(R.id.flContent, verifyPhoneFragment)
                .commitAllowingStateLoss();
    }

    /**
     * Both fragments share this callback, and the ID fragment is handed this same instance. Step 1
     * hides the phone fragment and adds the ID fragment. Step 2 hides the ID fragment, leaving
     * flContent empty, and reveals llStep3. Any other value does nothing.
     */
    private ActionCallback actionCallback = new ActionCallback() {
        @Override
        public void stepCallback(int step) {
            if (step == 1) {
                goStep(2);
                verifyIDFragment = new VerifyIDFragment();
                verifyIDFragment.setCallback(this);
                getSupportFragmentManager().beginTransaction().hide(verifyPhoneFragment)
                        .add(R.id.flContent, verifyIDFragment).commitAllowingStateLoss();
            } else if (step == 2) {
                goStep(3);
                getSupportFragmentManager().beginTransaction().hide(verifyIDFragment)
                        .commitAllowingStateLoss();
                llStep3.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.tvStepBack) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Highlights the given step and, for 2 and 3, the line before it. Any value other than 1 or 2
     * is treated as step 3, which also sets the review-in-progress tip.
     */
    private void goStep(int step) {
        if (step == 1) {
            tvStep1.setSelected(true);
            tvStepTip1.setSelected(true);
        } else if (step == 2) {
            line1.setSelected(true);
            tvStep2.setSelected(true);
            tvStepTip2.setSelected(true);
        } else {
            line2.setSelected(true);
            tvStep3.setSelected(true);
            tvStepTip3.setSelected(true);
            tvStepTip3.setText("审核中...");
        }
    }

    public interface ActionCallback {
        void stepCallback(int step);
    }
}
