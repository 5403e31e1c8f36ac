/*
 * Runs the withdrawal form for two payout modes, Alipay and bank card, which share one layout and
 * are switched by the isCardForward flag. On init a request with orderType 4 fetches a
 * PutForwardModel. Its success stores forwardModel, then showData fills limits and account fields
 * for the current mode and setBanner builds the ad carousel. Server amounts are in cents, so the
 * entered yuan value is multiplied by 100 before every comparison and every send. The withdraw
 * button goes, in card mode, through showPutForwardDialog to a confirmation dialog whose confirm
 * calls submitPutForwardInfo, and in Alipay mode through isSubmitPutOrder to submitPutOrder; a
 * result code 300 on request 100 fetches forwardModel again.
 */
package com.brisalin.android.activity.me.fragment;

import android.annotation.SuppressLint;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.brisalin.android.NPlusApplication;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.BindAlipayAccountActivity;
import com.brisalin.android.activity.account.ChangeAlipayAccountActivity;
import com.brisalin.android.activity.account.CloudAccountActivity;
import com.brisalin.android.activity.account.utils.AccountLoginGuard;
import com.brisalin.android.activity.base.BaseFragment;
import com.brisalin.android.activity.me.AddbankCardActivity;
import com.brisalin.android.activity.me.PutForwardActivity;
import com.brisalin.android.activity.me.PutForwardApplySuccessActivity;
import com.brisalin.android.activity.me.dialog.WithdrawAmountDialog;
import com.brisalin.android.activity.me.help.PutForwardApi;
import com.brisalin.android.activity.webview.CustomWebViewActivity;
import com.brisalin.android.analytics.EventBuilder;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.dialog.ChangeAlipayNotMoneyDialog;
import com.brisalin.android.dialog.PutForwardDialog;
import com.brisalin.android.model.BannerModel;
import com.brisalin.android.model.PutForwardModel;
import com.brisalin.android.model.PutForwardSuccessMobel;
import com.brisalin.android.model.event.BindAlipyeEvent;
import com.brisalin.android.model.event.CloudAccountEvent;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.ActivityJumpUtil;
import com.brisalin.android.utils.CommonUtils2;
import com.brisalin.android.utils.ImageLoadOptions;
import com.brisalin.android.utils.ToastUtils;
import com.brisalin.android.utils.alibc.AlibcNavigator;
import com.brisalin.android.view.banner.Banner;
import com.brisalin.android.view.banner.callback.BannerHolderFactory;
import com.brisalin.android.view.banner.callback.BindViewCallBack;
import com.brisalin.android.view.banner.callback.OnClickBannerListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Keeps the form of both payout modes on screen at once and hides one of them; isCardForward
 * decides which sub-model of forwardModel (getBankAccount or getAlipayAccount) supplies the
 * limits, the fee and the submit path.
 */
public class ManagePutForwardFragment extends BaseFragment {
    private TextView bankCardTypeTv = null;
    private TextView bankCardInfoTv = null;
    private TextView canPutForwardManageMoneyTv = null;
    private TextView adllPutForwardTv = null;
    private TextView bindCardTv = null;
    private TextView serviceFeeTv = null;
    private TextView putForwardBnt = null;
    private EditText inputMoneyEv = null;
    /**
     * Card-mode confirmation dialog. It is created in showPutForwardDialog and read by
     * submitPutForwardInfo, so it stays null until the first card confirmation has been shown.
     */
    private PutForwardDialog dialog = null;
    /**
     * Null until createPutForwardOrder succeeds. The top level holds shared flags such as
     * useYunAccount, taxRate, contractUrl and identityCard, while the per-mode limits live in the
     * Alipay and bank sub-models.
     */
    private PutForwardModel forwardModel;
    /**
     * Starts as false, so Alipay mode is the first mode shown; only the change_btn handler flips
     * it.
     */
    private boolean isCardForward = false;
    private LinearLayout aliForward;
    private RelativeLayout cardForward;
    private TextView changeBtn;
    private EditText nameEv, ailipayAccountEv,identityAccountEvText;
    private TextView alterAccountTv, alterAccountTv_;
    private RelativeLayout rl_cloud_idf;
    /**
     * Last after-tax estimate from countPriedictMoney. submitPutOrder's validation passes it on to
     * WithdrawAmountDialog, and it stays 0.0 when cloud-account mode never runs the estimate.
     */
    private double countReslut  = 0.0;
    /**
     * Two-decimal formatter for the after-tax estimate; countPriedictMoney sets HALF_UP rounding
     * on it before each format.
     */
    DecimalFormat df = new DecimalFormat("0.00");

    /**
     * Builds the fragment with no arguments; all data is loaded later by the request in init.
     */
    public static Fragment getInstance() {
        return new ManagePutForwardFragment();
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_manage_put_forward;
    }

    @Override
    public void init() {
        EventBus.a().a(this);
        // The response arrives asynchronously, so forwardModel is still null while the user can
        // already tap controls.
        createPutForwardOrder();
    }

