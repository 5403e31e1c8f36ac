/*
 * Renders a mixed feed of cards, choosing a layout and a converter for each card by its type from
 * a table built once at construction, and sends show and click analytics events chosen by `state`.
 * Clicks are debounced. Live cards open their own route directly. Other cards open their route
 * only when the context is an Activity and, if the card requires it, the user is logged in; scoop
 * cards are also marked as read first. `dataFilter` prepares incoming pages by dropping cards
 * already shown and cards with missing content.
 */
package com.brisalin.android.activity.super_in.adpater

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.activity.super_in.adpater.find_home_convert.ConvertLiving
import com.brisalin.android.activity.super_in.adpater.find_home_convert.ConvertPicWord
import com.brisalin.android.activity.super_in.adpater.find_home_convert.ConvertRes
import com.brisalin.android.activity.super_in.adpater.find_home_convert.ConvertScoop
import com.brisalin.android.activity.super_in.adpater.find_home_convert.ConvertScoopImage
import com.brisalin.android.activity.super_in.adpater.find_home_convert.ConvertVideo
import com.brisalin.android.activity.super_in.adpater.find_home_convert.FindHomeTypeBean
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.FindFindItemModel
import com.brisalin.android.utils.ConfigUtil
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.alibc.TaobaoAuthorUtil

