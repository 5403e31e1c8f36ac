/*
 * Sends requests for an item's purchase and share passwords, adds or removes a favorite, and
 * fetches user-relation data that is stored in the saved user info. Each method builds a string
 * parameter map, sends it through HttpHelp with a JsonCallback, and reports back through optional
 * lambdas. Three of the four methods show the shared LoadingUtil progress dialog before the
 * request and hide it in onFinish, so every show is paired with a hide. The view model keeps no
 * state of its own.
 */
package com.brisalin.android.activity.goods

import android.content.Context
import com.torrerex.njia_lib_authorization.pdd.PDDAuthorDataViewModel
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.LoadingUtil
import com.brisalin.android.utils.ToastUtil
import com.vellevan.base.base.viewmodel.BaseViewModel
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.model.UserRelationModel

class CuttingBoardViewModel : BaseViewModel() {

    /**
     * 购买口令
     */
    fun tpwdBuyLink(context: Context, goods: GoodsModel?, success: ((GoodsModel) -> Unit)? = null, error: (() -> Unit)? = null) {
        LoadingUtil.getInstance().showProgressDialog(context)
        val map = HashMap<String, String>()
        // A null goods still sends a request: itemId and shopType go out as empty strings, and
        // existed defaults to 1.
        map["itemId"] = goods?.itemId ?: ""
        map["shopType"] = goods?.shopType ?: ""
        // The flag is sent as "1" or "0", and a null goods or a false flag both give "0".
        map["nonCpsItemStatus"] = (if (goods?.isNoneCpsSubsidyItem == true) 1 else 0).toString()
        map["existed"] = (goods?.existed ?: 1).toString()
        // Optional ids are added only when they are non-blank, so the server never gets an empty
        // pddSearchId, pddListId, zsDuoId or itemUrlEncode key.
        if (!goods?.pddSearchId.isNullOrBlank()) {
            map["pddSearchId"] = goods?.pddSearchId ?: ""
        }
        if (!goods?.pddListId.isNullOrBlank()) {
            map["pddListId"] = goods?.pddListId ?: ""
        }
        if (!goods?.zsDuoId.isNullOrBlank()) {
            map["zsDuoId"] = goods?.zsDuoId ?: ""
        }
        if (!goods?.itemUrlEncode.isNullOrBlank()) {
            map["itemUrlEncode"] = goods?.itemUrlEncode ?: ""
        }
        HttpHelp.getInstance(false).requestGet(context, Urls.URL_GOODS_TPWD_BUYLINK, map, object : JsonCallback<ResponseData<GoodsModel>?>() {
            override fun onSuccess(response: Response<ResponseData<GoodsModel>?>?) {
                val data = response?.body()?.data
                // A success response with null data counts as a failure: it shows the generic busy
                // toast and calls error, so the caller gets exactly one of success or error.
                if (data != null) {
                    success?.invoke(data)
                } else {
                    ToastUtil.showToast(context, "服务器繁忙，请稍后再试!!!")
                    error?.invoke()
                }
            }

            override fun onError(response: Response<ResponseData<GoodsModel>?>?) {
                ToastUtil.showToast(context, CommonUtil.getErrorText(response))
                error?.invoke()
            }

            // onFinish runs after either onSuccess or onError, so the dialog opened at the start
            // always closes here.
            override fun onFinish() {
                super.onFinish()
                LoadingUtil.getInstance().hideProgressDialog()
            }
        })
    }

