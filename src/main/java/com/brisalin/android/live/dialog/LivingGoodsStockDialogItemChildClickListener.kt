/*
 * Routes the buttons inside each goods row by view id. Explain toggles the row's mark and refresh
 * asks the server to update it. Remove opens a confirm prompt, and that prompt's second button
 * deletes the row. Other ids are ignored.
 */
package com.brisalin.android.live.dialog

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseActivity
import com.brisalin.android.dialog.common.CommonDialog

class LivingGoodsStockDialogItemChildClickListener(
    val dialog: LivingGoodsStockDialog,
    private val activity: BaseActivity) : BaseQuickAdapter.OnItemChildClickListener {

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        view: View,
        position: Int) {
        when (view.id) {
            R.id.tvExplain -> {
                dialog.changeRecommendFlag(position)
            }
            R.id.tvRefreshGoods -> {
                dialog.refreshGoods(position)
            }
            R.id.tvRemoveMyLive -> {
                // Passing this listener lets the confirm handler reach deleteGoods through dialog.
                CommonDialog.getInstance(DeleteGoodsConfirmModel(this, position)).show(activity)
            }
        }
    }
}
