/*
 * Shows one discounted item. For null input, setData hides both the inflated root and this view.
 * Otherwise it makes both visible and loads picUrl into the image, with a placeholder for loading
 * and errors. It then writes fallAmount and itemDiscountPrice formatted by CommonUtil.getNumber.
 */
package com.brisalin.android.activity.home.view.xsdj_chwl

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.brisalin.android.R
import com.brisalin.android.databinding.ItemLimitTimeGoodsBinding
import com.brisalin.android.utils.CommonUtil
import com.vellevan.base.model.MillionSubsidies
import com.vellevan.base.utils.visible

class LimitTimeGoodsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true attaches the inflated layout as a child of this ConstraintLayout.
     */
    private var binding: ItemLimitTimeGoodsBinding? =
            ItemLimitTimeGoodsBinding.inflate(LayoutInflater.from(context),this,true)

    /**
     * Built on the first image load and reused for every later one.
     */
    private val options: RequestOptions by lazy {
        RequestOptions()
                .placeholder(R.mipmap.image_placeholder)
                .error(R.mipmap.image_placeholder)
    }

    fun setData(millionSubsidies: MillionSubsidies?) {

        if(millionSubsidies == null){
            binding?.root?.visible = false
            this.visible = false
        }else{
            binding?.root?.visible = true
            this.visible = true
            binding?.ivShopPic?.let {
                Glide.with(context)
                        .load(millionSubsidies.picUrl ?: "")
                        .apply(options)
                        .into(it)
            }

            // A null amount is shown as the formatted 0; only the price cut gets the ¥ prefix.
            binding?.tvPriceCut?.text = "¥${CommonUtil.getNumber(millionSubsidies.fallAmount ?: 0L)}"
            binding?.tvSaleAmount?.text =  CommonUtil.getNumber(millionSubsidies.itemDiscountPrice ?: 0L)
        }
    }

}
