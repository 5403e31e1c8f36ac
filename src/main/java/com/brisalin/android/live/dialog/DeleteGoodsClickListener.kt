/*
 * Confirm-button handler for the delete prompt: logs a click event, then has the stock dialog
 * reached through the model delete the stored position.
 */
package com.brisalin.android.live.dialog

import android.view.View
import com.brisalin.android.dot.DotLog

class DeleteGoodsClickListener(private val model: DeleteGoodsConfirmModel) : View.OnClickListener {

    override fun onClick(it: View) {
        DotLog().setEventName("click_app_livetelecast_page_liveshop_adminset_operation")
            .add("operation", "删除").commit()
        model.listener.dialog.deleteGoods(model.position)
    }

}
