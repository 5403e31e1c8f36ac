/*
 * Shows a withdrawal form for one account: the amount input, the available amount, the service fee
 * and, for some accounts, an agreement checkbox. The constructor inflates the layout and wires
 * listeners. setData then stores the model and WithdrawalClickListener and fills the labels; the
 * text watcher and click handlers read what setData stored. Clicks go through onClick to the
 * NjiaAspectx advice, which runs onClickBody via WithdrawalAccountViewOnClickClosure. Both the
 * text watcher and the checkbox listener disable tvPutForward while the amount is empty.
 */
package com.brisalin.android.activity.me.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brisalin.android.R;
import com.brisalin.android.activity.me.fragment.NewCommissionWithdrawalFragment;
import com.brisalin.android.model.WithdrawalAccountMoneyModel;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.SchemeUtil;
import com.brisalin.android.view.SimpleEdTextWatcher;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class WithdrawalAccountView extends RelativeLayout implements View.OnClickListener {
    private TextView tvCanWithdrawalMoney;
    private TextView tvAdllPutForward;
    private TextView tvServiceFee;
    private CheckBox cbReadServer;
    public EditText evInputMoney;
    public TextView tvPutForward;
    private LinearLayout viewCloudServer;
    public TextView tvReadServer;
    private ImageView ivClear;
    private TextView tvTitle;
    private TextView tvChargeTips;
    public Context context;
    private WithdrawalAccountMoneyModel withdrawalAccountMoneyModel;
    /**
     * Receives submit taps together with this view and the current model.
     */
    private NewCommissionWithdrawalFragment.WithdrawalClickListener withdrawalClickListener;

    public WithdrawalAccountView(Context context) {
        this(context, null);
    }

    /**
     * Inflation must come before initView because the lookups need the inflated children, and
     * initView before initListener because the listeners attach to those views.
     */
    public WithdrawalAccountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflate(context, R.layout.view_putforward_account, this);
        initView();
        initListener();
    }

    /**
     * An order type of 12 marks an ordinary account, whose agreement section is hidden even when a
     * contract URL exists. Any other type shows the section only when the URL is non-empty. The
     * title is replaced only when the model's title is non-empty, so otherwise the layout's text
     * stays. The amounts are formatted through CommonUtil.getNumber into string resources.
     */
    public void setData(NewCommissionWithdrawalFragment.WithdrawalClickListener withdrawalClickListener, WithdrawalAccountMoneyModel withdrawalAccountMoneyModel) {
        this.withdrawalAccountMoneyModel = withdrawalAccountMoneyModel;
        this.withdrawalClickListener = withdrawalClickListener;
        isOrdinaryAccout=withdrawalAccountMoneyModel.getOrderType()==12?true:false;
        if(isOrdinaryAccout){
            viewCloudServer.setVisibility(GONE);
        }else if(!TextUtils.isEmpty(withdrawalAccountMoneyModel.getContractUrl())){
            viewCloudServer.setVisibility(VISIBLE);
        }else {
            viewCloudServer.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(withdrawalAccountMoneyModel.getTitle()))
            tvTitle.setText(withdrawalAccountMoneyModel.getTitle());
        tvServiceFee.setText(context.getString(R.string.label_service_fee, CommonUtil.getNumber(withdrawalAccountMoneyModel.getServiceChargeAmount())));
        tvCanWithdrawalMoney.setText(context.getString(R.string.label_can_put_forward_commissio, CommonUtil.getNumber(withdrawalAccountMoneyModel.getMaxWithdrawAmount())));
        evInputMoney.setHint(context.getString(R.string.label_min_put_money, CommonUtil.getNumber(withdrawalAccountMoneyModel.getMinWithdrawAmount())));
        // The layout may not contain tvChargeTips, hence the null check; empty tips hide it rather
        // than show a blank line.
        if (tvChargeTips != null) {
            if (TextUtils.isEmpty(withdrawalAccountMoneyModel.getServiceChargeTips())) {
                tvChargeTips.setVisibility(GONE);
            } else {
                tvChargeTips.setVisibility(VISIBLE);
                tvChargeTips.setText(withdrawalAccountMoneyModel.getServiceChargeTips());
            }
        }
    }

    /**
     * True only when the model's order type is 12; set by setData and read by the text watcher.
     */
    public boolean isOrdinaryAccout;
    private void initView() {
        // This id comes from com.vellevan.res.R, not the app's R like the other lookups.
        tvTitle = (TextView) findViewById(com.vellevan.res.R.id.tvTitle);
        tvCanWithdrawalMoney = (TextView) findViewById(R.id.tvCanWithdrawalMoney);
        tvAdllPutForward = (TextView) findViewById(R.id.tvAdllPutForward);
        tvServiceFee = (TextView) findViewById(R.id.tvServiceFee);
        cbReadServer = (CheckBox) findViewById(R.id.cbReadServer);
        evInputMoney = (EditText) findViewById(R.id.evInputMoney);
        viewCloudServer = (LinearLayout) findViewById(R.id.viewCloudServer);
        tvPutForward = (TextView) findViewById(R.id.tvPutForward);
        tvReadServer = (TextView) findViewById(R.id.tvReadServer);
        ivClear = (ImageView) findViewById(R.id.ivClear);
        tvChargeTips = (TextView) findViewById(R.id.tvChargeTips);
    }

    private void initListener() {
        evInputMoney.addTextChangedListener(new SimpleEdTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // money is a trimmed copy used only for the decimal limit, while the untrimmed
                // s.length() decides the empty state.
                String money = s.toString().trim();
                if (s.length() > 0) {
                    // Non-empty input switches to 32 text size with no padding and shows the clear
                    // icon; empty input goes back to 18 with 7dp bottom padding.
                    evInputMoney.setTextSize(32);
                    evInputMoney.setPadding(0, 0, 0, 0);
                    ivClear.setVisibility(VISIBLE);
                    // Ordinary accounts, and non-ordinary ones without a contract URL, enable
                    // submit on any input; otherwise the agreement box must also be checked.
                    if(isOrdinaryAccout){
                        tvPutForward.setEnabled(true);
                    }else {
                        if(!TextUtils.isEmpty(withdrawalAccountMoneyModel.getContractUrl())){
                            tvPutForward.setEnabled(cbReadServer.isChecked());
                        }else {
                            tvPutForward.setEnabled(true);
                        }
                    }
                } else {
                    evInputMoney.setTextSize(18);
                    evInputMoney.setPadding(0, 0, 0, CommonUtil.dip2px(7));
                    ivClear.setVisibility(GONE);
                    tvPutForward.setEnabled(false);
                }
                // Keeps at most two decimals: for "12.345" the dot is at 2 and 6 − 2 = 4 > 3, so
                // the text becomes substring(0, 5) = "12.34".
                if (money.contains(".") && money.length() - money.indexOf(".") > 3) {
                    money = money.substring(0, money.indexOf(".") + 3);
                    // setText re-enters this watcher with "12.34", where 5 − 2 = 3 fails the
                    // check, so the recursion stops; setSelection puts the cursor back at the end.
                    evInputMoney.setText(money);
                    evInputMoney.setSelection(money.length());
                }
            }
        });
        // Ticking the box enables submit only when an amount is entered; unticking always disables
        // it.
        cbReadServer.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (evInputMoney.getText() == null || TextUtils.isEmpty(evInputMoney.getText().toString())) {
                tvPutForward.setEnabled(false);
            } else {
                tvPutForward.setEnabled(isChecked);
            }
        });
        tvAdllPutForward.setOnClickListener(this);
        tvPutForward.setOnClickListener(this);
        tvReadServer.setOnClickListener(this);
        ivClear.setOnClickListener(this);
        // Both agreement texts toggle the checkbox, which then fires the checked-change listener
        // above to update submit.
        findViewById(R.id.tvAgree).setOnClickListener(this);
        findViewById(R.id.tvAgree1).setOnClickListener(this);
    }

    /**
     * 设置确定按钮点击监听器
     *
     * @param listener
     */
    public void setConfirmOnClickListener(ConfirmOnClickListener listener) {

    }

    public void setData() {

    }


    /**
     * 点击事件监听
     */
    public interface ConfirmOnClickListener {

    }

    /**
     * Join-point description of onClick, built once in the static initializer and reused for every
     * click.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        initJoinPointStaticParts();
    }

    private static void initJoinPointStaticParts() {
        Factory factory = new Factory("WithdrawalAccountView.java", WithdrawalAccountView.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.me.view.WithdrawalAccountView", "android.view.View", "view", "", "void"), 160);
    }

    /**
     * Passes this view, the clicked child and a join point to the NjiaAspectx advice inside a
     * closure; the array order must match the indexes WithdrawalAccountViewOnClickClosure.run
     * reads.
     */
    @Override
    public void onClick(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(onClickStaticPart, this, this, view);
            NjiaAspectx aspectOf = NjiaAspectx.aspectOf();
            Object[] objArr = {this, view, makeJP};
            aspectOf.onClick(new WithdrawalAccountViewOnClickClosure(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * ignored is the clicked child; its id picks the action, and unknown ids do nothing.
     */
    static final void onClickBody(WithdrawalAccountView view, View ignored, JoinPoint joinPoint) {
        switch (ignored.getId()) {
            case R.id.ivClear:
                // Clearing fires the text watcher, which hides the clear icon and disables submit.
                view.evInputMoney.setText("");
                break;
            case R.id.tvAdllPutForward:
                // Fills the maximum minus the fee only when a model exists and the maximum is
                // strictly larger; e.g. maximum 100 and fee 2 puts getNumber(98) in the field, and
                // the text watcher then applies its decimal and enable rules.
                if (view.withdrawalAccountMoneyModel != null && view.withdrawalAccountMoneyModel.getMaxWithdrawAmount() > view.withdrawalAccountMoneyModel.getServiceChargeAmount())
                    view.evInputMoney.setText(CommonUtil.getNumber(view.withdrawalAccountMoneyModel.getMaxWithdrawAmount() - view.withdrawalAccountMoneyModel.getServiceChargeAmount()));
                break;
            case R.id.tvPutForward:
                    // Hands this view and the model stored by setData to the listener from
                    // setData.
                    view.withdrawalClickListener.clickWithdrawal(view, view.withdrawalAccountMoneyModel);
                break;
            case R.id.tvReadServer:
                    // Opens the contract URL through SchemeUtil.schemePage with a fixed page
                    // title, only when the URL is non-empty.
                    if (!TextUtils.isEmpty(view.withdrawalAccountMoneyModel.getContractUrl()))
                        SchemeUtil.schemePage(view.context, view.withdrawalAccountMoneyModel.getContractUrl(), "共享经济合作伙伴协议");
                break;
            case R.id.tvAgree:
                case R.id.tvAgree1:
                view.cbReadServer.setChecked(!view.cbReadServer.isChecked());
                break;
            default:
                break;
        }
    }

    /**
     * 不包装地重新抛出异常（包括受检异常）
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked exceptions from the
        // advice escape unwrapped and undeclared; the method never returns.
        throw (T) thrown;
    }
}
