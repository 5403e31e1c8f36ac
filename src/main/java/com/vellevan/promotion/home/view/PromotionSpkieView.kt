/*
 * Shows a flash-sale block from a SeckillModel: a corner image, a list of resources, a background
 * colour, a "more" link and an hour/minute/second countdown. setData binds everything in one pass
 * and starts the countdown through setCountDownTime. countDownTimer and countDownItem are shared
 * by setCountDownTime, onAttachedToWindow and onDetachedFromWindow. Detaching stops the ticking,
 * and re-attaching rebuilds the timer from the last model.
 */
package com.vellevan.promotion.home.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.vellevan.base.dot.DotLog
import com.vellevan.base.service.Scheme
import com.vellevan.base.utils.ColorParse
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.utils.DoubleClickUtils
import com.vellevan.base.view.Decoration
import com.vellevan.promotion.databinding.LayoutPromotionSpkieBinding
import com.vellevan.promotion.dot.EventName
import com.vellevan.promotion.model.SeckillModel

class PromotionSpkieView : ConstraintLayout {

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    /**
     * Inflated and attached to this layout when the view is constructed, so every binding access
     * below finds the child views already present.
     */
    var layoutSpkieBinding: LayoutPromotionSpkieBinding? =
        LayoutPromotionSpkieBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )

    fun setData(seckillModel: SeckillModel?) {

        seckillModel?.run {
            // Reset to visible first, so a block hidden by an earlier null or short model shows
            // again when valid data arrives.
            visibility = View.VISIBLE
            // A null list is caught here before the size check below reads it.
            if (resourceList.isNullOrEmpty()) {
                visibility = View.GONE
                return
            }
            // Fewer than four resources hides the whole block; for example, three items leave it
            // GONE and skip all binding below.
            if (resourceList.size < 4) {
                visibility = View.GONE
                return
            }

            layoutSpkieBinding?.also {
                it.imSpkie?.also { it1 ->
                    Glide.with(context).load(subscriptUrl).into(it1)
                }
            }

            layoutSpkieBinding?.also {
                it.recSpkie?.also { it1 ->
                    it1.addHolder<SeckillModel.ResourceListModel>(
                        PromotionSpkieHolder(
                            url
                        )
                    )?.addNewData(resourceList)
                }
            }

            // setData can run again on the same view, so the spacing decoration is added only
            // while none exists, keeping gaps from stacking.
            if ((layoutSpkieBinding?.recSpkie?.itemDecorationCount)!! > 0) {
                println("已经设置itemDecorationCount Spkie  ${layoutSpkieBinding?.recSpkie?.itemDecorationCount}")
            } else {
                // A 9dp gap, converted to pixels by CommonUtil.dip2px, is passed to Decoration.
                val decoration = Decoration(CommonUtil.dip2px(9F))
                layoutSpkieBinding?.also {
                    it.recSpkie?.addItemDecoration(decoration)
                }
            }

            // Inside run, this is the SeckillModel, not the view.
            setCountDownTime(this)

            layoutSpkieBinding?.also {
                // This handler and the top-background handler both open url and log the same
                // event. DoubleClickUtils.clickAble gates rapid repeat taps.
                it.tvLookMore?.setOnClickListener {
                    if (DoubleClickUtils.clickAble()) {
                        // The view's context must be a FragmentActivity; any other context makes
                        // this cast throw ClassCastException.
                        Scheme.schemePage(context as FragmentActivity, url, null, null, null)
                        DotLog()
                            .setEventName(EventName.CLICK_ONLINERETAILERS_PAGE_FLASHSALE_MORE)
                            .commit()
                    }
                }
            }
            layoutSpkieBinding?.also {
                it.viewSpkieTopBg?.setOnClickListener {
                    if (DoubleClickUtils.clickAble()) {
                        DotLog()
                            .setEventName(EventName.CLICK_ONLINERETAILERS_PAGE_FLASHSALE_MORE)
                            .commit()
                        Scheme.schemePage(context as FragmentActivity, url, null, null, null)
                    }
                }
            }

            layoutSpkieBinding?.also {
                it.ctSpkie.setBackgroundColor(ColorParse.parseColor2(bgColor))
            }

        } ?: kotlin.run {
            // A null model hides the block and leaves any running countdown untouched.
            visibility = View.GONE
        }

    }

    /**
     * Kept so an older timer can be cancelled before a new one starts, and so detaching can stop
     * the ticks.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * The last model passed in, so re-attaching can rebuild the timer from it.
     */
    private var countDownItem: SeckillModel? = null
    /**
     * countDownTime is read in seconds. Zero means no countdown: a running timer is stopped and
     * the timer views are left as they are.
     */
    private fun setCountDownTime(itemData: SeckillModel?) {
        countDownItem = itemData
        if (itemData?.countDownTime == 0L) {
            countDownTimer?.cancel()
            countDownTimer = null
            return
        }

        val longValue = itemData?.countDownTime!!
        // Cancelling first stops two timers from writing to the same text views.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }

        // countDownTime is an epoch end moment in seconds. For example, 1,700,000,100 s with the
        // clock at 1,700,000,000,000 ms gives 100,000 ms, or 100 seconds left.
        var endTime = longValue * 1000 - System.currentTimeMillis()
        // An end time already in the past hides the timer row instead of counting down; a later
        // future end time shows it again.
        if (endTime < 0) {
            layoutSpkieBinding?.also {
                it.llSpikeTimingParent.visibility = View.GONE
            }
            return
        }
        layoutSpkieBinding?.also {
            it.llSpikeTimingParent.visibility = View.VISIBLE
        }

        // Ticks every 1000 ms, and onTick receives the remaining milliseconds.
        countDownTimer = object : CountDownTimer(endTime, 1000) {
            override fun onTick(l: Long) {
                // For example, l = 3,725,400 gives 3725 s, which splits into hour 1, minute 2 and
                // second 5, shown as 01:02:05.
                val time = l / 1000
                // The hour value is the total remaining hours, so 61 hours left shows as 61.
                val hour = (time / 3600).toString()
                val min = (time / 60 % 60).toString()
                val second = (time % 60).toString()
                layoutSpkieBinding?.also {
                    // Single digits get a leading zero, and longer hour values are shown unpadded.
                    it.tvSpilkeHour.text = if (hour.length <= 1) "0$hour" else hour
                }
                layoutSpkieBinding?.also {
                    it.tvSpilkeMinute.text = if (min.length <= 1) "0$min" else min
                }
                layoutSpkieBinding?.also {
                    it.tvSpilkeSecond.text = if (second.length <= 1) "0$second" else second
                }
            }

            // The timer row stays visible and simply shows 00:00:00 when time runs out.
            override fun onFinish() {
                layoutSpkieBinding?.also {
                    it.tvSpilkeHour.text = "00"
                }
                layoutSpkieBinding?.also {
                    it.tvSpilkeMinute.text = "00"
                }
                layoutSpkieBinding?.also {
                    it.tvSpilkeSecond.text = "00"
                }
            }
        }.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The remaining time is recomputed from the stored end moment, so time spent detached is
        // not counted again.
        countDownItem?.let { setCountDownTime(it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownTimer?.cancel()
    }
}
