/*
 * Binds one interests item in a search result list: a cover image with radius-8 corners, an
 * optional badge image and a tap handler. A tap on a VIP-only item by a non-VIP user opens the
 * ClickInterests dialog. Any other tap opens targetUrl through SchemeUtil. Both kinds of tap then
 * log a click event with the tab name, item id, item title and search text.
 */
package com.brisalin.android.activity.search

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.activity.home.view.rec.base.CustomBaseHolder
import com.brisalin.android.activity.home.view.rec.base.CustomBaseQuickAdapter
import com.brisalin.android.activity.search.help.SearchHelp
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.SearchDetailModel
import com.brisalin.android.utils.SchemeUtil
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.utils.glide.GlideHelp

/**
 * shopType and searchText are fixed at construction and are used only by the click log.
 */
class InterestsHolder(val activity : Activity,val supportFragmentManager:FragmentManager,val shopType : Int?,val searchText : String?) : CustomBaseHolder(){

    override fun <DataType> bindData(
        context: Context,
        adapter: CustomBaseQuickAdapter<DataType>,
        holder: BaseViewHolder,
        itemdata: DataType,
        pos: Int
    ){
        // Items that do not convert to InterestsBean are skipped, so the row's views keep whatever
        // an earlier bind set.
        val listData = safeConverData<SearchDetailModel.InterestsBean, DataType>(itemdata) ?: return
        listData.let {
            val ivIntersts = holder.getView<ImageView>(R.id.imIntersts)
            val imVip = holder.getView<ImageView>(R.id.imVip)
            val radius = GlideHelp.createOptions()
                .setContext(context)
                .setRadius(8)
                .setCornerType(GlideHelp.CornerType.ALL).options
            Glide.with(context)
                    .load(it?.picUrl)
                    .apply(radius)
                    .into(ivIntersts!!)

            // Visibility is set on both branches because a recycled row would otherwise keep the
            // previous item's badge state.
            if(!TextUtils.isEmpty(it?.subscriptUrl)){
                imVip.visibility = View.VISIBLE
                Glide.with(context)
                        .load(listData?.subscriptUrl)
                        .into(imVip)
            }else{
                imVip.visibility = View.GONE
            }
            var ctInterestType = holder.getView<ConstraintLayout>(R.id.ctInterestType)
            // Each bind replaces the old listener, so a click always acts on the item currently
            // bound to this row.
            ctInterestType.setOnClickListener {
                if(listData.vipInterest == 1 && MMKVUtil.isVip()==false) {
                    ClickInterests.upVip(activity,listData,supportFragmentManager)
                }else{
                    SchemeUtil.taobaoAuthorschemePage(context,listData.targetUrl,listData.title,listData.forceLogin, 0)
                }
                // The event is logged after either branch, so dialog opens and direct navigations
                // are both counted; a null shopType is logged under the tab name for -1.
                DotLog().setEventName("click_searchpage_searchresult_equity_entry")
                        .add("tab_title", SearchHelp.getInstens().getSearchTypeTabName(shopType ?:-1))
                        .add("id", listData.id)
                        .add("equity_title",listData.title)
                        .add("title",searchText)
                        .commit()

            }
        }


    }
}
