/*
 * A custom layout that shows a flash-sale block: a header image, a countdown to the sale's end, a
 * horizontal list of sale items with a "look more" footer, and click handlers that all open the
 * module's url page. setSpkieRec fills every part from a LifeModel and stores the sale module,
 * which onAttachedToWindow reads to restart the countdown that onDetachedFromWindow cancels.
 * setCountDownTime is the only place the timer is created, so the one running timer is always
 * replaced, never duplicated.
 */
package com.vellevan.life.customview

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.vellevan.base.service.Scheme
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.utils.DoubleClickUtils
import com.vellevan.life.databinding.AdapterLifeRecSpkieFootItemBinding
import com.vellevan.life.databinding.LayoutSpkieBinding
import com.vellevan.life.dot.DotPost
import com.vellevan.life.model.LifeModel

class SpkieView(context: Context,attributeSet: AttributeSet): ConstraintLayout(context,attributeSet) {
    private var countDownTimer:CountDownTimer? = null
    private var seckillModule: LifeModel.SeckillModuleModel? = null
    var layoutSpkieBinding: LayoutSpkieBinding? = null
    init {
        layoutSpkieBinding = LayoutSpkieBinding.inflate(LayoutInflater.from(context),this,true)
    }

    /**
     * Can be called again with new data: the adapter is kept, only the list and the handlers are
     * set again.
     */
    fun setSpkieRec(lifeModel: LifeModel){
        setCountDownTime(lifeModel.seckillModule)
        // The module's title value is loaded as the image source of imSpkie.
        Glide.with(context).load(lifeModel.seckillModule.title).into(layoutSpkieBinding?.imSpkie!!)
        layoutSpkieBinding?.recSpkie?.visibility = View.VISIBLE
        // A null adapter means the first bind, so SpkieHolder is registered before the data is
        // added; later binds only pass the new list.
        if(layoutSpkieBinding?.recSpkie?.adapt==null){
            layoutSpkieBinding?.recSpkie?.addHolder<LifeModel.SeckillModuleModel.SeckillListModel>(SpkieHolder())?.addNewData(lifeModel.seckillModule.seckillList)
        }else{
            layoutSpkieBinding?.recSpkie?.addNewData(lifeModel.seckillModule.seckillList)
        }
        val foodBingVIew = AdapterLifeRecSpkieFootItemBinding.bind(layoutSpkieBinding?.recSpkie?.foodView!!)
        // The footer container and its look-more icon are both fixed at 37 x 126 dp, converted to
        // pixels for this screen.
        val layoutParams = layoutSpkieBinding?.recSpkie?.adapt?.footerLayout?.layoutParams as ViewGroup.MarginLayoutParams
        val pctlayoutParams = foodBingVIew.ctLifeIconLookMore.layoutParams  as ViewGroup.MarginLayoutParams
        pctlayoutParams.width = CommonUtil.dip2px(context,37f)
        pctlayoutParams.height = CommonUtil.dip2px(context,126f)

        layoutParams.width = CommonUtil.dip2px(context,37f)
        layoutParams.height = CommonUtil.dip2px(context,126f)
        foodBingVIew.ctLifeIconLookMore.layoutParams = pctlayoutParams
        layoutSpkieBinding?.recSpkie?.adapt?.footerLayout?.layoutParams = layoutParams
        // A click anywhere on the block opens the same page as the link, without logging a dot
        // event.
        setOnClickListener {
            Scheme.schemePage(context as FragmentActivity, lifeModel.seckillModule.url, lifeModel.seckillModule.title, null, null, 0, 0)
        }
        layoutSpkieBinding?.tvLookMore?.setOnClickListener {
            DotPost.dotLifeSpikeMoreClick()
            Scheme.schemePage(context as FragmentActivity, lifeModel.seckillModule.url, lifeModel.seckillModule.title, null, null, 0, 0)
        }
        foodBingVIew.ctLifeIconLookMore.setOnClickListener {
            DotPost.dotLifeSpikeLookMoreClick()
            Scheme.schemePage(context as FragmentActivity, lifeModel.seckillModule.url, lifeModel.seckillModule.title, null, null, 0, 0)
        }
        // Item clicks go through DoubleClickUtils.clickAble, so only taps it accepts are logged
        // and navigate; all items open the module url, not a per-item page.
        layoutSpkieBinding?.recSpkie?.adapt?.setOnItemClickListener { adapter, view, position ->
            if(DoubleClickUtils.clickAble()){
                DotPost.dotLifeSpikeCommodityClick(adapter.data[position] as? LifeModel.SeckillModuleModel.SeckillListModel,position)
                Scheme.schemePage(context as FragmentActivity, lifeModel.seckillModule.url, lifeModel.seckillModule.title, null, null, 0, 0)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Detach cancels and clears the timer, so on reattach it is rebuilt from the stored
        // module; a timer that already exists is left running.
        if (countDownTimer == null) seckillModule?.let { setCountDownTime(it) }
    }

    override fun onDetachedFromWindow() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDetachedFromWindow()
    }

    /**
     * The module is stored even when no timer starts, so a later attach can retry. A countDownTime
     * of 0 returns before the timer or the visibility are touched; a null module reaches the !!
     * and throws.
     */
    private fun setCountDownTime(itemData: LifeModel.SeckillModuleModel?) {
        seckillModule = itemData
        if (itemData?.countDownTime == 0L) {
            return
        }
        // countDownTime is the end timestamp in milliseconds
        var needTime = itemData?.countDownTime!!
        countDownTimer?.cancel()
        countDownTimer = null
        // Turns the end timestamp into the milliseconds left; an end already passed hides the
        // timing row.
        needTime -= System.currentTimeMillis()
        if(needTime<0){
            layoutSpkieBinding?.llSpikeTimingParent?.visibility = View.GONE
            return
        }
        layoutSpkieBinding?.llSpikeTimingParent?.visibility = View.VISIBLE
        countDownTimer = object : CountDownTimer(needTime, 1000) {
            override fun onTick(midTime: Long) {
                // Example: 3,725,000 ms left gives seconds 3725, minute 62, hour 1, shown as 01 :
                // 02 : 05, each part padded to two digits.
                val seconds = midTime / 1000
                val minute = seconds / 60
                val hour = minute / 60 % 60
                var str = hour.toString()
                layoutSpkieBinding?.tvSpilkeHour?.text = if (str.length <= 1) "0$str" else "$str"
                str = (minute % 60).toString()
                layoutSpkieBinding?.tvSpilkeMinute?.text = if (str.length <= 1) "0$str" else "$str"
                str = (seconds % 60).toString()
                layoutSpkieBinding?.tvSpilkeSecond?.text = if (str.length <= 1) "0$str" else "$str"
            }

            override fun onFinish() {
                layoutSpkieBinding?.tvSpilkeHour?.text = "00"
                layoutSpkieBinding?.tvSpilkeMinute?.text = "00"
                layoutSpkieBinding?.tvSpilkeSecond?.text = "00"
            }
        }
        countDownTimer?.start()
    }
}
