/*
 * Handles the share-content response for ShareClickListener. It first hides the fragment's
 * progress dialog. It then builds the share URL with the fragment's getShareUrl and passes it,
 * with the picture, title and subtitle, to WXUtils.shareWXUrl. A missing domain or an empty built
 * URL ends with a failure toast instead, and a request error shows the server's error text.
 */
package com.brisalin.android.activity.home.fragment;

import android.text.TextUtils;

import com.lzy.okgo.model.Response;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.model.ShareCardToWXBean;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.wxapi.WXUtils;

class ShareCallback extends JsonCallback<ResponseData<ShareCardToWXBean>> {

    final ShareClickListener listener;

    ShareCallback(ShareClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(Response<ResponseData<ShareCardToWXBean>> response) {
        listener.fragment.hideProgressDialog();
        ShareCardToWXBean data = response.body().getData();
        // The domain is checked here; getShareUrl separately returns "" for an empty path, which
        // the second check catches.
        if (TextUtils.isEmpty(data.getDomainName())) {
            ToastUtil.showLongToast(listener.fragment.requireContext(),"分享失败，请稍后再试");
            return;
        }
        String shareUrl = listener.fragment.getShareUrl(data.getDomainName(), data.getPath(), data.getOpenTag());
        if (TextUtils.isEmpty(shareUrl)){
            ToastUtil.showLongToast(listener.fragment.requireContext(),"分享失败，请稍后再试");
            return;
        }
        WXUtils.getInstance().shareWXUrl(listener.fragment.requireContext(), shareUrl, data.getPicUrl(), data.getTitle(), data.getSubTitle());
    }

    @Override
    public void onError(Response<ResponseData<ShareCardToWXBean>> response) {
        listener.fragment.hideProgressDialog();
        ToastUtil.showToast(listener.fragment.getContext(), CommonUtil.getErrorText(response));
    }
}
