/*
 * Dialog for editing the user's wechatId. initView prefills the field from the account's stored
 * user info, the save button sends the field text through postEdit, and the close icon only
 * dismisses. postEdit posts the value to the user-info update URL while a progress dialog is
 * shown. On a successful response it stores the value through MeHelp, broadcasts a WxNumEvent on
 * the default EventBus and closes.
 */
package com.brisalin.android.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.me.help.MeHelp;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.model.event.WxNumEvent;
import com.brisalin.android.model.result.ResponseData;
import com.vellevan.base.base.BaseDialogFragment;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class InputWechatIdDialog extends BaseDialogFragment {
    private ImageView closeIv = null;
    EditText etWechatId = null;
    private Button saveBtn = null;
    String wechatid = null;

    public static InputWechatIdDialog getInstance() {

        return new InputWechatIdDialog();
    }

    /**
     * Keeps at most one progress dialog open; null means none is showing.
     */
    private ProgressDialog progressDialog = null;

    public void showProgressDialog(Context context) {
        showProgressDialog(context, context.getResources().getString(R.string.progress_loadding_default));
    }

    public void showProgressDialog(Context context, String msg) {

        // A second show while one is already open is ignored instead of stacking dialogs.
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(context, null, msg);

        }
    }
    public void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Cleared so the next show creates a fresh dialog.
            progressDialog = null;
        }
    }

    @Override
    public void init() {
    }

    @Override
    public void initView() {
        saveBtn = (Button) rootView.findViewById(R.id.bt_save);
        etWechatId = (EditText) rootView.findViewById(R.id.et_wechat_id);
        closeIv = (ImageView) rootView.findViewById(R.id.close_iv);

        // The field is prefilled only when account info exists and its stored ID is non-empty;
        // otherwise it keeps the layout's default.
        if(AccountUtil.getInstance().getUserInfo()!=null&& !TextUtils.isEmpty(AccountUtil.getInstance().getUserInfo().getUserInfo().getWechatId())){
            etWechatId.setText(AccountUtil.getInstance().getUserInfo().getUserInfo().getWechatId());
        }

        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input is sent as an empty string rather than skipped, so saving an empty
                // field still posts a request.
                if (etWechatId.getText() != null && !TextUtils.isEmpty(etWechatId.getText().toString())) {
                    wechatid = etWechatId.getText().toString();
                }else{
                    wechatid="";
                }

                postEdit(wechatid);

            }
        });

        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    final void postEdit(final String wx){
        showProgressDialog(getContext());
        Map<String , String> paramsMap=new HashMap<>();
        paramsMap.put("wechatId",wx);


        HttpHelp.getInstance().requestPost(getContext(), Urls.URL_UPDATA_USER_INFO, paramsMap, new JsonCallback<ResponseData<Object>>() {
            @Override
            public void onSuccess(Response<ResponseData<Object>> response) {
                hideProgressDialog();
                // If the response body reports failure, the progress dialog is hidden but this
                // dialog stays open and nothing is stored locally.
                if (response.body().isSuccess()) {
                    // The local store and the event both carry the value that was sent, not
                    // anything read from the response.
                    MeHelp.getInstens().saveWxNum(wx);
                    EventBus.getDefault().post(new WxNumEvent(wx));
                    dismiss();


                }
            }

            @Override
            public void onError(Response<ResponseData<Object>> response) {
                // Keeps the base callback's error handling, then hides the progress dialog so it
                // is not left on screen.
                super.onError(response);
                hideProgressDialog();
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_input_wechat;
    }

}
