/*
 * Runs the favorited-content screen's two POST requests and two checks over the shown list.
 * getData sends paging and keyword values and pushes the resulting page into favoriteData, along
 * with error and finish events, so observers can also end their loading state. deleteFavorite
 * sends the chosen ids and pushes the result into deleteObserver, while its errors appear only as
 * a toast. isShowRightTitle and isSelectAll only inspect the list passed in and make no request.
 */
package com.brisalin.android.activity.me.favorite.money_saving

import android.content.Context
import com.lzy.okgo.model.Response
import com.brisalin.android.common.http.Urls
import com.vellevan.base.base.viewmodel.BaseViewModel
import com.vellevan.base.base.viewmodel.StateMutableLivedata
import com.vellevan.base.model.ContentListModel
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.model.MoneySavingStrategyParams
import com.vellevan.base.network.HttpHelp
import com.vellevan.base.network.callback.JsonCallback
import com.vellevan.base.network.model.result.ListData
import com.vellevan.base.network.model.result.ResponseData
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.utils.ToastUtil

class FavoriteMoneySavingViewModel  : BaseViewModel()  {
    /**
     * Both holders are created lazily on first access. Observers of favoriteData receive data,
     * error and finish events.
     */
    val favoriteData by lazy { StateMutableLivedata<ListData<ContentListModel>>() }
    val deleteObserver by lazy { StateMutableLivedata<ListData<GoodsModel>>() }


    /**
     * 请求收藏的种草列表
     */
    fun getData(context: Context, moneySavingStrategyParams: MoneySavingStrategyParams){
        // The params' keyword field is sent under the key "keywords".
        val params = HashMap<String, Any?>().apply {
            put("size",moneySavingStrategyParams.size)
            put("page",moneySavingStrategyParams.page)
            put("keywords",moneySavingStrategyParams.keyword)
        }
        HttpHelp.getInstance().requestPost(context, Urls.URL_FAVORITE_CONTENT_LIST, params, object : JsonCallback<ResponseData<ListData<ContentListModel>>>() {

            override fun onSuccess(response: Response<ResponseData<ListData<ContentListModel>>>?) {
                // A missing body or missing data posts null to observers.
                favoriteData._postValue(response?.body()?.data)
            }

            override fun onError(response: Response<ResponseData<ListData<ContentListModel>>>?) {
                favoriteData._onError(response)
            }

            override fun onFinish() {
                super.onFinish()
                // Finish is signalled here after the success or error callback, so observers can
                // stop refresh or loading indicators.
                favoriteData._onFinished()
            }
        })
    }

    /**
     * 请求删除收藏的种草方法
     */
    fun deleteFavorite(context: Context, ids: String){
        val params =  HashMap<String, Any?>().apply {
            // The caller's id string is sent unchanged under a single key.
            put("guideContentIds",ids)
        }

        HttpHelp.getInstance().requestPost(mActivity, Urls.URL_DELETE_FAVORITE_CONTENT, params, object : JsonCallback<ResponseData<ListData<GoodsModel>>>(){

            override fun onSuccess(response: Response<ResponseData<ListData<GoodsModel>>>?) {
                deleteObserver._postValue(response?.body()?.data)
            }

            override fun onError(response: Response<ResponseData<ListData<GoodsModel>>>) {
                // Delete errors reach the user only as a toast; deleteObserver receives no error
                // state.
                ToastUtil.showToast(context,CommonUtil.getErrorText(response))
            }
        })
    }

    /**
     * 判断右上角按钮是否要展示
     */
    fun isShowRightTitle(data: MutableList<ContentListModel>?): Boolean{
        // Returns true when the list holds at least one item.
        return !CommonUtil.isEmptyList(data)
    }

    /**
     * 校验是否全选
     * @return Boolean true-全选
     */
    fun isSelectAll(list: ArrayList<ContentListModel>?):Boolean{
        // A null or empty list counts as not all selected.
        if (list.isNullOrEmpty()){
            return false
        }
        // Returns at the first unchecked item. For example, [checked, unchecked, checked] returns
        // false on the second item.
        for (item in list){
            if (!item.isIfChecked){
                return false
            }
        }

        return true
    }

}
