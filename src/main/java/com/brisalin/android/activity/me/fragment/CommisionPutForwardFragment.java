/*
 * Shows a withdrawal screen for one balance type chosen by an int argument, loads a withdrawal
 * quote from the server, and submits a withdrawal in hundredths of the typed amount.
 * createPutForwardOrder fetches the quote; its success stores forwardModel and
 * aliyPutForwardModel, which nearly every other method reads, and several of them return early
 * while forwardModel is null. Typing an amount trims it to two decimals and, for cloud-account
 * quotes, recomputes the after-tax preview and the fee line. Tapping submit runs
 * isSubmitPutOrder's checks in order, and each failure shows a toast, dialog or popup and
 * re-enables the button before any request is sent. A BindAlipyeEvent, received between init and
 * onDestroyView, clears the agreement checkbox and reloads the quote.
 */
package com.brisalin.android.activity.me.fragment;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.brisalin.android.NPlusApplication;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.CloudAccountActivity;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.base.BaseLazyFragment;
import com.brisalin.android.activity.me.PutForwardApplySuccessActivity;
import com.brisalin.android.activity.me.dialog.WithdrawAmountDialog;
import com.brisalin.android.activity.me.help.AccountHelp;
import com.brisalin.android.activity.me.help.WithdrawalDotHelp;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.databinding.FragmentCommisionPutForwardBinding;
import com.brisalin.android.dialog.ChangeAlipayNotMoneyDialog;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.BannerModel;
import com.brisalin.android.model.ConfigModel;
import com.brisalin.android.model.PutForwardAccountInfo;
import com.brisalin.android.model.PutForwardModel;
import com.brisalin.android.model.PutForwardSuccessMobel;
import com.brisalin.android.model.event.BindAlipyeEvent;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.ActivityUtil;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ConfigUtil;
import com.brisalin.android.utils.ConvertUtil;
import com.brisalin.android.utils.RequestOptionsUtil;
import com.brisalin.android.utils.SchemeUtil;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.utils.alibc.TaobaoAuthorUtil;
import com.brisalin.android.view.SimpleEdTextWatcher;
import com.vellevan.base.view.banner.Banner;
import com.vellevan.base.view.banner.callback.BindViewCallBack;
import com.vellevan.base.view.banner.callback.CreateViewCaller;
import com.vellevan.base.view.banner.callback.OnClickBannerListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * BaseLazyFragment supplies the hooks: init reads arguments and registers for events,
 * getViewBinding inflates the layout, initView wires listeners, and onLazyLoad fetches the quote.
 */
public class CommisionPutForwardFragment extends BaseLazyFragment {

    /**
     * Set in getViewBinding. Every view access in this class goes through it, including the
     * accesses inside network callbacks and posted runnables.
     */
    private FragmentCommisionPutForwardBinding binding;
    /**
     * Server quote, null until the first successful load and replaced on each reload. Its min, max
     * and service-charge amounts are compared with the typed amount multiplied by 100, so they are
     * in hundredths of the typed unit.
     */
    private PutForwardModel forwardModel;

    /**
     * 3|普通提现;4|优选提现;5 活动奖励提现
     */
    private int putForwardType;

    /**
     * Last after-tax amount from countPriedictMoney. It is passed as text to WithdrawAmountDialog,
     * and it is reset to 0 when the input starts with "0".
     */
    private double countReslut = 0.00;
    /**
     * Account block of the quote, copied on each successful load. When it is null, loadShow shows
     * the add-account entry, fill-all refuses to run, and the fee line is not refreshed while
     * typing.
     */
    private PutForwardAccountInfo aliyPutForwardModel;
    /**
     * Two-decimal format for the preview and the tax. countPriedictMoney sets HALF_UP before
     * formatting, so 94.3396 becomes "94.34".
     */
    DecimalFormat df = new DecimalFormat("0.00");

    @Override
    protected void onLazyLoad() {
        // Each call refetches the quote; bindSucess also calls this directly to reload after an
        // account change.
        createPutForwardOrder();
    }

    @Override
    public void init() {
        // Unregistered in onDestroyView, so bindSucess only receives events while the view exists.
        EventBus.getDefault().register(this);
        // Falls back to 3 when BUNDLE_TYPE is absent; getInstance always sets it.
        putForwardType = getArguments().getInt("BUNDLE_TYPE", 3);
    }


