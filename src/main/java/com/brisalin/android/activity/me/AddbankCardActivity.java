/*
 * Binds a bank card in two steps on one screen. The first view builds a request; on next step the
 * logged-in user's mobile is added, that view is hidden and the info view is shown with the same
 * request. Confirming shows a progress dialog and posts the request. On a successful response the
 * screen shows a toast, sets result code 300 and finishes, while a request error hides the dialog
 * and shows the error text.
 */
package com.brisalin.android.activity.me;

import android.view.View;

import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.base.BaseLightStyleActivity;
import com.brisalin.android.activity.me.view.AddBankCardInfoView;
import com.brisalin.android.activity.me.view.AddBankCardView;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.model.request.AddBankCradRequest;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ToastUtil;

public class AddbankCardActivity extends BaseLightStyleActivity {
    private AddBankCardView     cardView;
    private AddBankCardInfoView cardInfoView;

    @Override
    public int getContentView() {
        return R.layout.activity_addbank_card;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        setBack(R.mipmap.btn_back_black);
        setTitleText(R.string.title_add_bank_card);

        cardView = findViewById(R.id.add_bank_card_view);
        cardInfoView = findViewById(R.id.add_bank_card_info_view);
        cardView.addNextStepButtonOnClickListener(new AddBankCardView.NextStepButtonOnClickListener() {
            @Override
            public void nextStep(AddBankCradRequest request) {
                // The mobile number is taken from the stored user info, not from anything the user
                // typed.
                request.setMobile(AccountUtil.getInstance().getUserInfo().getUserInfo().getMobile());
                cardView.setVisibility(View.GONE);
                cardInfoView.setVisibility(View.VISIBLE);
                cardInfoView.setData(request);
            }
        });

        cardInfoView.setConfirmOnClickListener(new AddBankCardInfoView.ConfirmOnClickListener() {
            @Override
            public void comfirm(AddBankCradRequest request) {
                showProgressDialog(AddbankCardActivity.this);
                submitInfo(request);
            }
        });

    }

    /**
     * 绑定银行卡信息
     */
    private void submitInfo(AddBankCradRequest request) {

        // The progress dialog shown before this call is hidden in both the success and error
        // callbacks.
        HttpHelp.getInstance().requestPost(this, Urls.URL_ADD_BANK_CRAD, request, new JsonCallback<ResponseData<Object>>() {
            @Override
            public void onSuccess(Response<ResponseData<Object>> response) {
                hideProgressDialog();
                // When the body reports failure, the dialog is hidden but no message is shown and
                // the screen stays open.
                if(response.body().isSuccess()){
                    ToastUtil.showToast(AddbankCardActivity.this, getResources().getString(R.string.label_bank_card_bind_success));
                    // Code 300 lets the calling screen tell a completed binding apart from a plain
                    // back press.
                    setResult(300);
                    finish();
                }
            }

            @Override
            public void onError(Response<ResponseData<Object>> response) {
                super.onError(response);
                hideProgressDialog();
                // The exception's message is passed through CommonUtil.getErrorText before it is
                // shown.
                ToastUtil.showToast(AddbankCardActivity.this, CommonUtil.getErrorText(response.getException().getMessage())) ;
            }
        });

    }

}
