/*
 * Binds live-broadcast list rows. Each row shows a channel cover, a status tag image and label,
 * the host avatar, a GIF, a time or popularity line, a title, a host name, up to three goods
 * thumbnails and a goods count. Most images go through ImageLoaderManager with options built per
 * view. The status tag's image resource and its label both come from getState.
 */
package com.brisalin.android.activity.super_in.adpater

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.model.BroadCastListModel
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.setVisible
import com.vellevan.base.utils.date.DateStyle
import com.vellevan.imagloader.ImageLoaderManager
import com.vellevan.imagloader.ImageLoaderOptions
import com.vellevan.imagloader.ImageRadius

class BroadcastChannelAdapter(data: MutableList<BroadCastListModel>?,var fragment: Fragment) :
    BaseQuickAdapter<BroadCastListModel, BaseViewHolder>(R.layout.item_broad_cast_list, data) {

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }
    /**
     * Every row goes through bindItem. The getItemViewType override above only delegates, so all
     * rows share item_broad_cast_list.
     */
    override fun convert(holder: BaseViewHolder?, item: BroadCastListModel) {
        holder.run {
            bindItem(this, item)
        }
    }

    @SuppressLint("SetTextI18n")
    protected fun bindItem(holder: BaseViewHolder?, item: BroadCastListModel) {
        item.run {
            val ivChannel = holder?.getView<ImageView>(R.id.IvliveBroadcastChannel)
            val ivLiveState = holder?.getView<ImageView>(R.id.IvLiveState)
            val ivLiveUserHead = holder?.getView<ImageView>(R.id.IvLiveUserHead)
            val ivLiveShopOne = holder?.getView<ImageView>(R.id.IvLiveShopOne)
            val ivLiveShopTwo = holder?.getView<ImageView>(R.id.IvLiveShopTwo)
            val ivLiveShopThree = holder?.getView<ImageView>(R.id.IvLiveShopThree)
            val tvReplayNumber = holder?.getView<TextView>(R.id.tvReplayNumber)
            val tvLiveUserDes = holder?.getView<TextView>(R.id.IvLiveUserDes)
            val tvLiveShopNum = holder?.getView<TextView>(R.id.TvLiveShopNum)
            val llShopTip = holder?.getView<LinearLayout>(R.id.llShopTip)
            val tvLiveNameChannel = holder?.getView<TextView>(R.id.tvLiveNameChannel)
            val ivLiveGif = holder?.getView<ImageView>(R.id.IvLiveGif)
            val tvLiveState = holder?.getView<TextView>(R.id.tvLiveState)
            //开始加载渠道图
            val options = ImageLoaderOptions.createImageOptions(
                    ivChannel!!,
                    coverImage
                )
                    .error(R.mipmap.ic_launcher_round)
                    .imageRadius(ImageRadius(CommonUtil.dip2px(12f), ImageRadius.RadiusType.LEFT,))
                    .build()
            // The channel cover is rounded 12dp on its left corners only and falls back to the
            // launcher icon if it fails to load.
            ImageLoaderManager.getInstance().show(
                mContext,
                options
            );

            //开始加载状态
            val options2 = ImageLoaderOptions.createImageOptions(ivLiveState!!,
                    getState(
                        liveStatus,
                        tvLiveState
                    )
                )
                    .error(R.mipmap.ic_launcher_round)
                    .build()
            // The image source here is the resource id returned by getState, which also writes the
            // label into tvLiveState as a side effect. For a status outside 1 to 3, the id is 0
            // and the label text is left untouched.
            ImageLoaderManager.getInstance().show(
                mContext,
                options2
            );

            //开始加载主播头像
            val options3 = ImageLoaderOptions.createImageOptions(
                    ivLiveUserHead!!,
                    avatar
                )
                    .error(R.mipmap.ic_launcher_round)
                    .imageRadius(ImageRadius(CommonUtil.dip2px(8f), ImageRadius.RadiusType.ALL))
                    .build()
            // The host avatar is rounded 8dp on all corners.
            ImageLoaderManager.getInstance().show(
                mContext,
                options3
            );

            //加载gif
            Glide.with(mContext).load(R.drawable.broadlive)
                .into(ivLiveGif!!)

            //加载播放量或观看时间
            if(liveStatus == 1){
                // Status 1, which getState labels as a preview, shows liveTime in the
                // MM_DD_HH_MM_EN style. Every other status shows the popularity count through
                // formatNumber. liveNum!! throws if liveNum is null.
                tvReplayNumber!!.text  = CommonUtil.getTimeTransformDate(liveTime,
                    DateStyle.MM_DD_HH_MM_EN.value).toString()
            } else{
                //转化万和千
                tvReplayNumber!!.text = "热度${CommonUtil.formatNumber(liveNum!!.toLong())}"
            }

            //开始加载标题
            tvLiveNameChannel!!.text = liveTitle

            //开始加载主播名字
            tvLiveUserDes!!.text = nickname

            //开始加载商品
            if(goodsList.size >= 3){
                // Three or more goods show the first three thumbnails; fewer are handled by the
                // branches below.
                ivLiveShopOne!!.setVisible(true)
                // Each goods-count branch sets the visibility of all three thumbnails, so a
                // recycled row never shows a stale image. With five goods, only indices 0 to 2 are
                // shown.
                ivLiveShopTwo!!.setVisible(true)
                ivLiveShopThree!!.setVisible(true)
                val options4 = ImageLoaderOptions.createImageOptions(
                    ivLiveShopOne,
                    goodsList[0]
                )
                    .error(R.mipmap.ic_launcher_round)
                    .imageRadius(ImageRadius(CommonUtil.dip2px(4f), ImageRadius.RadiusType.ALL))
                    .build()

                val options5 = ImageLoaderOptions.createImageOptions(
                    ivLiveShopTwo,
                    goodsList[1]
                )
                    .error(R.mipmap.ic_launcher_round)
                    .imageRadius(ImageRadius(CommonUtil.dip2px(4f), ImageRadius.RadiusType.ALL))
                    .build()


                val options6 = ImageLoaderOptions.createImageOptions(
                    ivLiveShopThree,
                    goodsList[2]
                )
                    .error(R.mipmap.ic_launcher_round)
                    .imageRadius(ImageRadius(CommonUtil.dip2px(4f), ImageRadius.RadiusType.ALL))
                    .build()
                // The three loads start only after all three option sets are built, and each uses
                // the same 4dp rounding and error image.
                ImageLoaderManager.getInstance().show(
                    mContext,
                    options4
                )
                ImageLoaderManager.getInstance().show(
                    mContext,
                    options5
                )
                ImageLoaderManager.getInstance().show(
                    mContext,
                    options6
                )

            } else if(goodsList.size == 2){
                // With two goods, only the third thumbnail is hidden and the first two are loaded.
                ivLiveShopOne!!.setVisible(true)
                ivLiveShopTwo!!.setVisible(true)
                ivLiveShopThree!!.setVisible(false)

                val options4 = ImageLoaderOptions.createImageOptions(
                    ivLiveShopOne,
                    goodsList[0]
                )
                    .error(R.mipmap.ic_launcher_round)
                    .imageRadius(ImageRadius(CommonUtil.dip2px(4f), ImageRadius.RadiusType.ALL))
                    .build()

                val options5 = ImageLoaderOptions.createImageOptions(
                    ivLiveShopTwo,
                    goodsList[1]
                )
                    .error(R.mipmap.ic_launcher_round)
                    .imageRadius(ImageRadius(CommonUtil.dip2px(4f), ImageRadius.RadiusType.ALL))
                    .build()

                ImageLoaderManager.getInstance().show(
                    mContext,
                    options4
                )
                ImageLoaderManager.getInstance().show(
                    mContext,
                    options5
                )
            }else if(goodsList.size == 1){
                // With one good, only the first thumbnail is shown and loaded.
                ivLiveShopOne!!.setVisible(true)
                ivLiveShopTwo!!.setVisible(false)
                ivLiveShopThree!!.setVisible(false)
                val options4 = ImageLoaderOptions.createImageOptions(
                    ivLiveShopOne,
                    goodsList[0]
                )
                    .error(R.mipmap.ic_launcher_round)
                    .imageRadius(ImageRadius(CommonUtil.dip2px(4f), ImageRadius.RadiusType.ALL))
                    .build()

                ImageLoaderManager.getInstance().show(
                    mContext,
                    options4
                )

            } else {
                // An empty list lands here and hides every
                // thumbnail.
                ivLiveShopOne!!.setVisible(false)
                ivLiveShopTwo!!.setVisible(false)
                ivLiveShopThree!!.setVisible(false)
            }

            // The count comes from goodsNum, not goodsList.size, so it can be larger than the
            // number of thumbnails shown.
            tvLiveShopNum!!.text = goodsNum.toInt().toString()
            // The tip appears only when there are more goods than the three thumbnail slots. For
            // example, goodsNum 5 shows it and goodsNum 3 hides it.
            if(goodsNum > 3){
                llShopTip!!.setVisible(true)
            } else{
                llShopTip!!.setVisible(false)

            }
        }
    }

    /**
     * Maps status 1, 2 and 3 to a label written into tvLiveState and a tag mipmap id that the
     * caller loads. Null or any other value matches no case.
     */
    fun getState(state: Int?,tvLiveState: TextView?): Int {
        return when (state) {
            1 -> {
                tvLiveState?.text = "预告中"
                R.mipmap.img_tag4
            }
            2 -> {
                tvLiveState?.text = "直播中"
                R.mipmap.img_tag2
            }
            3 -> {
                tvLiveState?.text = "回放中"
                R.mipmap.img_tag5
            }
            else -> {
                // A resource id of 0 is returned with no label change, and it is still passed to
                // the image loader as the source.
                0
            }
        }
    }


}
