/*
 * Binds one quarter-width promotion tile of a home-page list from a ResourceModel item, in the
 * same steps as the two- and three-column holders. It sizes the image, registers an exposure
 * callback that logs a show event once per model, and loads the picture with Glide. A click opens
 * the url and logs a click on each tap.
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

class Grid4BigPromotionHolder : CustomBaseHolder() {
    override fun <DataType> bindData(
        context: Context,
        adapter: CustomBaseQuickAdapter<DataType>,
        holder: BaseViewHolder,
        item: DataType,
        pos: Int
    ) {
        val tempData = safeConverData<ResourceModel, DataType>(item) ?: return
        // These are the same view ids the three-column holder reads, so the layout bound here must
        // contain them, and the image's params must be MarginLayoutParams.
        var bgImRy = holder.getView<ImageView>(R.id.bgItemGrid3Im)
        val rootExposure =  holder.getView<ExposureLayout>(R.id.rootBigPromotion3NExposure)

        var layoutParams: ViewGroup.MarginLayoutParams =
            bgImRy.layoutParams as ViewGroup.MarginLayoutParams

        // With a 1080px screen where dip2px(24f) yields 72, the tile is (1080 − 72) / 4 = 252px
        // wide.
        val screenWidth =
            (CommonUtil.getScreenProperty(context).x - CommonUtil.dip2px(24f)) / 4f
        var aspectRatio = tempData.aspectRatio
        // A ratio below 1 makes the tile taller than it is wide: with the 0.77884614 fallback, 252
        // / 0.77884614 ≈ 323.6, truncated to 323px, where a zero ratio would give Int.MAX_VALUE.
        if (tempData.aspectRatio == 0f) {
            aspectRatio = 0.77884614f
        }
        layoutParams.height = (screenWidth / aspectRatio).toInt()
        layoutParams.width = screenWidth.toInt()
        bgImRy.layoutParams = layoutParams;

        rootExposure.timeLimit =0;//不需要做时间限制
        rootExposure.setShowRatio(0.5f)//完全曝光率0.5f
        // An event is sent only for a visible status on an unlogged model with a non-empty url,
        // and the flag on the model keeps rebinds from repeating it.
        rootExposure.exposureCallback = object:IExposureCallback{
            override fun show(status: Boolean) {
                if (status) {
                    if (!tempData.isDotLog) {
                        if(TextUtils.isEmpty(tempData.url)){
                            return
                        }
                        // location is pos with exactly one header and pos + 1 otherwise, so pos 5
                        // gives 5 or 6.
                        LogUtil.debugLog("首页-大促模块 4N曝光，我是${ if (adapter.headerLayoutCount == 1) {pos} else (pos + 1)},链接为${tempData.url}")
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


        // A null picUrl is passed as an empty string, and placeholder and error share the 4n
        // drawable.
        Glide.with(context)
            .load(if (tempData.picUrl!= null) tempData.picUrl else "" )
            .apply(RequestOptions().placeholder(R.mipmap.ingdex_dc_placeholder4n).error(R.mipmap.ingdex_dc_placeholder4n))
            .into(bgImRy)
        // Clicks are logged on every tap and are not skipped when the url is empty.
        holder.itemView.setOnClickListener {
            SchemeUtil.taobaoAuthorschemePage(
                context,
                tempData.url,
                tempData.title,
                tempData.forceLogin,
                tempData.handleType
            );
            DotLog().setEventName("click_homepage_bigpromotion_module")
                .add("location", if (adapter.headerLayoutCount == 1) {pos} else (pos + 1))
                .add("title", tempData.title)
                .add("url", tempData.url)
                .commit();
        }

    }
}
