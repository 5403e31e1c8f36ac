/*
 * Fills a video row showing two equal square images side by side, sized from the screen width,
 * with a two-line title and the shared bottom bar. The first image shows the item's cover, and the
 * second shows the linked product's picture when one exists.
 */
package com.brisalin.android.activity.super_in.adpater.find_home_convert

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.model.FindFindItemModel
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.getDp
import com.brisalin.android.utils.setViewWidthAndHeight
import com.brisalin.android.utils.showImageWithRadius
import com.brisalin.android.view.FindHomeItemBottomView
import com.vellevan.imagloader.ImageRadius

class ConvertVideo : ConvertFactory() {
    override fun convertData(
        context: Context,
        holder: BaseViewHolder,
        item: FindFindItemModel
    ) {
        // The screen width minus 48dp and 6dp, split into thirds with integer division. For
        // example, on a 1080-pixel screen where getDp(48) is 144 and getDp(6) is 18, this gives
        // (1080 - 144 - 18) / 3 = 306.
        val imageWidth = (CommonUtil.getScreenProperty(context).x - getDp(48) - getDp(6)) / 3

        // No isScoop argument is passed, so the bottom bar gets its default.
        holder.itemView.findViewById<FindHomeItemBottomView>(R.id.findHomeItemBottomView).bindData(item)

        // Both images get the same side length, so they stay square and equal.
        holder.itemView.findViewById<ImageView>(R.id.ivImage1).setViewWidthAndHeight(imageWidth, imageWidth)
        holder.itemView.findViewById<ImageView>(R.id.ivImage2).setViewWidthAndHeight(imageWidth, imageWidth)

        holder.itemView.findViewById<TextView>(R.id.tvTitle).text = item.titleStr

        holder.itemView.findViewById<TextView>(R.id.tvTitle).maxLines = 2

        holder.itemView.findViewById<ImageView>(R.id.ivImage1).showImageWithRadius(item.coverImg, 8.0f, ImageRadius.RadiusType.ALL)

        // When there is no linked product, the safe call passes null as the image URL.
        holder.itemView.findViewById<ImageView>(R.id.ivImage2).showImageWithRadius(item.queryFindGoodsModel()?.itemPicUrl, 8.0f, ImageRadius.RadiusType.ALL)

    }
}
