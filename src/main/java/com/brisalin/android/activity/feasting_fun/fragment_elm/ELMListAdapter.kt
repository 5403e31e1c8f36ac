/*
 * Binds each ELMModel into one shop row. Glide loads the shop logo using shared placeholder and
 * error options, and the row shows the rating, delivery time and distance, minimum order price,
 * commission rate and one recommendation tag. The first time an item is bound it also records an
 * exposure event, and a flag on the model stops it being logged twice. setDotLogParams should be
 * called before rows bind so the event carries the category name.
 */
package com.brisalin.android.activity.feasting_fun.fragment_elm

import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.dot.DotLog
import com.vellevan.base.utils.CalculationUtil
import com.vellevan.base.model.TagListModel
import com.vellevan.base.utils.setVisible
import com.vellevan.life.databinding.ItemLifeElmBinding
import com.vellevan.life.model.ELMModel

/**
 * The hosting activity is kept only to pass to the tag list view's setData.
 */
class ELMListAdapter(private val activity: FragmentActivity) : BaseQuickAdapter<ELMModel, BaseViewHolder>(R.layout.item_life_elm)  {
    /**
     * Category name reported as sec_tab_title in the exposure event. It starts as an empty string
     * and may be set to null.
     */
    private var catName: String? = ""
    fun setDotLogParams(catName: String?) {
        this.catName = catName
    }

    private var options: RequestOptions? = RequestOptions()
        .placeholder(R.mipmap.image_placeholder)
        .error(R.mipmap.image_placeholder)

    /**
     * A null holder skips all binding. A null item still binds, with empty texts and the optional
     * views hidden.
     */
    override fun convert(holder: BaseViewHolder?, item: ELMModel?) {
        holder?.itemView?.let {
            // A new binding is made over the existing item view on every bind.
            val binding = ItemLifeElmBinding.bind(it)
            // Logging runs before the fields are filled and does nothing for items already logged.
            showDotLog(item, holder)
            options?.let {option->
                Glide.with(mContext)
                    .load(item?.shopLogo?:"")
                    .apply(option)
                    .into(binding.ivGoodsImg)
            }
            binding.tvTitle.text = item?.shopName?:""
            val serviceRating = item?.serviceRating
            // isNullOrBlank means a whitespace-only rating also hides both the star and the score.
            if(serviceRating.isNullOrBlank()){
                binding.ivStar.setVisible(false)
                binding.tvScore.setVisible(false)
            }else{
                binding.ivStar.setVisible(true)
                binding.tvScore.setVisible(true)
                binding.tvScore.text = serviceRating
            }
            // Time comes first, then a space, then distance. For example, 90 minutes and 800 gives
            // "1小时30分钟 800m". If the distance is zero, the trailing space stays.
            val builder = StringBuilder()
            //配送时间
            val deliveryTime = item?.deliveryTime?:0L
            // A zero or negative time, including a missing one, is left out.
            if(deliveryTime > 0){
                builder.append(formatTime(deliveryTime))
                builder.append(" ")
            }
            //配送距离
            val deliveryDistance = item?.deliveryDistance?:0L
            if(deliveryDistance > 0){
                // Values below 1000 are shown in metres as is. From 1000 up, the value goes
                // through CalculationUtil.div by 1000.0 with scale 1 and gets a km suffix.
                builder.append(if (deliveryDistance < 1000)"${deliveryDistance}m" else "${CalculationUtil.div(deliveryDistance.toDouble(), 1000.0, 1)}km")
            }
            binding.tvDistanceDescription.text = builder.toString()
            //起送费用
            val deliveryPrice = item?.deliveryPrice
            // The text is cleared rather than hidden, so a recycled row does not keep the previous
            // shop's price.
            if(deliveryPrice.isNullOrBlank()){
                binding.tvDeliveryDescription.text = ""
            }else{
                binding.tvDeliveryDescription.text = "起送¥$deliveryPrice"
            }
            //返佣率
            val commissionRate = item?.commissionRate
            // Blank or missing rate hides the whole coupon layout.
            if(commissionRate.isNullOrBlank()){
                binding.layoutCoupons.setVisible(false)
            }else{
                binding.layoutCoupons.setVisible(true)
                binding.tvAmountMoney.text = "${commissionRate}%"
            }
            //推荐理由
            val recommendReason = item?.recommendReason
            // Uses isNullOrEmpty, so unlike the fields above, a whitespace-only reason still shows
            // the tag.
            if(recommendReason.isNullOrEmpty()){
                binding.tagListView.setVisible(false)
            }else{
                binding.tagListView.setVisible(true)
                // The reason is wrapped in a single TagListModel whose first argument is 3.
                val tagList = java.util.ArrayList<TagListModel>()
                tagList.add(TagListModel(3,recommendReason))
                binding.tagListView.setData(activity,tagList)
            }

        }
    }

    /**
     * 配送时间格式
     * min = n 天 n 小时 n 分
     * */
    private fun formatTime(min: Long): String {
        // Zero or negative minutes give an empty string.
        if (min <= 0) {
            return ""
        }
        // Example with 1530 minutes: days = 1530/1440 = 1, hours = (1530%1440)/60 = 90/60 = 1,
        // minutes = 1530%60 = 30, which gives "1天1小时30分钟".
        val oneDayMins: Long = 60 * 24
        val days = min / oneDayMins
        val hours = min % oneDayMins / 60
        val miniute = min % 60
        val builder = StringBuilder()
        // Zero parts are omitted, so 60 gives only "1小时".
        if (days > 0) {
            builder.append(days).append("天")
        }
        if (hours > 0) {
            builder.append((hours)).append("小时")
        }
        if (miniute > 0) {
            builder.append((miniute)).append("分钟")
        }

        return builder.toString()
    }
    
    /**
     * The isDotLog flag lives on the model instance. Rebinding the same object never logs again,
     * but a reloaded list of new objects logs again. location is the holder's layoutPosition, or 0
     * without a holder.
     */
    private fun showDotLog(item: ELMModel?, holder: BaseViewHolder?) {
        if (item != null && !item.isDotLog) {
            item.isDotLog = true
            DotLog().setEventName("show_peripheraldiscount_newpage_waterfall_goods")
                .add("tab_title", "饿了么外卖")
                .add("sec_tab_title", catName)
                .add("third_tab_title", "")
                .add("location", holder?.layoutPosition ?: 0)
                .add("shop_id", item.shopId ?: "")
                .add("shop_name", item.shopName ?: "")
                .add("item_id", "")
                .add("item_title", "")
                .commit()
        }

    }

}
