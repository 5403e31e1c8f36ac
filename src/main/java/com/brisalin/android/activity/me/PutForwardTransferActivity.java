/*
 * Shows the user's withdrawable balances in three fixed slots and lets each slot's button open
 * PutForwardActivity. initView registers for EventBus events, wires the back, title and slot
 * buttons, then starts two independent GET requests: one for a banner hint and one for the
 * balances. The balance response fills the slots by list position. It also disables the buttons of
 * closed slots by swapping their click listeners for a toast that reads the shared hint field. A
 * WithdrawEvent closes the screen, and onDestroy cancels requests tagged with this activity and
 * unregisters from EventBus.
 */
package com.brisalin.android.activity.me;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseLightStyleActivity;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.model.HintMobel;
import com.brisalin.android.model.PutForwardTransferModel;
import com.brisalin.android.model.TransferModel;
import com.brisalin.android.model.event.WithdrawEvent;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.SchemeJumpUtil;
import com.brisalin.android.utils.ToastUtils;
import com.brisalin.android.utils.CommonUtils2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @descript 我的 - 可提现
 */
public class PutForwardTransferActivity extends BaseLightStyleActivity {
    /**
     * Bound in bindViews; filled with the server's withdraw text when the balance request
     * succeeds.
     */
    private TextView tipsText;

    @Override
    public int getContentView() {
        return R.layout.activity_put_transfer_forward;
    }



    @Override
    public void init() {

    }

    @Override
    public void initView() {
        // Must be paired with the unregister in onDestroy, or the bus keeps a reference to this
        // activity.
        EventBus.getDefault().register(this);
        bindViews();
        // The two requests are not chained, so either response may arrive first; the closed-slot
        // toasts read the hint only when tapped, so the order does not matter to them.
        loadHint();
        loadTransferData();
    }

