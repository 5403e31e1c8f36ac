/*
 * Loads the data for the main life screen and drives its empty-state overlay. toRequest fetches
 * the page content into lifeMainLiveData, and toRequestTabInfo fetches the category tabs into
 * lifeTabLiveData; observers of these fields receive the success and error states posted by the
 * callbacks. emptyStatus works on its own: it takes the fragment's binding and an emptyType code
 * and switches between the overlay ctLifeGPSFail and the tabLayout and viewPager pair. Both
 * request methods use mContext from BaseViewModel, and only toRequest returns early when it is
 * null.
 */
package com.vellevan.life.viewmodel

import android.view.View
import android.view.ViewGroup
import com.lzy.okgo.model.Response
import com.vellevan.base.base.viewmodel.BaseViewModel
import com.vellevan.base.base.viewmodel.StateMutableLivedata
import com.vellevan.base.model.LocationInfoModel
import com.vellevan.base.network.HttpHelp
import com.vellevan.base.network.callback.JsonCallback
import com.vellevan.base.network.model.HttpResultSstrategy
import com.vellevan.base.network.model.result.ResponseData
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.utils.ToastUtil
import com.vellevan.life.R
import com.vellevan.life.databinding.FragmentLifeBinding
import com.vellevan.life.model.LifeModel
import com.vellevan.life.model.LifeTabModel
import com.vellevan.life.url.Url

class LifeMainViewModel : BaseViewModel() {
    val lifeMainLiveData = StateMutableLivedata<LifeModel>()
    val lifeTabLiveData = StateMutableLivedata<LifeTabModel>()

    /**
     * With a null locationInfoModel the map stays empty, and the request still goes out with no
     * query parameters. A null city alone is sent as an empty cityName.
     */
    fun toRequest(locationInfoModel: LocationInfoModel?) {
        if (null == mContext)
            return
        var hashMap: HashMap<String, String> = LinkedHashMap()
        locationInfoModel?.let {
            hashMap["cityName"] = it.city ?: ""
            hashMap["lng"] = it.longitude.toString()
            hashMap["lat"] = it.latitude.toString()
        }
        val sstrategy = HttpResultSstrategy(false, true)
        HttpHelp.getInstance().requestGet(mContext, Url.LIFE_DISCOUNT, hashMap, object : JsonCallback<ResponseData<LifeModel>>(sstrategy) {
            //请求成功回调
            override fun onSuccess(response: Response<ResponseData<LifeModel>>) {
                lifeMainLiveData._postValue(response.body().data)
            }

            // This override receives isFromCache, so a failure can be handled differently
            // depending on whether it came from a cached response or from the network.
            override fun onError(
                response: Response<ResponseData<LifeModel>>?,
                isFromCache: Boolean
            ) {
                if (isFromCache) {
                    //来自缓存的错误
                    var responseData: ResponseData<LifeModel>? = response?.body()
                    // A cached body that still holds data is posted as a normal result, so
                    // observers get content instead of an error. Only a cached body without data
                    // is shown as an error with a toast.
                    if (responseData?.data != null) {
                        lifeMainLiveData._postValue(response?.body()?.data!!)
                    } else {
                        ToastUtil.showToast(mContext, CommonUtil.getErrorText(response))
                        lifeMainLiveData._onError(response)
                    }
                } else {
                    //来自网络的错误
                    ToastUtil.showToast(mContext, CommonUtil.getErrorText(response))
                    lifeMainLiveData._onError(response)
                }
            }

            // OkGo calls onFinish after the success or error callback, so the finished state
            // follows both outcomes.
            override fun onFinish() {
                super.onFinish()
                lifeMainLiveData._onFinished()
            }
        })
    }

    /**
     * Unlike toRequest, this method does not check mContext before sending.
     */
    fun toRequestTabInfo(locationInfoModel: LocationInfoModel?) {
        var hashMap: HashMap<String, String> = LinkedHashMap()
        // A null city is sent as an empty cityName, as in toRequest.
        hashMap["cityName"] = locationInfoModel?.city ?: ""
        HttpHelp.getInstance().requestGet(
            mContext, Url.LIFE_MEITUAN_CATEGORY, hashMap, object : JsonCallback<ResponseData<LifeTabModel>>() {

                //请求成功回调
                override fun onSuccess(response: Response<ResponseData<LifeTabModel>>) {
                    // A successful response whose data is null, or whose category list is null or
                    // empty, is reported as an error. Observers therefore treat a response with no
                    // tabs like a failed request.
                    if (response.body().data == null || response.body().data.category.isNullOrEmpty()) {
                        lifeTabLiveData._onError(response)
                    } else {
                        lifeTabLiveData._postValue(response.body().data)
                    }
                }

                // No toast is shown here, and no finished state is ever posted to lifeTabLiveData.
                override fun onError(response: Response<ResponseData<LifeTabModel>>) {
                    super.onError(response)
                    lifeTabLiveData._onError(response)
                }
            })
    }