    /**
     * Looks up every view before initlistener runs, because initlistener attaches handlers to
     * these fields.
     */
    @Override
    public void initView() {
        bankCardTypeTv = findViewById(R.id.bank_card_type_tv);
        bankCardInfoTv = findViewById(R.id.bank_card_info_tv);
        canPutForwardManageMoneyTv = findViewById(R.id.can_put_forward_manage_money_tv);
        adllPutForwardTv = findViewById(R.id.adll_put_forward_tv);
        bindCardTv = findViewById(R.id.bind_card_tv);
        serviceFeeTv = findViewById(R.id.service_fee_tv);
        putForwardBnt = findViewById(R.id.put_forward_bnt);
        inputMoneyEv = findViewById(R.id.input_money_ev);
        aliForward = findViewById(R.id.ali_forward);
        nameEv = findViewById(R.id.name_ev);
        ailipayAccountEv = findViewById(R.id.ailipay_account_ev);
        alterAccountTv = findViewById(R.id.alter_account);
        alterAccountTv_ = findViewById(R.id.alter_account_);
        cardForward = findViewById(R.id.carl_rl);
        changeBtn = findViewById(R.id.change_btn);
        rl_cloud_idf = findViewById(R.id.rl_cloud_idf);
        identityAccountEvText = findViewById(R.id.identity_account_ev);
        initlistener();

    }

    /**
     * Receives a BindAlipyeEvent carrying a freshly bound Alipay name and account. Events whose
     * index is not "1" are ignored. The full account goes into the field's tag as well as its
     * text, and submitPutOrder prefers the tag when it builds the request.
     */
    @Subscribe
    public void bindSucess(BindAlipyeEvent alipyeEvent) {
        if (alipyeEvent.index.equals("1")) {
            nameEv.setText(alipyeEvent.name);
            ailipayAccountEv.setText(alipyeEvent.account);
            ailipayAccountEv.setTag(alipyeEvent.account);
            alterAccountTv.setVisibility(View.VISIBLE);
            alterAccountTv_.setVisibility(View.VISIBLE);
            // An identity number arrives only with cloud-account binds. In that case all three
            // fields are locked against editing, so further changes must go through the alter
            // buttons.
            if (alipyeEvent.identity != null) {
                identityAccountEvText.setText(alipyeEvent.identity);
                findViewById(R.id.alter_identity_).setVisibility(View.VISIBLE);
                findViewById(R.id.identity_tv).setVisibility(View.GONE);
                ((EditText) findViewById(R.id.name_ev)).setCursorVisible(false);
                identityAccountEvText.setCursorVisible(false);
                ((EditText) findViewById(R.id.ailipay_account_ev)).setCursorVisible(false);
                findViewById(R.id.name_ev).setFocusable(false);
                identityAccountEvText.setFocusable(false);
                findViewById(R.id.ailipay_account_ev).setFocusable(false);
            }

            // Swaps the placeholder labels for the now-filled name and account fields.
            isBindAliy(true);
        }
    }

