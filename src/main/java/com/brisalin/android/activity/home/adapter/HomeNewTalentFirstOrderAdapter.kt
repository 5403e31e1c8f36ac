/*
 * Binds each new-user first-order item to its view by showing the discounted price after a ¥ sign,
 * loading the goods image and handling taps. A tap opens the item's detail link through
 * SchemeUtil. If the item sets forceLogin and the user is not logged in, the tap routes to the
 * login page instead. The click event is logged after either path.
 */
package com.brisalin.android.activity.home.adapter

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.NPlusApplication
import com.brisalin.android.R
import com.brisalin.android.databinding.ItemNewTalentFirstOrderBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.HomeNewTalentFirstOrderModel
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.onClick
import com.vellevan.base.mmkv.MMKVUtil

/**
 * description:新人专享首单
 */
class HomeNewTalentFirstOrderAdapter(private val context: Context) :
    BaseQuickAdapter<HomeNewTalentFirstOrderModel, BaseViewHolder>(R.layout.item_new_talent_first_order) {
    /**
     * A new view binding is made from the holder's item view on every bind, so nothing is cached
     * between rows; a null holder leaves the row unbound.
     */
    override fun convert(holder: BaseViewHolder?, item: HomeNewTalentFirstOrderModel?) {
        holder?.itemView?.let {
            val itemBinding = ItemNewTalentFirstOrderBinding.bind(it)
            itemBinding.tvNewcomerPrice.text = "¥${CommonUtil.getNumber(item?.itemDiscountPrice)}"

            //商品图
            Glide.with(context).load(item?.picUrl ?: "").placeholder(R.mipmap.image_placeholder)
                .error(R.mipmap.image_placeholder).into(itemBinding.ivGoodsPic)
            itemBinding.root.onClick {
                // A null or blank detail link leads nowhere, but the tap is still logged below
                // with empty strings standing in for missing title or url.
                if (!item?.itemDetailUrl.isNullOrBlank()) {
                    if ((item?.forceLogin == true) && !MMKVUtil.isLogin()) {
                        ARouter.getInstance().build("/login/login")
                            .navigation(context)
                    } else
                        SchemeUtil.schemePage(
                            NPlusApplication.instance,
                            item?.itemDetailUrl
                        )
                }
                DotLog().setEventName("click_homepage_newuser_newzone_entrance")
                    .add("title", item?.titleStr ?: "").add("url", item?.itemDetailUrl ?: "")
                    .commit()
            }
        }
    }

}