    @Subscribe
    public void bindSucess(BindAlipyeEvent even) {
        // If the box was checked and initCloudAccount's listener is set, unchecking it also
        // disables submit until the user agrees again on the reloaded quote.
        binding.cbReadServer.setChecked(false);
        onLazyLoad();
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_commision_put_forward;
    }

    @Override
    public View getViewBinding() {
        // Returns null without a live activity. The content view is passed only for layout params,
        // and attachToRoot is false, so nothing is attached here.
        if (getActivity() == null || getActivity().isDestroyed()) {
            return null;
        }
        ViewGroup rootView = getActivity().findViewById(android.R.id.content);
        binding = FragmentCommisionPutForwardBinding.inflate(getLayoutInflater(), rootView, false);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        // Type 5 shows only the rules link; the other types add text on which commissions are
        // included.
        if (5 == putForwardType) {
            binding.tvWithdrawFooterHint.setText("查看提现规则>");
        } else {
            binding.tvWithdrawFooterHint.setText("普通佣金：包含普通订单佣金、优选订单佣金  查看提现规则>");
        }
        initlistener();

    }

    /**
     * Factory that stores the type under the same BUNDLE_TYPE key that init reads back.
     */
    public static Fragment getInstance(int putForwardType) {
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_TYPE", putForwardType);
        CommisionPutForwardFragment commisionPutForwardFragment = new CommisionPutForwardFragment();
        commisionPutForwardFragment.setArguments(bundle);
        return commisionPutForwardFragment;
    }


