/*
 * Displays an allowance section built from a NavigationModuleSortModel. setData stores the model,
 * paints the backgrounds, wires the bottom entry and fills up to four shop cards through
 * setShopData. Both the card clicks and the bottom click log a DotLog event and open the model's
 * url through TaobaoAuthorUtil. setData must therefore run before any click does anything, because
 * toUrlPage reads the stored sortModel.
 */
package com.brisalin.android.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.brisalin.android.R
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.NavigationModuleSortModel
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.alibc.TaobaoAuthorUtil
import com.brisalin.android.utils.onClick
import com.vellevan.base.utils.ColorParse
import kotlinx.android.synthetic.main.layout_one_hundred_million_allowance.view.*

/**
 *
 * describe : 百元补贴页面布局
 */
class AllowancePage @JvmOverloads constructor(context: Context) : FrameLayout(context) {

    // Stays null until setData is called, so card clicks before then return early at the url
    // check.
    private var sortModel: NavigationModuleSortModel? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_one_hundred_million_allowance, this)
        initListener()
    }

    /**
     * 点击监听
     */
    private fun initListener() {
        clFirstShop.setOnClickListener {
            // Every card passes type 1 and its 1-based position. The link opened is always the
            // model's url, not a per-card url, and only the logged location and title differ.
            toUrlPage(1,1,clFirstShop.getTitle())
        }
        clSecondShop.setOnClickListener {
            toUrlPage(1,2,clSecondShop.getTitle())
        }
        clThirdShop.setOnClickListener {
            toUrlPage(1,3,clThirdShop.getTitle())
        }
        clFourShop.setOnClickListener {
            toUrlPage(1,4,clFourShop.getTitle())
        }
    }

    @SuppressLint("CheckResult")
    fun setData(sortModel: NavigationModuleSortModel) {
        this.sortModel = sortModel
        //设置背景色
        bgItemView.setBackgroundColor(Color.parseColor(sortModel.bgColor))

        /**
         * 底部主view背景色
         *
         */
        val colors = IntArray(2)
        val gradientDrawable: GradientDrawable?
        colors[0] = ColorParse.parseColor(sortModel.bottomColor)
        // The gradient runs from bottomColor at the top to white at the bottom, with corners of
        // 12dp converted to pixels.
        colors[1] = ColorParse.parseColor("#ffffff")
        gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
        gradientDrawable.cornerRadius = CommonUtil.dip2px(context, 12f).toFloat()
        rlBottomMain?.background = gradientDrawable
        //底部主入口
        if (rlBottomMain != null) {
                // This handler does not go through DoubleClickUtils and logs location -1. It only
                // uses the model's url, returning early when that url is null or blank.
                rlBottomMain?.onClick {
                    if (sortModel.url.isNullOrBlank()){
                        return@onClick
                    }
                DotLog()
                        .setEventName("click_homepage4_onemillion_subsidy")
                        .add("location", -1)
                        .add("title", sortModel.title ?: "")
                        .add("url", sortModel.url)
                        .commit()
                // The cast requires the page to have been created with an Activity context, or a
                // ClassCastException is thrown on click.
                TaobaoAuthorUtil.getInstens().taobaoAuthorschemePage(context as Activity, sortModel.url, sortModel.title, -1)
            }
        }
        setShopData(sortModel)
    }

    private fun setShopData(sortModel: NavigationModuleSortModel) {
        val subModuleList = sortModel.subModuleList
        if (subModuleList.isNullOrEmpty()){
            bgItemView.visibility=View.GONE
        }else{
            bgItemView.visibility=View.VISIBLE
            // Only the first sub-module's resourceList is used.
            val resourceList = subModuleList!![0].resourceList;
            try {
                // Each card is filled in its own try. A list shorter than four makes the missing
                // indexes throw, and those cards are hidden. For example, with two resources,
                // cards 1 and 2 show and cards 3 and 4 are set to GONE.
                clFirstShop.setShopData(resourceList[0])
                clFirstShop.visibility=View.VISIBLE
            }catch (e:Exception){
                e.printStackTrace()
                clFirstShop.visibility=View.GONE
            }
            try {
                clSecondShop.setShopData(resourceList[1])
                clSecondShop.visibility=View.VISIBLE
            }catch (e:Exception){
                e.printStackTrace()
                clSecondShop.visibility=View.GONE
            }
            try {
                clThirdShop.setShopData(resourceList[2])
                clThirdShop.visibility=View.VISIBLE
            }catch (e:Exception){
                e.printStackTrace()
                clThirdShop.visibility=View.GONE
            }
            try {
                clFourShop.setShopData(resourceList[3])
                clFourShop.visibility=View.VISIBLE
            }catch (e:Exception){
                e.printStackTrace()
                clFourShop.visibility=View.GONE
            }

        }
    }

    /**
     * 跳转外链
     */
    private fun toUrlPage(type: Int, position: Int = -1, title: String? = "") {
        // Repeated taps are skipped whenever DoubleClickUtils.clickAble() returns false.
        if (!DoubleClickUtils.clickAble()) {
            return
        }
        val url = sortModel?.url
        if (url.isNullOrEmpty()) {
            return
        }
        // Type 0 logs only the "more" event. Every other type logs position, title and url.
        if (type == 0) {
            DotLog().setEventName("click_homepage4_onemillion_subsidy_more").commit()
        }else{
            DotLog().setEventName("click_homepage4_onemillion_subsidy")
                    .add("location", position)
                    .add("title", title ?: "")
                    .add("url", url)
                    .commit()
        }
        TaobaoAuthorUtil.getInstens().taobaoAuthorschemePage(context as Activity, url, sortModel?.title, -1)
    }

}
