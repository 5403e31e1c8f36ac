/*
 * Binds one interests item in the second search result layout: title and description text, a cover
 * image rounded with radius 50, an optional badge image and a tap handler. Clicks behave as in
 * InterestsHolder. A VIP-only item tapped by a user for whom MMKVUtil.isVip() is false opens the
 * ClickInterests upgrade dialog. Any other item opens targetUrl through SchemeUtil. The click
 * event records the tab name, id, title and the holder's search text.
 */
package com.brisalin.android.activity.search

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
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
 * The activity and fragment manager are kept only for showing the upgrade dialog; shopType and
 * searchText only feed the click log.
 */
class InterestsType2Holder(val activity : Activity, val supportFragmentManager:FragmentManager,val shopType : Int?,val searchText : String?) : CustomBaseHolder(){

    override fun <DataType> bindData(
        context: Context,
        adapter: CustomBaseQuickAdapter<DataType>,
        holder: BaseViewHolder,
        itemdata: DataType,
        pos: Int
    ){
        // A null conversion ends the bind early, leaving the row's views as an earlier bind left
        // them.
        val listData = safeConverData<SearchDetailModel.InterestsBean, DataType>(itemdata) ?: return
        listData.let {
            val ivIntersts = holder.getView<ImageView>(R.id.imInterets)
            val imVip = holder.getView<ImageView>(R.id.imVip)
            val tvInteretsTitle = holder.getView<TextView>(R.id.tvInteretsTitle)
            val tvInteretsTitleDesc = holder.getView<TextView>(R.id.tvInteretsTitleDesc)
            // A null title or desc becomes empty text, so a recycled row never keeps the previous
            // item's text.
            tvInteretsTitle.text = it.title?:""
            tvInteretsTitleDesc.text = it.desc ?:""
            val radius = GlideHelp.createOptions()
                .setContext(context)
                .setRadius(50)
                .setCornerType(GlideHelp.CornerType.ALL).options
            Glide.with(context)
                    .load(it?.picUrl)
                    .apply(radius)
                    .into(ivIntersts!!)
            // Both branches set visibility, so a reused row drops a badge it showed for another
            // item.
            if(!TextUtils.isEmpty(it?.subscriptUrl)){
                imVip.visibility = View.VISIBLE
                Glide.with(context)
                        .load(listData?.subscriptUrl)
                        .into(imVip)
            }else{
                imVip.visibility = View.GONE
            }
            var ctInterestType = holder.getView<ConstraintLayout>(R.id.ctInterestType)
            // Setting the listener on every bind replaces the earlier one, so it reads the item
            // now in this row.
            ctInterestType.setOnClickListener {
                if(listData.vipInterest == 1 && MMKVUtil.isVip()==false) {
                    ClickInterests.upVip(activity,listData,supportFragmentManager)
                }else{
                    SchemeUtil.taobaoAuthorschemePage(context,listData.targetUrl,listData.title,listData.forceLogin, 0)
                }
                // Logging runs after both branches; a null shopType falls back to -1 when the tab
                // name is looked up.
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
