/*
 * Binds one NavigationModuleModel into a home grid card: a gradient background, a title text or
 * title image, and two product tiles that each show an image, a struck-through original price and
 * a discount price. The subModuleType string picks one of three set-ups. "seckill_doufu" shows a
 * countdown and makes the whole card clickable, "common_doufu" makes each of the two images open
 * its own resource, and "free_doufu" makes the whole card open the module url. One CountDownTimer
 * field in this object serves every row it binds, and the timer-row view's tag records which row
 * the running timer writes into. Because of that, a rebind or a zero end time stops only the timer
 * that owns that row, and a lifecycle observer cancels the timer when the page is destroyed. When
 * the countdown finishes it posts a refresh event on LiveEventBus.
 */
package com.brisalin.android.activity.home.view.rec

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.brisalin.android.NPlusApplication
import com.brisalin.android.R
import com.brisalin.android.R.ViewId
import com.brisalin.android.activity.home.view.rec.base.CustomBaseHolder
import com.brisalin.android.activity.home.view.rec.base.CustomBaseQuickAdapter
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.NavigationModuleModel
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.SchemeUtil
import com.vellevan.base.utils.ColorParse
import com.vellevan.base.utils.glide.GlideHelp

class Grid2BeanCurdHolder : CustomBaseHolder() {
    /**
     * The single running countdown of this object. setCountDownTime cancels and replaces it, and
     * the row that owns it is the one whose spikeTiming tag is this same instance.
     */
    private var countDownTimer: CountDownTimer? = null

