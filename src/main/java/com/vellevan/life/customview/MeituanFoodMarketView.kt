/*
 * A custom layout that inflates the food market section into itself and fills it from
 * LifeModel.mtPreferred in setData. setData sets the title image and hands resourceList to the
 * recMeituan list, adding MeiTuanFoodMarketHolder only the first time. It then sizes the list's
 * footer and its "look more" view, and sets click handlers on the title and footer. Both handlers
 * open mtPreferred.url but send different DotPost events. setData can be called again with new
 * data, since each step either checks what already exists or replaces it.
 */
package com.vellevan.life.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.service.Scheme
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.utils.DoubleClickUtils
import com.vellevan.life.databinding.AdapterMeituanFootItemBinding
import com.vellevan.life.databinding.LayoutMeituanmaicaiBinding
import com.vellevan.life.dot.DotPost
import com.vellevan.life.model.LifeModel

class MeituanFoodMarketView : ConstraintLayout {
    /**
     * Set once in the constructor; setData hides the whole view when it is null.
     */
    var binding: LayoutMeituanmaicaiBinding? =
        null

    constructor(
        context: Context,
        attributeSet: AttributeSet
    ) : super(context, attributeSet) {

        // Passing this with attachToRoot true puts the inflated layout inside this view as a
        // child.
        binding = LayoutMeituanmaicaiBinding.inflate(LayoutInflater.from(context), this, true)

    }


    fun setData(model: LifeModel) {
        if (this.binding == null) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        // mtPreferred.title is loaded as an image source, not shown as text.
        Glide.with(context).load(model.mtPreferred.title)
            .into(binding?.imMeiTuanTitle!!)

        val adapt = this.binding?.recMeituan?.adapt
        // The holder is added only when the list has no adapter yet, so later calls only pass new
        // data and do not add a second holder.
        if (adapt == null) {
            this.binding?.recMeituan?.addHolder<LifeModel.MeiTuanFoodMarketModel.ResourceModel>(MeiTuanFoodMarketHolder())
                ?.addNewData(model.mtPreferred.resourceList)
        } else {
            this.binding?.recMeituan?.addNewData(model.mtPreferred.resourceList)
        }

        val foodView = this.binding?.recMeituan?.foodView!!
        // Binds the footer view the list already holds, rather than inflating a new one.
        val binding2 = AdapterMeituanFootItemBinding.bind(foodView)


        val layoutParams =
            this.binding?.recMeituan?.adapt?.footerLayout?.layoutParams as ViewGroup.MarginLayoutParams
        val layoutParams2 =
            binding2.ctLifeIconLookMore.layoutParams as ViewGroup.MarginLayoutParams

        // The inner "look more" view and the footer container are both 47 by 84dp, and only the
        // container gets the 10dp top margin.
        layoutParams2.width = CommonUtil.dip2px(context, 47f)
        layoutParams2.height = CommonUtil.dip2px(context, 84f)

        layoutParams.width = CommonUtil.dip2px(context, 47f)
        layoutParams.height = CommonUtil.dip2px(context, 84f)
        layoutParams.topMargin = CommonUtil.dip2px(context, 10f)

        binding2.ctLifeIconLookMore.layoutParams = layoutParams2;
        this.binding?.recMeituan?.adapt?.footerLayout?.layoutParams = layoutParams

        // The listener is replaced on each setData call, so a click uses the model from the most
        // recent call.
        this.binding?.imMeiTuanTitle?.setOnClickListener {
            if (DoubleClickUtils.clickAble()) {
                if (MMKVUtil.isLoginUpLogin()) {

                    DotPost.dotLifeMeiTuanGotoFoodMarketClick()
                    Scheme.schemePage(context, model.mtPreferred.url)
                }
            }
        }

        // Opens the same url as the title click but sends the look-more event.
        binding2.ctLifeIconLookMore.setOnClickListener {
            if (DoubleClickUtils.clickAble()) {
                if (MMKVUtil.isLoginUpLogin()) {
                    DotPost.dotLifeMeiTuanLookMoreClick()
                    Scheme.schemePage(context, model.mtPreferred.url)
                }
            }
        }
    }

}
