/*
 * Binds one navigation icon in a horizontal strip: it sizes the cell to a fifth of the usable
 * screen width, loads the picture and title, and opens the configured URL on an accepted click.
 * Item clicks are logged with a one-based position. It passes the item's own handleType to
 * SchemeUtil. A nested holder binds plain strings into a notice title.
 */
package com.brisalin.android.activity.me.holder

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.brisalin.android.R
import com.brisalin.android.activity.home.view.rec.base.CustomBaseHolder
import com.brisalin.android.activity.home.view.rec.base.CustomBaseQuickAdapter
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.ToastUtil
import com.vellevan.base.model.AccountMePageInfo

class MineRecGameItemHolder : CustomBaseHolder(){


    override fun <DataType : Any?> bindData(
        context: Context,
        adapter: CustomBaseQuickAdapter<DataType>,
        holder: BaseViewHolder,
        item: DataType,
        pos: Int
    ) {
        // Data other than ActivityIconListBean leaves the cell as it was.
        val converData = safeConverData<AccountMePageInfo.ActivityIconListBean, DataType>(item)?:return

        val pxEX = CommonUtil.getScreenProperty(context)
        // Subtracts 24dp from the x value of the screen property, so five cells share what
        // remains.
        val totalWidth = pxEX.x - CommonUtil.dip2px(24f)
        //取代itemview为具体item
        val itemRoot = holder.getView<ConstraintLayout>(R.id.ctMineRecChildRecGameItem)
        var p=itemRoot.layoutParams
        if (p is ViewGroup.MarginLayoutParams) {
            // Integer division: if x is 1080 and dip2px(24f) gives 72, each cell is 1008 / 5 = 201
            // px wide. Parameters of any other type keep their width.
            p.width = totalWidth / 5
        }
        val itemBinding = holder.getView<ImageView>(R.id.imMineUtilIM)
        val itemTitle = holder.getView<TextView>(R.id.tvMineUtilTitle)

        Glide.with(context).load(converData.picUrl).into(itemBinding)
        itemTitle.text = converData.title

        itemRoot.setOnClickListener {
            if(DoubleClickUtils.clickAble()){
                if(converData.title == "我的象币"){
                    // Posts the coin-jump event before navigation, so listeners on LIVE_JUMP_COIN
                    // receive it even when the URL is empty.
                    LiveEventBus.get<Boolean>("LIVE_JUMP_COIN").post(true)
                }
                if (TextUtils.isEmpty(converData.url)) {
                    ToastUtil.showToast(context, "敬请期待")
                }else {
                    // 各个icon的打开方式，根据动态配置的url来控制
                    SchemeUtil.taobaoAuthorschemePage(
                        context,
                        converData.url,
                        converData.title,
                        converData.forceLogin,
                        converData.handleType
                    )
                }
                // Logged after every accepted click, whether or not a URL was present.
                DotLog()
                    .setEventName("click_mine_icon_navigation")
                    .add("location", pos + 1)
                    .add("title", converData.title)
                    .commit()
            }
        }
    }




    /**
     * Binds a single String into the notice title.
     */
    class MineNoticeHolder : CustomBaseHolder(){

        override fun <DataType> bindData(
            context: Context,
            adapter: CustomBaseQuickAdapter<DataType>,
            holder: BaseViewHolder,
            dataList: DataType,
            pos: Int,
        ) {
            val itemTitle = holder.getView<TextView>(R.id.tvNoticeTitle)

            // The title view is looked up before the type check, but non-String data returns
            // before any text is set.
            val converData = safeConverData<String, DataType>(dataList) ?: return
            itemTitle.text = converData
        }

    }
}
