/*
 * Sends two requests through HttpHelp and hands their results to observers through two
 * StateMutableLivedata fields. toRequestShop posts a paged query built from the tab, location,
 * page and keyword, and routes success, error and finish to lifeShopLiveData. toRequestRecommend
 * fetches one module type with a GET and routes only success to lifeLocalLiveData. Both use
 * mContext from BaseViewModel, which must be set first, but only toRequestShop checks it,
 * returning silently when it is null.
 */
package com.vellevan.life.viewmodel

import com.lzy.okgo.model.Response
import com.vellevan.base.base.viewmodel.BaseViewModel
import com.vellevan.base.base.viewmodel.StateMutableLivedata
import com.vellevan.base.model.LocationInfoModel
import com.vellevan.base.network.HttpHelp
import com.vellevan.base.network.callback.JsonCallback
import com.vellevan.base.network.model.result.ListData
import com.vellevan.base.network.model.result.ResponseData
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.utils.ToastUtil
import com.vellevan.life.model.CHWLCategoryModel
import com.vellevan.life.model.DYCategoryData
import com.vellevan.life.model.LifeEntertainmentModle
import com.vellevan.life.model.LocalDealsModel
import com.vellevan.life.url.Url

class LifeChildViewModel: BaseViewModel() {
    val lifeShopLiveData = StateMutableLivedata<ListData<LocalDealsModel>>()
    val lifeLocalLiveData = StateMutableLivedata<LifeEntertainmentModle>()

    fun init() {
    }
    /**
     * Null inputs become empty-string values rather than missing keys. The exception is
     * listTopiId, which is added only when tabBranchModel has a catId. For example, pageIndex 2
     * with a null keyword sends page "2", size "20" and keyword "".
     */
    fun toRequestShop(tabModle: DYCategoryData?, tabBranchModel: CHWLCategoryModel?, locationInfoModel: LocationInfoModel?, pageIndex:Int, keyword:String?) {
        if (null == mContext)
            return
        var hashMap: HashMap<String, String> = LinkedHashMap<String, String>()
        hashMap["bizLine"] = tabModle?.catId ?: ""
        tabBranchModel?.catId?.let { hashMap.put("listTopiId", it) }
        hashMap["longitude"] = locationInfoModel?.longitude?.toString() ?: ""
        hashMap["latitude"] = locationInfoModel?.latitude?.toString() ?: ""
        hashMap["page"] = pageIndex.toString()
        hashMap["size"] = "20"
        hashMap["keyword"] = keyword ?: ""

        HttpHelp.getInstance().requestPost(mContext, Url.LIFE_MEITUAN_SHOP, hashMap, object : JsonCallback<ResponseData<ListData<LocalDealsModel>>>() {

            //请求成功回调
            override fun onSuccess(response: Response<ResponseData<ListData<LocalDealsModel>>>) {
                // The body's data is posted without a null check.
                lifeShopLiveData._postValue(response.body().data)
            }

            override fun onError(response: Response<ResponseData<ListData<LocalDealsModel>>>) {
                super.onError(response)
                ToastUtil.showToast(mContext,CommonUtil.getErrorText(response))
                lifeShopLiveData._onError(response)
            }

            override fun onFinish() {
                super.onFinish()
                lifeShopLiveData._onFinished()
            }
        })
    }
    /**
     * Always asks for page 0 with size 1000 in a single call, and does not check mContext before
     * sending.
     */
    fun toRequestRecommend(moduleType:Int) {
        var hashMap: HashMap<String, String> = LinkedHashMap<String, String>()
        hashMap["type"] = moduleType.toString()
        hashMap["page"] = "0"
        hashMap["size"] = "1000"

        HttpHelp.getInstance().requestGet(mContext, Url.LIFE_LOCAL, hashMap, object : JsonCallback<ResponseData<LifeEntertainmentModle>>() {

            //请求成功回调
            override fun onSuccess(response: Response<ResponseData<LifeEntertainmentModle>>) {
                lifeLocalLiveData._postValue(response.body().data)
            }

            // Failures reach only the superclass handler. lifeLocalLiveData gets no error or
            // finished state, so its observers see nothing when this request fails.
            override fun onError(response: Response<ResponseData<LifeEntertainmentModle>>?) {
                super.onError(response)
            }
        })
    }

}
