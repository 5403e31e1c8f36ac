/*
 * Confirms a withdrawal in a dialog. The newInstance factories store the amount, fee, bank card,
 * bank name, order type and account choice; initView formats them for display, and the save button
 * sends them to WithdrawManager. Those values are static, so all instances share them and the
 * latest newInstance call decides what any dialog shows and sends. On success it opens
 * PutForwardApplySuccessActivity with the server's title and subtitle; on error it toasts the
 * exception message. A ProgressDialog on the host activity stays up while the request runs.
 */
package com.brisalin.android.activity.me.pop;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseDialogFragment;
import com.brisalin.android.activity.me.PutForwardApplySuccessActivity;
import com.brisalin.android.activity.me.manager.WithdrawManager;
import com.brisalin.android.http.HttpCallback;
import com.brisalin.android.util.ActivityNavigator;
import com.brisalin.android.util.CommonUtils;
import com.brisalin.android.util.ToastUtil;
import com.brisalin.android.model.PutForwardSuccessMobel;
import com.brisalin.android.model.result.ResponseData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public class WithdrawAmountDialog extends BaseDialogFragment {

    String amountText;
    /**
     * Amount and fee arrive as strings of cents, for example "12345" and "200", later shown as
     * 123.45 and 2.00.
     */
    private static String amountCents;
    private static String feeCents;
    private static String bankCard;
    private static String bankName;
    private static int orderType;
    ImageView closeIv = null;
    Button saveButton = null;
    String remark = null;
    TextView amountView = null;
    TextView feeView = null;

    /**
     * When true, the shown amount comes from yunAccount instead of amountCents and the request
     * carries useYunAccount=true, while the amount sent is still taken from amountText.
     */
    private static boolean useYunAccount;
    private static String yunAccount;



    /**
     * Sets every static field from its arguments, overwriting whatever an earlier call left.
     */
    public static WithdrawAmountDialog newInstance(boolean useYunAccount, String bankCardNum,String bankNamen, String amountCentsn, String feeCentsn, int orderType, String yunAccount){
        WithdrawAmountDialog dialog = new WithdrawAmountDialog();
        amountCents = amountCentsn;
        feeCents = feeCentsn;
        bankCard = bankCardNum;
        bankName = bankNamen;
        WithdrawAmountDialog.orderType = orderType;
        WithdrawAmountDialog.useYunAccount = useYunAccount;
        WithdrawAmountDialog.yunAccount = yunAccount;
        return dialog;

    }
    /**
     * Clears useYunAccount and yunAccount, so a value left by an earlier call does not carry
     * over.
     */
    public static WithdrawAmountDialog newInstance(String bankCardNum,String bankNamen, String amountCentsn, String feeCentsn, int orderType){
        WithdrawAmountDialog dialog = new WithdrawAmountDialog();
        amountCents = amountCentsn;
        feeCents = feeCentsn;
        bankCard = bankCardNum;
        bankName = bankNamen;
        WithdrawAmountDialog.orderType = orderType;
        WithdrawAmountDialog.useYunAccount = false;
        WithdrawAmountDialog.yunAccount = null;
        return dialog;

    }

    /**
     * Held so dismissProgress can close the same dialog; null means none is showing.
     */
    private ProgressDialog loadingDialog=null;

    /**
     * 使用默认加载文字的弹出框
     */
    public void showLoading(Context context) {
        showProgressDialog(context, context.getResources().getString(R.string.progress_loadding_default));

    }


    public void showProgressDialog(Context context, String msg) {
        // Only one progress dialog at a time: a second call while one is showing keeps the first
        // one and its message.
        if (loadingDialog == null)
            loadingDialog = ProgressDialog.show(context, null, msg);
    }

    public void dismissProgress() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Reset to null so a later showProgressDialog builds a new dialog.
            loadingDialog = null;
        }
    }

    @Override
    public void initView() {
        // Double.valueOf throws on a null or non-numeric string, so both amounts must be numeric
        // cent strings before the view is built.
        double v1 = Double.valueOf(amountCents);
        double v2 = Double.valueOf(feeCents);
        DecimalFormat df = new DecimalFormat("0.00");
        // Divides cents by 100 and keeps two decimals, so 12345 becomes "123.45" and 5 becomes
        // "0.05".
        amountText = df.format(v1 / 100);
        String feeTxt = df.format(v2 / 100);
        saveButton = (Button)rootView.findViewById(R.id.bt_save);
        closeIv = (ImageView)rootView.findViewById(R.id.close_iv);
        amountView = (TextView)rootView.findViewById(R.id.tv_money_amount);
        feeView = (TextView)rootView.findViewById(R.id.tv_service);
        if(useYunAccount){
            // yunAccount is formatted without dividing by 100, so it is read in currency units
            // rather than cents; it must be numeric, since Float.valueOf throws otherwise.
            amountView.setText(df.format(Float.valueOf(yunAccount)));
        }else {
            amountView.setText(amountText);
        }

        feeView.setText(feeTxt);

        saveButton.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                // Captured before the request so the callbacks can still reach the host activity
                // after dismiss below has closed this dialog.
                final Activity activity = getActivity();
                showLoading(activity);
                Map<String, Object> params = new HashMap<>();
                params.put("bankCard", bankCard);
                params.put("bankName", bankName);
                params.put("orderType", orderType);
                // Turns the displayed two-decimal text back into whole cents, rounding so a
                // product such as 123.45 * 100 landing just below 12345 still gives 12345.
                int amount = (int) Math.round(Double.valueOf(amountText) * 100);
                params.put("withdrawAmount", amount);
                params.put("payWay", 2);
                if(useYunAccount){
                    params.put("useYunAccount",true);
                }
                WithdrawManager.getInstance().withdraw(getContext(), params, new HttpCallback<ResponseData<PutForwardSuccessMobel>>() {
                    @Override
                    public void onSuccess(Response<ResponseData<PutForwardSuccessMobel>> response) {

                        dismissProgress();
                        HashMap<String,Object> params2 = new HashMap<>();
                        // Reads the subtitle and title from the response body's data and passes
                        // them to the success screen, which is started with request code 100.
                        params2.put("subTitle", response.body().getData().getSubTitle());
                        params2.put("title", response.body().getData().getTitle());
                        ActivityNavigator.startForResult(activity, PutForwardApplySuccessActivity.class, 100, params2);

                    }

                    @Override
                    public void onError(Response<ResponseData<PutForwardSuccessMobel>> response) {
                        dismissProgress();
                        // The toast text comes from the response's exception message, passed
                        // through CommonUtils.safeText.
                        ToastUtil.show(activity, CommonUtils.safeText(response.getException().getMessage()));

                    }
                });
                // Closes the dialog as soon as the request is sent, without waiting for the
                // result; the progress dialog belongs to the activity and stays until a callback
                // dismisses it.
                dismiss();

            }
        });

        closeIv.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                dismiss();
            }
        });

    }

    @Override
    public void initListener() {

    }



    @Override
    public int getContentView() {
        return R.layout.dialog_withdraw_amount;
    }



}
