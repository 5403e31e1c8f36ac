/*
 * Handles the shop-list response for one tapped platform in the parity view. On success it moves
 * the selection mark in the platform adapter to the tapped item and stores that item as the view's
 * selected platform. It then writes the returned shops into the module: an empty list shows the
 * empty layout, and any other list is built by the view into its shop list. On error the empty
 * layout shows the error text instead. Both paths hide the shared progress dialog first.
 */
package com.brisalin.android.activity.goods.view.parity

import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.model.ComparePriceModule
import com.brisalin.android.model.GoodsDetailParityPlatformModel
import com.brisalin.android.model.GoodsDetailParityShopModel
import com.brisalin.android.model.result.ListData
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.LoadingUtil
import com.brisalin.android.utils.setVisible

class PlatformSelectCallback(
    private val adapter: GoodsDetailParityPlatformAdapter,
    private val item: GoodsDetailParityPlatformModel,
    private val position: Int,
    private val parityView: GoodsDetailParityView,
    private val bean: ComparePriceModule
) : JsonCallback<ResponseData<ListData<GoodsDetailParityShopModel>?>?>() {

    override fun onSuccess(response: Response<ResponseData<ListData<GoodsDetailParityShopModel>?>?>?) {
        LoadingUtil.getInstance().hideProgressDialog()
        // Clears every selected row and refreshes only those rows, so the tapped item ends up as
        // the only selected one.
        adapter.data.forEachIndexed { index, bean ->
            if (bean.isSelect) {
                bean.isSelect = false
                adapter.notifyItemChanged(index)
            }
        }
        item.isSelect = true
        adapter.notifyItemChanged(position)
        parityView.selectPlatformModel = item
        // A null body, data or list becomes an empty list, so the module's previous shops are
        // always replaced.
        bean.items = response?.body()?.data?.list ?: arrayListOf()
        if (bean.items.isNullOrEmpty()) {
            parityView.binding?.layoutEmpty?.setVisible(true)
            parityView.binding?.rvShop?.setVisible(false)
            parityView.binding?.ivEmptyIcon?.setImageResource(R.mipmap.null_img_noresult)
            parityView.binding?.tvEmptyPrompt?.setText("暂无比价信息")
        } else {
            parityView.binding?.layoutEmpty?.setVisible(false)
            parityView.initShop(bean)
        }
    }

    override fun onError(response: Response<ResponseData<ListData<GoodsDetailParityShopModel>?>?>?) {
        LoadingUtil.getInstance().hideProgressDialog()
        parityView.binding?.layoutEmpty?.setVisible(true)
        parityView.binding?.rvShop?.setVisible(false)
        parityView.binding?.ivEmptyIcon?.setImageResource(R.mipmap.ic_search_result_null_img_emptylist)
        parityView.binding?.tvEmptyPrompt?.setText(CommonUtil.getErrorText(response))
    }
}
