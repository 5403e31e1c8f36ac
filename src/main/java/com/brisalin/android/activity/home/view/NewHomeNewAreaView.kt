/*
 * Shows a home-screen promotion block whose look depends on the first novice area of the first
 * submodule handed to bingData. Types 1 and 2 fill a three-column grid of priced items and a
 * button image, type 3 shows one picture instead of the grid. bingData stores that area in
 * noviceArea, and both the block click and any grid item click later read it to open the same
 * target through upDetails. upDetails logs a click event afterwards.
 */
package com.brisalin.android.activity.home.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.HomeNewAreaItemModel
import com.brisalin.android.model.HomeNewAreaModel
import com.brisalin.android.model.NavigationModuleSortModel
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.setVisible
import com.brisalin.android.utils.alibc.TaobaoAuthorUtil
import com.vellevan.base.utils.ColorParse
import com.vellevan.imagloader.ImageLoaderManager
import com.vellevan.imagloader.ImageLoaderOptions
import com.vellevan.imagloader.ImageRadius
import kotlinx.android.synthetic.main.view_new_home_area.view.*

class NewHomeNewAreaView @JvmOverloads constructor( context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, ): FrameLayout(context, attrs, defStyleAttr){

    // Set only by bingData; the item click listener asserts it is non-null, so items must not be
    // clicked before a bind has stored an area.
    var noviceArea: HomeNewAreaModel?=null
    // Backing list given to the adapter at construction; bingData refills it in place and then
    // notifies the adapter, so it must not be replaced by another list instance.
    val list: ArrayList<HomeNewAreaItemModel> = ArrayList()
    val adapter: BaseQuickAdapter<HomeNewAreaItemModel, BaseViewHolder> =
        object :
            BaseQuickAdapter<HomeNewAreaItemModel, BaseViewHolder>(R.layout.item_home_new_area, list) {
            // Binds one grid cell: the item picture with only its top corners rounded by 4dp, the
            // price description, and the discount price formatted by CommonUtil.getNumber behind a
            // fixed prefix.
            override fun convert(helper: BaseViewHolder, item: HomeNewAreaItemModel) {
                val ivImageCenter = helper.getView<ImageView>(R.id.ivImageCenter)
                val tvCenterTagText = helper.getView<TextView>(R.id.tvCenterTagText)
                val tvCenterTextPrice = helper.getView<TextView>(R.id.tvCenterTextPrice)
                var options: ImageLoaderOptions = ImageLoaderOptions.createImageOptions(
                    ivImageCenter, item.itemPicUrl
                )
                    .placeholder(R.mipmap.image_placeholder)
                    .error(R.mipmap.image_placeholder)
                    .imageRadius(ImageRadius(CommonUtil.dip2px(4f), ImageRadius.RadiusType.TOP))
                    .build()
                ImageLoaderManager.getInstance().show(context, options)
                tvCenterTagText.text = item.priceDescription
                tvCenterTextPrice.text = "\uFFE5" +CommonUtil.getNumber(item.itemDiscountPrice)

            }
        }

    init {
        // Inflation must come before initRecyclerView, because recyclerView is looked up in the
        // inflated layout.
        View.inflate(context, R.layout.view_new_home_area, this )
        initRecyclerView()
    }

