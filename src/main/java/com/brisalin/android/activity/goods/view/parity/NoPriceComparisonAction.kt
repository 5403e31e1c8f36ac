/*
 * A click action that switches the parity view to the SKU that the module marks as supporting
 * price comparison, then reloads the comparison data.
 */
package com.brisalin.android.activity.goods.view.parity

import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.ComparePriceModule
import com.brisalin.android.utils.ToastUtil

class NoPriceComparisonAction(
    private val bean: ComparePriceModule,
    private val parityView: GoodsDetailParityView
) : () -> Unit {
    override fun invoke() {
        // The click is logged before any check, so it is recorded even when the switch fails.
        DotLog().setEventName("click_appcps_gooddetail_switch_specifications")
            .commit()
        val supportComparePriceSkuId = bean.supportComparePriceSkuId
        if (supportComparePriceSkuId.isNullOrEmpty()) {
            ToastUtil.showToast(parityView.context, "暂无有效规格切换")
            return
        }
        // The SKU is looked up in the "detail" entry of the view's map data. A missing map, entry
        // or list counts as not found.
        val item =
            parityView.mapData?.get("detail")?.itemSkuDetailResultList?.lastOrNull {
                it.skuId == supportComparePriceSkuId
            }
        if (item == null) {
            ToastUtil.showToast(parityView.context, "无关联规格!")
        } else {
            parityView.apply {
                mSkuId = bean.supportComparePriceSkuId ?: ""
                listener?.onRefreshSelectSku(mSkuId)
                requestData(true)
            }
        }
    }
}
