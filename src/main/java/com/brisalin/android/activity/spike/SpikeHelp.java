/*
 * Asks the server to receive a tljItemId and uses the returned UpTLJModel to open its url through
 * ThirdAppUtil.openTb. If the model reports a relation id already built, the url opens straight
 * away. Otherwise the url opens only after the isAuthorRelationId check on buildRelationIdUrl
 * passes.
 */
package com.brisalin.android.activity.spike;

import android.app.Activity;
import android.text.TextUtils;

import com.lzy.okgo.model.Response;
import com.brisalin.android.alibc.utils.ThirdAppUtil;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.model.UpTLJModel;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.utils.alibc.TaobaoAuthorUtil;

import java.util.HashMap;

public class SpikeHelp {

    /**
     * Returns a new instance on each call; the class holds no fields, so instances share nothing.
     */
    public static SpikeHelp getInstance(){
        return new SpikeHelp();
    }


    /**
     * 淘礼金
     *
     * @param activity
     * @param tljItemId
     */
    public void upTLJ(Activity activity, long tljItemId) {
        HashMap<String, String> map = new HashMap<>();
        // The long id is sent as a decimal string, for example 8071 becomes "8071".
        map.put("tljItemId", tljItemId + "");
        HttpHelp.getInstance().requestPost(activity, Urls.URL_RECEIVEREDENVELOPE, map, new JsonCallback<ResponseData<UpTLJModel>>() {
            @Override
            public void onSuccess(Response<ResponseData<UpTLJModel>> response) {

                UpTLJModel upTLJModel = response.body().getData();

                // The url is opened only when it is non-empty, on both branches.
                if (upTLJModel.isBuildRelationId()) {//已授权
                    //跳转淘宝
                    if (!TextUtils.isEmpty(upTLJModel.getUrl())) {
                        ThirdAppUtil.openTb(activity, upTLJModel.getUrl(), "淘礼金");
                    }
                }else {
                    if (!TextUtils.isEmpty(upTLJModel.getBuildRelationIdUrl())){
                        // If buildRelationIdUrl is empty, or this check returns false, nothing
                        // more happens for this tap.
                        if (TaobaoAuthorUtil.getInstens().isAuthorRelationId(activity, true, 2,upTLJModel.getBuildRelationIdUrl())) {
                            if (!TextUtils.isEmpty(upTLJModel.getUrl())) {
                                ThirdAppUtil.openTb(activity, upTLJModel.getUrl(), "淘礼金");
                            }
                        }
                    }
                }

            }

            @Override
            public void onError(Response<ResponseData<UpTLJModel>> response) {
                super.onError(response);
                // Failures surface only as a toast with the text from CommonUtil.getErrorText.
                ToastUtil.showToast(activity, CommonUtil.getErrorText(response));
            }
        });
    }

}
