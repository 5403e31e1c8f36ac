/*
 * Binds one third-width promotion tile of a home-page list from a ResourceModel item. The image is
 * sized from the screen width and the item's aspect ratio before Glide loads the picture. An
 * exposure callback logs a show event once per model through its isDotLog flag. The click listener
 * opens the url through SchemeUtil and logs a click on each tap.
 */
package com.brisalin.android.activity.home.view.rec

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.activity.home.view.rec.base.CustomBaseHolder
import com.brisalin.android.activity.home.view.rec.base.CustomBaseQuickAdapter
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.SchemeUtil
import com.vellevan.base.model.ResourceModel
import com.vellevan.base.utils.LogUtil
import com.vellevan.base.view.exposure.ExposureLayout
import com.vellevan.base.view.exposure.IExposureCallback

class Grid3BigPromotionHolder : CustomBaseHolder() {
    override fun <DataType> bindData(
        context: Context,
        adapter: CustomBaseQuickAdapter<DataType>,
        holder: BaseViewHolder,
        item: DataType,
        pos: Int
    ) {
        // An item that is not a ResourceModel prints a debug line and leaves the views as a
        // previous bind left them.
        val tempData = safeConverData<ResourceModel, DataType>(item)
        if(tempData==null){
            println("itemData12  holder is null }")
            return;
        }
        val bgImRy = holder.getView<ImageView>(R.id.bgItemGrid3Im)
        val rootExposure =  holder.getView<ExposureLayout>(R.id.rootBigPromotion3NExposure)

        // The image's layout params must be MarginLayoutParams, or this cast throws.
        val layoutParams: ViewGroup.MarginLayoutParams =
            bgImRy.layoutParams as ViewGroup.MarginLayoutParams

        // With a 1080px screen where dip2px(24f) yields 72, the tile is (1080 − 72) / 3 = 336px
        // wide.
        val screenWidth =
            (CommonUtil.getScreenProperty(context).x - CommonUtil.dip2px(24f)) / 3f
        var aspectRatio = tempData.aspectRatio

        // A zero width-to-height ratio would divide by zero, so 1.69 is used instead: 336 / 1.69 ≈
        // 198.8, truncated to 198px tall.
        if (tempData.aspectRatio == 0f) {
            aspectRatio = 1.69f
        }
        var data ="itemData12  $aspectRatio}"
        println(data)

        layoutParams.height = (screenWidth / aspectRatio).toInt()
        layoutParams.width = screenWidth.toInt()
        // Reassigning the params makes the view lay out again at the new size.
        bgImRy.layoutParams = layoutParams;


        rootExposure.timeLimit =0;//不需要做时间限制
        rootExposure.setShowRatio(0.5f)//完全曝光率0.5f
        // The callback replaces any callback from an earlier bind of this recycled view. An empty
        // url returns before the flag is set, so the tile is checked again on later shows, while a
        // logged model is skipped on rebinds.
        rootExposure.exposureCallback = object: IExposureCallback{
            override fun show(status: Boolean) {
                if (status) {
                    if (!tempData.isDotLog) {
                        if(TextUtils.isEmpty(tempData.url)){
                            return
                        }
                        LogUtil.debugLog("首页-大促模块 3N曝光，我是${ if (adapter.headerLayoutCount == 1) {pos} else (pos + 1)},链接为${tempData.url}")
                        tempData.isDotLog =true
                        DotLog().setEventName("show_homepage_bigpromotion_module")
                            .add(
                                "location",
                                if (adapter.headerLayoutCount == 1) {pos} else (pos + 1))
                            .add("title", tempData.title)
                            .add("url", tempData.url)
                            .commit();
                    }
                }
            }
        }

        // A null picUrl is passed as an empty string, and placeholder and error share the 3n
        // drawable.
        Glide.with(context)
            .load(if (tempData.picUrl!= null) tempData.picUrl else "" )
            .apply(RequestOptions().placeholder(R.mipmap.ingdex_dc_placeholder3n).error(R.mipmap.ingdex_dc_placeholder3n))
            .into(bgImRy)

        // The listener is replaced on every bind, so a recycled view opens only the current item's
        // url.
        holder.itemView.setOnClickListener(View.OnClickListener {

            SchemeUtil.taobaoAuthorschemePage(context, tempData.url, tempData.title, tempData.forceLogin, tempData.handleType)

            // location is pos with exactly one header and pos + 1 otherwise, the same value the
            // show event sends.
            DotLog().setEventName("click_homepage_bigpromotion_module")
                .add("location", if (adapter.headerLayoutCount == 1) {pos} else (pos + 1))
                .add("title", tempData.title)
                .add("url", tempData.url)
                .commit()
        })

    }
}