    /**
     * 分享口令
     */
    fun tpwdShareLink(context: Context, goods: GoodsModel?, success: ((GoodsModel) -> Unit)? = null, error: (() -> Unit)? = null) {
        // This builds the same parameters and handles the callbacks the same way as tpwdBuyLink,
        // and only the endpoint differs.
        LoadingUtil.getInstance().showProgressDialog(context)
        val map = HashMap<String, String>()
        map["itemId"] = goods?.itemId ?: ""
        map["shopType"] = goods?.shopType ?: ""
        map["nonCpsItemStatus"] = (if (goods?.isNoneCpsSubsidyItem == true) 1 else 0).toString()
        map["existed"] = (goods?.existed ?: 1).toString()
        if (!goods?.pddSearchId.isNullOrBlank()) {
            map["pddSearchId"] = goods?.pddSearchId ?: ""
        }
        if (!goods?.pddListId.isNullOrBlank()) {
            map["pddListId"] = goods?.pddListId ?: ""
        }
        if (!goods?.zsDuoId.isNullOrBlank()) {
            map["zsDuoId"] = goods?.zsDuoId ?: ""
        }
        if (!goods?.itemUrlEncode.isNullOrBlank()) {
            map["itemUrlEncode"] = goods?.itemUrlEncode ?: ""
        }
        HttpHelp.getInstance(false).requestGet(context, Urls.URL_GOODS_TPWD_SHARE, map, object : JsonCallback<ResponseData<GoodsModel>?>() {
            override fun onSuccess(response: Response<ResponseData<GoodsModel>?>?) {
                val data = response?.body()?.data
                if (data != null) {
                    success?.invoke(data)
                } else {
                    ToastUtil.showToast(context, "服务器繁忙，请稍后再试!!!")
                    error?.invoke()
                }
            }

            override fun onError(response: Response<ResponseData<GoodsModel>?>?) {
                ToastUtil.showToast(context, CommonUtil.getErrorText(response))
                error?.invoke()
            }

            override fun onFinish() {
                super.onFinish()
                LoadingUtil.getInstance().hideProgressDialog()
            }
        })
    }

    /**
     * 收藏
     */
    fun collectRequest(context: Context, favorite: Boolean, itemId: String?, shopType: String?, method: ((Boolean) -> Unit)? = null) {
        val map = HashMap<String, String>()
        // favorite is the current state. If it is true, the item is removed through the delete URL
        // using the plural itemIds key. If it is false, the item is added with itemId and
        // shopType. For example, favorite=true sends the delete request and passes false to
        // method.
        val url = if (favorite) {
            map["itemIds"] = itemId.orEmpty()
            Urls.URL_DELETE_COLLECTION
        } else {
            map["itemId"] = itemId.orEmpty()
            map["shopType"] = shopType.orEmpty()
            Urls.URL_COLLECT_ADD
        }

        LoadingUtil.getInstance().showProgressDialog(context)
        HttpHelp.getInstance().requestPost(context, url, map, object : JsonCallback<ResponseData<Any?>?>() {

            override fun onSuccess(response: Response<ResponseData<Any?>?>?) {
                // On success the reported status is the inverse of the input, and the response
                // body is not checked.
                var favoriteStatus: Boolean
                if (favorite) {
                    ToastUtil.showToast(context, R.string.button_already_cancel)
                    favoriteStatus = false
                } else {
                    ToastUtil.showToast(context, R.string.button_already_collect)
                    favoriteStatus = true
                }
                method?.invoke(favoriteStatus)
            }

            // On error method is not called, so the caller keeps its previous favorite state.
            override fun onError(response: Response<ResponseData<Any?>?>?) {
                ToastUtil.showToast(context, CommonUtil.getErrorText(response))
            }

            override fun onFinish() {
                super.onFinish()
                LoadingUtil.getInstance().hideProgressDialog()
            }
        })
    }

    /**
     *   获取授权参数
     */
    fun getAuthorizationParameters(context: Context, success: (() -> Unit)? = null, error: ((String) -> Unit)? = null) {
        // No progress dialog is shown here, and failures go to error as text instead of a toast.
        HttpHelp.getInstance().requestGet(context, PDDAuthorDataViewModel.URL_USERS_RELATION, object : JsonCallback<ResponseData<UserRelationModel>?>() {
            override fun onSuccess(response: Response<ResponseData<UserRelationModel>?>?) {
                val data = response?.body()?.data
                // Null data reports a fixed message and returns before cached user info is
                // touched.
                if (data == null) {
                    error?.invoke("接口未返回数据")
                    return
                }
                // The relation result is written into the cached user info and saved again. If no
                // user info is cached, nothing is saved and neither success nor error is called.
                val userInfo = MMKVUtil.getUserInfo()
                userInfo?.userRelationResult = data
                userInfo?.run {
                    MMKVUtil.saveUserInfo(this)
                    success?.invoke()
                }
            }

            override fun onError(response: Response<ResponseData<UserRelationModel>?>?) {
                error?.invoke(CommonUtil.getErrorText(response))
            }
        })
    }

}
