/*
 * Shows one entry of the personal page's bottom icon list. The holder casts the item to an icon
 * bean and shows its picture and title. On an accepted click it may post an in-app event, then
 * opens the bean's url or shows a placeholder toast. Last, it logs the click with the module name
 * given when the holder was built.
 */
package com.brisalin.android.activity.me.holder

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.brisalin.android.R
import com.brisalin.android.activity.home.view.rec.base.CustomBaseHolder
import com.brisalin.android.activity.home.view.rec.base.CustomBaseQuickAdapter
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.ToastUtil
import com.vellevan.base.model.AccountMePageInfo

class MineRecItemRecHolder : CustomBaseHolder {
    /**
     * This is fixed for each holder and sent as module_name in every click event.
     */
    val modelName: String

    constructor(modelName: String) : super() {
        this.modelName = modelName
    }

    override fun <DataType> bindData(
        context: Context, adapter: CustomBaseQuickAdapter<DataType>, holder: BaseViewHolder,
        item: DataType, pos: Int) {
        // Only a null item returns early; a non-null item of another type makes the cast throw.
        val itemData = safeConverData<Any, DataType>(item) as AccountMePageInfo.MyPageBottomIconListBean.IconListBean? ?: return
        val mineRecItemIM = holder.getView<ImageView>(R.id.imMineUtilIM)
        val mineRecItemTitle = holder.getView<TextView>(R.id.tvMineUtilTitle)

        Glide.with(context).load(itemData.picUrl).into(mineRecItemIM)
        mineRecItemTitle.text = itemData.title

        holder.itemView.setOnClickListener {
            // A click that the debounce helper rejects does nothing at all. An accepted click is
            // logged after either branch, including the toast branch.
            if (DoubleClickUtils.clickAble()) {

                //点击“我的象币”时发送跳转象币事件
                if ("我的象币" == itemData.title) {
                    // This is posted before the url check, so the event goes out even when the url
                    // is empty and the toast is shown.
                    LiveEventBus.get<Boolean>("LIVE_JUMP_COIN").post(true)
                }

                // A null url and an empty url both count as missing, so neither reaches the scheme
                // helper.
                if (TextUtils.isEmpty(itemData.url)) {
                    ToastUtil.showToast(context, "敬请期待")
                } else {
                    SchemeUtil.taobaoAuthorschemePage(
                        context, itemData.url, itemData.title, itemData.forceLogin, itemData.handleType
                    )
                }

                // 埋点
                DotLog().setEventName("click_mine_bottom_icon")
                    .add("location", pos + 1)
                    .add("title", itemData.title)
                    .add("module_name", modelName)
                    .commit()
            }
        }
    }
}
