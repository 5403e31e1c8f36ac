/*
 * Binds a live-module row: title and subtitle text, up to three circular avatars, and the embedded
 * live list. The avatar group is hidden when the avatar list is null or empty. Otherwise the
 * number of avatars picks how many slots load a URL and how many show the default image. Every
 * slot is written on every bind, so a recycled row never keeps avatars from an earlier item.
 */
package com.brisalin.android.activity.super_in.adpater.find_home_convert

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.model.FindFindItemModel
import com.brisalin.android.utils.loadUriCircleWithBorder
import com.brisalin.android.utils.setVisible
import com.brisalin.android.view.FindHomeLiveListView

class ConvertLiving: ConvertFactory(){
    override fun convertData(context: Context, holder: BaseViewHolder, item: FindFindItemModel) {
        holder.itemView.findViewById<TextView>(R.id.tvTitle).text=item.liveModuleInfo?.title.toString()

        holder.itemView.findViewById<TextView>(R.id.tvSubTitle).text=item.liveModuleInfo?.desc.toString()


        val headerList =item.liveModuleInfo?.avatarList

        // isNullOrEmpty also covers a null liveModuleInfo, since the safe call yields null. In the
        // else branch the compiler treats headerList as non-null and non-empty.
        if (headerList.isNullOrEmpty()){
            holder.itemView.findViewById<ConstraintLayout>(R.id.loopHeaderAnimImageView).setVisible(false)


        }else{
            holder.itemView.findViewById<ConstraintLayout>(R.id.loopHeaderAnimImageView).setVisible(true)

            // The size is at least 1 here. For example, 2 avatars load slots 1 and 2, and slot 3
            // is reset to avatar_default. Any size of 3 or more takes the else branch and shows
            // only the first three entries.
            when(headerList.size){
                1->{
                    holder.itemView.findViewById<ImageView>(R.id.ivHeaderImage1).loadUriCircleWithBorder(headerList[0], R.mipmap.avatar_default, R.mipmap.avatar_default)
                    holder.itemView.findViewById<ImageView>(R.id.ivHeaderImage2).setImageDrawable(context.resources.getDrawable(R.mipmap.avatar_default))
                    holder.itemView.findViewById<ImageView>(R.id.ivHeaderImage3).setImageDrawable(context.resources.getDrawable(R.mipmap.avatar_default))
                }
                2->{
                    holder.itemView.findViewById<ImageView>(R.id.ivHeaderImage1).loadUriCircleWithBorder(headerList[0], R.mipmap.avatar_default, R.mipmap.avatar_default)
                    holder.itemView.findViewById<ImageView>(R.id.ivHeaderImage2).loadUriCircleWithBorder(headerList[1], R.mipmap.avatar_default, R.mipmap.avatar_default)
                    holder.itemView.findViewById<ImageView>(R.id.ivHeaderImage3).setImageDrawable(context.resources.getDrawable(R.mipmap.avatar_default))
                }
                else->{
                    holder.itemView.findViewById<ImageView>(R.id.ivHeaderImage1).loadUriCircleWithBorder(headerList[0], R.mipmap.avatar_default, R.mipmap.avatar_default)
                    holder.itemView.findViewById<ImageView>(R.id.ivHeaderImage2).loadUriCircleWithBorder(headerList[1], R.mipmap.avatar_default, R.mipmap.avatar_default)
                    holder.itemView.findViewById<ImageView>(R.id.ivHeaderImage3).loadUriCircleWithBorder(headerList[2], R.mipmap.avatar_default, R.mipmap.avatar_default)
                }
            }
        }


        // The list and route URL are passed through even when they are null; FindHomeLiveListView
        // decides what to show in that case.
        holder.itemView.findViewById<FindHomeLiveListView>(R.id.rvLive).bindData(item.liveModuleInfo?.liveList,item.liveModuleInfo?.routeUrl)

    }
}
