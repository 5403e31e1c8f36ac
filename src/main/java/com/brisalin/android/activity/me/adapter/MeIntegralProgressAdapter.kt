/*
 * Binds each assessment task to one row, filling its title, name, value and supply value text. It
 * also resizes the row root so two rows share the screen width left after 166dp.
 */
package com.brisalin.android.activity.me.adapter

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.utils.CommonUtil
import com.vellevan.base.model.AssessTasksBean

class MeIntegralProgressAdapter : BaseQuickAdapter<AssessTasksBean, BaseViewHolder>(R.layout.item_me_integral) {


    override fun convert(helper: BaseViewHolder?, item: AssessTasksBean?) {

        helper?.itemView?.findViewById<ConstraintLayout>(R.id.root)?.let { layout ->
            layout.post {
                layout.layoutParams = layout.layoutParams.apply {
                    // Width is half of the screen width minus 166dp in pixels. For example, on a
                    // 1080px screen where dip2px(166f) gives 498, the width is (1080 - 498) / 2 =
                    // 291px. The change is posted to the root's queue, so it applies after the
                    // current bind.
                    width = (CommonUtil.getScreenWidth() - CommonUtil.dip2px(166f)) / 2
                }
            }
        }

        // A null item or null field shows empty text, so a recycled row never keeps the previous
        // task's text.
        helper?.itemView?.findViewById<TextView>(com.vellevan.res.R.id.tvTitle)?.text = item?.title ?: ""
        helper?.itemView?.findViewById<TextView>(R.id.tvName)?.text = item?.name ?: ""
        helper?.itemView?.findViewById<TextView>(R.id.tvStatus)?.text = item?.value ?: ""
        helper?.itemView?.findViewById<TextView>(R.id.supplyValue)?.text = item?.supplyValue ?: ""

    }
}
