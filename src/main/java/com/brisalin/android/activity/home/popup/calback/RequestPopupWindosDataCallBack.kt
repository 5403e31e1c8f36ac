/*
 * Holds no state, and every method body is empty. Calls to onStart, onFinish, onError, allData,
 * advertData or popupData therefore do nothing, so an instance can be passed where this type is
 * needed without reacting to the popup request.
 */
package com.brisalin.android.activity.home.popup.calback

import com.lzy.okgo.model.Response
import com.brisalin.android.model.Advert
import com.brisalin.android.model.PopupDialogModel
import com.vellevan.base.model.FirstEnterDialogModel

class RequestPopupWindosDataCallBack {
    fun onStart(){

    }
    fun onFinish(){

    }
    fun onError(response: Response<*>){

    }

    fun allData(popupDialogModel: PopupDialogModel){

    }

    fun advertData(advert: Advert){

    }

    fun popupData(
        data: FirstEnterDialogModel,
        loadingImageUrl: String,
        loadingToWeb: String,
        loadingTitle: String,
    ){

    }
}
