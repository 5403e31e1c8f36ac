/*
 * Fetches lottery information and lottery dialog data by POST with empty parameters. Each outcome
 * is published through its own observable as an EntryWrapper that pairs a status code with the
 * data. The two request methods are independent of each other. The lottery result is also saved
 * through AccountUtil before it is published.
 */
package com.brisalin.android.activity.lottery

import android.content.Context
import com.lzy.okgo.model.Response
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.activity.base.viewmodel.BaseViewModel
import com.brisalin.android.common.http.Urls
import com.vellevan.base.liveData.EntryWrapper
import com.vellevan.base.liveData.VmLiveData
import com.vellevan.base.network.HttpHelp
import com.vellevan.base.network.callback.JsonCallback
import com.vellevan.base.network.model.result.ResponseData

open class LotteryViewModel : BaseViewModel() {
    /**
     * Status codes placed first in each EntryWrapper; observers tell success from failure by this
     * value.
     */
    companion object {
        const val REQUEST_DATA_SUCCESS = 0
        const val REQUEST_DATA_ERROR = 1
    }

    /**
     * Kept private and returned by getLotteryDataObserve, unlike the dialog observable, which is a
     * public field.
     */
    private val lotteryDataObserve = VmLiveData<EntryWrapper<LotteryBean?>?>()

    fun getLotteryDataObserve(): VmLiveData<EntryWrapper<LotteryBean?>?> {
        return lotteryDataObserve
    }

    fun getLotteryData(context: Context) {
        HttpHelp.getInstance().requestPost(
            context,
            Urls.LOTTERY_INF,
            HashMap<String, String>(),
            object : JsonCallback<ResponseData<LotteryBean>>() {
                override fun onSuccess(response: Response<ResponseData<LotteryBean>>?) {
                    // Saves the data before publishing, so the stored copy is already updated when
                    // the success entry is set; the data may be null if the body or its data is
                    // missing.
                    AccountUtil.getInstance().saveLotteryInf(response?.body()?.data)
                    lotteryDataObserve.innerSetValue(
                        EntryWrapper(
                            REQUEST_DATA_SUCCESS,
                            response?.body()?.data
                        )
                    )
                }

                override fun onError(response: Response<ResponseData<LotteryBean>>?) {
                    // Failure carries no data, so observers must check the code before using the
                    // payload.
                    lotteryDataObserve.innerSetValue(EntryWrapper(REQUEST_DATA_ERROR, null))
                }

            }
        )
    }

    @JvmField
    val lotteryDialogDataObserve = VmLiveData<EntryWrapper<LotteryDialogDataBean?>?>()
    fun getLotteryAboutGoodsDetailDialog(context: Context) {
        HttpHelp.getInstance().requestPost(
            context,
            Urls.LOTTERY_GUIDE,
            HashMap<String, String>(),
            object : JsonCallback<ResponseData<LotteryDialogDataBean>>() {

                override fun onSuccess(response: Response<ResponseData<LotteryDialogDataBean>>?) {
                    lotteryDialogDataObserve.innerSetValue(
                        EntryWrapper(
                            REQUEST_DATA_SUCCESS,
                            response?.body()?.data
                        )
                    )
                }

                override fun onError(response: Response<ResponseData<LotteryDialogDataBean>>?) {
                    lotteryDialogDataObserve.innerSetValue(EntryWrapper(REQUEST_DATA_ERROR, null))
                }
            }
        )
    }
}
