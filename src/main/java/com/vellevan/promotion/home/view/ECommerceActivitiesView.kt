/*
 * Shows a promotional block only when the model has a non-empty channelList, and hides it in every
 * other case. When shown, it fills a recycler with one Holder row per channel entry, and each row
 * hands its entry to a nested view's setData. The whole container takes its background colour from
 * the first entry.
 */
package com.vellevan.promotion.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.vellevan.base.utils.ColorParse
import com.vellevan.base.view.rec.CustomBaseHolder
import com.vellevan.base.view.rec.CustomBaseQuickAdapter
import com.vellevan.promotion.databinding.AdapterEcommerceActivityItemBinding
import com.vellevan.promotion.databinding.LayoutEcommerceActivityBinding
import com.vellevan.promotion.model.ECommerceActitivtyModel
import com.vellevan.promotion.model.PromotionHomeModel

/**
 * 电商大促活动
 */
class ECommerceActivitiesView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {
    var binding: LayoutEcommerceActivityBinding? = null

    init {
        binding = LayoutEcommerceActivityBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setData(promotionHomeModel: PromotionHomeModel?) {
        if (promotionHomeModel == null) {
            visibility = View.GONE
            return
        }

        if (promotionHomeModel.channelList.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }

        visibility = View.VISIBLE


        // The Holder is registered only on the first call, when the recycler has no adapter yet.
        // Later calls only pass the new channel list to the existing adapter.
        if (binding?.recEcmmerce?.adapt == null) {
            binding?.recEcmmerce?.addHolder<ECommerceActitivtyModel>(
                Holder()
            )?.addNewData(
                promotionHomeModel.channelList
            )
        } else {
            binding?.recEcmmerce?.addNewData(promotionHomeModel.channelList)
        }

        // The emptiness check above guarantees at least one entry here, so the !! and [0] hold.
        // The first entry's bgColor tints the whole container, whatever colours later entries
        // carry.
        binding?.ctEcmmerce?.setBackgroundColor(ColorParse.parseColor2(promotionHomeModel.channelList!![0].bgColor))

    }


    class Holder : CustomBaseHolder() {
        override fun <DataType> bindData(
            context: Context,
            adapter: CustomBaseQuickAdapter<DataType>,
            holder: BaseViewHolder,
            item: DataType,
            pos: Int
        ) {
            // An item that does not convert to ECommerceActitivtyModel returns early, so a
            // recycled row keeps whatever it showed before.
            val bean = safeConverData<ECommerceActitivtyModel?, DataType>(item) ?: return
            val homeModel = AdapterEcommerceActivityItemBinding.bind(holder.itemView)

            homeModel.eCommerceActivityView.setData(bean)
        }
    }

}
