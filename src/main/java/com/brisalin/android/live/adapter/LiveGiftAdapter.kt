/*
 * Binds gift cells for a live-room gift picker. Each row loads the gift icon center-cropped, shows
 * the name and a price built from giftCoin, and switches between a normal and a selected look. The
 * two public fields are read only inside convertItem, so a caller that changes selectIndex or
 * isRequesting must trigger a rebind before the rows reflect it. Taps on the give button reach the
 * host through the adapter's child-click listener.
 */
package com.brisalin.android.live.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.model.LiveGiftModel
import com.brisalin.android.utils.setInVisible
import com.brisalin.android.utils.setVisible
import com.vellevan.imagloader.ImageLoaderManager
import com.vellevan.imagloader.ImageLoaderOptions

class LiveGiftAdapter(data: MutableList<Any?>): BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.item_live_gift_list,data) {

    /**
     * Adapter position of the selected row; it starts at -1.
     */
    var selectIndex = -1

    var isRequesting = false

    override fun convert(helper: BaseViewHolder?, item: Any?) {
        convertItem(helper!!,item as LiveGiftModel)
    }

    open protected fun convertItem(helper: BaseViewHolder,item:LiveGiftModel){
       val viewBg = helper.getView<View>(R.id.viewSelectBg)
       val ivGift = helper.getView<ImageView>(R.id.ivGift)
       val tvGiftName = helper.getView<TextView>(R.id.tvGiftName)
       val tvGiftPrice = helper.getView<TextView>(R.id.tvGiftPrice)
       val tvGive = helper.getView<TextView>(R.id.tvGive)

       val imageLoaderOptions = ImageLoaderOptions.createImageOptions(ivGift, item.giftIcon)
                .scaleType(ImageLoaderOptions.ScaleType.CENTER_CROP).build()

       ImageLoaderManager.getInstance().show(mContext, imageLoaderOptions)

       tvGiftName.text = item.giftName

       // For a giftCoin of 50 the label reads "50象牙".
       tvGiftPrice.text = "${item.giftCoin}象牙"


       // Only the selected row shows the background and the give button and hides the name; every
       // other row reverses all three.
       if (selectIndex == helper.adapterPosition){
           setInVisible(viewBg,true)
           setVisible(tvGive,true)
           setVisible(tvGiftName,false)
           // The give button is in its selected state only while no request is in progress.
           tvGive.isSelected = !isRequesting
       }else{
           setInVisible(viewBg,false)
           setVisible(tvGive,false)
           setVisible(tvGiftName,true)
       }

       helper.addOnClickListener(R.id.tvGive)
   }
}
