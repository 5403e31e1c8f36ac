/*
 * Shows a withdrawal confirmation with the amount, service charge and card details taken from a
 * PutForwardModel passed in through the arguments. newInstance stores the model as a Parcelable,
 * init reads it back, and initView fills the text views from it, so init must run first. Cancel
 * dismisses the dialog, while confirm only forwards to an external listener and leaves dismissal
 * and further checks to that listener.
 */
package com.brisalin.android.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseDialogFragment;
import com.brisalin.android.model.PutForwardModel;
import com.brisalin.android.utils.CommonUtils2;

/**
 * 提现对话框
 */
public class PutForwardDialog extends BaseDialogFragment {

    // 金额
    private TextView moneyText = null;

    // 手续费
    private TextView poundageText = null;

    // 持卡人
    private TextView accountNameText = null;

    // 银行卡
    private TextView bankCardText = null;

    // 银行名称
    private TextView bankNameText = null;

    // 提示
    private TextView hintText = null;

    // 取消按钮
    private Button cancelButton = null;

    // 确认按钮
    private Button confirmButton = null;

    // 提现数据
    private PutForwardModel model = null;

    // 确认按钮是否可点击
    private boolean confirmEnabled = true;

    // 确认按钮点击监听器
    private View.OnClickListener confirmClickListener = null;

    /**
     * 创建一个对话框
     */
    public static PutForwardDialog newInstance(PutForwardModel model) {
        PutForwardDialog d = new PutForwardDialog();

        // 添加参数
        Bundle args = new Bundle();
        // The model travels as a Parcelable so the arguments Bundle can carry it into init.
        args.putParcelable("BUNDLE_DATA", model);
        d.setArguments(args);

        return d;
    }

    @Override
    public void init() {
        // Returns null if the dialog was built without newInstance, and initView would then fail
        // when reading the model.
        model = (PutForwardModel) getArguments().getParcelable("BUNDLE_DATA");
    }

    @Override
    public void initView() {
        moneyText = (TextView) findView(R.id.put_forward_money_tv);
        poundageText = (TextView) findView(R.id.poundage_tv);
        accountNameText = (TextView) findView(R.id.cart_user_tv);
        bankCardText = (TextView) findView(R.id.cart_bank_tv);
        bankNameText = (TextView) findView(R.id.cart_bank_name_tv);
        hintText = (TextView) findView(R.id.hint_tv);
        cancelButton = (Button) findView(R.id.cancel_btn);
        confirmButton = (Button) findView(R.id.confirm_btn);

        // 设置数据
        moneyText.setText(getString(R.string.label_rmb_mark, CommonUtils2.formatMoney(model.getPutForwardMoney())));
        // Both amounts go through CommonUtils2.formatMoney and then into the label_rmb_mark format
        // string.
        poundageText.setText(getString(R.string.label_rmb_mark, CommonUtils2.formatMoney(model.getServiceChargeAmount())));
        accountNameText.setText(model.getAccountName());
        bankCardText.setText(model.getBankCard());
        bankNameText.setText(model.getBankName());

        // Listeners are attached only after the data is shown, so a click always sees filled
        // fields.
        setClickListeners();
    }

    /**
     * 设置监听器
     */
    private void setClickListeners() {
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_btn:

                // 取消
                dismiss();
                break;
            case R.id.confirm_btn:

                // 确认
                if (confirmClickListener != null && confirmEnabled) {
                    // The listener receives null instead of the clicked button, so it must not
                    // rely on its View argument.
                    confirmClickListener.onClick(null);
                }
                break;
        }
    }

    /**
     * 设置监听器
     */
    public void setConfirmClickListener(View.OnClickListener listener) {
        this.confirmClickListener = listener;
    }

    /**
     * 设置是否可点击
     */
    public void setConfirmEnabled(boolean enabled) {
        // Takes effect on the next confirm click, because onClick checks this flag each time.
        this.confirmEnabled = enabled;
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_put_forward;
    }

}
