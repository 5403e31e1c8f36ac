/*
 * Supplies the texts of a two-button confirm prompt for removing one goods row. It keeps the row's
 * position and the child-click listener so that the second button's handler can reach the stock
 * dialog.
 */
package com.brisalin.android.live.dialog

import android.view.View
import com.brisalin.android.dialog.common.CommonModel

class DeleteGoodsConfirmModel(
    val listener: LivingGoodsStockDialogItemChildClickListener,
    val position: Int
) : CommonModel() {

    override fun getContent(): String {
        return "删除该商品后，将不会展示在您的直播商城中。"
    }

    override fun getBtnOneText(): String {
        return "取消"
    }

    override fun getBtnTwoText(): String {
        return "确定"
    }

    override fun getTitle(): String {
        return "确定删除当前商品吗"
    }

    override fun getBtnTwoOnClickListener(): View.OnClickListener {
        return DeleteGoodsClickListener(this)
    }
}
