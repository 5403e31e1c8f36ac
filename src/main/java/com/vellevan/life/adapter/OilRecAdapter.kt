/*
 * Binds each fuel station row: logo, name, a price converted from cent strings, an optional saving
 * with the national price struck through, distance, up to two tags and click actions.
 * setDotLogParams stores the oil grade and sort label from the current filter, and convert reads
 * them when it sends a one-time exposure event per item, so set them before rows are bound. Only
 * the first row shows the common-questions entry. Tapping the distance area sends users who are
 * not logged in to login, and otherwise reports the row position to the LocationClickListener.
 */
package com.vellevan.life.adapter

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.BaseRequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vellevan.base.dot.DotLog
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.service.Scheme
import com.vellevan.base.utils.CalculationUtil
import com.vellevan.base.utils.glide.GlideHelp
import com.vellevan.life.R
import com.vellevan.life.databinding.AdapterTemOilListBinding
import com.vellevan.life.dot.DotPost
import com.vellevan.life.model.FilterComeOnSelectModel
import com.vellevan.life.model.OilCodeResultModel
import com.vellevan.life.model.RefuelModel
import androidx.fragment.app.FragmentActivity

/**
 * context loads logos and opens pages; commonProblemUrl is what the first row's question entry
 * opens.
 */
class OilRecAdapter(val context:FragmentActivity, val commonProblemUrl: String?) : BaseQuickAdapter<RefuelModel, BaseViewHolder>(R.layout.adapter_tem_oil_list) {
    var listener: LocationClickListener? = null
    /**
     * Oil grade sent in exposure events; it keeps its last value when setDotLogParams finds no
     * usable list entry.
     */
    private var oilCode = ""
    private var filterCriteria = ""
    /**
     * A null model, or any distanceSelectPosition other than 0, gives the lowest-price label.
     * oilSelectType 1 picks from gasolineList by topOilSelectPosition. Any other type, including a
     * null model, picks from dieselOilList by bottomOilSelectPosition, which defaults to 0; e.g.
     * bottom position 1 with three diesel entries takes the second.
     */
    fun setDotLogParams(
        oilCodeResult: OilCodeResultModel?,
        filterSelectModel: FilterComeOnSelectModel?
    ) {
        filterCriteria = if (filterSelectModel != null
            && filterSelectModel.distanceSelectPosition == 0
        ) {
            "离我最近"
        } else {
            "价格最低"
        }
        if (filterSelectModel != null && filterSelectModel.oilSelectType == 1) {
            val index = filterSelectModel.topOilSelectPosition
            if (index < (oilCodeResult?.gasolineList?.size
                    ?: 0) && oilCodeResult != null
            ) {
                oilCodeResult.gasolineList?.let {
                    oilCode = it[filterSelectModel.topOilSelectPosition]
                }
            }
        } else {
            val index = filterSelectModel?.bottomOilSelectPosition ?: 0
            if (index < (if (oilCodeResult == null || oilCodeResult.dieselOilList == null) 0 else oilCodeResult.dieselOilList!!.size)
                && oilCodeResult != null
            ) {
                oilCodeResult.dieselOilList?.let {
                    oilCode = it.get(
                        filterSelectModel?.bottomOilSelectPosition ?: 0
                    )
                }
            }
        }
    }
    override fun convert(helper: BaseViewHolder?, item: RefuelModel) {
        val binding = AdapterTemOilListBinding.bind(helper?.itemView!!)
        showDotLog(item, helper)
        Glide.with(context)
                .load(item.logoUrl).apply(
                        GlideHelp.createOptions()
                                .setContext(context)
                                .setRadius(5)
                                .setCornerType(GlideHelp.CornerType.ALL)
                                .options as BaseRequestOptions<*>
                ).into(binding.ivRefuel)
        binding.tvRefuelName.text = item.stationName
        // An empty country price counts as 0, and an empty discount price falls back to the
        // country price, which makes the saving below 0.
        val countryPrice = if (TextUtils.isEmpty(item.countryPrice)) 0.0 else item.countryPrice!!.toDouble()
        val discountPrice = if (TextUtils.isEmpty(item.discountPrice)) countryPrice else item.discountPrice!!.toDouble()
        binding.tvPrice.text = "¥" + CalculationUtil.div( discountPrice, 100.0)
        // Country 750 and discount 700 give a saving of 50, shown as 50/100 after ¥, with 750/100
        // struck through. A saving of 0 or less hides both labels.
        val reducePrice = CalculationUtil.sub(countryPrice, discountPrice)
        if (reducePrice <= 0) {
            binding.tvDepreciatePrice.visibility = View.GONE
            binding.tvInternationPrice.visibility = View.GONE
        } else {
            binding.tvDepreciatePrice.visibility = View.VISIBLE
            binding.tvInternationPrice.visibility = View.VISIBLE
            binding.tvDepreciatePrice.text = "¥" + CalculationUtil.div(reducePrice, 100.0)
            binding.tvInternationPrice.text = "国标价¥" + CalculationUtil.div(countryPrice, 100.0)
            binding.tvInternationPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvInternationPrice.paint.isAntiAlias = true
        }
        binding.tvRefuelAddress.text = item.address
        // Under 1000 the metre count is shown as is with m; 1500 is divided by 1000 to give 1.5
        // and shown with km.
        if (item.distance < 1000) {
            binding.tvRefuelDistance.text = item.distance.toString() + "m"
        } else {
            binding.tvRefuelDistance.text = CalculationUtil.div(item.distance.toDouble(), 1000.0, 1).toString() + "km"
        }
        val tags = item.tags
        // Every branch sets both tag rows' visibility, and the empty branch clears their text,
        // because recycled rows keep the last item's state. Tags after the second are not shown,
        // and a null tag shows as empty text.
        if (tags != null && tags.isNotEmpty()) {
            if (tags.size == 1) {
                binding.llActivity.visibility = View.VISIBLE
                binding.llTag2.visibility = View.GONE
                binding.tvActivity.text = if (tags[0] == null) "" else tags[0]
            } else {
                binding.llActivity.visibility = View.VISIBLE
                binding.llTag2.visibility = View.VISIBLE
                binding.tvActivity.text = if (tags.get(0) == null) "" else tags[0]
                binding.tvTag2.text = if (tags.get(1) == null) "" else tags[1]
            }
        } else {
            binding.llActivity.visibility = View.GONE
            binding.llTag2.visibility = View.GONE
            binding.tvTag2.text = ""
            binding.tvActivity.text = ""
        }
        if (helper.adapterPosition == 0) {
            binding.ctQuestion.visibility = View.VISIBLE
        } else {
            binding.ctQuestion.visibility = View.GONE
        }
        binding.tvQuestion.setOnClickListener {
            DotPost.dotLifeOilProblemNadNavClick("常见问题")
            Scheme.schemePage(context, commonProblemUrl)
        }
        // Login and adapterPosition are both read at tap time, so the position matches the row's
        // current place.
        binding.llDistance.setOnClickListener {
            if (!MMKVUtil.isLogin()) {
                ARouter.getInstance().build("/login/login").navigation(context)
            } else {
                listener?.onClick(helper.adapterPosition)
            }
        }
    }

    fun setLocationClickListener(listener: LocationClickListener) {
        this.listener = listener
    }

    /**
     * Receives the adapter position of the row whose distance area a logged-in user tapped.
     */
    interface LocationClickListener {
        fun onClick(pos: Int)
    }

    // 曝光埋点，每个条目只上报一次
    private fun showDotLog(item: RefuelModel, holder: BaseViewHolder?) {
        // The flag is stored on the model, so a row scrolled back into view does not log again,
        // but a new model instance does. location is the layout position, or 0 when there is no
        // holder.
        if (!item.isDotLog) {
            item.isDotLog = true
            DotLog()
                    .setEventName("show_peripheraldiscount_newpage_waterfall_goods")
                    .add("tab_title", "加油优惠")
                    .add("sec_tab_title", oilCode)
                    .add("third_tab_title", "")
                    .add("orderBy", filterCriteria)
                    .add("location",  holder?.layoutPosition ?: 0)
                    .add("shop_id", item.stationId ?: "")
                    .add("shop_name", "")
                    .add("item_id", item.id ?: "")
                    .add("item_title", item.stationName ?: "")
                    .commit()
        }
    }
}
