/*
 * Shows a promotion block for an ECommerceActitivtyModel, inflating its binding into itself when
 * constructed. setData shows the view only when the model holds at least three resources. In that
 * case it sizes the background and the list from the screen, hands a TenBillionHolder and the
 * resources to the list, and loads the background picture. It also adds list spacing once and
 * wires two click targets, both of which open the model's url through Scheme and log the same
 * event.
 */
package com.vellevan.promotion.home.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.vellevan.base.dot.DotLog
import com.vellevan.base.service.Scheme
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.utils.DoubleClickUtils
import com.vellevan.base.view.Decoration
import com.vellevan.promotion.databinding.LayoutTenBillionBinding
import com.vellevan.promotion.dot.EventName
import com.vellevan.promotion.model.ECommerceActitivtyModel

class TenBillionView(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this view at
     * construction, before setData runs.
     */
    var binding: LayoutTenBillionBinding? = LayoutTenBillionBinding.inflate(LayoutInflater.from(context), this, true)


    fun setData(eCommerceActitivtyModel: ECommerceActitivtyModel?) {
        if (eCommerceActitivtyModel == null) {
            visibility = View.GONE
            return
        }
        if (eCommerceActitivtyModel.resourceList.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        // Models with one or two resources are hidden like null or empty ones; only three or more
        // reach the layout code.
        if (eCommerceActitivtyModel.resourceList.size < 3) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        //计算出宽高
        CommonUtil.getScreenProperty(context)?.let {

            // Width is 68% of the screen's x value and height 44.3% of that width, both truncated;
            // for x of 1080 this gives 734 by 325 pixels, applied to both the background and the
            // list.
            val bigAndSmailWidth = (it.x * recWidthRatio).toInt()
            val heightRec = (bigAndSmailWidth * recAspectRatio).toInt()  //高度

            val params =
                binding?.viewTenBillionBg?.layoutParams as ViewGroup.MarginLayoutParams
            params.width = bigAndSmailWidth
            params.height = heightRec
            // 重新设置布局参数
            binding?.viewTenBillionBg?.layoutParams = params

            val params2 =
                binding?.recTenBillion?.layoutParams as ViewGroup.MarginLayoutParams
            params2.width = bigAndSmailWidth
            params2.height = heightRec

            // 重新设置布局参数
            binding?.recTenBillion?.layoutParams = params2

            println("-----ssss> " + (it.x * 0.68f).toInt() / (CommonUtil.dip2px(155f) * 0.72f).toInt())
        }

        // The holder is built from the model's url and title; if addHolder yields null, the safe
        // call skips addNewData.
        binding?.recTenBillion?.addHolder<TenBillionHolder>(
            TenBillionHolder(
                eCommerceActitivtyModel.url,
                eCommerceActitivtyModel.title
            )
        )
            ?.addNewData(eCommerceActitivtyModel.resourceList)


        val requestBuilder: RequestBuilder<Drawable> = Glide.with(context)
            .load(eCommerceActitivtyModel.bgPicUrl)

        requestBuilder.into(binding!!.imTenBillionBg)
        // Checking the existing decoration count means repeated setData calls add the 5dp spacing
        // only once instead of stacking it.
        if (binding?.recTenBillion?.itemDecorationCount!! > 0)
            println("已经设置itemDecorationCount ${binding?.recTenBillion?.itemDecorationCount}")
        else {
            val decoration = Decoration(CommonUtil.dip2px(5f))
            binding?.recTenBillion?.addItemDecoration(decoration)
        }
        //打底图
        binding?.imTenBillionBg?.setOnClickListener {
            if (DoubleClickUtils.clickAble()) {
                Scheme.schemePage(
                    context as FragmentActivity,
                    eCommerceActitivtyModel.url,
                    null,
                    null,
                    null
                )
                DotLog().setEventName(EventName.CLICK_ONLINERETAILERS_PAGE_CHANNEL)
                    .add("title", eCommerceActitivtyModel.title)
                    .commit()
            }
        }
        //点击查看全部
        binding?.tvLookMore?.setOnClickListener {
            // Same navigation and event as the background click, except the event is logged before
            // navigating.
            if (DoubleClickUtils.clickAble()) {
                DotLog().setEventName(EventName.CLICK_ONLINERETAILERS_PAGE_CHANNEL)
                    .add("title", eCommerceActitivtyModel.title)
                    .commit()
                Scheme.schemePage(
                    context as FragmentActivity,
                    eCommerceActitivtyModel.url,
                    null,
                    null,
                    null
                )
            }
        }

    }

}

//宽度比
val recWidthRatio: Float = 0.680f

//高宽比
val recAspectRatio: Float = 0.443f
