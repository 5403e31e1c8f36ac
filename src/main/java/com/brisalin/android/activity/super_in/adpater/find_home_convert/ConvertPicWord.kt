/*
 * Binds a picture-and-text row: bottom bar, a title of at most two lines, and one to three rounded
 * image tiles. Tile sizes are derived from the screen width less 48dp of horizontal space.
 * parseUrl supplies the image list, and an empty result is replaced by one blank UrlModel so a
 * tile is still laid out. The list size then chooses the layout: one wide tile, two wide tiles in
 * slots 1 and 3, or three square tiles. Each branch sets the visibility of all three slots because
 * rows are reused.
 */
package com.brisalin.android.activity.super_in.adpater.find_home_convert

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.model.FindFindItemModel
import com.brisalin.android.model.UrlModel
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.dp
import com.brisalin.android.utils.setVisible
import com.brisalin.android.utils.setViewWidthAndHeight
import com.brisalin.android.utils.showImageWithRadius
import com.brisalin.android.view.FindHomeItemBottomView
import com.vellevan.imagloader.ImageRadius

class ConvertPicWord:ConvertFactory() {
    override fun convertData(context:Context,holder: BaseViewHolder, item: FindFindItemModel) {

        val screenWidth = CommonUtil.getScreenProperty(context).x - 48.dp
        holder.itemView.findViewById<FindHomeItemBottomView>(R.id.findHomeItemBottomView).bindData(item)
        //图片大小
        val threeImageSize = (screenWidth - 6.dp) / 3
        // There is one 3dp gap between two tiles, so with the same numbers the width is (1011 - 9)
        // / 2 = 501px, while the height stays threeImageSize.
        val twoImageWidth = (screenWidth - 3.dp) / 2


        // This is set on every bind, so the two-line cap holds regardless of what the layout or an
        // earlier bind left.
        holder.itemView.findViewById<TextView>(R.id.tvTitle).maxLines=2
        //标题
        holder.itemView.findViewById<TextView>(R.id.tvTitle).text= item.titleStr
        //图集
        var urlList=item.parseUrl()
        // Substituting one blank entry means the size-1 branch always runs for rows without
        // images, rather than no branch matching.
        if (urlList.isNullOrEmpty()){
            urlList= listOf(UrlModel())
        }


        when {
            // A single image gets the two-tile width and the three-tile height, with all four
            // corners rounded by 8.
            urlList.size == 1 -> {
                holder.itemView.findViewById<ImageView>(R.id.ivImage1).setVisible(true)
                holder.itemView.findViewById<ImageView>(R.id.ivImage2).setVisible(false)
                holder.itemView.findViewById<ImageView>(R.id.ivImage3).setVisible(false)
                setViewWidthAndHeight(
                    holder.itemView.findViewById<ImageView>(R.id.ivImage1),
                    twoImageWidth,
                    threeImageSize
                )
                holder.itemView.findViewById<ImageView>(R.id.ivImage1).showImageWithRadius(
                    urlList[0].url,
                    8f,
                    ImageRadius.RadiusType.ALL
                )
            }
            // Two images use slots 1 and 3 and leave slot 2 hidden. Only the left corners of the
            // first and the right corners of the second are rounded, so the pair's outer edges are
            // curved and the inner edges are straight.
            urlList.size == 2 -> {
                holder.itemView.findViewById<ImageView>(R.id.ivImage1).setVisible(true)
                holder.itemView.findViewById<ImageView>(R.id.ivImage2).setVisible(false)
                holder.itemView.findViewById<ImageView>(R.id.ivImage3).setVisible(true)
                setViewWidthAndHeight(
                    holder.itemView.findViewById<ImageView>(R.id.ivImage1),
                    twoImageWidth,
                    threeImageSize
                )
                setViewWidthAndHeight(
                    holder.itemView.findViewById<ImageView>(R.id.ivImage3),
                    twoImageWidth,
                    threeImageSize
                )
                holder.itemView.findViewById<ImageView>(R.id.ivImage1).showImageWithRadius(
                    urlList[0].url,
                    8f,
                    ImageRadius.RadiusType.LEFT
                )
                holder.itemView.findViewById<ImageView>(R.id.ivImage3).showImageWithRadius(
                    urlList[1].url,
                    8f,
                    ImageRadius.RadiusType.RIGHT
                )
            }
            // Only the first three URLs are shown. Each tile is square at threeImageSize, and only
            // the outer corners of the first and last tiles are rounded.
            urlList.size >= 3 -> {
                holder.itemView.findViewById<ImageView>(R.id.ivImage1).setVisible(true)
                holder.itemView.findViewById<ImageView>(R.id.ivImage2).setVisible(true)
                holder.itemView.findViewById<ImageView>(R.id.ivImage3).setVisible(true)
                setViewWidthAndHeight(
                    holder.itemView.findViewById<ImageView>(R.id.ivImage1),
                    threeImageSize,
                    threeImageSize
                )
                setViewWidthAndHeight(
                    holder.itemView.findViewById<ImageView>(R.id.ivImage2),
                    threeImageSize,
                    threeImageSize
                )
                setViewWidthAndHeight(
                    holder.itemView.findViewById<ImageView>(R.id.ivImage3),
                    threeImageSize,
                    threeImageSize
                )
                holder.itemView.findViewById<ImageView>(R.id.ivImage1).showImageWithRadius(
                    urlList[0].url,
                    8f,
                    ImageRadius.RadiusType.LEFT
                )
                // Passing null for both radius and type leaves the middle tile's corners to the
                // helper's default handling.
                holder.itemView.findViewById<ImageView>(R.id.ivImage2).showImageWithRadius(
                    urlList[1].url,
                    null,
                    null
                )
                holder.itemView.findViewById<ImageView>(R.id.ivImage3).showImageWithRadius(
                    urlList[2].url,
                    8f,
                    ImageRadius.RadiusType.RIGHT
                )
            }
        }
    }
}