    private fun initRecyclerView(){
        val mLayoutManager: RecyclerView.LayoutManager =
            GridLayoutManager(getContext(), 3)
        recyclerView.layoutManager=mLayoutManager
        recyclerView.adapter=adapter
        // The clicked position is ignored; every item opens the whole area's link, just like the
        // block click.
        adapter.setOnItemClickListener(object :BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

                upDetails(noviceArea!!)
            }

        })
    }

    // Only subModuleList[0] and its first novice area are used; a null or empty submodule list
    // hides the whole view.
    fun bingData(navigationModuleSortModel: NavigationModuleSortModel){
        if ((navigationModuleSortModel.subModuleList == null)||(navigationModuleSortModel.subModuleList!!.size <1)){
            visibility= GONE
            return
        }
        visibility= VISIBLE
        bgNewUserAearView?.setBackgroundColor(ColorParse.parseColor(navigationModuleSortModel.bgColor))
        val navigationModuleModel = navigationModuleSortModel.subModuleList!![0]

        noviceArea = navigationModuleModel?.noviceAreaList?.getOrNull(0)
        // Stops any countdown from an earlier bind before a new type is chosen, so a type 2 or 3
        // area does not keep counting an old deadline.
        countDownView?.stop()
        // 1: countdown to expiry, 2: static subtitle, 3: single picture
        when(noviceArea?.type){
            1 -> {
                // Fewer than three items cannot fill one row of the three-column grid, so the view
                // is hidden; a null item list is hidden as well.
                if (noviceArea?.items ==null || noviceArea!!.items.size < 3){
                    visibility= GONE
                    return
                }
                tvNewActiveName.text =noviceArea?.title
                countDownView.startCountLessDate(noviceArea?.expiredDate)
                ImageLoaderManager.getInstance().show(
                    context,
                    ImageLoaderOptions.createImageOptions(ivJustReceive,noviceArea!!.buttonPic)
                        .placeholder(R.mipmap.image_placeholder)
                        .error(R.mipmap.image_placeholder)
                        .build()
                )
                ivContent.setVisible(false)
                list.clear()
                list.addAll(noviceArea!!.items)
                adapter.notifyDataSetChanged()
            }
            2 -> {
                if (noviceArea?.items ==null || noviceArea!!.items.size < 3){
                    visibility= GONE
                    return
                }
                tvNewActiveName.text =noviceArea?.title
                countDownView.stop()
                // The subtitle is written 200 ms later and reads noviceArea when it runs, so a
                // rebind within that window shows the newer area's subtitle.
                postDelayed(Runnable {
                    countDownView.setText(noviceArea?.subTitle)
                }, 200)
                ImageLoaderManager.getInstance()
                    .show(
                    context,
                    ImageLoaderOptions.createImageOptions(ivJustReceive,noviceArea!!.buttonPic)
                        .placeholder(R.mipmap.image_placeholder)
                        .error(R.mipmap.image_placeholder)
                        .build()
                )
                ivContent.setVisible(false)
                list.clear()
                list.addAll(noviceArea!!.items)
                adapter.notifyDataSetChanged()
            }
            // The grid list is left as it was here; only the single picture is shown.
            3 -> {
                ivContent.setVisible(true)
                ImageLoaderManager.getInstance().show(
                    context,
                    ImageLoaderOptions.createImageOptions(ivContent,noviceArea!!.picUrl)
                        .placeholder(R.mipmap.image_placeholder)
                        .error(R.mipmap.image_placeholder)
                        .build()
                )
            }
        }
        // Set again on each bind, but it reads noviceArea at click time, so it always follows the
        // latest bind and does nothing while no area is stored.
        bgNewUserAearView.setOnClickListener {
            noviceArea?.let { upDetails(it) }
        }

    }

    // Requires the view's context to be an Activity, since it is cast for both the login check and
    // the page launch. With forceLogin 1, a user who is not logged in is not sent on, yet the
    // click event is still logged.
    private fun upDetails(promotionGoodsModel: HomeNewAreaModel) {
        if (promotionGoodsModel.forceLogin == 1) {
            if (AccountUtil.getInstance().isLogin(context as Activity)) {
                TaobaoAuthorUtil.getInstens().taobaoAuthorschemePage(
                    context as Activity,
                    promotionGoodsModel.url,
                    promotionGoodsModel.title,
                    promotionGoodsModel.handleType
                )
            }
        } else {
            TaobaoAuthorUtil.getInstens().taobaoAuthorschemePage(
                context as Activity,
                promotionGoodsModel.url,
                promotionGoodsModel.title,
                promotionGoodsModel.handleType
            )
        }
        DotLog()
            .setEventName("click_homepage_newborn_zone_new")
            .add("title", promotionGoodsModel.title)
            .add("type", promotionGoodsModel.typeStr)
            .commit()
    }
    // Lets the host halt the countdown without rebinding.
    fun stop(){
        countDownView?.stop()
    }
}
