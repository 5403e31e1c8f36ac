/*
 * Shows brand-discount cards in a RecyclerView, with three card layouts picked by each
 * BrandModel's subModuleType: seckill, common and free. Creating a holder uses viewType to fetch
 * an item and inflate that item's layout. Binding then fills the shared parts of the card: a
 * gradient background and the first two resource images. It then fills the parts specific to the
 * card type, such as titles, subscript icons, prices, click handlers or the seckill countdown. One
 * adapter-level CountDownTimer is shared by all seckill cards. When it finishes, it posts a
 * refresh event on LiveEventBus.
 */
package com.vellevan.promotion.home.view.branddiscount.adpter

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.vellevan.base.BaseNjiaApplication
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.utils.glide.GlideHelp
import com.vellevan.promotion.R
import com.vellevan.promotion.home.view.branddiscount.BrandDiscountHelp
import com.vellevan.promotion.model.BrandModel
import com.vellevan.promotion.view.recyclerview.adapter.CustomArrayAdapter
import com.vellevan.promotion.view.recyclerview.holder.MyViewHolder

class BrandDiscountAdapter(context: Context) : CustomArrayAdapter<BrandModel, MyViewHolder>(0) {

    /**
     * There is only one timer for the whole adapter. Binding any seckill card cancels the timer
     * started for the previously bound seckill card.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * Used for layout inflation, Glide requests for subscript icons, and string lookup. The click
     * handlers on common cards cast it to FragmentActivity, so those clicks need an activity
     * context.
     */
    var context: Context? = context

    /**
     * These are the subModuleType values compared in both onCreateViewHolder and onBindView.
     */
    companion object {
        private const val BRAND_DISCOUNT_SECKILL_DOUFU = "seckill_doufu"
        private const val BRAND_DISCOUNT_COMMON_DOUFU = "common_doufu"
        private const val BRAND_DISCOUNT_FREE_DOUFU = "free_doufu"

        /**
         * The event key and the posted payload use the same string.
         */
        private const val LIVE_SPIKE_REFESH = "live_spike_refesh"
    }

    override fun createView(parent: ViewGroup?): MyViewHolder {
        TODO("Not yet implemented")
    }

