/*
 * Dialog fragment that confirms a withdrawal: it shows the amount and service fee, and its two
 * button listeners either submit the order or close the dialog. getInstance stores its settings in
 * static fields. initView and the submit listener read those fields later, so the values always
 * belong to the most recent getInstance call. The available amount and the fee are divided by 100
 * and shown with two decimals.
 */
package com.brisalin.android.activity.me.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisalin.android.R;
import com.vellevan.base.base.BaseDialogFragment;

import java.text.DecimalFormat;

public class WithdrawAmountDialog extends BaseDialogFragment {
    ImageView close_iv = null;
    Button bt_save = null;
    /**
     * Selects the V2 order path and suppresses useYunAccount; only the six-argument getInstance
     * can set it true.
     */
    static boolean isV2Withdraw = false;
    private static String serviceFee;
    /**
     * Sent as orderType with the order.
     */
    static int types;
    private static String totalAmountAvaiable;
    private static String totalAmountShow;

    String wechatid = null;
    /**
     * The available amount divided by 100, with two decimals. It is set in initView and parsed
     * again by the submit listener, so initView must run before a click.
     */
    String toto;
    TextView tv_money_amount = null, tv_service = null;
    /**
     * Non-null only while a progress dialog is shown; hideProgressDialog resets it to null so the
     * next show creates a new one.
     */
    private ProgressDialog progressDialog = null;
    static boolean isCloudAccount = false;

    public static WithdrawAmountDialog getInstance(boolean isV2Withdraw, boolean isCloudAccount, String totalAmountAvaiable, String serviceFee, int types, String totalAmountShow) {
        WithdrawAmountDialog dialog = new WithdrawAmountDialog();

        WithdrawAmountDialog.totalAmountAvaiable = totalAmountAvaiable;
        WithdrawAmountDialog.isV2Withdraw = isV2Withdraw;
        WithdrawAmountDialog.serviceFee = serviceFee;
        WithdrawAmountDialog.types = types;
        WithdrawAmountDialog.isCloudAccount = isCloudAccount;
        WithdrawAmountDialog.totalAmountShow = totalAmountShow;
        return dialog;
    }

    /**
     * This overload clears isV2Withdraw, so a value left by an earlier call does not carry over.
     */
    public static WithdrawAmountDialog getInstance(boolean isCloudAccount, String totalAmountAvaiable, String serviceFee, int types,  String totalAmountShow) {
        WithdrawAmountDialog dialog = new WithdrawAmountDialog();
        WithdrawAmountDialog.isV2Withdraw = false;

        WithdrawAmountDialog.totalAmountAvaiable = totalAmountAvaiable;
        WithdrawAmountDialog.serviceFee = serviceFee;
        WithdrawAmountDialog.types = types;
        WithdrawAmountDialog.isCloudAccount = isCloudAccount;
        WithdrawAmountDialog.totalAmountShow = totalAmountShow;
        return dialog;
    }

    /**
     * This overload sets only the amount, the fee and the order type; the V2 and cloud flags and
     * totalAmountShow keep whatever an earlier call left.
     */
    public static WithdrawAmountDialog getInstance(String wechatid, String verifyCode, String totalAmountAvaiable, String serviceFee, int types) {
        WithdrawAmountDialog dialog = new WithdrawAmountDialog();
        WithdrawAmountDialog.totalAmountAvaiable = totalAmountAvaiable;
        WithdrawAmountDialog.serviceFee = serviceFee;
        WithdrawAmountDialog.types = types;
        return dialog;
    }

    public void showProgressDialog(Context context) {
        showProgressDialog(context, context.getResources().getString(R.string.progress_loadding_default));
    }

    public void showProgressDialog(Context context, String message) {
        // A second call while one is already showing keeps the first dialog and its message.
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(context, null, message);
        }
    }

    public void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        // Double.valueOf throws on a null or non-numeric string, so getInstance must have set both
        // values first.
        double totoamout = Double.valueOf(totalAmountAvaiable);
        double serfee = Double.valueOf(serviceFee);
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // For example, "12345" gives 123.45; the locale decides whether the separator is a point
        // or a comma.
        toto = decimalFormat.format(totoamout/100);
        String ser = decimalFormat.format(serfee/100);
        bt_save = rootView.findViewById(R.id.bt_save);
        close_iv = rootView.findViewById(R.id.close_iv);
        tv_money_amount = rootView.findViewById(R.id.tv_money_amount);
        tv_service = rootView.findViewById(R.id.tv_service);

        // Cloud accounts show totalAmountShow formatted as it is, without the division by 100.
        if (isCloudAccount) {
            tv_money_amount.setText(decimalFormat.format(Double.valueOf(totalAmountShow)));
        } else {
            tv_money_amount.setText(toto);
        }

        tv_service.setText(ser);
        bt_save.setOnClickListener(new WithdrawAmountDialog$1(this));
        close_iv.setOnClickListener(new WithdrawAmountDialog$2(this));
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_withdraw_amount;
    }
}
