/*
 * Binds shop rows exactly as LifeChildRecAdapter does, except that it is built with an initial
 * list passed to BaseQuickAdapter. The empty-row reset also blanks tvMark instead of writing a
 * placeholder and colour. convert rebinds ItemLifeShopInfoBinding on each call and sets the row's
 * views on every path, because recycled holders would otherwise show stale offers, ratings or
 * images. The set-meal and voucher blocks decide the visibilities that the later tvMoreDiscount
 * margin step reads, so their order matters. shopPower is scaled to a mark that sets the rating
 * text, its colour and the star bar.
 */
package com.vellevan.life.adapter

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vellevan.base.utils.CalculationUtil
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.utils.glide.GlideHelp
import com.vellevan.base.utils.setTextHtml
import com.vellevan.life.R
import com.vellevan.life.databinding.ItemLifeShopInfoBinding
import com.vellevan.life.model.ShopModel

/**
 * The list is handed straight to BaseQuickAdapter as its initial data, and context supplies the
 * Glide scope and colour resources.
 */
class LifeChildRecAdapter1 (val context: FragmentActivity ,list: List<ShopModel.ListModel>) : BaseQuickAdapter<ShopModel.ListModel, BaseViewHolder>(R.layout.item_life_shop_info, list){
    override fun convert(helper: BaseViewHolder?, item: ShopModel.ListModel?) {
        // The holder is force-unwrapped, and a fresh binding is created on each bind.
        val binding = ItemLifeShopInfoBinding.bind(helper!!.itemView)

        // Without shop info the reused holder's texts, offers, rating and image are cleared
        // before returning.
        val mtShopInfo = item?.mtShopInfo ?: run {
            binding.tvShopName.text = ""
            binding.tvShopTypeAndLocation.text = ""
            binding.tvShopTypeAndLocation2.text = ""
            binding.tvDistance.visibility = View.GONE
            binding.tvGroupBuy.visibility = View.GONE
            binding.tvGroupBuySave.visibility = View.GONE
            binding.tvGroupBuyBack.visibility = View.GONE
            binding.tvCouponBuy.visibility = View.GONE
            binding.tvCouponBuySave.visibility = View.GONE
            binding.tvCouponBuyBack.visibility = View.GONE
            binding.vLine.visibility = View.GONE
            binding.tvMoreDiscount.visibility = View.GONE
            // Unlike the filled path, this branch leaves tvMark's text colour unchanged.
            binding.tvMark.text = ""
            binding.sbStarBar.setStarMark(0f)
            Glide.with(context).clear(binding.ivShopImage)
            return
        }
        binding.tvShopName.text = mtShopInfo.shopName.toString()
        binding.tvShopTypeAndLocation.text = mtShopInfo.cateName.toString()
        binding.tvShopTypeAndLocation.maxWidth = CommonUtil.dip2px(84f)
        binding.tvShopTypeAndLocation2.text = mtShopInfo.regionName?:""
        // For example, 720 shows "720m". From 1000 up, CalculationUtil.div receives the distance,
        // 1000.0 and 1 to build the km text.
        if (mtShopInfo.distance < 1000) {
            binding.tvDistance.text = "${mtShopInfo.distance}m"
        } else {
            binding.tvDistance.text = "${CalculationUtil.div(mtShopInfo.distance.toDouble(), 1000.0, 1)}km"
        }
        // A distance of 0 or less hides the view even though its text was set.
        if (mtShopInfo.distance > 0)
            binding.tvDistance.visibility = View.VISIBLE
        else
            binding.tvDistance.visibility = View.GONE
        // The bottom margin is changed only when ct's params support margins.
        val le = binding.ct.layoutParams
        val lp = if(le is ViewGroup.MarginLayoutParams) le else null
        lp?.bottomMargin = CommonUtil.dip2px(context, 8f)
        binding.ct.layoutParams = lp
        // Both branches set every set-meal view's visibility, so recycled rows do not keep old
        // offers. The saving and return lines require amounts above zero.
        if (mtShopInfo.mtSetMealInfo!=null){
            binding.tvGroupBuy.setTextHtml("售", "${CommonUtil.getNumber(mtShopInfo.mtSetMealInfo.finalPrice)}元",  "${mtShopInfo.mtSetMealInfo.itemTitle}", "#ff0e38")
            binding.tvGroupBuy.visibility = View.VISIBLE
            if (mtShopInfo.mtSetMealInfo.saveMoney>0){
                binding.tvGroupBuySave.visibility = View.VISIBLE
                binding.tvGroupBuySave.text =
                    "省 ¥" + CommonUtil.getNumber(mtShopInfo.mtSetMealInfo.saveMoney)
            }else{
                binding.tvGroupBuySave.visibility = View.GONE
            }
            if (mtShopInfo.mtSetMealInfo.totalCommission>0){
                binding.tvGroupBuyBack.text = "返 ¥" + CommonUtil.getNumber(mtShopInfo.mtSetMealInfo.totalCommission)
                binding.tvGroupBuyBack.visibility = View.VISIBLE
            }else{
                binding.tvGroupBuyBack.visibility = View.GONE
            }
        }else{
            binding.tvGroupBuy.visibility = View.GONE
            binding.tvGroupBuySave.visibility = View.GONE
            binding.tvGroupBuyBack.visibility = View.GONE
        }

        // The voucher block mirrors the set-meal block, and its visibilities feed the margin check
        // below.
        if (mtShopInfo.mtVoucherInfo!=null){
            binding.tvCouponBuy.setTextHtml("售", "${CommonUtil.getNumber(mtShopInfo.mtVoucherInfo.finalPrice)}元",  "${mtShopInfo.mtVoucherInfo.itemTitle}", "#ff0e38")
            binding.tvCouponBuy.visibility = View.VISIBLE
            if (mtShopInfo.mtVoucherInfo.saveMoney>0){
                binding.tvCouponBuySave.visibility = View.VISIBLE
                binding.tvCouponBuySave.text = "省 ¥" + CommonUtil.getNumber(mtShopInfo.mtVoucherInfo.saveMoney)
            }else{
                binding.tvCouponBuySave.visibility = View.GONE
            }
            if (mtShopInfo.mtVoucherInfo.totalCommission>0){
                binding.tvCouponBuyBack.visibility = View.VISIBLE
                binding.tvCouponBuyBack.text = "返 ¥" + CommonUtil.getNumber(mtShopInfo.mtVoucherInfo.totalCommission)
            }else{
                binding.tvCouponBuyBack.visibility = View.GONE
            }
        }else{
            binding.tvCouponBuy.visibility = View.GONE
            binding.tvCouponBuySave.visibility = View.GONE
            binding.tvCouponBuyBack.visibility = View.GONE
        }

        // If either offer exists, the separator and tvMoreDiscount are shown.
        if (mtShopInfo.mtVoucherInfo == null && mtShopInfo.mtSetMealInfo == null) {
            binding.vLine.visibility = View.GONE
            binding.tvMoreDiscount.visibility = View.GONE
        } else {
            binding.vLine.visibility = View.VISIBLE
            binding.tvMoreDiscount.visibility = View.VISIBLE
        }

        // Only the coupon saving and return views are checked. The margin is 4dp when both are
        // hidden and 28dp otherwise, and the cast throws on params without margins.
        if (binding.tvCouponBuyBack.visibility == View.GONE && binding.tvCouponBuySave.visibility == View.GONE) {
            val layoutParams = binding.tvMoreDiscount.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = CommonUtil.dip2px(4f)
            binding.tvMoreDiscount.layoutParams = layoutParams
        }else{
            val layoutParams = binding.tvMoreDiscount.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = CommonUtil.dip2px(28f)
            binding.tvMoreDiscount.layoutParams = layoutParams
        }

        // For example, shopPower 42 gives 4.2, which is shown in the main colour. A value of 35
        // gives 3.5, which is shown in orange. A null or 0 value shows "暂无评分" in grey.
        val mark = (item?.mtShopInfo?.shopPower?.toFloat()?:0f) / 10

        if(mark>3.5f){
            binding.tvMark.setTextColor(context.resources.getColor(R.color.color_text_main))
            binding.tvMark.text = mark.toString()
        }else if(mark > 0f && mark <= 3.5f){
            binding.tvMark.setTextColor(context.resources.getColor(R.color.color_assist_ff5500))
            binding.tvMark.text = mark.toString()
        }else{
            binding.tvMark.setTextColor(context.resources.getColor(R.color.color_text_leve_3))
            binding.tvMark.text = "暂无评分"
        }
        binding.sbStarBar.setStarMark(mark)
        // The image request asks for radius-8 rounding on all corners.
        val options: RequestOptions = GlideHelp.createOptions().setContext(context).setRadius(8).setCornerType(GlideHelp.CornerType.ALL).options
        Glide.with(context).load(item.mtShopInfo.shopPic).apply(
            options
        ).into(binding.ivShopImage)
    }

}
