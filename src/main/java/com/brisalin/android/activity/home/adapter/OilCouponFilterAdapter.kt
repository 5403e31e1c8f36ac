/*
 * Binds each platform type to a filter chip that shows its chName and is styled by its isSelect
 * flag. The adapter only reads the flag. Whatever code changes the selection must update the
 * models and refresh the list before the style changes.
 */
package com.brisalin.android.activity.home.adapter

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.databinding.AdapterOilCouponFilterItemBinding
import com.brisalin.android.model.PlatformTypeListModel

class OilCouponFilterAdapter(val context: FragmentActivity, var childFragmentManager: FragmentManager) :
    BaseQuickAdapter<PlatformTypeListModel, BaseViewHolder>(R.layout.adapter_oil_coupon_filter_item) {

    override fun convert(
        helper: BaseViewHolder?,
        platformTypeListModel: PlatformTypeListModel
    ) {
        // A null holder throws here through the !! assertion.
        val itemBinding = AdapterOilCouponFilterItemBinding.bind(helper?.itemView!!)

        itemBinding.tvOilFilter.text = platformTypeListModel.chName.toString()
        itemBinding.apply {

            // Both branches set the text color and the background, so a recycled chip never keeps
            // the other state's styling.
            if(platformTypeListModel.isSelect){
                tvOilFilter.setTextColor(context.resources.getColor(R.color.color_text_main))
                tvOilFilter.setBackgroundResource(R.drawable.shape_rect_solid_fff0f3_r15_stroke_ffffff_0dp)
            }else{
                tvOilFilter.setTextColor(context.resources.getColor(R.color.color_assist_666666))
                tvOilFilter.setBackgroundResource(R.drawable.shape_bg_f5f5f5_round_15)
            }
        }




    }
}