    /**
     * viewType is passed straight to getItemData, and the item's subModuleType selects the layout.
     * An unrecognised type passes null to MyViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        //根据类型设置布局
        val data = getItemData(viewType)
        //子模块类型
        return MyViewHolder(
            when (data.subModuleType) {
                BRAND_DISCOUNT_COMMON_DOUFU -> LayoutInflater.from(context)
                    .inflate(R.layout.item_brand_discount_currency, null)
                BRAND_DISCOUNT_FREE_DOUFU -> LayoutInflater.from(context)
                    .inflate(R.layout.item_brand_discount_zero_shop, null)
                BRAND_DISCOUNT_SECKILL_DOUFU -> LayoutInflater.from(context)
                    .inflate(R.layout.item_brand_discount_seckill, null)
                else -> null
            }
        )
    }

    /**
     * Items whose resourceList has fewer than two entries leave the unused image slots untouched.
     */
    override fun onBindView(holder: MyViewHolder?, data: BrandModel?, position: Int) {
        //设置渐变背景
        holder?.getView(R.id.viewItemBrandDiscount)?.background = CommonUtil.getShapeGradientBg(
            context,
            data?.bgColor,
            "#ffffff",
            GradientDrawable.Orientation.TOP_BOTTOM
        )
        //获取图片控件
        val ivImage1 = holder?.getImageView(R.id.ivImage1)
        val ivImage2 = holder?.getImageView(R.id.ivImage2)

        //根据列表循环遍历赋值
        data?.resourceList?.forEachIndexed { index, model ->
            when (index) {
                // Resource images are loaded with the application context, 4-unit rounded corners
                // on every corner, and a placeholder shown both while loading and on error.
                0 -> {
                    ivImage1?.let {
                        loadImage(BaseNjiaApplication.applicationContext, it, model.picUrl)
                    }

                }
                1 -> {
                    ivImage2?.let {
                        loadImage(BaseNjiaApplication.applicationContext, it, model.picUrl)
                    }
                }
            }
        }

        //子模块类型
        when (data?.subModuleType) {
            //秒杀
            BRAND_DISCOUNT_SECKILL_DOUFU -> {
                // For seckill cards, the subscript icon goes into ivTitleImage, not ivSubscript.
                context?.let {
                    //标题图标
                    holder?.getImageView(R.id.ivTitleImage)?.let { it1 ->
                        Glide.with(it).load(data.subscriptUrl).into(
                            it1
                        )
                    }
                }

                // The countdown starts only when the holder is non-null. setCountDownTime may
                // return early, leaving the time views as they were.
                holder?.let {
                    setCountDownTime(it, data)
                }


                // Prices are formatted by CommonUtil.getNumber. The first original price is shown
                // as the bare number.
                data.resourceList?.forEachIndexed { index, model ->
                    when (index) {
                        0 -> {
                            //第一个商品的折扣价
                            holder?.getTextView(R.id.tvPrice1)?.let { it1 ->
                                loadTextView(
                                    it1,
                                    CommonUtil.getNumber(model.itemDiscountPrice)
                                )
                            }
                            //第一个商品的原价（删除线）
                            holder?.getTextView(R.id.tvOriginalPrice1)?.let { it1 ->
                                loadTextView(
                                    it1,
                                    CommonUtil.getNumber(model.itemPrice)
                                )
                                // Strike-through is added to the existing paint flags.
                                it1.paint.flags = it1.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                            }
                        }

                        // The second original price is wrapped in the label_rmb_mark string
                        // resource, unlike the first.
                        1 -> {
                            //第二个商品的折扣价
                            holder?.getTextView(R.id.tvPrice2)?.let { it1 ->
                                loadTextView(
                                    it1,
                                    CommonUtil.getNumber(model.itemDiscountPrice)
                                )
                            }
                            //第二个商品的原价（删除线）
                            holder?.getTextView(R.id.tvOriginalPrice2)?.let { it1 ->
                                loadTextView(
                                    it1,
                                    context?.getString(R.string.label_rmb_mark,CommonUtil.getNumber(model.itemPrice))
                                )
                                it1.paint.flags = it1.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                            }
                        }

                    }

                }
            }
            BRAND_DISCOUNT_COMMON_DOUFU -> {
                context?.let {
                    holder?.getImageView(R.id.ivSubscript)?.let { it1 ->
                        Glide.with(it).load(data.subscriptUrl).into(
                            it1
                        )
                    }
                }
                holder?.getTextView(R.id.tvTitle)?.let { it1 -> loadTextView(it1, data.title) }

                //设置点击事件
                ivImage1?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // This guard stops the click from indexing past the list when fewer than
                        // one resource is present.
                        if (data.resourceList.size < 1) return
                        val resourceListBean = data.resourceList[0]
                        // The adapter position and the resource's url, forceLogin, handleType and
                        // title are handed to BrandDiscountHelp.up. The cast throws if context is
                        // not a FragmentActivity.
                        BrandDiscountHelp.up(context as FragmentActivity,resourceListBean.url,resourceListBean.forceLogin,resourceListBean.handleType,position,resourceListBean.title)
                    }

                })
                ivImage2?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The second image only reacts when at least two resources exist.
                        if (data.resourceList.size < 2) return
                        val resourceListBean = data.resourceList[1]
                        BrandDiscountHelp.up(context as FragmentActivity,resourceListBean.url,resourceListBean.forceLogin,resourceListBean.handleType,position,resourceListBean.title)
                    }

                })
            }
            BRAND_DISCOUNT_FREE_DOUFU -> {
                context?.let {
                    holder?.getImageView(R.id.ivSubscript)?.let { it1 ->
                        Glide.with(it).load(data.subscriptUrl).into(
                            it1
                        )
                    }
                }
                holder?.getTextView(R.id.tvTitle)?.let { it1 -> loadTextView(it1, data.title) }
                // Free cards show only discount prices, with no original price and no countdown.
                data.resourceList?.forEachIndexed { index, model ->
                    when (index) {
                        0 -> {
                            //第一个商品的折扣价
                            holder?.getTextView(R.id.tvPrice1)?.let { it1 ->
                                loadTextView(
                                    it1,
                                    CommonUtil.getNumber(model.itemDiscountPrice)
                                )
                            }
                        }
                        1 -> {
                            //第二个商品的折扣价
                            holder?.getTextView(R.id.tvPrice2)?.let { it1 ->
                                loadTextView(
                                    it1,
                                    CommonUtil.getNumber(model.itemDiscountPrice)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    //加载文本
    private fun loadTextView(text: TextView, price: String?) {
        text.text = price

    }

    //加载图片
    private fun loadImage(context: Context, imageView: ImageView, picUrl: String?) {
        // Options are built from GlideHelp first, then the placeholder and error drawables are
        // added on top.
        val requestOptions = GlideHelp.createOptions().setContext(context).setRadius(4)
            .setCornerType(GlideHelp.CornerType.ALL)
            .options
            .placeholder(R.mipmap.image_placeholder)
            .error(R.mipmap.image_placeholder)

        Glide.with(context).load(picUrl).apply(requestOptions).into(imageView)

    }

    /**
     * 设置倒计时时间
     * @param holder
     * @param itemData
     */
    private fun setCountDownTime(holder: MyViewHolder, itemData: BrandModel?) {
        // These views come from the seckill layout, so this method is only called for seckill
        // items.
        val viewTime = holder.getLinearLayout(R.id.viewTime)
        val tvHour = holder.getTextView(R.id.tvSpilkeDownTimeHour)
        val tvMinute = holder.getTextView(R.id.tvSpilkeDownTimeMinute)
        val tvSecond = holder.getTextView(R.id.tvSpilkeDownTimeSecond)
        // countDownTime is a numeric string. Null or empty becomes 0, and a non-numeric value
        // makes toLong throw.
        val time = if (itemData?.countDownTime.isNullOrEmpty()) {
            0L
        } else {
            val dateTime = itemData?.countDownTime
            dateTime!!.toLong()
        }
        // With a zero time the method returns before cancelling the old timer or changing viewTime
        // visibility.
        if (time == 0L) return
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
        }
        //countDownTime 为秒级时间戳
        val longForNewTime: Long = time * 1000 - System.currentTimeMillis()
        // The end time has already passed, so the time block is hidden and no timer starts; a
        // future end time shows it again.
        if (longForNewTime < 0) {
            viewTime.visibility = View.GONE
            return
        }
        viewTime.visibility = View.VISIBLE
        // Example: an end time 3,725 seconds ahead gives longForNewTime 3,725,000 ms, and the
        // timer ticks once per second down from that.
        countDownTimer = object : CountDownTimer(longForNewTime, 1000) {
            override fun onTick(l: Long) {
                // Example: l = 3,725,000 gives mTime 3725, hour 1, minute 2, second 5, shown as
                // 01, 02, 05. Hours are not capped at 24, so 100 hours shows as 100.
                val mTime = l / 1000
                val timeHour = mTime / 60 / 60
                val timeMinute = mTime / 60 % 60
                val timeSecond = mTime % 60
                var hour = timeHour.toString()
                var minute = timeMinute.toString()
                var second = timeSecond.toString()
                // Each single-digit part gets a leading zero, so every field shows at least two
                // digits.
                if (hour.length == 1) {
                    hour = "0" + timeHour
                }
                if (minute.length == 1) {
                    minute = "0" + minute
                }
                if (second.length == 1) {
                    second = "0" + second
                }
                tvHour?.text = hour
                tvMinute?.text = minute
                tvSecond?.text = second
            }

            // Once time runs out, the display is set to 00:00:00 and others are told through
            // LiveEventBus to refresh.
            override fun onFinish() {
                tvHour.text = "00"
                tvMinute.text = "00"
                tvSecond.text = "00"
                LiveEventBus.get<String>(LIVE_SPIKE_REFESH).post(LIVE_SPIKE_REFESH)
            }
        }
        // The timer is started only after it is stored in the field, so a later bind can cancel
        // it.
        countDownTimer?.start()
    }

}