class FindHomeAdapter(data: List<FindFindItemModel>, var state: Int? = 0) : BaseMultiItemQuickAdapter<FindFindItemModel, BaseViewHolder>(
    data
) {

    /**
     * Filled once by `initType` and then only read; `convertFindItem` looks up an item's converter
     * here on every bind, so an item whose type has no entry is bound with nothing.
     */
    private val typeList = mutableListOf<FindHomeTypeBean>()

    companion object {
        const val ITEM_TYPE_PIC_WORD        = 1 //图文
        const val ITEM_TYPE_VIDEO           = 2 //视频
        const val ITEM_TYPE_LIVING          = 3 //直播
        const val ITEM_TYPE_RES             = 4
        const val ITEM_TYPE_SCOOP    = 5
        const val ITEM_TYPE_SCOOP_IMAGE    = 6
    }

    /**
     * `initType` must run before the loop, or no item types are registered with the base adapter.
     */
    init {
        initType()
        typeList.forEach {
            addItemType(it.type, it.layoutRes)
        }
        setOnItemClickListener { adapter, view, position ->
            if (!DoubleClickUtils.clickAble()) {
                return@setOnItemClickListener
            }

            var model =  mData[position]
            //统计
            if(state != null && state == 0){
                dotLog("click_findwonderful_findchannel_homepage4_selected_list", model, position)
                dotLog("click_findwonderful_findchannel_homepage4_selected_list_reset", model, position)
            }else if(state != null && state == 1){
                dotLog("click_findwonderful_findchannel_homepage4_hotgoodsinfo_list_reset", model, position)
                dotLog("click_findwonderful_findchannel_homepage4_hotgoodsinfo_list", model, position)
            }else if(state == 2){
                dotLog("click_app_findwonderful_serach_searchresult_goods", model, position)
            }
            // Live cards skip the Activity check, the login gate and `saveConfig`, and use the
            // route of the live module rather than the card's own route.
            if(model.type == ITEM_TYPE_LIVING){
                SchemeUtil.schemePage(mContext, model.liveModuleInfo?.routeUrl)
                return@setOnItemClickListener
            }
            // When the context is not an Activity, a non-live click only produces the analytics
            // events.
            if (mContext is Activity) {
                val activity = mContext as Activity
                // With `forceLogin` 1 and no logged-in user, nothing is opened and the card is not
                // marked read.
                if (model.forceLogin == 1) {
                    if (AccountUtil.getInstance().isLogin(activity)) {
                        saveConfig(model, view)
                        TaobaoAuthorUtil.getInstens().taobaoAuthorschemePage(activity, model.routeUrl, model.titleStr, model.handleType)
                    }
                } else {
                    saveConfig(model, view)
                    TaobaoAuthorUtil.getInstens().taobaoAuthorschemePage(activity, model.routeUrl, model.titleStr, model.handleType)
                }
            }
        }
    }



    /**
     * Only scoop cards are affected: the id is appended as a string to the shared read list, and
     * the clicked row's title is selected according to `isRead`.
     */
    private fun saveConfig(findFindItemModel: FindFindItemModel, view: View) {
        if (ITEM_TYPE_SCOOP == findFindItemModel.type) {
            ConfigUtil.findScoopReadList.add(findFindItemModel.id.toString())
            val tvTitle = view.findViewById<TextView>(com.vellevan.res.R.id.tvTitle)
            // The clicked view may not contain a title view, so the lookup can return null.
            if (tvTitle != null) {
                tvTitle.isSelected = findFindItemModel.isRead
            }
        }
    }



    override fun convert(holder: BaseViewHolder?, item: FindFindItemModel) {
        convertFindItem(holder!!,item)
    }

    /**
     * Show events are sent on every bind, so scrolling a row back into view logs it again; `state`
     * 2 sends no show event.
     */
    protected open fun convertFindItem(helper: BaseViewHolder,  item: FindFindItemModel) {
        if(state != null && state == 0){
            dotLog("show_findwonderful_findchannel_homepage4_selected_list", item, helper.adapterPosition)
        }else if(state == 1){
            dotLog("show_findwonderful_findchannel_homepage4_hotgoodsinfo_list", item, helper.adapterPosition)
        }

        // Takes the first entry of a matching type; types in the table are distinct, so at most
        // one entry matches.
        var result = typeList.filter {
            it.type == item.type
        }
        if(result.isNotEmpty()){
            result[0].convert.convertData(mContext, helper, item)
        }
    }

    private fun initType(){
        typeList.add(FindHomeTypeBean(ITEM_TYPE_PIC_WORD, R.layout.item_find_home_find_content_image, ConvertPicWord()))
        typeList.add(FindHomeTypeBean(ITEM_TYPE_VIDEO, R.layout.item_find_home_find_content_video, ConvertVideo()))
        typeList.add(FindHomeTypeBean(ITEM_TYPE_LIVING, R.layout.item_find_home_live, ConvertLiving()))
        typeList.add(FindHomeTypeBean(ITEM_TYPE_RES, R.layout.item_find_home_only_image, ConvertRes()))
        typeList.add(FindHomeTypeBean(ITEM_TYPE_SCOOP, R.layout.item_find_home_scoop_goods, ConvertScoop()))
        typeList.add(FindHomeTypeBean(ITEM_TYPE_SCOOP_IMAGE, R.layout.item_find_home_scoop_image, ConvertScoopImage()))
    }

    /**
     * Unless refreshing, cards already in `mData` (compared by `contains`, i.e. equality) are
     * skipped. The remaining cards are then filtered twice. For example, a page of [scoop card
     * with information type 1 and no goods, live card with an empty live list, picture card]
     * returns only the picture card.
     */
    fun dataFilter(list: List<FindFindItemModel>,isRefresh:Boolean = false): List<FindFindItemModel> {
        val temp = mutableListOf<FindFindItemModel>()
        if (!isRefresh){
            list.forEach {
                if (!mData.contains(it)){
                    temp.add(it)
                }
            }
        }else{
            temp.addAll(list)
        }

        // A card is dropped only when all three conditions hold; a scoop card without goods but
        // with another information type is kept.
        val result= temp.filterIndexed { _, findFindItemModel ->
            return@filterIndexed !((findFindItemModel.type == ITEM_TYPE_SCOOP && findFindItemModel.queryFindGoodsModel() == null) &&  findFindItemModel.informationType == 1)
        }


        return result.filterIndexed { _, findFindItemModel ->
            // live cards are only kept when they contain at least one live entry
            return@filterIndexed if(findFindItemModel.type ==ITEM_TYPE_LIVING){
                findFindItemModel.liveModuleInfo!= null && findFindItemModel.liveModuleInfo.liveList!=null && findFindItemModel.liveModuleInfo.liveList.size!=0
            }else{
                true
            }

        }
    }


    /**
     * `location` is the position minus one, so position 3 is sent as "2". `item_id` and
     * `item_title` become the text "null" when there is no goods model. `pvid` and `choice_type`
     * are added only when they are present.
     */
    private fun dotLog(eventName:String ,model:FindFindItemModel, position:Int){
        DotLog().setEventName(eventName)
            .add("id",model.id.toString())
            .add("type",model.typeStr)
            .add("user_id",model.userId.toString())
            .add("title",model.title)
            .add("location",(position-1).toString())
            .add("item_id",model.queryFindGoodsModel()?.itemIdStr.toString())
            .add("item_title",model.queryFindGoodsModel()?.itemTitle.toString()).apply {
                if(!TextUtils.isEmpty(model.queryFindGoodsModel()?.pvId)){
                    add("pvid", model.queryFindGoodsModel()?.pvId.toString())
                }
                if(model.queryFindGoodsModel()?.artificial != null){
                    add("choice_type", model.queryFindGoodsModel()?.artificial)
                }
            }
            .commit()

    }






}
