/*
 * Drives a withdrawal form. On init it requests a withdrawal order of type 5. The reply fills
 * forwardModel and its Alipay sub-model aliPutForwardModel, which set the fee, limit and minimum
 * texts, choose between a plain Alipay form and a cloud-account form (with an identity number and
 * an agreement checkbox), and fill an optional banner. Typing an amount truncates it to two
 * decimals and, in cloud-account mode, recomputes an after-tax estimate. Submitting first runs
 * isSubmitPutOrder, which compares the amount in hundredths against the minimum, the maximum and
 * the maximum minus the fee. Account edits happen in other activities, and a BindAlipyeEvent on
 * the EventBus (registered in init, unregistered in onDestroyView) brings the bound details back.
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
import android.view.View.OnClickListener;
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
import com.brisalin.android.NPlusApplication;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.BindAlipayAccountActivity;
import com.brisalin.android.activity.account.ChangeAlipayAccountActivity;
import com.brisalin.android.activity.account.CloudAccountActivity;
import com.brisalin.android.activity.account.utils.LoginUtils;
import com.brisalin.android.activity.base.BaseListFragment;
import com.brisalin.android.activity.me.PutForwardActivity;
import com.brisalin.android.activity.me.PutForwardApplySuccessActivity;
import com.brisalin.android.activity.me.adapter.AccountDetailsListAdapter;
import com.brisalin.android.activity.me.dialog.WithdrawAmountDialog;
import com.brisalin.android.activity.me.help.PutForwardApi;
import com.brisalin.android.activity.webview.CustomWebViewActivity;
import com.brisalin.android.analytics.EventBuilder;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.dialog.ChangeAlipayNotMoneyDialog;
import com.brisalin.android.model.BannerModel;
import com.brisalin.android.model.PutForwardModel;
import com.brisalin.android.model.PutForwardSuccessMobel;
import com.brisalin.android.model.event.BindAlipyeEvent;
import com.brisalin.android.model.event.CloudAccountEvent;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtils;
import com.brisalin.android.utils.ImageUtils;
import com.brisalin.android.utils.JumpUtils;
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

public class RewardPutForwardFragment extends BaseListFragment {
    private EditText nameEv = null;
    private EditText ailipayAccountEv = null;
    private EditText inputMoneyEv = null;
    private TextView alterAccountTv;
    private TextView alterAccountTv_;
    private TextView canPutForwardCommissioTv = null;
    private TextView adllPutForwardTv = null;
    private TextView serviceFeeTv = null;
    private TextView putForwardBnt = null;
    /**
     * Paging cursor; only onRefresh touches it, resetting it to 0 together with listPageIndex.
     */
    private Long lastId = 0L;
    private TextView withdrawQueueTtitleTv = null;
    /**
     * Last after-tax estimate from countPriedictMoney, in the same unit as the typed amount; it is
     * passed as a string to WithdrawAmountDialog when the amount exceeds the maximum minus the
     * fee.
     */
    private double countReslut = 0.00;
    private RelativeLayout parentRl;
    /**
     * Shared formatter for the estimate; countPriedictMoney sets HALF_UP rounding on it before
     * each use, so 94.335 shows as "94.34".
     */
    DecimalFormat df = new DecimalFormat("0.00");
    /**
     * Null until createPutForwardOrder succeeds. The text watcher, the cloud-account listener and
     * isSubmitPutOrder check for null before using it; other handlers assume the reply has
     * arrived.
     */
    private PutForwardModel forwardModel;
    /**
     * Alipay sub-model of forwardModel. It supplies the minimum, maximum and service-charge
     * amounts, plus the bound name and card used to decide whether an account is already bound.
     */
    private PutForwardModel aliPutForwardModel;

    @Override
    public int getContentView() {
        return R.layout.fragment_commision_put_forward;
    }

    @Override
    public void init() {
        // The order request starts before the view exists; its callback writes into views that
        // initView looks up, so it relies on the reply arriving after initView has run.
        createPutForwardOrder();
        // Registration lets bindSucess receive BindAlipyeEvent posts from the bind and change
        // screens; onDestroyView undoes it.
        EventBus.getDefault().register(this);

    }

    @Override
    public void initView() {

        nameEv = findViewById(R.id.name_ev);
        ailipayAccountEv = findViewById(R.id.ailipay_account_ev);
        inputMoneyEv = findViewById(R.id.input_money_ev);
        alterAccountTv = findViewById(R.id.alter_account);
        alterAccountTv_ = findViewById(R.id.alter_account_);
        canPutForwardCommissioTv = findViewById(R.id.can_put_forward_commissio_tv);
        adllPutForwardTv = findViewById(R.id.adll_put_forward_tv);
        serviceFeeTv = findViewById(R.id.service_fee_tv);
        putForwardBnt = findViewById(R.id.put_forward_bnt);
        withdrawQueueTtitleTv = findViewById(R.id.tv_withdrawqueuetitle);
        parentRl = findViewById(R.id.details_error_view);
        // The error view starts hidden. Its clicks reach onClick, which has no case for this id,
        // so they do nothing.
        parentRl.setVisibility(View.GONE);
        parentRl.setOnClickListener(this);
        initRecyclerView(rootView,false,2);
        AccountDetailsListAdapter adapter;
        recyclerView.setAdapter(listAdapter = (adapter = new AccountDetailsListAdapter(getContext())));
        adapter.setNoMore(new LinearLayout(getContext()));
        // Resets the paging fields before the listeners are attached.
        onRefresh();
        initlistener();

    }


    /**
     * Fills the form after an account is bound elsewhere, but only for events whose index is "1".
     * Name and account are always copied in that case; the identity number is applied only when
     * the event carries one and the loaded order uses the cloud account. In that case all three
     * fields lose their cursor and focus so they can no longer be edited directly. Finally
     * isBindAliy(true) enables the fields and hides the tap overlays. Because this reads
     * forwardModel.useYunAccount, it expects the order reply to have arrived.
     */
    @Subscribe
    public void bindSucess(BindAlipyeEvent bindSucess) {
        if (bindSucess.index.equals("1")) {
            nameEv.setText(bindSucess.name);
            ailipayAccountEv.setText(bindSucess.account);
            alterAccountTv.setVisibility(View.VISIBLE);
            alterAccountTv_.setVisibility(View.VISIBLE);


            if (bindSucess.identity != null && forwardModel.useYunAccount) {
                EditText identityEd = findViewById(R.id.identity_account_ev);
                identityEd.setText(bindSucess.identity);
                findViewById(R.id.alter_identity_).setVisibility(View.VISIBLE);
                findViewById(R.id.identity_tv).setVisibility(View.GONE);
                ((EditText) findViewById(R.id.name_ev)).setCursorVisible(false);
                ((EditText) findViewById(R.id.identity_account_ev)).setCursorVisible(false);
                ((EditText) findViewById(R.id.ailipay_account_ev)).setCursorVisible(false);

                ((EditText) findViewById(R.id.name_ev)).setFocusable(false);
                ((EditText) findViewById(R.id.identity_account_ev)).setFocusable(false);
                ((EditText) findViewById(R.id.ailipay_account_ev)).setFocusable(false);
            }
            isBindAliy(true);
        }
    }

    public static Fragment getInstance() {
        return new RewardPutForwardFragment();

    }

    /**
     * Wires the default Alipay-mode handlers. When initCloudAccount runs later, it replaces the
     * listeners on tv_ailipay_account_ev, tv_name_ev, alter_account and alter_account_ with
     * cloud-account ones, because setOnClickListener keeps only the last listener.
     */
    public void initlistener() {
        putForwardBnt.setOnClickListener(this);
        alterAccountTv.setOnClickListener(this);
        alterAccountTv_.setOnClickListener(this);
        adllPutForwardTv.setOnClickListener(this);
        inputMoneyEv.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is trimmed for the decimal check, while the size switch below uses the
                // raw length.
                StringBuilder sb = new StringBuilder(s.toString().trim());
                // A non-empty field uses a 32 text size with no padding; an empty field shows the
                // hint at size 18, with 7dp of bottom padding.
                if (s.length() > 0) {
                    inputMoneyEv.setTextSize(32);
                    inputMoneyEv.setPadding(0,0,0,0);

                } else {
                    inputMoneyEv.setTextSize(18);
                    inputMoneyEv.setPadding(0,0,0, CommonUtils.dp(7));
                }
                // keep at most two decimal places
                if (sb.toString().contains(".")) {
                    // Checks whether more than two characters follow the dot. For "12.345", length
                    // 6 minus dot index 2 gives 4, which is more than 3, so the text becomes
                    // "12.34". setText re-enters this watcher with "12.34", where 5 - 2 = 3 stops
                    // the truncation, and setSelection moves the cursor to the end.
                    if (sb.length() - (sb.toString().indexOf(".")) > 3) {
                        String result=sb.toString().substring(0, sb.toString().indexOf(".") + 3);
                        inputMoneyEv.setText(result);
                        inputMoneyEv.setSelection(result.length());
                    }

                }
                // The estimate label is only updated once the order has loaded in cloud-account
                // mode; in Alipay mode it is never touched.
                if (forwardModel!=null&&forwardModel.useYunAccount)
                countPriedictMoney();


            }



            @Override public void afterTextChanged(Editable s) {
            }

        });
        // Tapping either overlay on an unbound name or account opens the bind screen.
        findViewById(R.id.tv_ailipay_account_ev).setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                startBindAlipayAcount();
            }
        });
        findViewById(R.id.tv_name_ev).setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                startBindAlipayAcount();
            }
        });
        // Opens the agreement page at the contract URL from the loaded order; this assumes
        // forwardModel is set.
        findViewById(R.id.tv_read_server).setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    CustomWebViewActivity.start(activity, "共享经济合作伙伴协议", forwardModel.contractUrl,false);
                }
            }
        });

    }

    /**
     * Opens the Alipay bind screen. The result comes back through a BindAlipyeEvent handled by
     * bindSucess, not through an activity result.
     */
    void startBindAlipayAcount() {
        Intent intent = new Intent(getContext(), BindAlipayAccountActivity.class);
        // Passes the total withdrawn amount from the Alipay sub-model to the bind screen; the
        // extra is left out when the order or its Alipay sub-model is missing.
        if (forwardModel != null && forwardModel.getAlipayAccount() != null) {
            intent.putExtra("ali_account_total",forwardModel.getAlipayAccount().totalWithdrawAmount);
        }
        startActivity(intent);
    }

    /**
     * Shows the estimated amount received after the tax rate is applied.
     */
    void countPriedictMoney() {
        // Reads the editor's current text, which already holds the truncated value when the
        // watcher has just shortened it.
        String inputMoneyEd = inputMoneyEv.getText().toString();
        // Input starting with "0", such as "0.5", shows ¥0 and clears the stored estimate before
        // the empty check.
        if (inputMoneyEd.startsWith("0")) {
            countReslut = 0.00;
            ((TextView) findViewById(R.id.priedict_tv)).setText("¥0");
            return;
        }
        // Empty or lone-dot input resets the label but keeps the previous countReslut.
        if (inputMoneyEd.isEmpty() || inputMoneyEd.equals(".")) {
            ((TextView) findViewById(R.id.priedict_tv)).setText("¥0");
            return;
        }
        // Without a tax rate the label keeps its old value.
        if (forwardModel.taxRate == null) {
            return;
        }
        double inputMoney = Double.parseDouble(inputMoneyEd);
        // The maximum passes through CommonUtils.formatMoney and back to a double, so it is
        // compared in the same display unit as the typed amount.
        double maxMoney = Double.parseDouble(CommonUtils.formatMoney(forwardModel.getMaxWithdrawAmount()));
        // Typing exactly the maximum lowers the amount by 1 before the estimate is made. For
        // example, with a maximum of 50.00, an input of 50 is computed as 49.
        if (maxMoney>0 && inputMoney == maxMoney) {
            inputMoney = inputMoney - 1;
        }
        df.setRoundingMode(RoundingMode.HALF_UP);
        // The tax rate is applied as a per-ten-thousand add-on. With taxRate 600 and input 100,
        // the result is 100 × 10000 / 10600 = 94.339…, shown as "¥94.34"; results of 0 or below
        // show "¥0".
        countReslut = inputMoney * (10000.00/(10000.00+forwardModel.taxRate.doubleValue()));
        ((TextView) findViewById(R.id.priedict_tv)).setText("¥" + (countReslut > 0 ? df.format(countReslut) : 0));
    }

    /**
     * Central click handler for views registered with this fragment as listener; in cloud-account
     * mode the alter links no longer reach it.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.put_forward_bnt:
                // The button stays disabled while the request runs, so a second tap cannot send
                // another request. Every exit of submitPutOrder, including the network callbacks,
                // turns it back on.
                putForwardBnt.setEnabled(false);
                submitPutOrder();
                break;
            case R.id.alter_account:
            case R.id.alter_account_:
                showAlterDialog();
                break;
            case R.id.adll_put_forward_tv:
                // Fills the field with the maximum minus the service charge, and only when that
                // difference is positive. For example, a maximum of 10000 and a charge of 200 put
                // formatMoney(9800) into the field, which also triggers the text watcher.
                if (aliPutForwardModel != null && aliPutForwardModel.getMaxWithdrawAmount() > aliPutForwardModel.getServiceChargeAmount())
                    inputMoneyEv.setText(CommonUtils.formatMoney(aliPutForwardModel.getMaxWithdrawAmount() - aliPutForwardModel.getServiceChargeAmount()));
                break;

        }
    }

    /**
     * 更换支付宝账号和姓名
     */
    private void showAlterDialog() {
        // Only the current name is passed; the change screen reports back through a
        // BindAlipyeEvent.
        Intent intent = new Intent(getContext(), ChangeAlipayAccountActivity.class);
        intent.putExtra("name", nameEv.getText().toString());
        startActivity(intent);
    }


    /**
     * 获取提现号订单
     */
    public void createPutForwardOrder() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderType", 5);
        // Order type 5 is the same value that submitPutOrder sends with the application.
        PutForwardApi.getInstance().createOrder(getActivity(), params, new JsonCallback<ResponseData<PutForwardModel>>() {
            @SuppressLint("StringFormatInvalid")
            @Override
            public void onSuccess(Response<ResponseData<PutForwardModel>> response) {
                // Assumes the body and its data are present. Both models are stored before
                // loadShow and setBanner run, because those read them.
                forwardModel = response.body().getData();
                aliPutForwardModel = forwardModel.getAlipayAccount();
                loadShow(aliPutForwardModel);
                setBanner(forwardModel.adResources);

            }

            @Override
            public void onError(Response<ResponseData<PutForwardModel>> response) {
                // On failure, both the submit and fill-all buttons are disabled.
                // createPutForwardOrder is only called from init, so they stay disabled for this
                // fragment.
                putForwardBnt.setEnabled(false);
                adllPutForwardTv.setEnabled(false);
                ToastUtils.show(getContext(), CommonUtils.getErrorMessage(response.getException().getMessage()));
            }
        });
    }

    /**
     * 显示金额
     */
    private void loadShow(PutForwardModel putForwardModel) {
        // Gets the Alipay sub-model; a null sub-model leaves every label at its layout default.
        if (putForwardModel == null) return;
        serviceFeeTv.setText(getActivity()
                .getString(R.string.label_service_fee, CommonUtils.formatMoney(putForwardModel.getServiceChargeAmount())));
        canPutForwardCommissioTv
                .setText(getActivity().getString(R.string.label_can_put_forward_commissio,
                        CommonUtils.formatMoney(putForwardModel.getMaxWithdrawAmount())));
        inputMoneyEv.setHint(getActivity()
                .getString(R.string.label_min_put_money, CommonUtils.formatMoney(putForwardModel.getMinWithdrawAmount())));
        // The queue title comes from the parent order model, not the sub-model, and keeps its
        // layout text when absent.
        if (forwardModel.getWithdrawQueueTitle() != null) {
            withdrawQueueTtitleTv.setText(forwardModel.getWithdrawQueueTitle());
        }
        // The cloud-account form takes over entirely; otherwise an empty bank name means nothing
        // is bound, so the overlays that open the bind screen stay visible.
        if (forwardModel.useYunAccount) {
            initCloudAccount();
        } else
            if (TextUtils.isEmpty(putForwardModel.getBankName())) {
                isBindAliy(false);
            } else {
                isBindAliy(true);
                // A bound name is shown with the cursor at its end and locked against focus.
                nameEv.setText(putForwardModel.getBankName());
                nameEv.setSelection(putForwardModel.getBankName().length());
                nameEv.setFocusable(false);
                if (putForwardModel.getBankCard() != null) {
                    // The account shows in formatted form, while the tag keeps the raw card string
                    // that submitPutOrder sends in preference to the visible text.
                    ailipayAccountEv.setText(CommonUtils.formatBankCard(putForwardModel.getBankCard()));
                    ailipayAccountEv.setTag(putForwardModel.getBankCard());
                    ailipayAccountEv.setFocusable(false);
                    ailipayAccountEv.setFocusableInTouchMode(false);
                    // The change links appear only when a card is known.
                    alterAccountTv.setVisibility(View.VISIBLE);
                    alterAccountTv_.setVisibility(View.VISIBLE);
                }
            }
    }


    /**
     * Shows the cloud-account sections and either leaves the fields open for binding or fills and
     * locks them with the bound name, identity and card. It then sets up listeners that open
     * CloudAccountActivity, and keeps the submit button disabled until the agreement checkbox is
     * ticked.
     */
    private void initCloudAccount() {
        RelativeLayout cloudLayout = findViewById(R.id.rl_cloud_idf);
        LinearLayout serverLayout = findViewById(R.id.ll_cloud_server);
        LinearLayout moneyLayout = findViewById(R.id.ll_locad_count);
        EditText identityEd = findViewById(R.id.identity_account_ev);
        cloudLayout.setVisibility(View.VISIBLE);
        serverLayout.setVisibility(View.VISIBLE);
        moneyLayout.setVisibility(View.VISIBLE);
        identityEd.setVisibility(View.VISIBLE);


        // With no bound account, only the cursors are hidden, and the overlay views stay in place
        // to catch taps.
        if (isIdentity()) {
            ((EditText) findViewById(R.id.name_ev)).setCursorVisible(false);
            ((EditText) findViewById(R.id.identity_account_ev)).setCursorVisible(false);
            ((EditText) findViewById(R.id.ailipay_account_ev)).setCursorVisible(false);
        } else {
            // For a bound account, the overlays are hidden, and the identity, name and change
            // links are shown.
            findViewById(R.id.identity_account_ev).setVisibility(View.VISIBLE);
            findViewById(R.id.identity_tv).setVisibility(View.GONE);
            findViewById(R.id.tv_name_ev).setVisibility(View.GONE);
            findViewById(R.id.tv_ailipay_account_ev).setVisibility(View.GONE);
            findViewById(R.id.alter_identity_).setVisibility(View.VISIBLE);
            findViewById(R.id.name_ev).setVisibility(View.VISIBLE);
            findViewById(R.id.alter_account_).setVisibility(View.VISIBLE);
            findViewById(R.id.alter_account).setVisibility(View.VISIBLE);
            // aliPutForwardModel cannot be null here because isIdentity returned false.
            nameEv.setText(aliPutForwardModel.getBankName());

            ((EditText) findViewById(R.id.name_ev)).setCursorVisible(true);
            ((EditText) findViewById(R.id.identity_account_ev)).setCursorVisible(true);
            ((EditText) findViewById(R.id.ailipay_account_ev)).setCursorVisible(true);


            ((EditText) findViewById(R.id.identity_account_ev)).setText(forwardModel.identityCard);
            // Unlike the Alipay path, no raw card tag is set here.
            ailipayAccountEv.setText(CommonUtils.formatBankCard(aliPutForwardModel.getBankCard()));
            ((EditText) findViewById(R.id.identity_account_ev)).setText(forwardModel.identityCard);

            ((EditText) findViewById(R.id.name_ev)).setCursorVisible(false);
            ((EditText) findViewById(R.id.identity_account_ev)).setCursorVisible(false);
            ((EditText) findViewById(R.id.ailipay_account_ev)).setCursorVisible(false);

            ((EditText) findViewById(R.id.name_ev)).setFocusable(false);
            ((EditText) findViewById(R.id.identity_account_ev)).setFocusable(false);
            ((EditText) findViewById(R.id.ailipay_account_ev)).setFocusable(false);

        }



        // Overlay taps open the bind screen when nothing is bound and the change screen otherwise;
        // they do nothing before the order has loaded.
        OnClickListener listener  =new OnClickListener() {

            @Override public void onClick(View v) {
                if (forwardModel==null)
                    return;
                if (isIdentity()) {
                    bindCloudAccount();
                } else {
                    changeCloudAccount();
                }
            }
        };
        findViewById(R.id.tv_ailipay_account_ev).setOnClickListener(
                listener
        );
        findViewById(R.id.tv_name_ev).setOnClickListener(listener);
        findViewById(R.id.identity_tv).setOnClickListener(listener);
        // These listeners replace the fragment's onClick for the alter links, so in cloud-account
        // mode they open CloudAccountActivity instead of ChangeAlipayAccountActivity.
        findViewById(R.id.alter_account_).setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                changeCloudAccount();
            }
        });
        findViewById(R.id.alter_account).setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                changeCloudAccount();
            }
        });
        findViewById(R.id.alter_identity_).setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                changeCloudAccount();
            }
        });
        ((TextView) findViewById(R.id.put_forward_bnt)).setEnabled(false);
        // The button is disabled first, and only ticking the agreement checkbox enables it;
        // unticking disables it again.
        findViewById(R.id.put_forward_bnt).setVisibility(View.VISIBLE);
        ((CheckBox) findViewById(R.id.read_server_cb)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                findViewById(R.id.put_forward_bnt).setEnabled(isChecked);
            }
        });

    }

    /**
     * True when no account has been bound yet.
     */
    boolean isIdentity() {
        // A missing sub-model counts as unbound, the same as a null bank name.
        if (aliPutForwardModel == null) return true;
        return aliPutForwardModel.getBankName() == null;
    }

    /**
     * Opens the cloud-account screen preloaded with the name and identity currently shown, packed
     * into a CloudAccountEvent extra.
     */
    void changeCloudAccount() {

        CloudAccountEvent cloudAccountEvent = new CloudAccountEvent();
        cloudAccountEvent.name = nameEv.getText().toString();
        cloudAccountEvent.identity = ((EditText) findViewById(R.id.identity_account_ev)).getText().toString();
        Intent intent = new Intent(getContext(),CloudAccountActivity.class);

        intent.putExtra("bundle_detail_moduel", cloudAccountEvent);
        startActivity(intent);
    }

    /**
     * Opens the same screen with no extras, for a first binding.
     */
    void bindCloudAccount() {
        Intent intent = new Intent(getContext(),CloudAccountActivity.class);
        startActivity(intent);
    }

    /**
     * true enables the name and account fields and hides the tap overlays; false disables the
     * fields and shows the overlays, whose clicks lead to a bind screen.
     */
    void isBindAliy(boolean isBind) {

        if (isBind) {
            nameEv.setEnabled(isBind);
            ailipayAccountEv.setEnabled(isBind);
            findViewById(R.id.tv_name_ev).setVisibility(View.GONE);
            findViewById(R.id.tv_ailipay_account_ev).setVisibility(View.GONE);
        } else {
            nameEv.setEnabled(isBind);
            ailipayAccountEv.setEnabled(isBind);
            findViewById(R.id.tv_name_ev).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_ailipay_account_ev).setVisibility(View.VISIBLE);
        }

    }

    /**
     * 提交提现申请
     */
    public void submitPutOrder() {
        // onClick disabled the button before calling here, so a failed check must turn it back on.
        if (!isSubmitPutOrder()) {
            putForwardBnt.setEnabled(true);
            return;
        }
        Map<String, Object> params = new HashMap<>();

        // The raw card from the tag takes priority over the formatted text shown to the user.
        params.put("bankCard", ailipayAccountEv.getTag() != null ? ailipayAccountEv.getTag().toString()
                : ailipayAccountEv.getText().toString());
        params.put("bankName", nameEv.getText().toString());
        params.put("orderType", 5);
        // The amount is sent in hundredths. "12.34" becomes 1234 and "12.3" becomes 1230; the
        // two-decimal limit in the text watcher keeps the multiplication exact.
        params.put("withdrawAmount", new BigDecimal(inputMoneyEv.getText().toString())
                .multiply(new BigDecimal("100")).intValue());
        // The flag is only added in cloud-account mode and is left out otherwise.
        if (forwardModel.useYunAccount) {
            params.put("useYunAccount", true);
        }

        PutForwardApi.getInstance().submitOrder(getActivity(), params,
                new JsonCallback<ResponseData<PutForwardSuccessMobel>>() {
                    @Override
                    public void onSuccess(Response<ResponseData<PutForwardSuccessMobel>> response) {
                        // The button is re-enabled before the success screen opens, which is given
                        // the title and subtitle from the reply.
                        putForwardBnt.setEnabled(true);
                        Map<String, Object> params = new HashMap<>();
                        params.put("subTitle", response.body().getData().getSubTitle());
                        params.put("title", response.body().getData().getTitle());
                        // Request code 100; onActivityResult here only delegates to super and does
                        // nothing with the result.
                        JumpUtils.jumpForResult(getActivity(), PutForwardApplySuccessActivity.class,
                                100, params);
                    }

                    @Override
                    public void onError(Response<ResponseData<PutForwardSuccessMobel>> response) {
                        putForwardBnt.setEnabled(true);
                        ToastUtils.show(getActivity(), CommonUtils.getErrorMessage(response.getException().getMessage()));
                    }
                });
    }


    /**
     * Returns true only when every check passes. The checks run in order: loaded models,
     * withdrawal open, name, account, amount present, amount at least the minimum, at most the
     * maximum, and at most the maximum minus the fee. Each failure shows its own toast or dialog,
     * except missing models, which fail silently.
     */
    private boolean isSubmitPutOrder() {
        if (forwardModel == null || aliPutForwardModel == null) {
            return false;
        }
        if (!forwardModel.isWithdrawOpen()) {
            // The cast means this check only works while the fragment is hosted by
            // PutForwardActivity.
            ToastUtils.show(getContext(), ((PutForwardActivity) getActivity()).getWithdrawCloseTip());
            return false;
        }
        if (nameEv.getText() == null || TextUtils.isEmpty(nameEv.getText().toString())) {
            ToastUtils.show(getContext(), getContext().getString(R.string.check_name));
            return false;
        }
        if (ailipayAccountEv.getText() == null || TextUtils.isEmpty(ailipayAccountEv.getText().toString())) {
            ToastUtils.show(getContext(), getContext().getString(R.string.check_alipay));
            return false;
        }
        if (inputMoneyEv.getText() == null || TextUtils.isEmpty(inputMoneyEv.getText().toString())
                || ".".equals(inputMoneyEv.getText().toString())) {
            ToastUtils.show(getContext(), getContext().getString(R.string.check_input_money));
            return false;
        }
        String aliAccount = ailipayAccountEv.getText().toString();
        // The limit checks below use the same BigDecimal cents value that submitPutOrder sends;
        // realMoney is a float times 100, used for the dialog text.
        float realMoney = Float.parseFloat(inputMoneyEv.getText().toString()) * 100;
        int money_f = new BigDecimal(inputMoneyEv.getText().toString())
                .multiply(new BigDecimal("100")).intValue();
        // All limits are compared directly with money_f, so they hold the same hundredths scale.
        // With a minimum of 1000, input "9.99" gives 999 and opens ChangeAlipayNotMoneyDialog with
        // the formatted minimum.
        if (money_f < aliPutForwardModel.getMinWithdrawAmount()) {
            ChangeAlipayNotMoneyDialog reward = ChangeAlipayNotMoneyDialog
                    .newInstance(String.valueOf(CommonUtils.formatMoney(aliPutForwardModel.getMinWithdrawAmount()))
                            ,forwardModel.showShoppingCart);
            reward.show(getChildFragmentManager(), "mRewardMoneyDialog");
            return false;
        }
        // An amount above the maximum only gets a toast.
        if (money_f > aliPutForwardModel.getMaxWithdrawAmount()) {
            ToastUtils.show(getContext(), getContext().getString(R.string.check_input_money_max));
            return false;
        }
        // An amount within the maximum but over the maximum minus the fee opens
        // WithdrawAmountDialog instead of submitting. For example, with a maximum of 10000 and a
        // fee of 200, input "99.00" gives 9900, which is over 9800. The dialog receives realMoney
        // minus the fee, 9700.0, as a string, plus the fee and the last estimate.
        if (money_f > aliPutForwardModel.getMaxWithdrawAmount() - aliPutForwardModel.getServiceChargeAmount()) {
            WithdrawAmountDialog insertPIdDialog = WithdrawAmountDialog
                    .newInstance(forwardModel.useYunAccount
                            , ailipayAccountEv.getTag() != null ? ailipayAccountEv.getTag().toString() : aliAccount,
                            nameEv.getText().toString(), String.valueOf(realMoney - aliPutForwardModel.getServiceChargeAmount())
                            , String.valueOf(aliPutForwardModel.getServiceChargeAmount())
                            , 3, String.valueOf(countReslut));

            // This dialog goes through the activity's framework fragment manager, unlike the
            // minimum-amount dialog, which uses the child manager. commitAllowingStateLoss lets
            // the commit proceed even after the activity state has been saved.
            FragmentTransaction ft = getActivity().getFragmentManager().beginTransaction();
            ft.add(insertPIdDialog, "InputWechatIdDialog");
            ft.commitAllowingStateLoss();
            return false;
        }
        return true;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    @Override
    public void onRefresh() {
        // Only resets the paging fields to the first page; the method itself loads nothing.
        listPageIndex = 0;
        lastId = 0L;
    }


    @Override public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in init, so events stop arriving once the view is gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shows the banner block only when the order reply carries at least one banner; each page
     * loads its image with Glide and opens its link when tapped.
     */
    void setBanner(List<BannerModel> bannerModels) {
        if (bannerModels == null || bannerModels.size() == 0)
            return;
        Banner commonBanner = findViewById(R.id.me_middle_banner);
        commonBanner.setViewIndex(1);

        findViewById(R.id.me_middle_banner_layout).setVisibility(View.VISIBLE);
        // Any exception while building the banner is caught and ignored, so the rest of the form
        // still works.
        try {
            ((Banner) commonBanner.createView(BannerHolderFactory.createHolder())
                    .bindView(new BindViewCallBack() {
                        @Override
                        public void bindView(View view, Object item, int position) {

                            bindBanner(view, (BannerModel) item, position);
                        }

                        public void bindBanner(View view, BannerModel item, int position){
                            // The container is cleared before each bind so a reused holder does
                            // not stack old layouts.
                            FrameLayout container = (FrameLayout) BannerHolderFactory.getContainer(view);
                            container.removeAllViews();
                            View layout = LayoutInflater.from(getContext())
                                    .inflate(R.layout.view_home_category_banner, null);
                            container.addView(layout);
                            ImageView imageView = layout.findViewById(R.id.banner_iv);
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            int width = 0;
                            int height = 0;
                            Point point = CommonUtils.getScreenSize(getContext());
                            // When the screen size is unknown, the requested image size stays 0 by
                            // 0.
                            if (point != null) {
                                // Width is the screen width minus 24dp; height comes from the
                                // item's aspect ratio.
                                width = point.x - CommonUtils.dp(24);
                                height = CommonUtils.getHeightByRatio(getActivity(), item.getAspectRatio());
                            }
                            RequestOptions options = ImageUtils.buildOptions(NPlusApplication.getInstance(),
                                    R.mipmap.img_banner_default, R.mipmap.img_banner_default,
                                    new int[] { width, height }, CommonUtils.dp(2));
                            // The view height is set from the same ratio, independent of the
                            // screen-size check.
                            imageView.getLayoutParams().height =
                                    CommonUtils.getHeightByRatio(getActivity(), item.getAspectRatio());
                            Glide.with(NPlusApplication.getInstance())
                                    .load(item.getPicUrl())
                                    .apply(options)
                                    .into(new SimpleTarget<Drawable>() {
                                        @Override
                                        public void onResourceReady(@NonNull Drawable resource,
                                                                    Transition<? super Drawable> transition) {
                                            imageView.setImageDrawable(resource);
                                        }

                                        @Override
                                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                            // A failed load is retried once, loading the same URL
                                            // and options straight into the image view.
                                            Glide.with(NPlusApplication.getInstance())
                                                    .load(item.getPicUrl())
                                                    .apply(options)
                                                    .into(imageView);
                                        }
                                    });
                        }
                    }).setOnClickBannerListener(new OnClickBannerListener() {
                        @Override
                        public void onClickBanner(View view, Object item, int position) {
                            onBannerClick((FrameLayout) view, (BannerModel) item, position);
                        }

                        public void onBannerClick(FrameLayout view, BannerModel item, int position){
                            // Every click sends the analytics event, whether or not the link then
                            // opens.
                            new EventBuilder()
                                    .event("click_mine_cashout_publicgood")
                                    .put("location", position)
                                    .put("title", item.getTitle())
                                    .put("banner_id", item.getId())
                                    .send();

                            // When forceLogin is 1, the link opens only if checkLogin returns
                            // true; any other value opens it directly.
                            if (item.getForceLogin()==1) {
                                if(LoginUtils.getInstance().checkLogin(getActivity())) {
                                    AlibcNavigator.getInstance().openUrl(getActivity(), item.getUrl(),
                                            item.getTitle(), null, "source=meBanner",item.getHandleType());
                                }
                            } else {
                                AlibcNavigator.getInstance().openUrl(getActivity(), item.getUrl(),
                                        item.getTitle(), null, "source=meBanner",item.getHandleType());
                            }
                        }
                    }))
                    .execute(bannerModels);
            ((Banner) findViewById(R.id.me_middle_banner)).getLayoutParams().height =
                    CommonUtils.getHeightByRatio(getActivity(), bannerModels.get(0).getAspectRatio());
        } catch (Exception ie) {

        }

    }

}
