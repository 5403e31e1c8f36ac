/*
 * Fills an image-style scoop row with a two-line title, a cover image rounded by 8 on all corners,
 * and the shared bottom bar flagged as scoop. Unlike ConvertScoop, it reads nothing from the
 * linked product and shows no tags, prices or visibility toggles.
 */
package com.brisalin.android.activity.super_in.adpater.find_home_convert

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.model.FindFindItemModel
import com.brisalin.android.utils.showImageWithRadius
import com.brisalin.android.view.FindHomeItemBottomView
import com.vellevan.imagloader.ImageRadius

class ConvertScoopImage : ConvertFactory() {
    override fun convertData(
        context: Context,
        holder: BaseViewHolder,
        item: FindFindItemModel
    ) {
        holder.itemView.findViewById<TextView>(R.id.tvTitle).maxLines = 2

        holder.itemView.findViewById<TextView>(R.id.tvTitle).text = item.titleStr

        holder.itemView.findViewById<ImageView>(R.id.ivCoverImage).showImageWithRadius(item.coverImg, 8f, ImageRadius.RadiusType.ALL)

        holder.itemView.findViewById<FindHomeItemBottomView>(R.id.findHomeItemBottomView).bindData(item, isScoop = true)
    }
}
