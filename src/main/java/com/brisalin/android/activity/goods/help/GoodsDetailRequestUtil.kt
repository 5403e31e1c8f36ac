/*
 * Fires three requests for one goods item at once: the detail by GET, and price comparison and
 * price history by POST. The requests are joined through a shared countdown. The detail result
 * goes straight to the listener, while the other two are stored in atomic references. Each counted
 * callback decrements requestCounter, and the one that reaches zero bundles the stored results
 * into a GoodsDetailParityModel for requestEnd.
 */
package com.brisalin.android.activity.goods.help

import androidx.fragment.app.FragmentActivity
import com.lzy.okgo.model.Response
import com.brisalin.android.activity.goods.view.parity.GoodsDetailParityModel
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.ComparePriceModule
import com.brisalin.android.model.PriceCurveModel
import com.brisalin.android.model.result.ResponseData
import com.vellevan.base.model.GoodsModel
import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

class GoodsDetailRequestUtil {

    /**
     * Starts at 3, one per request, and is never reset, so a second firstLoadRequestData call on
     * the same instance drives it below zero and requestEnd does not fire again.
     */
    private val requestCounter: AtomicInteger = AtomicInteger(3)
    /**
     * Values written in onSuccess are read by whichever callback finishes last; a reference stays
     * null if its request failed or returned no data.
     */
    private val comparePriceModule: AtomicReference<ComparePriceModule> = AtomicReference(null)
    private val priceCurveModel: AtomicReference<PriceCurveModel> = AtomicReference(null)

    fun firstLoadRequestData(activity: FragmentActivity, model : GoodsDetailRequestModel, listener: OnGoodsDetailRequestListener){

        val paramsMap = HashMap<String, Any?>()
        // A missing itemId, shopType or existed is sent as an empty string, while the optional ids
        // below are sent only when non-empty.
        paramsMap["itemId"] = model.itemIdStr ?: ""
        paramsMap["shopType"] = model.shopType ?: ""
        paramsMap["existed"] = model.existed ?: ""
        paramsMap["scene"] = "goods_detail"
        if (!model.pddSearchId.isNullOrEmpty()) {
            paramsMap["pddSearchId"] = model.pddSearchId
        }
        if (!model.pddListId.isNullOrEmpty()) {
            paramsMap["pddListId"] = model.pddListId
        }
        if (!model.zsDuoId.isNullOrEmpty()) {
            paramsMap["zsDuoId"] = model.zsDuoId
        }
        if (!model.itemUrlEncode.isNullOrEmpty()) {
            paramsMap["itemUrlEncode"] = model.itemUrlEncode
        }

        HttpHelp.getInstance(false).requestGet(
                activity,
                Urls.URL_GOODS_DETAIL,
                paramsMap,
                model.source,
                object : JsonCallback<ResponseData<GoodsModel>>() {
                    override fun onSuccess(response: Response<ResponseData<GoodsModel>>?) {
                        val data = response?.body()?.data

                        // The detail request counts toward the join only when data is present; a
                        // null body or an error goes to requestFailGoodsDetail without
                        // decrementing.
                        if (data != null){
                            listener.requestSuccessGoodsDetail(data)
                            tryInvokeCallback(listener)
                        }else{
                            listener.requestFailGoodsDetail(response)
                        }
                    }

                    override fun onError(response: Response<ResponseData<GoodsModel>>?) {
                        listener.requestFailGoodsDetail(response)
                    }

                    override fun onFinish() {
                        super.onFinish()
                        // Called from onFinish, after either a success or an error.
                        listener.requestEndGoodsDetail()
                    }
                })

        //比价模块，请求
        val multiBuyMap = HashMap<String, Any?>()
        multiBuyMap["itemIdStr"] = model.itemIdStr ?: ""
        multiBuyMap["shopType"] = model.shopType ?: ""
        multiBuyMap["scene"] = "1"
        HttpHelp.getInstance().requestPost(
                activity, Urls.URL_PRICE_COMPAREPRICE_MODULE, multiBuyMap,
                object : JsonCallback<ResponseData<ComparePriceModule>>() {
                    override fun onSuccess(response: Response<ResponseData<ComparePriceModule>>) {
                        comparePriceModule.set(response.body()?.data)
                    }

                    override fun onFinish() {
                        super.onFinish()
                        // The request is counted in onFinish rather than onSuccess, so a failed
                        // comparison still decrements and leaves comparePriceModule null.
                        tryInvokeCallback(listener)
                    }
                })

        //历史价格
        val historyPriceMap = HashMap<String, Any?>()
        historyPriceMap["itemId"] = model.itemIdStr ?: ""
        historyPriceMap["shopType"] = model.shopType ?: ""
        historyPriceMap["queryDefaultSku"] = 1
        HttpHelp.getInstance().requestPost(
                activity, Urls.URL_HISTORY_PRICE_CURVE, historyPriceMap,
                object : JsonCallback<ResponseData<PriceCurveModel>>() {
                    override fun onSuccess(response: Response<ResponseData<PriceCurveModel>>) {
                        priceCurveModel.set(response.body()?.data)
                    }

                    override fun onFinish() {
                        super.onFinish()
                        // Same as the comparison request: a failure still counts and leaves
                        // priceCurveModel null.
                        tryInvokeCallback(listener)
                    }
                })

    }

    private fun tryInvokeCallback(listener: OnGoodsDetailRequestListener) {

        // For example, comparison finishes (3→2), history finishes (2→1), then detail succeeds
        // (1→0) and builds the model; in any order, only the call that hits zero reads the
        // references.
        if (requestCounter.decrementAndGet() == 0){

            val model = GoodsDetailParityModel()
            model.comparePriceModule = comparePriceModule.get()
            model.priceCurveModel = priceCurveModel.get()

            listener.requestEnd(model)
        }
    }

}