    public void initlistener() {
        // The fragment itself is the click listener; onClick dispatches on the view id.
        binding.tvIdfBnt.setOnClickListener(this);
        binding.viewAddalipayAccount.setOnClickListener(this);
        binding.tvPutForward.setOnClickListener(this);
        binding.tvAdllPutForward.setOnClickListener(this);
        binding.evInputMoney.addTextChangedListener(new SimpleEdTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                String str = s.toString().trim();
                //设置字号和间距
                if (s.length() > 0) {
                    binding.evInputMoney.setTextSize(32f);
                    binding.evInputMoney.setPadding(0, 0, 0, 0);
                } else {
                    binding.evInputMoney.setTextSize(18f);
                    binding.evInputMoney.setPadding(0, 0, 0, CommonUtil.dip2px(7));
                }

                // Trims input to two decimals. Example: "12.345" has its dot at 2 and length 6,
                // and 6−2=4>3, so it becomes "12.34". setText re-enters this watcher, whose second
                // pass sees 5−2=3 and stops, so there is no loop.
                if (str.contains(".")) {
                    if (str.length() - str.indexOf(".") > 3) {
                        str = str.substring(0, str.indexOf(".") + 3);
                        binding.evInputMoney.setText(str);
                        binding.evInputMoney.setSelection(str.length());
                    }
                }
                // The after-tax preview is computed only for cloud-account quotes.
                if (null != forwardModel && forwardModel.isUseYunAccount()) {

                    countPriedictMoney();
                }

            }
        });
        binding.tvReadServer.setOnClickListener(this);
        binding.tvWithdrawFooterHint.setOnClickListener(this);
    }

    /**
     * Shows the amount received after tax, and the tax itself, for the typed amount. Input that
     * starts with "0" shows ¥0 and clears the stored result.
     */
    private void countPriedictMoney() {
        String op = binding.evInputMoney.getText().toString();
        // Any input starting with "0", such as "0.5", shows ¥0 and leaves the fee line as it was.
        if (op.startsWith("0")) {
            countReslut = 0.00;
            binding.tvPriedict.setText("¥0");
            return;
        }
        // An empty input or a lone dot resets the preview and shows a tax of "0". setServiceFee
        // itself does nothing while the quote is null.
        if (op.isEmpty() || op.equals(".")) {
            binding.tvPriedict.setText("¥0");
            setServiceFee(forwardModel.getServiceChargeAmount(), "0");
            return;
        }
        if (forwardModel == null) {
            return;
        }
        double putMoney = Double.parseDouble(op);
        //输入金额等于最大可提现金额时减1再计算
        Double maxMoney = Double.valueOf(CommonUtil.getNumber(forwardModel.getMaxWithdrawAmount()).replace(',', '.'));
        if (maxMoney > 0 && putMoney == maxMoney) {
            putMoney = putMoney - 1;
        }
        df.setRoundingMode(RoundingMode.HALF_UP);
        // The after-tax amount is amount × 10000/(taxRate+10000). With taxRate 600 and amount 100,
        // this is 10000/10600×100 = 94.3396, shown as "¥94.34", and the tax 100−94.3396 is shown
        // as "5.66".
        countReslut = 10000.0 / (forwardModel.getTaxRate() + 10000.0) * putMoney;
        double predictMoney = 0;
        // A non-positive result displays ¥0.00, but countReslut keeps the computed value.
        if (countReslut > 0) {
            predictMoney = countReslut;
        }

        binding.tvPriedict.setText(String.valueOf("¥" + (df.format(predictMoney))));
        // The tax part of the fee line is refreshed only when an account block exists.
        if (null == aliyPutForwardModel) {
            return;
        }
        setServiceFee(forwardModel.getServiceChargeAmount(), df.format(putMoney - predictMoney));
    }

    /**
     * Builds the fee line from the label_service_fee string with the charge formatted by
     * getNumber. For cloud-account quotes it appends "，税费 ¥" and taxFees, for example "…，税费
     * ¥5.66".
     */
    private void setServiceFee(int serviceChargeAmount, String taxFees) {
        if (forwardModel == null) {
            return;
        }
        //服务费
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(getString(R.string.label_service_fee, CommonUtil.getNumber(serviceChargeAmount)));
        if (forwardModel.isUseYunAccount()) {
            stringBuilder.append("，");
            stringBuilder.append("税费 ¥" + taxFees);
        }
        binding.tvServiceFee.setText(stringBuilder);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.details_error_view: {
                //明细
                ARouter.getInstance().build("/me/main/AccountDetailsActivity").withString("ifFromWithdraw", "paidui").withString("put_forward_jump_type", "101").navigation();
            }
            break;
            case R.id.tvReadServer:
                FragmentActivity activity = getActivity();
                if (null != activity) {
                    // Opens the contract URL of the quote under the partner-agreement title.
                    SchemeUtil.schemePage(activity, forwardModel.getContractUrl(), "共享经济合作伙伴协议");
                }
                break;
            case R.id.tvIdfBnt:
                // Logs the revise event only when a quote is loaded and needs no identity check.
                // The account screen opens either way, and changeCloudAccount does nothing without
                // a quote.
                if (null != forwardModel && !forwardModel.needVerifyIdentity) {
                    new DotLog().setEventName("click_withdrawal_detailspage_revise_alipay").commit();
                }
                changeCloudAccount();
                break;
            case R.id.tvAdllPutForward: {

                // Fill-all needs an account block and shows a toast without one.
                if (aliyPutForwardModel == null) {
                    ToastUtil.showToast(getActivity(), "请您先添加支付宝账号");
                    return;
                }
                // Fills in the max minus the service charge via getNumber, for example max 10000
                // and charge 200 give getNumber(9800). When the charge is equal to or greater than
                // the max, the input is left unchanged. The text watcher then trims the value and
                // refreshes the preview.
                if (forwardModel.getMaxWithdrawAmount() > forwardModel.getServiceChargeAmount()) {
                    binding.evInputMoney.setText(CommonUtil.getNumber((forwardModel.getMaxWithdrawAmount() - forwardModel.getServiceChargeAmount())));
                }

            }
            break;
            case R.id.tvWithdrawFooterHint:
                // Opens the rules page from the app config; a tap does nothing until the config is
                // loaded.
                ConfigModel configModel = ConfigUtil.getInstance().getAppConfigInfo();
                if (null != configModel) {
                    SchemeUtil.schemePage(requireContext(), configModel.getActivityRewardsPageRules());
                }
                break;
            //更改支付宝账号
            case R.id.viewAddalipayAccount:
                changeCloudAccount();
                break;
            case R.id.tvPutForward: {
                // Disabled before submitting to block repeat taps. submitPutOrder re-enables it on
                // each early return and in both request callbacks. The event below is logged
                // whether or not the checks passed.
                binding.tvPutForward.setEnabled(false);
                submitPutOrder();
                new DotLog().setEventName("click_withdrawal_detailspage_cashout").add("type", "活动奖励").commit();
            }
            break;
        }
    }

    public void createPutForwardOrder() {
        Map<String, Object> params = new HashMap<>();
        // The quote is requested per orderType. The progress dialog shows in onStart and hides in
        // onFinish.
        params.put("orderType", putForwardType);
        AccountHelp.getInstens().createPutForwardOrder(getActivity(), params, new JsonCallback<ResponseData<PutForwardModel>>() {
            @Override
            public void onStart(Request<ResponseData<PutForwardModel>, ? extends Request> request) {
                super.onStart(request);
                showProgressDialog(getContext(), "加载中", true);
            }

            @Override
            public void onSuccess(Response<ResponseData<PutForwardModel>> response) {
                // Both buttons are re-enabled before loadShow runs, because for cloud quotes
                // initCloudAccount disables submit again until the agreement is checked. Reversing
                // this order would leave submit enabled without agreement.
                forwardModel = response.body().getData();
                aliyPutForwardModel = forwardModel.getAlipayAccountInfo();
                binding.tvPutForward.setEnabled(true);
                binding.tvAdllPutForward.setEnabled(true);
                loadShow();
                // setBanner returns early for a null or empty list.
                setBanner(forwardModel.adResources);
            }

            @Override
            public void onError(Response<ResponseData<PutForwardModel>> response) {
                // After a failed load both buttons stay disabled until a later load succeeds.
                binding.tvPutForward.setEnabled(false);
                binding.tvAdllPutForward.setEnabled(false);
                ToastUtil.showToast(getContext(), CommonUtil.getErrorText(response));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        });
    }

    /**
     * 页面展示
     */
    private void loadShow() {
        // isAdded guards against a callback that arrives after detach, since getString and
        // getResources below need an attached fragment.
        if (forwardModel == null || !isAdded()) {
            return;
        }
        // No account block, or one with an empty account string, shows the add-account entry and
        // hides the account details and the verify/change button.
        if (aliyPutForwardModel == null || TextUtils.isEmpty(aliyPutForwardModel.getAlipayAccount())) {

            binding.tvAddAipayAccount.setVisibility(View.VISIBLE);
            binding.viewAccount.setVisibility(View.GONE);
            //修改认证按钮
            binding.tvIdfBnt.setVisibility(View.GONE);
        } else {
            //修改认证按钮
            binding.tvIdfBnt.setVisibility(View.VISIBLE);
            binding.tvAddAipayAccount.setVisibility(View.GONE);
            binding.viewAccount.setVisibility(View.VISIBLE);
            binding.tvName.setText(aliyPutForwardModel.getUserName());
            binding.tvAilipayAccount.setText(aliyPutForwardModel.getAlipayAccount());
            if (!TextUtils.isEmpty(aliyPutForwardModel.getIdentityCard())) {
                binding.tvIdf.setVisibility(View.VISIBLE);
                binding.tvIdf.setText((aliyPutForwardModel.getIdentityCard()));
            } else {
                binding.tvIdf.setVisibility(View.GONE);
            }

            // When identity verification is needed, the button becomes a verify prompt with the
            // failure icon in the main text colour. Otherwise it shows the change label in the
            // level-3 colour.
            if (forwardModel.needVerifyIdentity) {
                binding.tvIdfBnt.setText(getString(R.string.str_verify_idf));
                binding.tvIdfBnt.setTextColor(getResources().getColor(R.color.color_text_main));
                binding.tvIdfBnt.setCompoundDrawables(CommonUtil.getDrawable(R.mipmap.fansmessage_icon_failure), null, null, null);
            } else {
                binding.tvIdfBnt.setText(getString(R.string.button_put_forward_alter));
                binding.tvIdfBnt.setTextColor(getResources().getColor(R.color.color_text_leve_3));
                binding.tvIdfBnt.setCompoundDrawables(CommonUtil.getDrawable(R.drawable.shape_rect), null, null, null);
            }


        }

        if (null != forwardModel) {
            // The fee line is reset to a tax of "0" on every load.
            setServiceFee(forwardModel.getServiceChargeAmount(), "0");
        }

        //可提现金额
        if (getActivity() != null && !getActivity().isDestroyed()) {
            // Shows the withdrawable max formatted by getNumber.
            binding.tvCommisionPutForwardNotice.setText(getActivity().getString(R.string.label_can_put_forward_commissio, CommonUtil.getNumber(forwardModel.getMaxWithdrawAmount())));
        }
        //设置输入框提示
        binding.evInputMoney.setHint(getActivity().getString(R.string.label_min_put_money, CommonUtil.getNumber(forwardModel.getMinWithdrawAmount())));

        // The tips row is shown only when the quote has tip text.
        if (TextUtils.isEmpty(forwardModel.getServiceChargeTips())) {
            binding.tvChargeTips.setVisibility(View.GONE);
        } else {
            binding.tvChargeTips.setVisibility(View.VISIBLE);
            binding.tvChargeTips.setText(forwardModel.getServiceChargeTips());
        }
        // Cloud quotes show the agreement and preview sections. Other quotes rewrite the account
        // name and number and set the account text enabled only when an account block exists.
        if (forwardModel.isUseYunAccount()) {
            initCloudAccount();
        } else {
            if (null == aliyPutForwardModel) {
                isBindAliy(false);
            } else {
                isBindAliy(true);
                binding.tvName.setText(aliyPutForwardModel.getUserName());
                if (!TextUtils.isEmpty(aliyPutForwardModel.getAlipayAccount())) {
                    binding.tvAilipayAccount.setText(aliyPutForwardModel.getAlipayAccount());
                }
            }
        }

    }

    /**
     * Submit starts disabled. Checking the agreement box enables it and unchecking disables it.
     * The listener replaces any one set by an earlier load.
     */
    private void initCloudAccount() {
        binding.viewCloudServer.setVisibility(View.VISIBLE);
        binding.viewLocadCount.setVisibility(View.VISIBLE);
        binding.tvPutForward.setEnabled(false);
        binding.cbReadServer.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.tvPutForward.setEnabled(isChecked);
        });
    }

    /**
     * Passes the whole quote as JSON under BUNDLE_DATA to CloudAccountActivity, and returns
     * without a quote.
     */
    final void changeCloudAccount() {
        if (null == forwardModel) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("BUNDLE_DATA", ConvertUtil.toJson(forwardModel));
        ActivityUtil.upActivity(getActivity(), CloudAccountActivity.class, map);
    }


    /**
     * 判断绑定支付宝的情况  是绑定还是重新绑定
     *
     * @param isSuccess
     */
    private void isBindAliy(boolean isSuccess) {
        // Sets the account text's enabled state to the argument.
        if (isSuccess) {
            binding.tvAilipayAccount.setEnabled(isSuccess);
        } else {
            binding.tvAilipayAccount.setEnabled(isSuccess);
        }

    }

    /**
     * 提交提现订单
     */
    public void submitPutOrder() {
        // Without a loaded quote, shows a failure toast and re-enables the button so the user can
        // retry.
        if (null == forwardModel) {
            ToastUtil.showToast(getActivity(), "提交提现失败");
            binding.tvPutForward.setEnabled(true);
            return;
        }
        if (!isSubmitPutOrder()) {
            binding.tvPutForward.setEnabled(true);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("orderType", putForwardType);
        // Converts the amount to hundredths through BigDecimal, so "12.34" becomes exactly 1234.
        // The watcher keeps at most two decimals, so intValue drops nothing.
        params.put("withdrawAmount", new BigDecimal(binding.evInputMoney.getText().toString()).multiply(new BigDecimal("100")).intValue());
        // useYunAccount is sent only when true and omitted otherwise.
        if (forwardModel.isUseYunAccount()) {
            params.put("useYunAccount", true);
        }
        AccountHelp.getInstens().submitPutOrder(getActivity(), params, new JsonCallback<ResponseData<PutForwardSuccessMobel>>() {
            @Override
            public void onStart(Request<ResponseData<PutForwardSuccessMobel>, ? extends Request> request) {
                super.onStart(request);
                showProgressDialog(getContext());
            }

            @Override
            public void onSuccess(Response<ResponseData<PutForwardSuccessMobel>> response) {
                hideProgressDialog();
                binding.tvPutForward.setEnabled(true);
                HashMap<String, String> map = new HashMap<>();
                // The success screen gets title and subTitle from the response and is started for
                // result with request code 100; onActivityResult here only calls super.
                map.put("subTitle", response.body().getData().getSubTitle());
                map.put("title", response.body().getData().getTitle());
                ActivityUtil.upActivityForResult(getActivity(), PutForwardApplySuccessActivity.class, 100, map);
            }

            @Override
            public void onError(Response<ResponseData<PutForwardSuccessMobel>> response) {
                hideProgressDialog();
                binding.tvPutForward.setEnabled(true);
                ToastUtil.showToast(getActivity(), CommonUtil.getErrorText(response.getException().getMessage()));
            }
        });
        // The analytics label is picked by type, and other types log nothing. This runs right
        // after the request call, not after its outcome.
        switch (putForwardType) {
            case 3:
                WithdrawalDotHelp.getInstance().dot("点击普通帐户提现");
                break;
            case 4:
                WithdrawalDotHelp.getInstance().dot("点击优享帐户提现");
                break;
            case 5:
                WithdrawalDotHelp.getInstance().dot("点击活动奖励提现");
                break;

        }
    }

    /**
     * The checks run in order, and the first failure shows its message and returns false: account
     * present, withdrawal open, amount typed, at least the min, at most the max, identity
     * verified, and amount plus fee within the max.
     */
    private boolean isSubmitPutOrder() {
        if (null == forwardModel.getAlipayAccountInfo() || TextUtils.isEmpty(forwardModel.getAlipayAccountInfo().getAlipayAccount())) {
            ToastUtil.showToast(getContext(), getContext().getString(R.string.check_alipay));
            return false;
        } else if (!forwardModel.isWithdrawOpen()) {
            // The server's close hint is used when present, otherwise a fixed default text.
            ToastUtil.showToast(getContext(), TextUtils.isEmpty(forwardModel.getWithdrawCloseHint()) ? "结算中...暂时不可提现，结算完成后会重新开启提现" : forwardModel.getWithdrawCloseHint());
            return false;
        } else if (null == binding.evInputMoney.getText() || TextUtils.isEmpty(binding.evInputMoney.getText().toString())
                || ".".equals(binding.evInputMoney.getText().toString())) {
            ToastUtil.showToast(getContext(), getContext().getString(R.string.check_input_money));
            return false;
        } else {
            String name = binding.tvAilipayAccount.getText().toString();


            // The checks use the same BigDecimal cents that submitPutOrder sends; amount, a float,
            // is used for the dialog text.
            float amount = Float.parseFloat(binding.evInputMoney.getText().toString()) * 100;
            // Example: "12.34" gives countMoney 1234, which is compared with the min and max in
            // the same units.
            int countMoney = new BigDecimal(binding.evInputMoney.getText().toString()).multiply(new BigDecimal("100")).intValue();
            if (countMoney < forwardModel.getMinWithdrawAmount()) {

                // Below the minimum, a dialog showing the min via getNumber opens in the child
                // fragment manager.
                ChangeAlipayNotMoneyDialog.newInstance(CommonUtil.getNumber(forwardModel.getMinWithdrawAmount()))
                        .show(getChildFragmentManager(), "mCommisionMoneyDialog");
                return false;
            }

            if (countMoney > forwardModel.getMaxWithdrawAmount()) {
                ToastUtil.showToast(getContext(), getContext().getString(R.string.check_input_money_max));
                return false;
            }
            // When identity verification is needed, a popup under the verify button explains it,
            // and tapping the popup opens the account screen. A touch outside the popup dismisses
            // it.
            if (forwardModel.needVerifyIdentity) {
                PopupWindow popupWindow = new PopupWindow(getActivity());
                popupWindow.setOutsideTouchable(true);
                popupWindow.setBackgroundDrawable(CommonUtil.getShapeDrawable(R.color.color_assist_00000000, 0));
                // Posting to the button's queue runs the popup code on the main thread after the
                // pending UI work.
                binding.tvIdfBnt.post(new Runnable() {
                    @Override
                    public void run() {
                        int[] location = new int[2];
                        binding.tvIdfBnt.getLocationInWindow(location);
                        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_verify_idf, null);
                        contentView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                changeCloudAccount();
                            }
                        });
                        popupWindow.setContentView(contentView);
                        popupWindow.showAsDropDown(binding.tvIdfBnt);

                    }
                });
                return false;
            }

            // Example: max 10000, fee 200 and countMoney 9900 gives 9900>9800, so the dialog opens
            // with the float amount minus the fee as "9700.0", the fee "200", and countReslut as
            // text.
            if (countMoney > forwardModel.getMaxWithdrawAmount() - forwardModel.getServiceChargeAmount()) {
                //提现金额加服务费超出可提现金额时弹窗提示
                WithdrawAmountDialog withdrawalFailedDialog = WithdrawAmountDialog.getInstance(forwardModel.isUseYunAccount(), String.valueOf(amount - forwardModel.getServiceChargeAmount()), String.valueOf(forwardModel.getServiceChargeAmount()), 3, String.valueOf(countReslut));
                // The dialog goes through the activity's platform FragmentManager.
                // commitAllowingStateLoss avoids an exception if state was already saved.
                FragmentTransaction beginTransaction = getActivity().getFragmentManager().beginTransaction();
                beginTransaction.add(withdrawalFailedDialog, "InputWechatIdDialog");
                beginTransaction.commitAllowingStateLoss();
                return false;
            }
        }
        return true;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in init.
        EventBus.getDefault().unregister(this);
    }


    /**
     * @param bannerModels 轮播图
     */
    private void setBanner(List<BannerModel> bannerModels) {
        // For a null or empty list the banner section keeps its layout default.
        if (bannerModels == null || bannerModels.size() == 0) {
            return;
        }

        binding.bannerMiddle.setViewIndex(1);
        binding.viewMiddleBanner.setVisibility(View.VISIBLE);

        try {
            Banner banner = binding.bannerMiddle.createView(CreateViewCaller.build()).
                    bindView(new BindViewCallBack<View, BannerModel>() {
                        @Override
                        public void bindView(View view, final BannerModel data, int index) {
                            // Each bind clears the frame and inflates a fresh item, so a reused
                            // frame never keeps an earlier item's views.
                            FrameLayout rootView = CreateViewCaller.findFrameLayout(view);
                            rootView.removeAllViews();
                            View layout = LayoutInflater.from(getContext()).inflate(R.layout.view_home_category_banner, null);
                            rootView.addView(layout);
                            final ImageView imageView = layout.findViewById(R.id.banner_iv);
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            Point point = CommonUtil.getScreenProperty(getContext());
                            int width = 0;
                            int height = 0;
                            if (point != null) {
                                // The request size is the screen width minus 24dp by the height
                                // from the aspect ratio, or 0×0 when the screen size is
                                // unavailable.
                                width = point.x - CommonUtil.dip2px(24);
                                height = CommonUtil.getBannerHeight(getActivity(), data.getAspectRatio());
                            }

                            final RequestOptions options = RequestOptionsUtil.getOptions(NPlusApplication.getInstance(),
                                    R.mipmap.img_banner_default,
                                    R.mipmap.img_banner_default,
                                    new int[]{width, height},
                                    CommonUtil.dip2px(2));
                            imageView.getLayoutParams().height = CommonUtil.getBannerHeight(getActivity(), data.getAspectRatio());
                            // Loads into a custom target. On failure it retries once by loading
                            // directly into the ImageView with the same options.
                            Glide.with(NPlusApplication.getInstance()).load(data.getPicUrl())
                                    .apply(options)
                                    .into(new SimpleTarget<Drawable>() {
                                        @Override
                                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                            imageView.setImageDrawable(resource);
                                        }

                                        @Override
                                        public void onLoadFailed(Drawable errorDrawable) {
                                            Glide.with(NPlusApplication.getInstance()).load(data.getPicUrl()).apply(options).into(imageView);
                                        }
                                    });

                        }
                    })
                    .setOnClickBannerListener((OnClickBannerListener<FrameLayout, BannerModel>) (view, bannerModel, index) -> {
                        new DotLog().setEventName("click_mine_cashout_publicgood").add("location", index).add("title", bannerModel.getTitle()).add("banner_id", bannerModel.getId()).commit();
                        //需要登录时仅在已登录状态下跳转
                        if (1 == bannerModel.getForceLogin()) {
                            if (AccountUtil.getInstance().isLogin(getActivity())) {
                                TaobaoAuthorUtil.getInstens().taobaoAuthorschemePage(getActivity(), bannerModel.getUrl(), bannerModel.getTitle(), null, "source=meBanner", bannerModel.getHandleType());
                            }
                        } else {
                            TaobaoAuthorUtil.getInstens().taobaoAuthorschemePage(getActivity(), bannerModel.getUrl(), bannerModel.getTitle(), null, "source=meBanner", bannerModel.getHandleType());
                        }
                    });
            banner.execute(bannerModels);
            // The container height comes from the first item's aspect ratio, so every item shares
            // that height.
            binding.bannerMiddle.getLayoutParams().height = CommonUtil.getBannerHeight(getActivity(), bannerModels.get(0).getAspectRatio());
        } catch (Exception e) {
        }
    }
}
