/*
 * Binds one row of a menu list. It sets the title, subtitle and icon, opens the row's configured
 * URL on click and logs clicks and first exposures. One entry, matched by title, first shows a
 * guide image. An MMKV flag records the first click on that entry, and from then on it shows its
 * normal picture. A flag stored on the data item keeps the exposure event to one per item object.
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
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.model.AccountMePageInfo

class MineMenuHolder(private val isDot: Boolean? = false) : CustomBaseHolder(){

    /**
     * Compared against each item's title to pick the entry that gets the guide image.
     */
    val minePublicWelfareTitle = "我的公益"
    override fun <DataType : Any?> bindData(
        context: Context,
        adapter: CustomBaseQuickAdapter<DataType>,
        holder: BaseViewHolder,
        item: DataType,
        pos: Int
    ) {
        // Items that are not MenuListBean leave the row untouched.
        val converData = safeConverData<AccountMePageInfo.MenuListBean, DataType>(item)?:return

        //取代itemview为具体item
        val itemBinding = holder.getView<ImageView>(R.id.imMineMenuIM)
        val itemTitle = holder.getView<TextView>(R.id.tvMineMenuTitle)
        val itemSubTitle = holder.getView<TextView>(R.id.tvMineMenuSubTitle)

        itemTitle.text = converData.title
        // A null subtitle becomes the text "null" here; the check further down replaces it with an
        // empty string.
        itemSubTitle.text = converData.subTitle.toString()

        // 公益入口未点击过时展示引导图
        val isShowPublicWelfareGif = if (converData.title == minePublicWelfareTitle) {
            // If getMmkv() returns null, the comparison is null == false, which is false, so the
            // normal picture is shown and no guide image appears.
            if (MMKVUtil.getMmkv()?.decodeBool("MINE_PUBLIC_WELFARE", false) == false) {
                Glide.with(context).load(R.mipmap.me_icon_publicwelfare).into(itemBinding)
                true
            } else {
                Glide.with(context).load(converData.picUrl).into(itemBinding)
                false
            }
        }else{
            Glide.with(context).load(converData.picUrl).into(itemBinding)
            false
        }

        if(converData.subTitle == null){
            itemSubTitle.text = ""
        }

        holder.itemView.setOnClickListener {
            // Rapid repeat taps are dropped when clickAble() returns false, so the navigation and
            // the logging below run once per accepted tap.
            if(DoubleClickUtils.clickAble()){

                if(converData.title == "我的象币"){
                    LiveEventBus.get<Boolean>("LIVE_JUMP_COIN").post(true)
                }
                if (TextUtils.isEmpty(converData.url)) {
                    // An item without a URL only shows a placeholder toast, but the click is still
                    // logged below.
                    ToastUtil.showToast(context, "敬请期待")
                }else {
                    // 各个icon的打开方式，根据动态配置的url来控制
                    SchemeUtil.taobaoAuthorschemePage(
                        context,
                        converData.url,
                        converData.title,
                        converData.forceLogin,
                        0
                    )
                }
                // Location is logged one-based, so the row at pos 0 reports 1.
                DotLog()
                    .setEventName("click_mine_module")
                    .add("location", pos + 1)
                    .add("title", converData.title)
                    .commit()

                // Uses the value computed at bind time: after the first click the real picture
                // replaces the guide image and the flag is saved, so later binds take the normal
                // branch.
                if(isShowPublicWelfareGif){
                    Glide.with(context).load(converData.picUrl).into(itemBinding)
                    MMKVUtil.getMmkv()?.encode("MINE_PUBLIC_WELFARE", true)
                }

            }
        }

        // Sets isDot on the shared data object, so rebinding the same item does not log the
        // exposure twice.
        if(isDot == true && !converData.isDot){
            converData.isDot = true
            DotLog()
                .setEventName("show_mine_module")
                .add("location", (pos+1).toString())
                .add("title", converData.title?:"")
                .commit()
        }
    }
}
