/*
 * Binds a resource row by loading the item's cover image into its single main image view with
 * 8-unit rounded corners on all sides.
 */
package com.brisalin.android.activity.super_in.adpater.find_home_convert

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.model.FindFindItemModel
import com.brisalin.android.utils.showImageWithRadius
import com.vellevan.imagloader.ImageRadius

class ConvertRes: ConvertFactory() {
    override fun convertData(context:Context, holder: BaseViewHolder, item: FindFindItemModel) {

        // This is the only view this converter touches, so the row's other views are left as the
        // layout or a previous bind set them.
        holder.itemView.findViewById<ImageView>(R.id.ivMainImage).showImageWithRadius(
            item.coverImg,
            8f,
            ImageRadius.RadiusType.ALL
        )

    }
}
