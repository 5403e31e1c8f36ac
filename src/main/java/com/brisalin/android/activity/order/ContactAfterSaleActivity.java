/*
 * Shows an after-sale contact screen whose image and account-name label come from a GET request.
 * initView binds the views, attaches the copy listener and then starts getData. The empty view
 * shows loading until the request either shows content and passes the model to loadShow, or shows
 * error text. loadShow stores the model in infoModel, which ContactAfterSaleCopyListener reads on
 * each click, so copying does nothing until a request has succeeded.
 */
package com.brisalin.android.activity.order;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseActivity;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.model.GiftAfterInfoModel;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.view.EmptyView;

public class ContactAfterSaleActivity extends BaseActivity {

    private EmptyView emptyView;
    private TextView publicNumberTv;
    private TextView copyTv;
    private ImageView twoCodeIv;

    /**
     * Package-private so the copy listener can read it; stays null until a successful response
     * reaches loadShow.
     */
    GiftAfterInfoModel infoModel;
    @Override
    public int getContentView() {
        return R.layout.activity_contact_after_sale;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        setBack(R.mipmap.btn_back_black);
        setTitleText(R.string.title_contact_after_sale);
        publicNumberTv = (TextView) findViewById(R.id.public_number_tv);
        emptyView = (EmptyView) findViewById(R.id.empty_view);
        copyTv = (TextView) findViewById(R.id.copy_tv);
        twoCodeIv = (ImageView) findViewById(R.id.two_code_iv);
        // The listener keeps only a reference to this activity and reads infoModel when clicked,
        // not when attached.
        copyTv.setOnClickListener(new ContactAfterSaleCopyListener(this));
        // Called last so every view the callbacks touch, emptyView included, is already bound.
        getData();
    }

    private void loadShow(GiftAfterInfoModel afterInfoModel) {
        this.infoModel = afterInfoModel;
        // Each value is applied only when non-empty, so a partial response leaves the layout's
        // default image or text in place.
        if (!TextUtils.isEmpty(infoModel.getPicUrl())) {
            Glide.with(this).load(infoModel.getPicUrl()).into(twoCodeIv);
        }
        if (!TextUtils.isEmpty(afterInfoModel.getName())) {
            publicNumberTv.setText(getString(R.string.label_wx_public_number, afterInfoModel.getName()));
        }

    }

    private void getData() {
        emptyView.showLoading();
        HttpHelp.getInstance().requestGet(this, Urls.URL_GIFTORDER_INFO, new JsonCallback<ResponseData<GiftAfterInfoModel>>() {
            @Override
            public void onSuccess(Response<ResponseData<GiftAfterInfoModel>> response) {
                // Content is shown before the model is applied, so the views become visible even
                // if loadShow changes none of them.
                emptyView.showContent();
                loadShow(response.body().getData());
            }

            @Override
            public void onError(Response response) {
                super.onError(response);
                emptyView.showError(CommonUtil.getErrorText(response.getException().getMessage()));
            }
        });
    }
}
