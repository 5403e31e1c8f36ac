/*
 * Binds one card per shop, with its logo, name, platform badge, distance and a nested list of the
 * shop's plans. Each bind creates a fresh BWCItemListAdapter and hands it this adapter's activity,
 * location and filter values. For that reason, setLocationInfo and setRequestCondition should be
 * called before the data is shown, and rows that are already bound keep the old values until they
 * are rebound. Binding also fires a one-time exposure event for each shop model.
 */
package com.brisalin.android.activity.feasting_fun.fragment_bwc

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.databinding.ItemLifeBwcBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.setVisible
import com.vellevan.base.model.LocationInfoModel
import com.vellevan.life.model.BWCModel

class BWCListAdapter(private val activity: FragmentActivity) : BaseQuickAdapter<BWCModel, BaseViewHolder>(R.layout.item_life_bwc) {

    /**
     * Shows the same placeholder while the image loads and when loading fails.
     */
    private var options: RequestOptions? = RequestOptions()
            .placeholder(R.mipmap.image_placeholder)
            .error(R.mipmap.image_placeholder)

    private var locationInfoModel: LocationInfoModel? = null
    private var activityRequireType: String = ""
    private var onlyShowValidStock: String = "0"
    private var sortType: String = ""

    fun setLocationInfo(locationInfoModel: LocationInfoModel?){
        this.locationInfoModel = locationInfoModel
    }

    /**
     * These values are read at bind time, both for the exposure event and for the nested plan
     * adapters.
     */
    fun setRequestCondition(activityRequireType: String, onlyShowValidStock: String, sortType: String){
        this.activityRequireType = activityRequireType
        this.onlyShowValidStock = onlyShowValidStock
        this.sortType = sortType
    }

    override fun convert(holder: BaseViewHolder?, item: BWCModel?) {
        holder?.itemView?.let {
            val binding = ItemLifeBwcBinding.bind(it)
            showDotLog(item, holder)

            options?.let {
                Glide.with(mContext).load(item?.logo ?: "")
                        .apply(it)
                        .into(binding.ivGoodsImg)
            }
            binding.tvTitle.text = item?.name ?: ""
            binding.tvActivityTips.text = item?.getPlanSizeTips()
            // Platforms 1 and 2 each get their own header icon. Any other value, including null,
            // hides the icon.
            when(item?.platform){
                1->{
                    setVisible(binding.ivPlatformIcon, true)
                    binding.ivPlatformIcon.setBackgroundResource(R.mipmap.img_mthead_icon)
                }
                2->{
                    setVisible(binding.ivPlatformIcon, true)
                    binding.ivPlatformIcon.setBackgroundResource(R.mipmap.img_elmhead_icon)
                }
                else->{
                    setVisible(binding.ivPlatformIcon, false)
                }
            }

            binding.tvPlatformName.text = item?.platformName ?: ""
            // A blank or missing distance hides both the distance text and the separator line
            // beside it.
            if(item?.distance.isNullOrBlank()){
                setVisible(binding.tvDistance, false)
                setVisible(binding.viewLine, false)
            }else{
                setVisible(binding.tvDistance, true)
                setVisible(binding.viewLine, true)
                binding.tvDistance.text = item?.distance ?: ""
            }

            // A null or empty plan list makes this test true and hides the nested list.
            if( item?.planList?.isEmpty() != false){
                setVisible(binding.rvActivity, false)
            }else{
                setVisible(binding.rvActivity, true)
                // Vertical scrolling is turned off so that the nested list lays out every plan row
                // and leaves scrolling to the outer list.
                val layoutManager = object : LinearLayoutManager(activity) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
                binding.rvActivity.layoutManager = layoutManager
                // A new adapter is made on each bind, so a recycled card always gets plan rows
                // tied to its current shop.
                val bwcItemListAdapter = BWCItemListAdapter()
                bwcItemListAdapter.setParams(this.activity, item, locationInfoModel, activityRequireType, onlyShowValidStock, sortType)
                binding.rvActivity.adapter = bwcItemListAdapter
                bwcItemListAdapter.setNewData(item?.planList)
            }
        }
    }

    private fun showDotLog(item: BWCModel?, holder: BaseViewHolder?){
        // Skips null items and models that have already been logged. The flag lives on the model
        // itself, so rebinding the same object while scrolling logs it only once, while a fresh
        // model from a reload logs again.
        if(item?.isDotLog != false) return
        item.isDotLog = true

        DotLog().setEventName("show_peripheraldiscount_newpage_waterfall_goods")
                .add("tab_title", "霸王餐")
                .add("sortBy", sortType)
                .add("activityRequireType", activityRequireType)
                .add("onlyShowValidStock", onlyShowValidStock)
                .add("location", holder?.layoutPosition ?: 0)
                .add("shop_id", item.shopOriginId ?: "")
                .add("shop_name", item.name ?: "")
                .add("item_title", "")
                .commit()
    }
}