    // The page's end stops the countdown, so no tick or refresh outlives the page.
    private val pageObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            countDownTimer?.cancel()
        }
    }

    /**
     * Every view is looked up and every shown state is set again on each bind, because a recycled
     * row keeps what the previous item left. When safeConverData yields null, the row is not
     * touched at all.
     */
    override fun <DataType> bindData(
        context: Context,
        adapter: CustomBaseQuickAdapter<DataType>,
        holder: BaseViewHolder,
        item: DataType,
        pos: Int,
    ) {
        safeConverData<Any, DataType>(item)?.let {
            // The unchecked cast assumes every item routed to this holder is a
            // NavigationModuleModel; any other type throws ClassCastException here.
            val model = it as NavigationModuleModel
            val itemResourceList = model.resourceList
            val bgLayout = holder.getView<ConstraintLayout>(ViewId.beanCurdItemCT)
            val subImage = holder.getView<ImageView>(ViewId.beanCurdItemSubIM)

            //秒杀倒计时控件
            val spikeTiming = holder.getView<LinearLayout>(ViewId.beanCurdItemSpikeTiming)
            val dataLeftImage = holder.getView<ImageView>(ViewId.beanCurdItemDataIMLeft)
            val dataRightImage = holder.getView<ImageView>(ViewId.beanCurdItemDataIMRight)

            val dataLeftHint = holder.getView<TextView>(ViewId.beanCurdItemDataLeftTVHint)
            // Strike-through is added to the existing paint flags, so other flags, such as
            // anti-aliasing, are kept on these two TextViews.
            dataLeftHint.paint.flags = dataLeftHint.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG //中划线
            val dataRightHint = holder.getView<TextView>(ViewId.beanCurdItemDataRightTVHint)
            dataRightHint.paint.flags = dataRightHint.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG //中划线
            val dataRightText = holder.getView<TextView>(ViewId.beanCurdItemDataRightTV)
            val dataLeftText = holder.getView<TextView>(ViewId.beanCurdItemDataLeftTV)

            val titleText = holder.getView<TextView>(ViewId.beanCurdItemTitleTv)
            val titleImage = holder.getView<ImageView>(ViewId.beanCurdItemTitleIM)
            // A null title becomes empty text. The seckill branch below clears it again and hides
            // it.
            titleText.text = model.title ?: ""

            // When bgColor is null or empty, setGradientBg returns at once and the row keeps its
            // previous background.
            setGradientBg(bgLayout, model.bgColor)

            adapter.setGridMargin(holder, adapter.headerLayoutCount, bgLayout, pos, 8f, 4f, 0f, adapter.footerLayoutCount)
            // A timer still writing into this row stops; a seckill item starts its own below.
            if (spikeTiming.tag === countDownTimer) countDownTimer?.cancel()
            // A subModuleType that matches none of the three branches changes no visibility or
            // click listener here, but the price tiles below are still filled.
            when (model.subModuleType) {
                "seckill_doufu" -> {
                    println("秒杀 ${model.subscriptUrl}")
                    //秒杀模块
                    Glide.with(context).load(model.subscriptUrl).into(titleImage)
                    titleText.text = ""
                    titleText.visibility = View.GONE
                    titleImage.visibility = View.VISIBLE
                    subImage.visibility = View.GONE
                    spikeTiming.visibility = View.VISIBLE
                    // Called after the timer row is made visible, because setCountDownTime hides
                    // it again when the end time has already passed.
                    setCountDownTime(holder, model, spikeTiming)
                    // A tap anywhere on the card opens the module url and logs a 1-based location,
                    // so pos 0 is logged as location 1.
                    bgLayout.setOnClickListener {
                        SchemeUtil.taobaoAuthorschemePage(context, model.url, model.title, model.forceLogin, model.handleType)
                        DotLog().setEventName("click_homepage_activities")
                            .add("location", pos + 1)
                            .add("title", model.title)
                            .add("url", model.url)
                            .commit()
                    }
                }
                "common_doufu" -> {
                    titleText.visibility = View.VISIBLE
                    titleImage.visibility = View.GONE
                    // The card itself is made non-clickable here. Only the images open links:
                    // entry 0 on the left image and entry 1 on the right.
                    bgLayout.setOnClickListener(null)
                    subImage.visibility = View.VISIBLE
                    spikeTiming.visibility = View.GONE
                    Glide.with(context).load(model.subscriptUrl).into(subImage)
                    // Only indexes 0 and 1 get a listener; entries from index 2 on are skipped.
                    // The click event logs the module's title and url, not those of the tapped
                    // entry.
                    itemResourceList?.let { list ->
                        list.forEachIndexed { index, itemDetail ->
                            when (index) {
                                0 -> {
                                    dataLeftImage.setOnClickListener {
                                        // Opens the tapped entry's own url and title, passing its
                                        // forceLogin and handleType. The list and index are
                                        // captured, so the entry is read at tap time.
                                        SchemeUtil.taobaoAuthorschemePage(
                                            context,
                                            list[index]?.url,
                                            list[index]?.title,
                                            list[index]!!.forceLogin,
                                            list[index]!!.handleType
                                        )
                                        DotLog().setEventName("click_homepage_activities")
                                            .add("location", pos + 1)
                                            .add("title", model.title)
                                            .add("url", model.url)
                                            .commit()
                                    }
                                }
                                1 -> {
                                    dataRightImage.setOnClickListener {
                                        SchemeUtil.taobaoAuthorschemePage(
                                            context,
                                            list[index]?.url,
                                            list[index]?.title,
                                            list[index]!!.forceLogin,
                                            list[index]!!.handleType
                                        )
                                        DotLog().setEventName("click_homepage_activities")
                                            .add("location", pos + 1)
                                            .add("title", model.title)
                                            .add("url", model.url)
                                            .commit()
                                    }
                                }
                            }
                        }
                    }
                }
                "free_doufu" -> {
                    titleText.visibility = View.VISIBLE
                    titleImage.visibility = View.GONE
                    subImage.visibility = View.VISIBLE
                    spikeTiming.visibility = View.GONE
                    Glide.with(context).load(model.subscriptUrl).into(subImage)
                    // As in the seckill branch, the whole card opens the module url. The image
                    // listeners are not touched here.
                    bgLayout.setOnClickListener {
                        SchemeUtil.taobaoAuthorschemePage(context, model.url, model.title, model.forceLogin, model.handleType)
                        DotLog().setEventName("click_homepage_activities")
                            .add("location", pos + 1)
                            .add("title", model.title)
                            .add("url", model.url)
                            .commit()
                    }
                }
            }
            // Runs for every subModuleType, after the branch above. Entry 0 fills the left tile
            // and entry 1 the right tile, and any later entries are ignored.
            itemResourceList?.let { list ->
                list.forEachIndexed { index, itemDetail ->
                    when (index) {
                        0 -> {
                            // The struck-through hint holds itemPrice and the plain text holds
                            // itemDiscountPrice, each prefixed with ¥ and formatted by
                            // CommonUtil.getNumber.
                            dataLeftHint.text = "¥${CommonUtil.getNumber(list[index]?.itemPrice)}"
                            dataLeftText.text = "¥${CommonUtil.getNumber(list[index]?.itemDiscountPrice)}"
                            val picUrl = list[index]?.picUrl
                            loadImage(context, dataLeftImage, picUrl, model.subModuleType)

                            // A non-empty picUrl shows the whole tile, except for common_doufu,
                            // where the tile keeps its existing visibility. An empty picUrl hides
                            // nothing.
                            if (!picUrl.isNullOrEmpty() && model.subModuleType != "common_doufu") {
                                dataLeftHint.visibility = View.VISIBLE
                                dataLeftText.visibility = View.VISIBLE
                                dataLeftImage.visibility = View.VISIBLE
                            }
                            // The original-price hint shows only when both prices are above zero.
                            // For example, itemPrice 0 with itemDiscountPrice 9.9 hides it, and a
                            // null entry hides it too.
                            if (list[index] == null) {
                                dataLeftHint.visibility = View.GONE
                            } else {
                                list[index]?.let {
                                    if (it.itemPrice <= 0 || it.itemDiscountPrice <= 0) {
                                        dataLeftHint.visibility = View.GONE
                                    } else {
                                        dataLeftHint.visibility = View.VISIBLE
                                    }
                                }
                            }
                        }
                        // Same rules as the left tile, applied to the second entry and the
                        // right-hand views.
                        1 -> {
                            dataRightHint.text = "¥${CommonUtil.getNumber(list[index]?.itemPrice)}"
                            dataRightText.text = "¥${CommonUtil.getNumber(list[index]?.itemDiscountPrice)}"
                            val picUrl = list[index]?.picUrl
                            loadImage(context, dataRightImage, picUrl, model.subModuleType)
                            if (!picUrl.isNullOrEmpty() && model.subModuleType != "common_doufu") {
                                dataRightHint.visibility = View.VISIBLE
                                dataRightText.visibility = View.VISIBLE
                                dataRightImage.visibility = View.VISIBLE
                            }
                            if (list[index] == null) {
                                dataRightHint.visibility = View.GONE
                            } else {
                                list[index]?.let {
                                    if (it.itemPrice <= 0 || it.itemDiscountPrice <= 0) {
                                        dataRightHint.visibility = View.GONE
                                    } else {
                                        dataRightHint.visibility = View.VISIBLE
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * For common_doufu the image keeps its layout size and only gets a placeholder. Other types
     * first force a square of 0.191 times the x value from getScreenProperty, so 1080 gives 206
     * px, and then get 4-radius rounded corners on all sides. Glide is given the application, so
     * the request follows the application's lifecycle rather than the page's.
     */
    private fun loadImage(context: Context, subImage: ImageView, picUrl: String?, subModuleType: String) {
        if (subModuleType == "common_doufu") {
            Glide.with(NPlusApplication.instance).load(picUrl).apply(
                GlideHelp.createOptions().setContext(context)
                    .options
                    .placeholder(R.mipmap.image_placeholder)
                    .error(R.mipmap.image_placeholder)
            ).into(subImage)
        } else {
            //先强制设置图片的宽高
            val imgSize = (CommonUtil.getScreenProperty(context).x * 0.191f).toInt()
            // The layout params object is edited in place and no setLayoutParams call follows, so
            // the new size takes effect at the view's next layout pass.
            subImage.layoutParams.width = imgSize
            subImage.layoutParams.height = imgSize

            Glide.with(NPlusApplication.instance).load(picUrl).apply(
                GlideHelp.createOptions().setContext(context).setRadius(4).setCornerType(GlideHelp.CornerType.ALL)
                    .options
                    .placeholder(R.mipmap.image_placeholder)
                    .error(R.mipmap.image_placeholder)
            ).into(subImage)
        }
    }

    /**
     * Builds a top-to-bottom gradient from bgColor to white, with corners of 6 dp converted to
     * pixels by CommonUtil.dip2px.
     */
    private fun setGradientBg(bg: ConstraintLayout, startColor: String?) {
        if (startColor.isNullOrEmpty()) {
            return
        }
        val endColor = "#ffffff"
        val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(ColorParse.parseColor(startColor), ColorParse.parseColor(endColor)))
        gradientDrawable.cornerRadius = CommonUtil.dip2px(6f).toFloat()
        bg.background = gradientDrawable
    }

    /**
     * 设置秒杀倒计时
     */
    private fun setCountDownTime(
        holder: BaseViewHolder,
        itemData: NavigationModuleModel?,
        spikeTiming: LinearLayout,
    ) {
        val hourTV = holder.getView<TextView>(ViewId.beanCurdSpilke_hour_tv)
        val minuteTV = holder.getView<TextView>(ViewId.beanCurdSpilke_minute_tv)
        val secondTV = holder.getView<TextView>(ViewId.beanCurdSpilke_second_tv)
        // countDownTime is read as epoch seconds, because below it is multiplied by 1000 and
        // compared with currentTimeMillis. For example, a value 90 seconds ahead of now gives a
        // countdownTime of about 90000 ms.
        val endTime = if (itemData?.countDownTime.isNullOrEmpty()) {
            0L
        } else itemData?.countDownTime!!.toLong()
        // A missing, empty or zero countDownTime starts no timer, and the timer views keep
        // whatever text they had. A non-numeric string makes toLong throw. A timer still
        // writing into these views is stopped.
        if (endTime == 0L) {
            if (spikeTiming.tag === countDownTimer) {
                countDownTimer?.cancel()
                countDownTimer = null
            }
            return
        }
        // Any running timer is cancelled here, even one owned by another row, because the single
        // field can hold only one timer.
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
        val countdownTime = endTime * 1000 - System.currentTimeMillis()
        // A past end time hides the timer row and starts nothing. The old timer was already
        // cancelled just above.
        if (countdownTime < 0) {
            spikeTiming.visibility = View.GONE
            return
        }

        // Ticks every 1000 ms, and the first tick arrives right after start, so the digits show
        // without waiting a second.
        countDownTimer = object : CountDownTimer(countdownTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 3725000 ms becomes 3725 s, which gives hours 1, minute 62 % 60 = 2 and
                // second 5, shown as 01, 02 and 05.
                val countTime = millisUntilFinished / 1000 //获取到总秒数
                // The hour is the total number of remaining hours, so 61 hours shows as 61.
                val hours: Long = countTime / 60 / 60 //小时
                val minute: Long = countTime / 60 % 60 //分钟
                val second: Long = countTime % 60 //秒
                var hour_time = hours.toString()
                var minute_time = minute.toString()
                var second_time = second.toString()
                // Single digits get a leading zero, and longer values stay as they are, so 100
                // hours shows as 100.
                hour_time = if (hour_time.length > 1) {
                    hour_time
                } else {
                    "0$hour_time"
                }
                minute_time = if (minute_time.length > 1) {
                    minute_time
                } else {
                    "0$minute_time"
                }
                second_time = if (second_time.length > 1) {
                    second_time
                } else {
                    "0$second_time"
                }
                hourTV.text = hour_time
                minuteTV.text = minute_time
                secondTV.text = second_time
            }

            // The digits are pinned to 00, because the last onTick can leave 01 on screen. The
            // event then goes to whatever observes the LIVE_SPIKE_REFESH key.
            override fun onFinish() {
                hourTV.text = "00"
                minuteTV.text = "00"
                secondTV.text = "00"
                //这里更新页面数据
                LiveEventBus.get<String>("LIVE_SPIKE_REFESH").post("LIVE_SPIKE_REFESH")
            }
        }
        // The tag marks this row as the timer's owner, and bindData and the zero-time branch
        // compare it by identity before cancelling. The page observer is then added only when the
        // view's context is a LifecycleOwner; LifecycleRegistry ignores a second add of the same
        // observer, and otherwise nothing cancels the timer on destroy.
        spikeTiming.tag = countDownTimer
        (spikeTiming.context as? LifecycleOwner)?.lifecycle?.addObserver(pageObserver)
        // Started only after the tag and the page observer are in place.
        countDownTimer?.start()
    }
}
