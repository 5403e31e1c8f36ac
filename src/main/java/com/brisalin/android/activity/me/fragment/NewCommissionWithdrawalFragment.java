/*
 * Shows the commission withdrawal screen and submits withdrawals. A POST with orderType 12 loads a
 * PutForwardModel, and loadShow stores it in putForwardModel and renders the account, amount-entry
 * and VIP guide sections. Later clicks, the EventBus bind event and the VIP countdowns all read or
 * reload that shared model. Each amount view gets a WithdrawalClickListener, whose clickWithdrawal
 * runs the checks in isSubmitPutOrder in order before posting the amount in fen to one of two
 * endpoints. Fragment clicks go through onClick, which hands a closure to the NjiaAspectx aspect;
 * the real handling is in onClick_aroundBody0.
 */
package com.brisalin.android.activity.me.fragment;

import android.app.FragmentTransaction;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.CloudAccountActivity;
import com.brisalin.android.activity.base.BaseLazyFragment;
import com.brisalin.android.activity.me.PutForwardApplySuccessActivity;
import com.brisalin.android.activity.me.dialog.FaceCertificationDialog;
import com.brisalin.android.activity.me.dialog.WithdrawAmountDialog;
import com.brisalin.android.activity.me.help.WithdrawalDotHelp;
import com.brisalin.android.activity.me.view.WithdrawalAccountView;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.databinding.FragmentNewCommisionWithdrawalBinding;
import com.brisalin.android.dialog.ChangeAlipayNotMoneyDialog;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.ConfigModel;
import com.brisalin.android.model.PremiumForwardSuccessModel;
import com.brisalin.android.model.PutForwardAccountInfo;
import com.brisalin.android.model.PutForwardModel;
import com.brisalin.android.model.PutForwardSuccessMobel;
import com.brisalin.android.model.VerifyGuideModel;
import com.brisalin.android.model.WithdrawalAccountMoneyModel;
import com.brisalin.android.model.event.BindAlipyeEvent;
import com.brisalin.android.utils.ActivityUtil;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ConfigUtil;
import com.brisalin.android.utils.SchemeUtil;
import com.brisalin.android.utils.ToastUtil;
import com.vellevan.base.aspectjx.NjiaAspectx;
import com.vellevan.base.mmkv.MMKVUtil;
import com.vellevan.base.network.HttpHelp;
import com.vellevan.base.network.callback.JsonCallback;
import com.vellevan.base.network.model.result.ResponseData;
import com.vellevan.base.utils.ConvertUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewCommissionWithdrawalFragment extends BaseLazyFragment {

    /**
     * Set in getViewBinding. Every view-updating method here reads it, including closeVIPRichText
     * when called from onDestroy.
     */
    private FragmentNewCommisionWithdrawalBinding binding;

    /**
     * Last model loaded by createPutForwardOrder. It is null until the first successful load and
     * is replaced on each reload. It is package-visible so the click listeners in this package can
     * read it.
     */
    PutForwardModel putForwardModel;
    /**
     * MMKV key under which the current putForwardModel is saved after a successful orderType 13
     * withdrawal.
     */
    public static final String KEY_PUT_FORWARD_MODEL = "key_put_forward_model";
    /**
     * The Alipay account part of the last loaded model. loadShow uses it to choose between the
     * add-account prompt and the account row.
     */
    private PutForwardAccountInfo aliyPutForwardModel;


    @Override
    public int getContentView() {
        // Returns 0 as the layout id; the view for this fragment is inflated in getViewBinding.
        return 0;
    }

    @Override
    protected void onLazyLoad() {
        // Every lazy load fetches the order model again. So does each reload through bindSucess or
        // a finished VIP countdown.
        createPutForwardOrder();
    }

    @Override
    public void init() {
        // Registers for the BindAlipyeEvent that bindSucess handles.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void bindSucess(BindAlipyeEvent bindAlipyeEvent) {
        // After an account bind event, reloads the model so the new Alipay account appears.
        onLazyLoad();
    }


    @Override
    public View getViewBinding() {
        // Returns null without inflating when there is no live activity, because the parent for
        // the layout comes from the activity's content view.
        if (getActivity() == null || getActivity().isDestroyed()) {
            return null;
        }
        // The content view is passed as parent for layout params, but with false the root is not
        // attached to it.
        binding = FragmentNewCommisionWithdrawalBinding.inflate(getLayoutInflater(), ((ViewGroup) getActivity().findViewById(android.R.id.content)), false);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        initlistener();
    }

    public static Fragment getInstance() {
        return new NewCommissionWithdrawalFragment();
    }

    public void initlistener() {
        // Both views route to onClick with this fragment as listener. tvWithdrawFooterHint is
        // wired later, in loadShow.
        binding.tvIdfBnt.setOnClickListener(this);
        binding.viewAddalipayAccount.setOnClickListener(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the rich-text countdowns so no finish callback calls createPutForwardOrder after
        // destruction.
        closeVIPRichText();
    }

    /**
     * 创建提现订单
     */
    public void createPutForwardOrder() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderType", 12);
        // The request body is only orderType 12. On success the payload goes to loadShow, which
        // ignores a null payload.
        HttpHelp.getInstance().requestPost(getActivity(), Urls.URL_CREATE_PUT_FORWARD_V5, params, new JsonCallback<ResponseData<PutForwardModel>>() {
            @Override
            public void onSuccess(Response<ResponseData<PutForwardModel>> response) {
                loadShow(response.body().getData());
            }

            @Override
            public void onError(Response<ResponseData<PutForwardModel>> response) {
                super.onError(response);
                // Each failure shows one toast: no response, no body, the server's message when
                // present, or a generic text. Any exception while doing this falls back to another
                // generic toast.
                try {
                    if (response == null) {
                        ToastUtil.showToast(requireContext(), "当前访问人数过多，请稍后再试");
                        return;
                    }
                    ResponseData<PutForwardModel> putForwardModelResponseData = response.body();
                    if (putForwardModelResponseData == null) {
                        ToastUtil.showToast(requireContext(), "当前访问人数太多啦，请稍后再试!");
                        return;
                    }

                    if (!TextUtils.isEmpty(putForwardModelResponseData.getMessage())) {
                        ToastUtil.showToast(requireContext(), putForwardModelResponseData.getMessage());
                        return;
                    }
                    ToastUtil.showToast(requireContext(), "系统繁忙，请稍后再试!!");
                } catch (Exception e) {
                    ToastUtil.showToast(requireContext(), "系统繁忙，请稍后再试!!!");
                }
            }
        });
    }


    /**
     * Renders the loaded model and stores it for later clicks. A null payload leaves both the
     * screen and putForwardModel unchanged.
     */
    private void loadShow(PutForwardModel data) {
        if (data == null) {
            return;
        }
        // Stored before rendering so that vipGuide and the click handlers read this model.
        this.putForwardModel = data;
        aliyPutForwardModel = data.getAlipayAccountInfo();
        if (!TextUtils.isEmpty(data.getWithdrawListHint())) {
            binding.tvBalanceHint.setVisibility(View.VISIBLE);
            binding.tvBalanceHint.setText(data.getWithdrawListHint());
            binding.tvBalanceHint.setBackground(CommonUtil.getShapeDrawable(R.color.color_assist_e6f0ff, 8));
        } else {
            binding.tvBalanceHint.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.getWithdrawFooterHint())) {
            // The footer always ends with the rules link text. A tap reaches the
            // tvWithdrawFooterHint case in onClick, which opens the configured rules page.
            binding.tvWithdrawFooterHint.setText(data.getWithdrawFooterHint() + "  查看提现规则>");
        } else {
            binding.tvWithdrawFooterHint.setText("查看提现规则>");
        }
        binding.tvWithdrawFooterHint.setOnClickListener(this);

        // With no Alipay account, shows the add prompt and hides the account row and its action
        // button. Otherwise shows the name and account, plus the ID card when it is present.
        if (TextUtils.isEmpty(aliyPutForwardModel.getAlipayAccount())) {
            binding.tvAddAipayAccount.setVisibility(View.VISIBLE);
            binding.viewAccount.setVisibility(View.GONE);
            binding.tvIdfBnt.setVisibility(View.GONE);
        } else {
            binding.tvIdfBnt.setVisibility(View.VISIBLE);
            binding.tvAddAipayAccount.setVisibility(View.GONE);
            binding.viewAccount.setVisibility(View.VISIBLE);
            binding.tvName.setText(aliyPutForwardModel.getUserName());
            binding.tvAilipayAccount.setText(aliyPutForwardModel.getAlipayAccount());
            if (!TextUtils.isEmpty(aliyPutForwardModel.getIdentityCard())) {
                binding.tvIdf.setVisibility(View.VISIBLE);
                binding.tvIdf.setText(aliyPutForwardModel.getIdentityCard());
            } else {
                binding.tvIdf.setVisibility(View.GONE);
            }
            // needVerifyIdentity switches tvIdfBnt between a verify prompt with the failure icon
            // and the change-account text with a plain shape. Both labels lead to
            // changeCloudAccount through onClick.
            if (data.needVerifyIdentity) {
                binding.tvIdfBnt.setText(getString(R.string.str_verify_idf));
                binding.tvIdfBnt.setTextColor(getResources().getColor(R.color.color_text_main));

                Drawable drawable = CommonUtil.getDrawable(R.mipmap.fansmessage_icon_failure);
                binding.tvIdfBnt.setCompoundDrawables(drawable, null, null, null);

            } else {
                binding.tvIdfBnt.setText(getString(R.string.button_put_forward_alter));
                binding.tvIdfBnt.setTextColor(getResources().getColor(R.color.color_text_leve_3));
                Drawable drawable = CommonUtil.getDrawable(R.drawable.shape_rect);
                binding.tvIdfBnt.setCompoundDrawables(drawable, null, null, null);
            }
        }

        List<WithdrawalAccountMoneyModel> moneyModel = data.getWithdrawList();
        // There are only two amount views: entry 0 fills the first and entry 1 the second, and
        // further entries are not shown. A null entry hides its view; an empty list hides the
        // whole section.
        if (moneyModel.size() > 0) {
            binding.viewPutForwardAccount.setVisibility(View.VISIBLE);
            if (moneyModel.get(0) != null) {
                binding.viewWithdrawalAccountViewOne.setVisibility(View.VISIBLE);
                // Each view gets its own WithdrawalClickListener, which reads this fragment's
                // current state when tapped.
                binding.viewWithdrawalAccountViewOne.setData(new WithdrawalClickListener(), moneyModel.get(0));
            } else {
                binding.viewWithdrawalAccountViewOne.setVisibility(View.GONE);
            }
            if (moneyModel.size() > 1 && moneyModel.get(1) != null) {
                binding.viewWithdrawalAccountViewTwo.setVisibility(View.VISIBLE);
                binding.viewWithdrawalAccountViewTwo.setData(new WithdrawalClickListener(), moneyModel.get(1));
            } else {
                binding.viewWithdrawalAccountViewTwo.setVisibility(View.GONE);
            }
        } else {
            binding.viewPutForwardAccount.setVisibility(View.GONE);
        }
        // Runs last so the VIP section reflects the model just stored.
        vipGuide();
    }

    /**
     * Shows the VIP block only when the model has promote text with a non-empty title or subtitle
     * list; otherwise hides it. When shown, each call logs an exposure event, builds every
     * non-empty list into its rich text view and wires the block's click to VipGuideClickListener.
     */
    private void vipGuide() {
        if (putForwardModel != null && putForwardModel.getVipPromoteText() != null) {
            if ((putForwardModel.getVipPromoteText().getTitle() == null || putForwardModel.getVipPromoteText().getTitle().size() == 0) &&
                    (putForwardModel.getVipPromoteText().getSubTitle() == null || putForwardModel.getVipPromoteText().getSubTitle().size() == 0)) {
                binding.layoutVIPGuide.setVisibility(View.GONE);
                return;
            }

            binding.layoutVIPGuide.setVisibility(View.VISIBLE);
            new DotLog().setEventName("show_mine_withdrawal_page_vipbutton").commit();
            //标题
            if (putForwardModel.getVipPromoteText().getTitle() != null && putForwardModel.getVipPromoteText().getTitle().size() > 0) {
                binding.rtTitle.setVisibility(View.VISIBLE);
                binding.rtTitle.setTextColor("#111111")
                        .setTextSize(13)
                        .setOnCountDownFinishListener(new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                // When a title countdown ends, all countdowns in that view are
                                // cancelled first and then the order is reloaded. A successful
                                // reload runs vipGuide again and rebuilds this text.
                                binding.rtTitle.cancelAllCountdown();
                                //倒计时结束，网络请求
                                createPutForwardOrder();
                                return null;
                            }
                        })
                        .build(putForwardModel.getVipPromoteText().getTitle());
            } else {
                binding.rtTitle.setVisibility(View.GONE);
            }

            //子标题
            if (putForwardModel.getVipPromoteText().getSubTitle() != null && putForwardModel.getVipPromoteText().getSubTitle().size() > 0) {
                binding.rtSubTitle.setVisibility(View.VISIBLE);
                binding.rtSubTitle.setTextColor("#666666")
                        .setTextSize(11)
                        .setOnCountDownFinishListener(new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                // Same as the title: cancel this view's countdowns, then reload
                                // the order.
                                binding.rtSubTitle.cancelAllCountdown();
                                //倒计时结束，网络请求
                                createPutForwardOrder();
                                return null;
                            }
                        })
                        .build(putForwardModel.getVipPromoteText().getSubTitle());
            } else {
                binding.rtSubTitle.setVisibility(View.GONE);
            }

            //按钮
            if (!TextUtils.isEmpty(putForwardModel.getVipPromoteText().getBtnText())) {
                //设置文字
                binding.tvBtnSkip.setText(putForwardModel.getVipPromoteText().getBtnText());
            } else {
                // Cleared explicitly so that a reload without button text does not keep the
                // previous label.
                binding.tvBtnSkip.setText("");
            }

            // The listener reads putForwardModel at click time, so it follows whichever model was
            // loaded last.
            binding.layoutVIPGuide.setOnClickListener(new VipGuideClickListener(this));
        } else {
            binding.layoutVIPGuide.setVisibility(View.GONE);
        }
    }

    private void closeVIPRichText() {
        binding.rtTitle.cancelAllCountdown();
        binding.rtSubTitle.cancelAllCountdown();
    }

    /**
     * Passes the whole model, serialized to JSON under BUNDLE_DATA, to CloudAccountActivity. Does
     * nothing until a model has loaded. Reached from the tvIdfBnt and add-account clicks and from
     * the verify popup.
     */
    final void changeCloudAccount() {
        if (putForwardModel == null) {
            return;
        }
        HashMap<String, Object> extras = new HashMap<>();
        extras.put("BUNDLE_DATA", ConvertUtil.toJson(putForwardModel));
        ActivityUtil.upActivity(getActivity(), CloudAccountActivity.class, extras);
    }

    /**
     * An inner, non-static class, so it can use putForwardModel, binding and the fragment's
     * context and progress dialog.
     */
    public class WithdrawalClickListener {

        public void clickWithdrawal(WithdrawalAccountView view, WithdrawalAccountMoneyModel accountModel) {
            // The click event is logged before any check, so rejected attempts are counted too.
            new DotLog().setEventName("click_withdrawal_detailspage_cashout").add("type", "推广佣金").commit();
            if (accountModel == null) {
                ToastUtil.showToast(getActivity(), "提交提现失败");
                return;
            }
            // When a check fails, the amount view's tvPutForward is enabled again so the user can
            // retry.
            if (!isSubmitPutOrder(view, accountModel)) {
                view.tvPutForward.setEnabled(true);
                return;
            }
            // orderType 13 posts to the YX account endpoint, which returns a model that may carry
            // a verify guide. Any other type uses the V2 submit endpoint.
            if (accountModel.getOrderType() == 13) {
                WithdrawalDotHelp.getInstance().dot("点击优享帐户提现");
                Map<String, Object> params = new HashMap<>();
                params.put("orderType", accountModel.getOrderType());
                // Converts the amount to fen through BigDecimal, so "12.3" gives 1230. intValue
                // drops any remaining decimals, so "1.005" gives 100.
                params.put("withdrawAmount", new BigDecimal(view.evInputMoney.getText().toString()).multiply(new BigDecimal("100")).intValue()); //单位分
                HttpHelp.getInstance().requestPost(getActivity(), Urls.URL_WITHDRAW_YX_ACCOUNT, params, new JsonCallback<ResponseData<PremiumForwardSuccessModel>>() {
                    @Override
                    public void onStart(Request<ResponseData<PremiumForwardSuccessModel>, ? extends Request> request) {
                        // The progress dialog is shown in onStart and hidden in onFinish.
                        showProgressDialog(getActivity());
                    }

                    @Override
                    public void onSuccess(Response<ResponseData<PremiumForwardSuccessModel>> response) {
                        // Needs a response, a body and data; if any is missing, the generic toast
                        // is shown.
                        if (response != null && response.body() != null && response.body().getData() != null) {
                            if (putForwardModel != null) {
                                // Saved before branching, so the model is stored whether the next
                                // step is verification or the success page.
                                MMKVUtil.INSTANCE.encodeModel(KEY_PUT_FORWARD_MODEL, putForwardModel);
                            }
                            PremiumForwardSuccessModel data = response.body().getData();
                            VerifyGuideModel verifyGuide = data.getVerifyGuide();
                            // A verify guide replaces the success page. Text shows the face
                            // certification dialog; otherwise types 1 to 4 open the guide URL as a
                            // scheme page, and other or missing types show a toast.
                            if (verifyGuide != null) {
                                if (!TextUtils.isEmpty(verifyGuide.getText())) {
                                    FaceCertificationDialog.Companion.instance(getActivity(),verifyGuide);
                                }else {
                                    if (verifyGuide.getType() != null){
                                        switch (verifyGuide.getType()){
                                            case 1:
                                            case 2:
                                            case 3:
                                            case 4:
                                                SchemeUtil.schemePage(getActivity(), verifyGuide.getUrl());
                                                break;
                                            default:
                                                ToastUtil.showToast(getActivity(), "系统繁忙，请稍后再是试～");
                                                break;
                                        }
                                    }else {
                                        ToastUtil.showToast(getActivity(), "系统繁忙，请稍后再是试!");
                                    }
                                }
                            }else {
                                HashMap<String, Object> extras = new HashMap<String, Object>();
                                extras.put("subTitle", data.getSubTitle());
                                extras.put("title", data.getTitle());
                                // Opens the success page with request code 100 and the server's
                                // title and subtitle.
                                ActivityUtil.upActivityForResult(getActivity(), PutForwardApplySuccessActivity.class, 100, extras);
                            }
                        } else {
                            ToastUtil.showToast(getActivity(), "系统繁忙，请稍后再是试");
                        }
                    }

                    @Override
                    public void onError(Response<ResponseData<PremiumForwardSuccessModel>> response) {
                        super.onError(response);
                        ToastUtil.showToast(getActivity(), CommonUtil.getErrorText(response.getException().getMessage()));
                    }

                    @Override
                    public void onFinish() {
                        hideProgressDialog();
                    }
                });
            } else {
                WithdrawalDotHelp.getInstance().dot("点击普通帐户提现");
                Map<String, Object> params = new HashMap<>();
                params.put("orderType", accountModel.getOrderType());
                params.put("withdrawAmount", new BigDecimal(view.evInputMoney.getText().toString()).multiply(new BigDecimal("100")).intValue()); //单位分
                HttpHelp.getInstance().requestPost(getActivity(), Urls.URL_SUBMIT_WITHDRAW_V2, params, new JsonCallback<ResponseData<PutForwardSuccessMobel>>() {
                    @Override
                    public void onStart(Request<ResponseData<PutForwardSuccessMobel>, ? extends Request> request) {
                        showProgressDialog(getActivity());
                    }

                    @Override
                    public void onSuccess(Response<ResponseData<PutForwardSuccessMobel>> response) {
                        HashMap<String, Object> extras = new HashMap<String, Object>();
                        extras.put("subTitle", response.body().getData().getSubTitle());
                        extras.put("title", response.body().getData().getTitle());
                        ActivityUtil.upActivityForResult(getActivity(), PutForwardApplySuccessActivity.class, 100, extras);
                    }

                    @Override
                    public void onError(Response<ResponseData<PutForwardSuccessMobel>> response) {
                        super.onError(response);
                        ToastUtil.showToast(getActivity(), CommonUtil.getErrorText(response.getException().getMessage()));
                    }

                    @Override
                    public void onFinish() {
                        hideProgressDialog();
                    }
                });
            }

        }


        /**
         * Runs the checks in a fixed order and stops at the first failure: Alipay account,
         * withdrawal open, non-empty input, minimum, maximum, identity verification, then room for
         * the service charge. Each failure shows its own toast, dialog or popup and returns false.
         * Only when every check passes does clickWithdrawal post the request.
         */
        private boolean isSubmitPutOrder(WithdrawalAccountView view, WithdrawalAccountMoneyModel accountModel) {
            if (putForwardModel.getAlipayAccountInfo() == null
                    || TextUtils.isEmpty(putForwardModel.getAlipayAccountInfo().getAlipayAccount())) {
                ToastUtil.showToast(getContext(), getContext().getString(R.string.check_alipay));
                return false;
            }
            if (!putForwardModel.isWithdrawOpen()) {
                //toast
                String friendHint = putForwardModel.getWithdrawCloseHint();
                // When withdrawal is closed, shows the server's close hint, or a default
                // settlement text if that hint is empty.
                ToastUtil.showToast(getContext(), TextUtils.isEmpty(friendHint) ? "结算中...暂时不可提现，结算完成后会重新开启提现" : putForwardModel.getWithdrawCloseHint());
                return false;
            }
            // An empty input or a lone "." is rejected here, since both Float.parseFloat and new
            // BigDecimal below throw NumberFormatException on them.
            if (view.evInputMoney.getText() == null
                    || TextUtils.isEmpty(view.evInputMoney.getText().toString())
                    || ".".equals(view.evInputMoney.getText().toString())) {
                ToastUtil.showToast(getContext(), getContext().getString(R.string.check_input_money));
                return false;
            }
            // The checks use the same BigDecimal fen value sent on submit, so 1.05 gives 105; the
            // float putForwardFen is used for the dialog text.
            float putForwardFen = Float.parseFloat(view.evInputMoney.getText().toString()) * 100;
            int putForwardMinFen = new BigDecimal(view.evInputMoney.getText().toString()).multiply(new BigDecimal("100")).intValue();
            // Example: with a minimum of 1000 fen, input "9.99" gives 999 < 1000, so the dialog
            // shows the minimum formatted by CommonUtil.getNumber.
            if (putForwardMinFen < accountModel.getMinWithdrawAmount()) {
                ChangeAlipayNotMoneyDialog
                        .newInstance(CommonUtil.getNumber(Long.valueOf(accountModel.getMinWithdrawAmount())))
                        .show(getChildFragmentManager(), "ChangeAlipayNotMoneyDialog");
                return false;
            }
            //判断提现金额不能大于最大可提现额度
            if (putForwardMinFen > accountModel.getMaxWithdrawAmount()) {
                ToastUtil.showToast(getContext(), getContext().getString(R.string.check_input_money_max));
                return false;
            }
            // Identity verification is checked after the amount checks, so an out-of-range amount
            // is reported first. A valid amount that still needs verification shows a popup under
            // tvIdfBnt instead of submitting.
            if (putForwardModel.needVerifyIdentity) {
                PopupWindow window = new PopupWindow(getActivity());
                window.setOutsideTouchable(true);
                window.setBackgroundDrawable(CommonUtil.getShapeDrawable(R.color.color_assist_00000000, 0));
                // Posted to tvIdfBnt's queue, so it runs after the current click is handled.
                // Tapping the popup's content opens changeCloudAccount.
                binding.tvIdfBnt.post(() -> {
                    int[] viewLocationOnScreen = new int[2];
                    binding.tvIdfBnt.getLocationInWindow(viewLocationOnScreen);
                    View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_verify_idf, null);
                    //切换账户
                    contentView.setOnClickListener(new ChangeCloudAccountClickListener(NewCommissionWithdrawalFragment.this));
                    window.setContentView(contentView);
                    window.showAsDropDown(binding.tvIdfBnt);
                });
                return false;
            }
            //判断输入金额是否大于可提现额度,注意单位分
            if (putForwardMinFen > accountModel.getMaxWithdrawAmount() - accountModel.getServiceChargeAmount()) {
                WithdrawAmountDialog withdrawAmountDialog = WithdrawAmountDialog.getInstance(true, putForwardModel.isUseYunAccount(),
                        String.valueOf(putForwardFen - accountModel.getServiceChargeAmount()),
                        String.valueOf(accountModel.getServiceChargeAmount()),
                        accountModel.getOrderType(),
                        String.valueOf(putForwardFen - 100));
                FragmentTransaction fragmentTransaction = getActivity().getFragmentManager().beginTransaction();
                fragmentTransaction.add(withdrawAmountDialog, "InputWechatIdDialog");
                // Uses the activity's platform fragment manager. commitAllowingStateLoss avoids
                // the exception a plain commit throws once the activity state has been saved.
                fragmentTransaction.commitAllowingStateLoss();
                return false;
            }

            return true;
        }
    }

    // AspectJ join point of onClick
    private static JoinPoint.StaticPart onClickJoinPoint;

    static {
        // Builds the static join point once at class load, before any onClick can run.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("NewCommissionWithdrawalFragment.java", NewCommissionWithdrawalFragment.class);
        // Describes execution of this class's public onClick(View) returning void. Each click
        // combines it with the live fragment and view in Factory.makeJP.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.me.fragment.NewCommissionWithdrawalFragment", "android.view.View", "view", "", "void"), 120);
    }

    /**
     * The actual click handling. It runs only when the aspect's advice proceeds through
     * FragmentOnClickClosure.
     */
    static final void onClick_aroundBody0(NewCommissionWithdrawalFragment fragment, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            // There is no break. tvIdfBnt logs the revise event only when a model is loaded and
            // verification is not needed, then always falls through to the add-account case and
            // opens changeCloudAccount.
            case R.id.tvIdfBnt:
                if (fragment.putForwardModel != null) {
                    if (!fragment.putForwardModel.needVerifyIdentity) {
                        //支付宝实名认证信息 or 支付宝实名信息
                        new DotLog().setEventName("click_withdrawal_detailspage_revise_alipay").commit();
                    }
                }
            case R.id.viewAddalipayAccount:
                fragment.changeCloudAccount();
                break;
            case R.id.tvWithdrawFooterHint:
                // Opens the rules page from the app config; nothing happens if the config is null.
                ConfigModel appConfigInfo = ConfigUtil.getInstance().getAppConfigInfo();
                if (appConfigInfo != null) {
                    SchemeUtil.schemePage(fragment.requireContext(), appConfigInfo.getPromotionCommissionPageRules());
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // Hands the click to NjiaAspectx as a closure holding this fragment, the view and the
            // join point, in the order FragmentOnClickClosure.run casts them.
            NjiaAspectx.aspectOf().onClick(new FragmentOnClickClosure(new Object[]{this, v, Factory.makeJP(onClickJoinPoint, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets the caller write throw.
        throw (T) thrown;
    }
}