    /**
     * The fragment itself handles clicks for the buttons registered first, through onClick. The
     * two placeholder labels get their own handlers here, and initCloudAccount later replaces
     * those handlers when cloud-account mode is on.
     */
    public void initlistener() {
        bindCardTv.setOnClickListener(this);
        putForwardBnt.setOnClickListener(this);
        adllPutForwardTv.setOnClickListener(this);
        changeBtn.setOnClickListener(this);
        alterAccountTv.setOnClickListener(this);
        alterAccountTv_.setOnClickListener(this);
        findViewById(R.id.bank_btn).setOnClickListener(this);
        inputMoneyEv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The trimmed text is used for the decimal check, while the raw length decides the
                // size: large 32 text while there is input, and 18 with a 7dp bottom padding while
                // only the hint shows.
                String s = charSequence.toString().trim();
                if (charSequence.length() > 0) {
                    inputMoneyEv.setTextSize(32);
                    inputMoneyEv.setPadding(0, 0, 0, 0);
                } else {
                    inputMoneyEv.setTextSize(18);
                    inputMoneyEv.setPadding(0, 0, 0, CommonUtils2.dip2px(7));
                }
                // Keep at most two decimal places
                if (s.indexOf(".") != -1) {
                    // Example: "12.345" has its dot at index 2 and length 6, and 6 - 2 = 4 > 3, so
                    // it is cut to substring(0, 5) = "12.34". The setText call re-enters this
                    // method, but then 5 - 2 = 3, so no further cut happens.
                    if (s.length() - s.indexOf(".") > 3) {
                        s = s.substring(0, s.indexOf(".") + 3);
                        inputMoneyEv.setText(s);
                        // setText moves the cursor to the start, so it is put back at the end to
                        // let typing continue.
                        inputMoneyEv.setSelection(s.length());
                    }
                }
                // The after-tax estimate only exists in cloud-account mode; in other modes
                // priedict_tv is never updated.
                if (forwardModel != null && forwardModel.useYunAccount) {
                    countPriedictMoney();
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Tapping either placeholder label opens the Alipay bind screen, whose result comes back
        // as a BindAlipyeEvent to bindSucess.
        findViewById(R.id.tv_ailipay_account_ev).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startBindAlipayAcount();
            }
        });
        findViewById(R.id.tv_name_ev).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startBindAlipayAcount();
            }
        });


        // Opens the agreement page at forwardModel.contractUrl inside the in-app web view; the
        // view is skipped when the fragment is detached.
        findViewById(R.id.tv_read_server).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    CustomWebViewActivity.start(activity,"共享经济合作伙伴协议",forwardModel.contractUrl,false);
                }
            }
        });
    }

    /**
     * Opens the Alipay bind screen; the bound account comes back through bindSucess and not
     * through an activity result.
     */
    void startBindAlipayAcount() {
        Intent intent = new Intent(getContext(), BindAlipayAccountActivity.class);
        // Passes the Alipay account's totalWithdrawAmount to the bind screen. This requires
        // forwardModel to be loaded; the extra is left out when there is no Alipay account.
        if (forwardModel.getAlipayAccount() != null) {
            intent.putExtra("ali_account_total",forwardModel.getAlipayAccount().totalWithdrawAmount);
        }
        startActivity(intent);
    }

    /**
     * Shows in priedict_tv the amount left after tax for the typed yuan value. Text that starts
     * with "0" returns at once and leaves the previous estimate in place. Empty text shows ¥0. The
     * method also returns early, with no change, when taxRate is null or the text is not a number.
     */
    void countPriedictMoney() {
        String value = inputMoneyEv.getText().toString();
        if (value.startsWith("0")) return;

        if (value.isEmpty()) {
            ((TextView) findViewById(R.id.priedict_tv)).setText("\u00a50");
            return;
        }
        if (forwardModel.taxRate==null)return;
        double valued;
        try {
            valued = Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return;
        }
        // Uses the top-level maximum, converted to yuan. Example: a maximum of 50000 cents gives
        // 500.0; typing exactly 500 makes the estimate use 499.
        Double maxWithdrawAmount = Double.valueOf(CommonUtils2.centToYuan(forwardModel.getMaxWithdrawAmount()));
        if (maxWithdrawAmount > 0 && valued == maxWithdrawAmount) {
            valued -= 1;
        }
        df.setRoundingMode(RoundingMode.HALF_UP);
        // Estimated amount after tax, with the tax rate given per 10000
        countReslut = valued * (10000.0 / (forwardModel.taxRate + 10000));

        ((TextView) findViewById(R.id.priedict_tv)).setText("¥" + (countReslut > 0 ? df.format(countReslut) : 0));

    }

    @Override
    public void onClick(View view) {
        // Dispatches clicks for every view registered with the fragment in initlistener.
        switch (view.getId()) {
            // Both this and bind_card_tv open the add-card screen with request code 100;
            // onActivityResult reloads the data when it returns 300.
            case R.id.bank_btn:
                ActivityJumpUtil.startForResult(getActivity(), AddbankCardActivity.class , 100);
                break;
            // Fills the input with everything that can be withdrawn after the fee. Example: a
            // maximum of 10000 cents and a fee of 200 give 9800 cents, written to the field in
            // yuan. When the maximum does not exceed the fee, the field is left as it is. The
            // local forwardModel hides the field of the same name.
            case R.id.adll_put_forward_tv:
                if (this.forwardModel == null) return;
                if (isCardForward) {
                    PutForwardModel forwardModel = this.forwardModel.getBankAccount();
                    if (forwardModel == null) return;
                    if (forwardModel.getMaxWithdrawAmount() > forwardModel.getServiceChargeAmount()) {
                        inputMoneyEv.setText(CommonUtils2.centToYuan(forwardModel.getMaxWithdrawAmount() - forwardModel.getServiceChargeAmount()));
                    }
                } else {
                    PutForwardModel forwardModel = this.forwardModel.getAlipayAccount();
                    if (forwardModel == null) return;
                    if (forwardModel.getMaxWithdrawAmount() > forwardModel.getServiceChargeAmount()) {
                        inputMoneyEv.setText(CommonUtils2.centToYuan(forwardModel.getMaxWithdrawAmount() - forwardModel.getServiceChargeAmount()));
                    }
                }
                break;
            // Swaps the visible payout mode. The cloud-identity row appears only in Alipay mode
            // with useYunAccount set. showData then refreshes the fee, the limits and the account
            // info for the new mode.
            case R.id.change_btn:
                if (forwardModel == null) break;
                changeBtn.setEnabled(false);
                if (isCardForward) {
                    aliForward.setVisibility(View.VISIBLE);
                    cardForward.setVisibility(View.GONE);
                    changeBtn.setText(R.string.label_put_forward_card);
                    if (forwardModel.useYunAccount) {
                        rl_cloud_idf.setVisibility(View.VISIBLE);
                    } else {
                        rl_cloud_idf.setVisibility(View.GONE);
                    }
                    isCardForward = false;
                } else {
                    aliForward.setVisibility(View.GONE);
                    cardForward.setVisibility(View.VISIBLE);
                    changeBtn.setText(R.string.label_put_forward_ali);
                    rl_cloud_idf.setVisibility(View.GONE);
                    isCardForward = true;
                }
                changeBtn.setEnabled(true);
                showData();
                break;
            case R.id.alter_account:
            case R.id.alter_account_:
                showAlterDialog();
                break;
            case R.id.bind_card_tv:
                ActivityJumpUtil.startForResult(getActivity(), AddbankCardActivity.class , 100);
                break;
            // Card mode validates and asks for confirmation first. Alipay mode validates and
            // submits directly.
            case R.id.put_forward_bnt: {
                if (isCardForward) showPutForwardDialog();
                else submitPutOrder();
            }
            break;
        }
    }

    /**
     * Opens the change-account screen, passing on the holder name currently shown.
     */
    private void showAlterDialog() {
        Intent intent = new Intent(getContext(), ChangeAlipayAccountActivity.class);
        intent.putExtra("name", nameEv.getText().toString());
        startActivity(intent);
    }

    public void createPutForwardOrder() {

        // orderType 4 is also sent by both submit requests.
        Map<String, Object> parmmarm = new HashMap<>();
        parmmarm.put("orderType", 4);

        PutForwardApi.getInstance().getPutForwardInfo(getActivity(), parmmarm, new JsonCallback<ResponseData<PutForwardModel>>() {
            @SuppressLint("StringFormatInvalid")
            @Override
            public void onSuccess(Response<ResponseData<PutForwardModel>> response) {
                // forwardModel must be set before showData and setBanner run, since both read it.
                forwardModel = response.body().getData();
                showData();
                setBanner(forwardModel.adResources);
            }

            @Override
            public void onError(Response<ResponseData<PutForwardModel>> response) {
                super.onError(response);
                // Without data, withdraw, fill-all and bind-card are disabled so that no request
                // goes out with missing limits; the server's message is shown as a toast.
                putForwardBnt.setEnabled(false);
                adllPutForwardTv.setEnabled(false);
                bindCardTv.setEnabled(false);
                ToastUtils.showToast(getContext(), CommonUtils2.formatMessage(response.getException().getMessage()));
            }
        });
    }

    /**
     * Fills the fee, the maximum and the minimum hint from the current mode's sub-model; changeBtn
     * is shown only when bank-card withdrawal is offered. When that sub-model is null, the method
     * returns before touching any label, so values from the previous mode stay.
     */
    private void showData() {
        if (forwardModel.isShowBankCardWithdraw()) {
            changeBtn.setVisibility(View.VISIBLE);
        } else {
            changeBtn.setVisibility(View.GONE);
        }
        PutForwardModel putForwardModel;
        if (isCardForward) {
            putForwardModel = forwardModel.getBankAccount();
        } else {
            putForwardModel = forwardModel.getAlipayAccount();
        }
        if (putForwardModel == null) return;
        serviceFeeTv.setText(getContext().getString(R.string.label_service_fee, CommonUtils2.centToYuan(putForwardModel.getServiceChargeAmount())));
        canPutForwardManageMoneyTv.setText(getContext().getString(R.string.label_can_put_forward_manage_money, CommonUtils2.centToYuan(putForwardModel.getMaxWithdrawAmount())));
        inputMoneyEv.setHint(getContext().getString(R.string.label_min_put_money, CommonUtils2.centToYuan(putForwardModel.getMinWithdrawAmount())));
        if (isCardForward) {
            // Without a bound card the add-card prompt stays visible. Otherwise the prompt is
            // hidden and only the last four characters of the card are shown, e.g.
            // "6222020012345678" shows "5678".
            if (TextUtils.isEmpty(putForwardModel.getBankCard())) return;
            bindCardTv.setVisibility(View.GONE);
            bankCardInfoTv.setText(getContext().getString(R.string.label_card_info, putForwardModel.getBankCard().substring(putForwardModel.getBankCard().length() - 4, putForwardModel.getBankCard().length())));
            bankCardTypeTv.setText(putForwardModel.getBankName());
        } else {

            // Cloud-account mode has its own fill-in and lock logic in initCloudAccount.
            if (forwardModel.useYunAccount) {
                initCloudAccount();
            }  else {
                alterAccountTv.setVisibility(View.GONE);
                alterAccountTv_.setVisibility(View.GONE);
                // For the Alipay sub-model, getBankName holds the holder name and getBankCard the
                // account. An empty name means nothing is bound, so the placeholders that open the
                // bind screen are shown.
                if (TextUtils.isEmpty(putForwardModel.getBankName())) {
                    isBindAliy(false);
                } else {
                    isBindAliy(true);
                    nameEv.setText(putForwardModel.getBankName());
                    nameEv.setSelection(putForwardModel.getBankName().length());
                    if (putForwardModel.getBankCard() != null) {
                        // The field shows the masked account while the tag keeps the full one,
                        // which submitPutOrder sends.
                        ailipayAccountEv.setText(CommonUtils2.maskAccount(putForwardModel.getBankCard()));
                        ailipayAccountEv.setTag(putForwardModel.getBankCard());
                        ailipayAccountEv.setFocusable(false);
                        ailipayAccountEv.setFocusableInTouchMode(false);
                        alterAccountTv.setVisibility(View.VISIBLE);
                        alterAccountTv_.setVisibility(View.VISIBLE);
                    }

                }
            }
        }

    }

    /**
     * Shows the cloud-account section. When isIdentity reports that no holder is bound yet, the
     * fields stay empty with only their cursors hidden. Otherwise name, account and identity are
     * filled from forwardModel and locked. It then rewires the placeholder and alter handlers and
     * gates the withdraw button on the agreement checkbox.
     */
    private void initCloudAccount() {
        LinearLayout llCloudServer = findViewById(R.id.ll_cloud_server);
        LinearLayout linearLayout = findViewById(R.id.ll_locad_count);
        rl_cloud_idf.setVisibility(View.VISIBLE);
        llCloudServer.setVisibility(View.VISIBLE);
        linearLayout.setVisibility(View.VISIBLE);
        identityAccountEvText.setVisibility(View.VISIBLE);
        if (isIdentity()) {
            ((EditText) findViewById(R.id.name_ev)).setCursorVisible(false);
            identityAccountEvText.setCursorVisible(false);
            ((EditText) findViewById(R.id.ailipay_account_ev)).setCursorVisible(false);
        } else {
            identityAccountEvText.setVisibility(View.VISIBLE);

            findViewById(R.id.identity_tv).setVisibility(View.GONE);
            findViewById(R.id.tv_name_ev).setVisibility(View.GONE);
            findViewById(R.id.tv_ailipay_account_ev).setVisibility(View.GONE);

            findViewById(R.id.alter_identity_).setVisibility(View.VISIBLE);
            findViewById(R.id.name_ev).setVisibility(View.VISIBLE);
            findViewById(R.id.alter_account_).setVisibility(View.VISIBLE);
            findViewById(R.id.alter_account).setVisibility(View.VISIBLE);

            nameEv.setText(forwardModel.getAlipayAccount().getBankName());
            ailipayAccountEv.setText(CommonUtils2.maskAccount(forwardModel.getAlipayAccount().getBankCard()));
            ailipayAccountEv.setTag(forwardModel.getAlipayAccount().getBankCard());
            identityAccountEvText.setText(forwardModel.identityCard);

            ((EditText) findViewById(R.id.name_ev)).setCursorVisible(false);
            identityAccountEvText.setCursorVisible(false);
            ((EditText) findViewById(R.id.ailipay_account_ev)).setCursorVisible(false);
            ((EditText) findViewById(R.id.name_ev)).setFocusable(false);
            identityAccountEvText.setFocusable(false);
            ((EditText) findViewById(R.id.ailipay_account_ev)).setFocusable(false);
        }

        // Replaces the placeholder handlers set in initlistener: it binds when nothing is bound
        // yet and changes otherwise.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (forwardModel == null) return;
                if (isIdentity()) {
                    bindCloudAccount();
                } else {
                    changeCloudAccount();
                }
            }
        };
        findViewById(R.id.tv_ailipay_account_ev).setOnClickListener(onClickListener);
        findViewById(R.id.tv_name_ev).setOnClickListener(onClickListener);
        findViewById(R.id.identity_tv).setOnClickListener(onClickListener);

        // The alter buttons always open the change screen, carrying the current name and identity.
        findViewById(R.id.alter_account_).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeCloudAccount();
            }
        });

        findViewById(R.id.alter_account).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeCloudAccount();
            }
        });

        findViewById(R.id.alter_identity_).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeCloudAccount();
            }
        });
        ((TextView) findViewById(R.id.put_forward_bnt)).setEnabled(false);
        // The button, disabled just above, is made visible; checking read_server_cb enables it and
        // unchecking disables it again.
        findViewById(R.id.put_forward_bnt).setVisibility(View.VISIBLE);

        ((CheckBox) findViewById(R.id.read_server_cb)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                findViewById(R.id.put_forward_bnt).setEnabled(b);
            }
        });
    }

    /**
     * Returns true when no Alipay holder is bound, meaning the Alipay sub-model or its name is
     * null; callers then take the bind route instead of the change route.
     */
    boolean isIdentity() {
        if (forwardModel.getAlipayAccount() == null) {
            return true;
        } else {
            if (forwardModel.getAlipayAccount().getBankName() == null) return true;
        }
        return false;
    }

    /**
     * Packs the shown name and identity into a CloudAccountEvent under "bundle_detail_moduel", so
     * the screen opens with the current values filled in.
     */
    void changeCloudAccount() {
        Intent intent = new Intent(getContext(), CloudAccountActivity.class);
        CloudAccountEvent event = new CloudAccountEvent();
        event.name = nameEv.getText().toString();
        event.identity = identityAccountEvText.getText().toString();
        intent.putExtra("bundle_detail_moduel", event);
        startActivity(intent);
    }

    /**
     * Opens the same screen as changeCloudAccount but with no extras, for a first bind.
     */
    void bindCloudAccount() {
        Intent intent = new Intent(getContext(), CloudAccountActivity.class);
        startActivity(intent);
    }

    /**
     * Switches between the bound state, with editable name and account fields visible, and the
     * unbound state, with the tap-to-bind placeholder labels visible; both fields always change
     * together.
     */
    void isBindAliy(boolean isBindAliy) {
        if (isBindAliy) {
            nameEv.setEnabled(isBindAliy);
            ailipayAccountEv.setEnabled(isBindAliy);
            findViewById(R.id.tv_name_ev).setVisibility(View.GONE);
            findViewById(R.id.tv_ailipay_account_ev).setVisibility(View.GONE);
            nameEv.setVisibility(View.VISIBLE);
            ailipayAccountEv.setVisibility(View.VISIBLE);

        } else {
            nameEv.setEnabled(isBindAliy);
            ailipayAccountEv.setEnabled(isBindAliy);
            findViewById(R.id.tv_name_ev).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_ailipay_account_ev).setVisibility(View.VISIBLE);
            nameEv.setVisibility(View.GONE);
            ailipayAccountEv.setVisibility(View.GONE);

        }
    }


    /**
     * Sends the Alipay withdrawal. When validation fails, the button is re-enabled and nothing is
     * sent.
     */
    public void submitPutOrder() {
        if (!isSubmitPutOrder()) {
            putForwardBnt.setEnabled(true);
            return;
        }
        Map<String, Object> parmmarm = new HashMap<>();

        // The tag holds the full account set by showData or bindSucess; the text, possibly masked,
        // is used only when no tag was set.
        parmmarm.put("bankCard", (ailipayAccountEv.getTag()!=null ?ailipayAccountEv.getTag():ailipayAccountEv.getText().toString()));
        parmmarm.put("bankName", nameEv.getText().toString());
        parmmarm.put("orderType", 4);
        // Example: "12.34" becomes 1234 cents. The withdraw button reaches this path only in
        // Alipay mode, so payWay is 2 from there.
        parmmarm.put("withdrawAmount", new BigDecimal(inputMoneyEv.getText().toString()).multiply(new BigDecimal("100")).intValue());
        parmmarm.put("payWay", isCardForward ? 1 : 2);
        // The flag is added only when it is true, never sent as false.
        if (forwardModel.useYunAccount)parmmarm.put("useYunAccount", true);

        PutForwardApi.getInstance().submitPutForward(getActivity(), parmmarm, new JsonCallback<ResponseData<PutForwardSuccessMobel>>() {
            @Override
            public void onStart(Request<ResponseData<PutForwardSuccessMobel>, ? extends Request> request) {
                super.onStart(request);
                showProgressDialog(getContext());
            }

            @Override
            public void onSuccess(Response<ResponseData<PutForwardSuccessMobel>> response) {
                putForwardBnt.setEnabled(true);
                HashMap<String, Object> pamm = new HashMap<>();
                pamm.put("subTitle", response.body().getData().getSubTitle());
                pamm.put("title", response.body().getData().getTitle());
                ActivityJumpUtil.startForResult(getActivity(), PutForwardApplySuccessActivity.class, 100 , pamm);
                hideProgressDialog();
            }

            @Override
            public void onError(Response<ResponseData<PutForwardSuccessMobel>> response) {
                putForwardBnt.setEnabled(true);
                ToastUtils.showToast(getActivity(), CommonUtils2.formatMessage(response.getException().getMessage()));
                hideProgressDialog();
            }
        });
    }

    /**
     * Checks the Alipay withdrawal in order: withdrawal open, name, account and amount present,
     * amount numeric, at least the minimum, at most the maximum, and at most the maximum less the
     * fee. Each failure shows its own toast or dialog and returns false. The closed-withdrawal
     * notice comes from the host, which must be a PutForwardActivity for the cast to succeed.
     */
    private boolean isSubmitPutOrder() {
        PutForwardModel putForwardModel = forwardModel.getAlipayAccount();
        if (!forwardModel.isWithdrawOpen() ) {
            ToastUtils.showToast(getContext(), ((PutForwardActivity) getActivity()).getWithdrawNotice());
            return false;
        }
        if (nameEv.getText() != null && !TextUtils.isEmpty(nameEv.getText().toString())) {

        } else {
            ToastUtils.showToast(getContext(), getContext().getString(R.string.check_name));
            return false;
        }
        if (ailipayAccountEv.getText() != null && !TextUtils.isEmpty(ailipayAccountEv.getText().toString())) {

        } else {
            ToastUtils.showToast(getContext(), getContext().getString(R.string.check_alipay));
            return false;
        }
        if (inputMoneyEv.getText() != null && !TextUtils.isEmpty(inputMoneyEv.getText().toString())) {

        } else {
            ToastUtils.showToast(getContext(), getContext().getString(R.string.check_input_money));
            return false;
        }


        String aliyuCode = ailipayAccountEv.getText().toString();
        // Cents are computed exactly through BigDecimal. These cents are compared with the server
        // limits below.
        Float aFloat;
        try {
            aFloat = new BigDecimal(inputMoneyEv.getText().toString()).multiply(new BigDecimal("100")).floatValue();
        } catch (NumberFormatException e) {
            ToastUtils.showToast(getContext(), getContext().getString(R.string.check_input_money));
            return false;
        }
        // The value is truncated to whole cents; the text watcher already limits input to two
        // decimals.
        int money = aFloat.intValue();

        // Below the minimum, a dialog shows the minimum in yuan together with the showShoppingCart
        // flag from the server.
        if (money < putForwardModel.getMinWithdrawAmount()) {
            ChangeAlipayNotMoneyDialog.newInstance(String.valueOf(CommonUtils2.centToYuan(putForwardModel.getMinWithdrawAmount())),forwardModel.showShoppingCart).show(getChildFragmentManager(), "mMoneyDialog");
            return false;
        }

        if (money > putForwardModel.getMaxWithdrawAmount()) {
            ToastUtils.showToast(getContext(), getContext().getString(R.string.check_input_money_max));
            return false;
        }

        // Example: a maximum of 10000 and a fee of 200 with an input of 99 give 9900 > 9800.
        // WithdrawAmountDialog then offers "9700.0" after the fee, plus the fee and the tax
        // estimate, instead of submitting. It goes through the host's platform FragmentManager,
        // committed with state loss allowed.
        if (money > (putForwardModel.getMaxWithdrawAmount() - putForwardModel.getServiceChargeAmount())) {
            WithdrawAmountDialog withdrawAmountDialog = WithdrawAmountDialog.newInstance(forwardModel.useYunAccount,(ailipayAccountEv.getTag()!=null ? (String) ailipayAccountEv.getTag():aliyuCode),nameEv.getText().toString(), String.valueOf(aFloat - putForwardModel.getServiceChargeAmount()), String.valueOf(putForwardModel.getServiceChargeAmount()), 4, String.valueOf(countReslut));
            FragmentTransaction mFragTransaction = getActivity().getFragmentManager().beginTransaction();
            mFragTransaction.add(withdrawAmountDialog, "InputWechatIdDialog");
            mFragTransaction.commitAllowingStateLoss();
            return false;
        }
        return true;
    }


    /**
     * Sends the card withdrawal after the user confirms in the dialog. The confirm button stays
     * disabled until the response arrives, so repeated taps do not send duplicates. The request
     * carries only type, amount and pay way. Either outcome re-enables and dismisses the dialog.
     */
    private void submitPutForwardInfo() {
        dialog.setConfirmEnabled(false);
        showProgressDialog(getActivity());
        Map<String, Object> parmmarm = new HashMap<>();
        parmmarm.put("orderType", 4);
        parmmarm.put("withdrawAmount", new BigDecimal(inputMoneyEv.getText().toString()).multiply(new BigDecimal("100")).intValue());
        parmmarm.put("payWay", isCardForward ? 1 : 2);

        PutForwardApi.getInstance().submitPutForward(getActivity(), parmmarm, new JsonCallback<ResponseData<PutForwardSuccessMobel>>() {
            @Override
            public void onSuccess(Response<ResponseData<PutForwardSuccessMobel>> response) {
                hideProgressDialog();
                if (dialog != null) {
                    dialog.setConfirmEnabled(true);
                    dialog.dismiss();
                }
                HashMap<String, Object> pamm = new HashMap<>();
                // Unlike the Alipay path, only the title is passed on to the success screen.
                pamm.put("title", response.body().getData().getTitle());
                ActivityJumpUtil.startForResult(getActivity(), PutForwardApplySuccessActivity.class, 100 , pamm);
            }

            @Override
            public void onError(Response<ResponseData<PutForwardSuccessMobel>> response) {
                super.onError(response);
                hideProgressDialog();
                ToastUtils.showToast(getActivity(), CommonUtils2.formatMessage(response.getException().getMessage()));
                if (dialog != null) {
                    dialog.setConfirmEnabled(true);
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Validates the card withdrawal and opens the confirmation dialog. A closed withdrawal stops
     * here only when the host has a non-empty notice. Then come checks for a bound card, for a
     * non-empty and numeric amount, and for an amount no lower than the minimum.
     */
    public void showPutForwardDialog() {
        boolean isShowDialog = (!forwardModel.isWithdrawOpen() && !TextUtils.isEmpty(((PutForwardActivity) getActivity()).getWithdrawNotice()));
        if (isShowDialog) {
            ToastUtils.showToast(getContext(), ((PutForwardActivity) getActivity()).getWithdrawNotice());
            return;
        }

        PutForwardModel putForwardModel = forwardModel.getBankAccount();

        if (putForwardModel == null || TextUtils.isEmpty(putForwardModel.getBankCard())) {
            ToastUtils.showToast(getContext(), R.string.label_add_bank_cart);
            return;
        }

        if (TextUtils.isEmpty(inputMoneyEv.getText().toString())) {
            ToastUtils.showToast(getContext(), getContext().getString(R.string.check_input_money));
            return;
        }
        Float aFloat1;
        try {
            aFloat1 = new BigDecimal(inputMoneyEv.getText().toString()).multiply(new BigDecimal("100")).floatValue();
        } catch (NumberFormatException e) {
            ToastUtils.showToast(getContext(), getContext().getString(R.string.check_input_money));
            return;
        }

        if (aFloat1 < putForwardModel.getMinWithdrawAmount()) {
            ToastUtils.showToast(getContext(), "最小提现金额不能小于 " + CommonUtils2.centToYuan(putForwardModel.getMinWithdrawAmount()) + " 元");
            return;
        }

        // The amount must leave room for the fee. Example: a maximum of 10000 and a fee of 200
        // reject "98.01" (9801 cents) and accept "98.00".
        if (new BigDecimal(inputMoneyEv.getText().toString()).multiply(new BigDecimal("100")).intValue() > (putForwardModel.getMaxWithdrawAmount() - putForwardModel.getServiceChargeAmount())) {
            ToastUtils.showToast(getContext(), "余额不足");
            return;
        }

        // In cloud-account mode an identity number must be present before a card withdrawal.
        if (forwardModel.useYunAccount&&(identityAccountEvText.getText() == null ||TextUtils.isEmpty(identityAccountEvText.getText().toString()))){
            ToastUtils.showToast(getActivity(), R.string.check_input_real_id_num);
            return;
        }
        // The amount in cents is stored on the model before the dialog is created from it, so the
        // dialog can show it.
        putForwardModel.setPutForwardMoney(new BigDecimal(inputMoneyEv.getText().toString()).multiply(new BigDecimal("100")).intValue());
        dialog = PutForwardDialog.newInstance(putForwardModel);
        dialog.show(getActivity().getFragmentManager(), "PutForwardDialog");
        // The listener is attached after show; its confirm runs submitPutForwardInfo, which reads
        // the same input field again.
        dialog.setConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitPutForwardInfo();
            }
        });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is shared by the add-card screen and both success screens; only result
        // code 300 triggers a reload.
        if (requestCode == 100 && resultCode == 300) {
            createPutForwardOrder();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.a().c(this);
    }

    /**
     * Shows the ad carousel only for a non-empty list. Each page inflates its own image layout,
     * sized from the item's aspect ratio, and a click logs an analytics event before opening the
     * item's URL. Any exception thrown while the carousel is built is caught, so the withdrawal
     * form still works without it.
     */
    void setBanner(List<BannerModel> list) {
        if (list != null && list.size() != 0) {
            ((Banner) findViewById(R.id.me_middle_banner)).setViewIndex(1);
            findViewById(R.id.me_middle_banner_layout).setVisibility(View.VISIBLE);
            try {
                ((Banner) ((Banner) findViewById(R.id.me_middle_banner)).createView(BannerHolderFactory.create()).bindView(new BindViewCallBack() {
                    @Override
                    public void bindView(View view, Object o, int position) {
                        renderBanner(view, (BannerModel) o, position);
                    }

                    public void renderBanner(View view, BannerModel bannerModel, final int position) {
                        final FrameLayout frameLayout = (FrameLayout) BannerHolderFactory.getContainer(view);
                        frameLayout.removeAllViews();
                        View v = LayoutInflater.from(getContext()).inflate(R.layout.view_home_category_banner, null);
                        frameLayout.addView(v);
                        final ImageView archImageView = v.findViewById(R.id.banner_iv);
                        archImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        // Width and height stay 0 when the screen size is unknown; otherwise the
                        // width is the screen width less 24dp.
                        int width=0,height=0;
                        Point screenSize = CommonUtils2.getScreenSize(getContext());

                        if (screenSize!=null){
                            width = screenSize.x - CommonUtils2.dip2px(24);
                            height = CommonUtils2.getBannerHeight(getActivity(),bannerModel.getAspectRatio());
                        }
                        RequestOptions options = ImageLoadOptions.getRoundedOptions(NPlusApplication.getInstance(), R.mipmap.img_banner_default, R.mipmap.img_banner_default,
                                new int[]{width,height}, CommonUtils2.dip2px(2));
                        // The image height is set from the aspect ratio so each page keeps its
                        // proportions before the picture loads.
                        archImageView.getLayoutParams().height = CommonUtils2.getBannerHeight(getActivity(),bannerModel.getAspectRatio());
                        Glide.c(NPlusApplication.getInstance()).load(bannerModel.getPicUrl()).apply(options).into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                                        showDrawable(resource, transition);
                                    }

                                    public void showDrawable(@NonNull Drawable drawable, Transition<? super Drawable> transition) {
                                        archImageView.setImageDrawable(drawable);
                                    }

                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        // On failure the same URL and options are loaded again,
                                        // this time straight into the ImageView.
                                        Glide.c(NPlusApplication.getInstance()).load(bannerModel.getPicUrl()).apply(options).into(archImageView);
                                    }
                                }
                        );
                    }
                }).setOnClickBannerListener(new OnClickBannerListener() {
                    @Override
                    public void onClickBanner(View view, Object item, int position1) {
                        handleBannerClick((FrameLayout) view, (BannerModel) item, position1);
                    }

                    public void handleBannerClick(FrameLayout view, BannerModel item, final int position) {
                        new EventBuilder()
                                .setEvent("click_mine_cashout_publicgood")
                                .put("location", position)
                                .put("title", item.getTitle())
                                .put("banner_id", item.getId())
                                .send();
                        // When forceLogin is 1, the URL opens only if the login check passes;
                        // otherwise it opens at once.
                        if (item.getForceLogin() == 1) {
                            if (AccountLoginGuard.getInstance().checkLogin(getActivity())) {
                                AlibcNavigator.getInstance().open(getActivity(), item.getUrl(), item.getTitle(), (Map) null, "source=meBanner",item.getHandleType());
                            }
                        } else {
                            AlibcNavigator.getInstance().open(getActivity(), item.getUrl(), item.getTitle(), (Map) null, "source=meBanner",item.getHandleType());
                        }
                    }
                })).execute(list);
                ((Banner) findViewById(R.id.me_middle_banner)).getLayoutParams().height = CommonUtils2.getBannerHeight(getActivity(),list.get(0).getAspectRatio());
            } catch (Exception ignored) {
            }

        }
    }
}
