/*
 * Binds one local-life row: it loads the item's picture into lifeLocalIm with centre crop and 8 dp
 * rounded corners, showing a placeholder while loading and on error. It also sets a click handler
 * on ctLifeLocal that opens the item's url through Scheme.schemePage, passing the title, subtitle,
 * login flag and handle type. The activity given to the constructor is the one used for that
 * navigation.
 */
package com.vellevan.life.fragment.holder

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseViewHolder
import com.vellevan.base.service.Scheme
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.utils.DoubleClickUtils
import com.vellevan.base.utils.glide.RoundedCornersTransform
import com.vellevan.base.view.rec.CustomBaseHolder
import com.vellevan.base.view.rec.CustomBaseQuickAdapter
import com.vellevan.life.R
import com.vellevan.life.databinding.AdapterItemLifelocalBinding
import com.vellevan.life.model.LifeEntertainmentModle

class LifeLocalHolder(val activity: FragmentActivity) : CustomBaseHolder() {
    override fun <DataType> bindData(
        context: Context,
        adapter: CustomBaseQuickAdapter<DataType>,
        holder: BaseViewHolder,
        data: DataType,
        pos: Int
    ) {
        var binding = AdapterItemLifelocalBinding.bind(holder.itemView)
        // itemData can be null, so every field below is read with safe calls.
        var itemData = safeConverData<LifeEntertainmentModle.ListBean?, DataType>(data)
        val transform = RoundedCornersTransform(context, CommonUtil.dip2px(8F))
        // All four corners are rounded.
        transform.setNeedCorner(true, true, true, true)
        // CenterCrop runs before the corner transform, so the rounding is cut on the already
        // cropped image.
        val mRequestOptions = RequestOptions().transforms(CenterCrop(), transform)
            .placeholder(R.mipmap.image_placeholder).error(R.mipmap.image_placeholder)

        Glide.with(context)
            .load(itemData?.picUrl)
            .apply(mRequestOptions)
            .into(binding.lifeLocalIm)
        binding.ctLifeLocal.setOnClickListener {
            // Navigation happens only when DoubleClickUtils.clickAble() returns true.
            if (DoubleClickUtils.clickAble()) {
                // A missing forceLogin or handleType is passed as 0.
                Scheme.schemePage(
                    activity,
                    itemData?.url,
                    itemData?.title, itemData?.subTitle, null,
                    itemData?.forceLogin ?: 0,
                    itemData?.handleType ?: 0
                )
            }
        }
    }
}