    /**
     * Maps list entries to slots by index: 0 is normal, 1 is shopping and 2 is award. For example,
     * a four-entry list fills all three slots and ignores the fourth. A two-entry list leaves the
     * award slot with its layout defaults and its bindViews listener.
     */
    private void loadTransferData() {
        HttpHelp.getInstance().requestGet(this, Urls.URL_CREATE_PUT_FORWARD_TRANSFER, new JsonCallback<ResponseData<PutForwardTransferModel>>() {
            @Override
            public void onSuccess(Response<ResponseData<PutForwardTransferModel>> response) {
                // Only an HTTP 200 with a body is applied; any other success response leaves the
                // screen unchanged.
                if (response.body() != null && 200 == response.code()){
                    PutForwardTransferModel model1 = response.body().getData();
                    tipsText.setText(model1.getWithdrawTxt());
                    // With no list, only the tips text is updated.
                    if (model1.list == null){
                        return;
                    }
                    for (int i = 0; i < model1.list.size(); i++) {
                        final TransferModel model = model1.list.get(i);
                        // A null entry leaves its slot untouched rather than shifting later
                        // entries into it.
                        if (model != null) {
                            if (i == 0) {
                                ((TextView) findViewById(R.id.tv_normal_commisson)).setText(getString(R.string.residue, CommonUtils2.formatPrice(model.amount)));
                                ((TextView) findViewById(R.id.tv_normal_commisson_name)).setText(model.orderTitle);
                                // withdrawal closed: the button only shows a notice
                                if (!model.withdrawOpen) {
                                    // This replaces the listener set in bindViews, so this button
                                    // no longer opens PutForwardActivity. Open slots keep the
                                    // original listener.
                                    findViewById(R.id.tv_normal_commission_deposit).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // The hint field is read at tap time. If the hint
                                            // request has not returned yet, or returned no
                                            // withdraw-page hint or empty content, the fixed
                                            // fallback message is shown.
                                            if (hint != null && !TextUtils.isEmpty(hint.getContent())) {
                                                ToastUtils.showToast(PutForwardTransferActivity.this, hint.getContent());
                                            } else {
                                                ToastUtils.showToast(PutForwardTransferActivity.this, "提现功能暂时关闭");
                                            }
                                        }
                                    });
                                }
                                // Selected state mirrors withdrawOpen whether the slot is open or
                                // closed, so the layout can style the button from it.
                                findViewById(R.id.tv_normal_commission_deposit).setSelected(model.withdrawOpen);
                            } else if (i == 1) {
                                ((TextView) findViewById(R.id.tv_shoping_commisson)).setText(getString(R.string.residue, CommonUtils2.formatPrice(model.amount)));
                                ((TextView) findViewById(R.id.tv_shoping_commisson_name)).setText(model.orderTitle);
                                // Same closed-slot handling as the first slot, applied to the
                                // shopping slot.
                                if (!model.withdrawOpen) {
                                    findViewById(R.id.tv_shoping_commission_deposit).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (hint != null && !TextUtils.isEmpty(hint.getContent())) {
                                                ToastUtils.showToast(PutForwardTransferActivity.this, hint.getContent());
                                            } else {
                                                ToastUtils.showToast(PutForwardTransferActivity.this, "提现功能暂时关闭");
                                            }
                                        }
                                    });
                                }
                                findViewById(R.id.tv_shoping_commission_deposit).setSelected(model.withdrawOpen);
                            } else if (i == 2) {
                                ((TextView) findViewById(R.id.tv_award_commisson)).setText(getString(R.string.residue, CommonUtils2.formatPrice(model.amount)));
                                ((TextView) findViewById(R.id.tv_award_commisson_name)).setText(model.orderTitle);
                                // Same closed-slot handling, applied to the award slot.
                                if (!model.withdrawOpen) {
                                    findViewById(R.id.tv_award_commission_deposit).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (hint != null && !TextUtils.isEmpty(hint.getContent())) {
                                                ToastUtils.showToast(PutForwardTransferActivity.this, hint.getContent());
                                            } else {
                                                ToastUtils.showToast(PutForwardTransferActivity.this, "提现功能暂时关闭");
                                            }
                                        }
                                    });
                                }
                                findViewById(R.id.tv_award_commission_deposit).setSelected(model.withdrawOpen);
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Response<ResponseData<PutForwardTransferModel>> response) {
                super.onError(response);
                // Surfaces the request's exception message directly as the toast text.
                ToastUtils.showToast(PutForwardTransferActivity.this, response.getException().getMessage());
            }
        }) ;
    }

    /**
     * Called once from initView before the requests start, so every view the callbacks touch is
     * already wired.
     */
    private void bindViews() {
        tipsText = findViewById(R.id.tvTips);
        findViewById(R.id.title_left_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        ((TextView)findViewById(R.id.title_middle_text)).setText("可提现");
        // Each slot button passes its slot position, which matches the list index used in
        // loadTransferData.
        findViewById(R.id.tv_normal_commission_deposit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPutForward(0);
            }
        });
        findViewById(R.id.tv_shoping_commission_deposit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPutForward(1);
            }
        });
        findViewById(R.id.tv_award_commission_deposit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPutForward(2);
            }
        });
    }

    /**
     * Withdraw-page hint from the hint request; it stays null until that request succeeds with
     * one, and the closed-slot toasts check for null.
     */
    private HintMobel.Hint hint;
    private void loadHint() {
        HttpHelp.getInstance().requestGet(this, Urls.URL_HINT, new JsonCallback<ResponseData<HintMobel>>() {
            @Override
            public void onSuccess( final Response<ResponseData<HintMobel>> response) {
                HintMobel data = response.body().getData();
                // The field is assigned even when null, so the toasts fall back to the fixed
                // message.
                hint = data != null ? data.getWithdrawPage() : null;
                if (data != null && hint != null) {
                    // The banner is only shown when a hint exists; otherwise layoutHint keeps its
                    // layout visibility.
                    showHint(hint);
                }
            }

        });
    }


    /**
     * Reveals the hint banner, fills its text, and makes it tappable only when the hint carries a
     * URL.
     */
    private void showHint(final HintMobel.Hint hint) {
        findViewById(R.id.layoutHint).setVisibility(View.VISIBLE);
        findViewById(R.id.layoutHint).setSelected(true);

        // Empty content leaves tvContent with its layout text instead of clearing it.
        if (!TextUtils.isEmpty(hint.getContent())) {
            ((TextView)findViewById(R.id.tvContent)).setText(hint.getContent());
        }
        // The arrow image and the click-through are shown only for a non-empty URL; without one
        // the arrow is hidden and no click listener is set here.
        if (!TextUtils.isEmpty(hint.getUrl())) {
            findViewById(R.id.arrowImgView).setVisibility(View.VISIBLE);
            findViewById(R.id.layoutHint).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SchemeJumpUtil.jump(PutForwardTransferActivity.this, hint.getUrl(), "");
                }
            });
        }else {
            findViewById(R.id.arrowImgView).setVisibility(View.GONE);
        }
    }

    /**
     * Any WithdrawEvent posted on the default bus closes this screen.
     */
    @Subscribe
    public void onWithdrawEvent(WithdrawEvent event) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels OkGo requests whose tag is this activity, so their callbacks do not touch views
        // of a destroyed screen.
        OkGo.getInstance().cancelTag(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * The type (0, 1 or 2, the slot position) is sent as the "index" extra for PutForwardActivity
     * to read.
     */
    void openPutForward(int type) {
        Intent intent = new Intent(this, PutForwardActivity.class);
        intent.putExtra("index", type);
        startActivity(intent);
    }
}
