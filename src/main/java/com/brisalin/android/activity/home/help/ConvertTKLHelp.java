/*
 * Turns a tkl string into a link by POSTing it to the convert-tkl endpoint. If the response holds
 * at least one result, that result is shown in a CopyTKLDialog; otherwise a hint toast appears.
 * One lazily created instance is shared through getInstens and keeps no state between calls. The
 * context passed in is used for the request and toasts, and it is cast to Activity when the dialog
 * is opened.
 */
package com.brisalin.android.activity.home.help;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;

import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.dialog.CopyTKLDialog;
import com.brisalin.android.model.LinkMobel;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 转换口令并弹出复制口令对话框
 */
public class ConvertTKLHelp {

    private static ConvertTKLHelp instance = null;

    public static ConvertTKLHelp getInstens() {
        if (instance == null) {
            instance = new ConvertTKLHelp();
        }
        return instance;
    }

    private ConvertTKLHelp() {

    }

    /**
     * Only the first list entry's result value is used, and any further entries are ignored. A
     * null data block, a null list or an empty list all lead to the hint_tkl toast instead of a
     * dialog.
     */
    public void showTKLDialog(final Context context, String tkl) {
        Map<String, String> params = new HashMap<>();
        params.put("tkl", tkl);
        HttpHelp.getInstance().requestPost(context, Urls.URL_CONVERT_TKL, params, new JsonCallback<ResponseData<ListData<LinkMobel>>>() {
            @Override
            public void onSuccess(Response<ResponseData<ListData<LinkMobel>>> response) {

                if (response.body().getData() != null && response.body().getData().getList() != null && response.body().getData().getList().size() >= 1) {
                    LinkMobel link = response.body().getData().getList().get(0);
                    openTKLDialog(context,link.getResultValue());
                } else {
                    ToastUtil.showToast(context, context.getString(R.string.hint_tkl));
                }
            }

            @Override
            public void onError(Response<ResponseData<ListData<LinkMobel>>> response) {
                super.onError(response);
                // The message of the response's exception goes through CommonUtil.getErrorText
                // before it is shown as a toast.
                ToastUtil.showToast(context, CommonUtil.getErrorText(response.getException().getMessage()));
            }
        });
    }

    /**
     * context must be an Activity, because it is cast to reach the platform FragmentManager.
     * commitAllowingStateLoss lets the dialog be added even after the activity has saved its
     * state, but the add can be lost if that state is later restored.
     */
    public void openTKLDialog(Context context,String url){
        CopyTKLDialog dialog = CopyTKLDialog.getInstance(url);
        FragmentTransaction mTransaction = ((Activity) context).getFragmentManager().beginTransaction();
        mTransaction.add(dialog, "CopyTKLDialog");
        mTransaction.commitAllowingStateLoss();
    }

}
