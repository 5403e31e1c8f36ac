/*
 * Binds one half-width promotion tile of a home-page list from a ResourceModel item. bindData
 * sizes the background image from the screen width and the item's aspect ratio, then loads the
 * picture with Glide. It then wires an exposure callback that logs a show event once per model,
 * and a click listener that opens the url through SchemeUtil and logs each click.
 */
package com.brisalin.android.activity.home.view.rec

import android.content.Context
import android.text.TextUtils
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

class Grid2BigPromotionHolder : CustomBaseHolder() {
    override fun <DataType> bindData(
        context: Context,
        adapter: CustomBaseQuickAdapter<DataType>,
        holder: BaseViewHolder,
        item: DataType,
        pos: Int
    ) {
        val tempData = safeConverData<ResourceModel, DataType>(item) ?: return
        val bgImRy = holder.getView<ImageView>(R.id.bgItemGrid2Im)
        val rootExposure =  holder.getView<ExposureLayout>(R.id.rootBigPromotion2NExposure)
        var layoutParams: ViewGroup.MarginLayoutParams =
            bgImRy.layoutParams as ViewGroup.MarginLayoutParams

        // For example, a 1080px screen where dip2px(24f) yields 72 gives a tile width of (1080 −
        // 72) × 0.5 = 504px.
        val screenWidth =
            (CommonUtil.getScreenProperty(context).x - CommonUtil.dip2px(24f)) * 0.5
        var aspectRatio = tempData.aspectRatio
        // The aspect ratio is width over height, and a zero ratio would make the height
        // Int.MAX_VALUE, so 2.54 is used instead; the 504px example gets 504 / 2.54 ≈ 198.4,
        // truncated to 198.
        if (tempData.aspectRatio == 0f) {
            aspectRatio = 2.54f
        }
        layoutParams.height = (screenWidth / aspectRatio).toInt()
        layoutParams.width = screenWidth.toInt()
        // Reassigning the params object makes the view lay out again at the new size.
        bgImRy.layoutParams = layoutParams;
        rootExposure.timeLimit =0;//不需要做时间限制
        rootExposure.setShowRatio(0.5f)//完全曝光率0.5f
        // The callback replaces any callback set by an earlier bind of this recycled view. An
        // event is sent only for a visible status on a model not yet logged, and an empty url
        // returns before the flag is set, so that tile is checked again on each later show.
        rootExposure.exposureCallback = object:IExposureCallback{
            override fun show(status: Boolean) {
                if (status) {
                    if (!tempData.isDotLog) {
                        if(TextUtils.isEmpty(tempData.url)){
                            return
                        }
                        // location is pos when the adapter has exactly one header and pos + 1
                        // otherwise, so pos 3 gives 3 or 4.
                        LogUtil.debugLog("首页-大促模块 2N曝光，我是${ if (adapter.headerLayoutCount == 1) {pos} else (pos + 1)},链接为${tempData.url}")
                        // The flag lives on the model, so rebinding the same item does not log it
                        // again.
                        tempData.isDotLog = true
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

        // Placeholder and error share the same 2n drawable.
        Glide.with(context)
            .load(tempData.picUrl)
            .apply(RequestOptions().placeholder(R.mipmap.ingdex_dc_placeholder2n).error(R.mipmap.ingdex_dc_placeholder2n))
            .into(bgImRy)
        // Unlike the show event, the click event is sent on every tap, even when the url is empty.
        holder.itemView.setOnClickListener {
            SchemeUtil.taobaoAuthorschemePage(
                context,
                tempData.url,
                tempData.title,
                tempData.forceLogin,
                tempData.handleType
            );
            DotLog().setEventName("click_homepage_bigpromotion_module")
                .add(
                    "location",
                    if (adapter.headerLayoutCount == 1) {pos} else (pos + 1))
                .add("title", tempData.title)
                .add("url", tempData.url)
                .commit();
        }



    }


}
