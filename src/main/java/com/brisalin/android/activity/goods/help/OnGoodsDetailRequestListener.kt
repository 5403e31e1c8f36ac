/*
 * Receives the outcomes from GoodsDetailRequestUtil: detail success, failure and finish, then
 * requestEnd with the combined price-comparison and price-history results.
 */
package com.brisalin.android.activity.goods.help

import com.lzy.okgo.model.Response
import com.brisalin.android.activity.goods.view.parity.GoodsDetailParityModel
import com.brisalin.android.model.result.ResponseData
import com.vellevan.base.model.GoodsModel

interface OnGoodsDetailRequestListener {
    fun requestSuccessGoodsDetail(data : GoodsModel)

    fun requestFailGoodsDetail(response: Response<ResponseData<GoodsModel>>?)

    fun requestEndGoodsDetail()

    fun requestEnd(model : GoodsDetailParityModel)
}
