/*
 * Shows one banner in the personal page list. The holder casts the item to a banner bean and loads
 * its picture. It also sets an exposure callback that logs a show event once for each bean, and
 * makes the row open the bean's url on click. No show events are sent while the holder's
 * isLayoutExposureBanner flag is false.
 */
package com.brisalin.android.activity.me.holder

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.activity.home.view.rec.base.CustomBaseHolder
import com.brisalin.android.activity.home.view.rec.base.CustomBaseQuickAdapter
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.SchemeUtil
import com.vellevan.base.model.AccountMePageInfo
import com.vellevan.base.utils.LogUtil
import com.vellevan.base.view.exposure.ExposureLayout
import com.vellevan.base.view.exposure.IExposureCallback

class MineRecItemRecBannerHolder : CustomBaseHolder() {

    /**
     * This starts false, so show events stay off until some caller sets it. The flag is read each
     * time the callback fires, not when bindData runs.
     */
    var isLayoutExposureBanner: Boolean = false  //广告添加曝光埋点标识,

    @SuppressLint("CheckResult")
    override fun <DataType> bindData(
        context: Context,
        adapter: CustomBaseQuickAdapter<DataType>,
        holder: BaseViewHolder,
        item: DataType,
        pos: Int
    ) {
        // Only a null item returns early, before any view is touched; a non-null item of another
        // type makes the cast throw.
        val itemData = safeConverData<Any, DataType>(item) as AccountMePageInfo.BannersBean? ?: return
        val mineRecItemBannerIM = holder.getView<ImageView>(R.id.imMineRecItemBannerIM)
        val layoutExposure = holder.getView<ExposureLayout>(R.id.layoutItemExposure)

        layoutExposure?.run {
            this.setTimeLimit(0)
            this.setShowRatio(0.8f)
            this.setExposureCallback(object : IExposureCallback {
                override fun show(isShow: Boolean) {
                    if (isLayoutExposureBanner) {
                        // The once-only flag is stored on the bean, not on the view. Scrolling the
                        // row away and back, or rebinding the same bean, does not log it again.
                        if (isShow && !itemData.isExposeBuriedPoints) {
                            itemData.isExposeBuriedPoints = true

                            LogUtil.debugLog(
                                "我的广告banner",
                                "我的位置：${pos},我是图片链接：${itemData.picUrl}"
                            )

                            // The location is one-based, so the item at pos 0 is reported as 1. A
                            // null title or url is sent as an empty string here, unlike in the
                            // click event below.
                            DotLog().setEventName("show_mine_banner")
                                .add("location", (pos + 1).toString())
                                .add("title", itemData.title ?: "")
                                .add("banner_id", itemData.sequence)
                                .add("url", itemData.url ?: "").commit()
                        }
                    }

                }
            })
        }

        Glide.with(context).load(itemData.picUrl).into(mineRecItemBannerIM)

        holder.itemView.setOnClickListener {
            // A click that the debounce helper rejects sends neither the click event nor the
            // navigation.
            if (DoubleClickUtils.clickAble()) {

                DotLog().setEventName("click_mine_banner")
                    .add("location", pos + 1)
                    .add("title", itemData.title)
                    .add("banner_id", itemData.sequence)
                    .add("url", itemData.url).commit()

                // The click event is committed before navigation starts.
                SchemeUtil.taobaoAuthorschemePage(
                    context,
                    itemData.url,
                    itemData.title,
                    itemData.forceLogin,
                    itemData.handleType
                )
            }
        }
    }
}