    /**
     * @param emptyType
     *  0: default
     *  1: gps异常
     *  2: 定位失败
     *  3: 没有登录
     *  4, 5: 网络异常
     * */
    fun emptyStatus(binding: FragmentLifeBinding?, emptyType: Int? = 0) {
        // Codes 1 to 5 each show the overlay and hide tabLayout and viewPager, setting only the
        // hint, the button label and the image. Types 1 and 2 share the hint and image and differ
        // in the button label; types 4 and 5 differ only in the hint text. The default 0, an
        // explicit null and any other number fall to else, which hides the overlay and shows the
        // tabs and pager again.
        when (emptyType) {
            1 -> {
                binding?.includeGPSEmpty?.tvEmptyHint?.setText("定位失败，请检查是否打开定位权限")
                binding?.includeGPSEmpty?.imEmpty?.setImageResource(R.mipmap.null_img_failtolocate)
                binding?.includeGPSEmpty?.tvSet?.setText("去设置")
                binding?.ctLifeGPSFail?.visibility = View.VISIBLE
                binding?.tabLayout?.visibility = View.GONE
                binding?.viewPager?.visibility = View.GONE
            }
            2 -> {
                binding?.includeGPSEmpty?.tvEmptyHint?.setText("定位失败，请检查是否打开定位权限")
                binding?.includeGPSEmpty?.tvSet?.setText("刷新")
                binding?.includeGPSEmpty?.imEmpty?.setImageResource(R.mipmap.null_img_failtolocate)
                binding?.ctLifeGPSFail?.visibility = View.VISIBLE
                binding?.tabLayout?.visibility = View.GONE
                binding?.viewPager?.visibility = View.GONE
            }
            3 -> {
                binding?.includeGPSEmpty?.tvEmptyHint?.setText("登录查看更多优惠")
                binding?.includeGPSEmpty?.tvSet?.setText("登录")
                binding?.includeGPSEmpty?.imEmpty?.setImageResource(R.mipmap.njia_empty_default)
                binding?.ctLifeGPSFail?.visibility = View.VISIBLE
                binding?.tabLayout?.visibility = View.GONE
                binding?.viewPager?.visibility = View.GONE
            }
            4 -> {
                binding?.includeGPSEmpty?.tvEmptyHint?.setText("网络开小差,请刷新重试")
                binding?.includeGPSEmpty?.tvSet?.setText("刷新")
                binding?.includeGPSEmpty?.imEmpty?.setImageResource(R.mipmap.null_img_networkfailure)
                binding?.ctLifeGPSFail?.visibility = View.VISIBLE
                binding?.tabLayout?.visibility = View.GONE
                binding?.viewPager?.visibility = View.GONE
            }
            5 -> {
                binding?.includeGPSEmpty?.tvEmptyHint?.setText("网络开小差")
                binding?.includeGPSEmpty?.tvSet?.setText("刷新")
                binding?.includeGPSEmpty?.imEmpty?.setImageResource(R.mipmap.null_img_networkfailure)
                binding?.ctLifeGPSFail?.visibility = View.VISIBLE
                binding?.tabLayout?.visibility = View.GONE
                binding?.viewPager?.visibility = View.GONE
            }
            else -> {
                binding?.ctLifeGPSFail?.visibility = View.GONE
                binding?.tabLayout?.visibility = View.VISIBLE
                binding?.viewPager?.visibility = View.VISIBLE
            }
        }
        // The cast runs outside the when, so it also runs when the overlay is hidden. It is
        // skipped if the binding or ctLifeGPSFail is null, or if its layout params are not
        // MarginLayoutParams.
        var layoutParams =
            binding?.ctLifeGPSFail?.layoutParams as? (ViewGroup.MarginLayoutParams)
        if (layoutParams == null)
            return
        // The height comes from CommonUtil.getScreenHeight() and replaces whatever height the
        // layout gave the overlay.
        layoutParams.height = CommonUtil.getScreenHeight()
        // Assigning the params back to the view makes it take the new height; changing the object
        // alone does not request a new layout.
        binding?.ctLifeGPSFail?.layoutParams = layoutParams
    }
}
