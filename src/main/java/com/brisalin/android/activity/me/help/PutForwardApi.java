/*
 * Gives older screens a singleton entry point for withdraw and relation requests. The two order
 * methods and the two submit methods each pass their arguments unchanged to the matching
 * AccountHelp call. The relation check is a GET whose response is handed to the callback.
 */
package com.brisalin.android.activity.me.help;

import android.content.Context;

import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.model.PutForwardModel;
import com.brisalin.android.model.PutForwardSuccessMobel;
import com.brisalin.android.model.UserRelationModel;
import com.brisalin.android.model.result.ResponseData;
import com.vellevan.base.model.UserInfoModel;

import java.util.Map;

/**
 * The withdraw-order and relation requests under the name older screens use; the withdraw orders
 * go through AccountHelp, the relation check reads users/relation/info.
 */
public class PutForwardApi {
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final PutForwardApi instance = new PutForwardApi();

    public static PutForwardApi getInstance() {
        return instance;
    }

    /** Asks the server for the user's relation state (fxRelationResult says whether it is built). */
    public void buildFxRelation(UserInfoModel userInfoModel, JsonCallback<ResponseData<UserRelationModel>> callback) {
        // A GET with no parameters; the user model argument plays no part in the request.
        HttpHelp.getInstance().requestGet(Urls.URL_USERS_RELATION, callback);
    }

    /**
     * Sends the same request as createOrder; both exist so callers can use either name.
     */
    public void getPutForwardInfo(Context context, Map params, JsonCallback<ResponseData<PutForwardModel>> callback) {
        AccountHelp.getInstens().createPutForwardOrder(context, params, callback);
    }

    public void createOrder(Context context, Map params, JsonCallback<ResponseData<PutForwardModel>> callback) {
        AccountHelp.getInstens().createPutForwardOrder(context, params, callback);
    }

    /**
     * Sends the same request as submitOrder; both pass their params unchanged to
     * AccountHelp.submitPutOrder.
     */
    public void submitPutForward(Context context, Map params, JsonCallback<ResponseData<PutForwardSuccessMobel>> callback) {
        AccountHelp.getInstens().submitPutOrder(context, params, callback);
    }

    public void submitOrder(Context context, Map params, JsonCallback<ResponseData<PutForwardSuccessMobel>> callback) {
        AccountHelp.getInstens().submitPutOrder(context, params, callback);
    }
}
