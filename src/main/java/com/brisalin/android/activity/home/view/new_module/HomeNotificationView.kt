/*
 * Shows a home-page notification card whose view flipper rotates through message items, or hides
 * the card entirely. setData decides visibility from the model and from two remote switch flags,
 * builds one inflated item per message, and starts auto-flipping when there is more than one item.
 * It also wires the collapse button through onListener. That button animates the card's height
 * down to zero and stores a persisted fold flag. Later setData calls read that fold flag and keep
 * the card hidden until a model arrives with newMsgStatus true.
 */
package com.brisalin.android.activity.home.view.new_module

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.brisalin.android.R
import com.brisalin.android.activity.home.manager.SwitchManager
import com.brisalin.android.databinding.LayoutHomeNotificationBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.HomeNoticeInfModel
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setVisible
import com.vellevan.base.model.StrColorList

class HomeNotificationView : FrameLayout {
    /**
     * Inflated and attached to this FrameLayout in the three-argument constructor, which the two
     * shorter constructors both delegate to.
     */
    private var binding: LayoutHomeNotificationBinding? = null
    constructor(context: Context) : this(context, null)

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = LayoutHomeNotificationBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setData(bean: HomeNoticeInfModel?) {
        bean ?: run {
            binding?.root?.setVisible(false)
            return
        }
        val isCloseNotificationModule =
            SwitchManager.getInstance().switchModel?.isCloseNotificationModule
        // A null switch model or flag counts as closed, so the card only shows when the flag is
        // explicitly false.
        if (isCloseNotificationModule != false) {
            binding?.root?.setVisible(false)
            return
        }
        val msgList = bean.messageList
        if (msgList==null || msgList.isEmpty()) {
            binding?.root?.setVisible(false)
            return
        }

        // The exposure event is logged before the fold check below, so it also fires on calls that
        // end up hidden by the else branch.
        DotLog().setEventName("show_homepage_righttop_tiding_helpermodule").commit()
        binding?.root?.setVisible(true)

        val isFoldFlipper = SwitchManager.getInstance().switchModel?.isFoldFlipper
        // isCloseNotificationModule is known to be false here, so this reads as: new messages, or
        // newMsgStatus explicitly false with the fold flag explicitly false. For example,
        // newMsgStatus false and isFoldFlipper true skips to the else branch, while newMsgStatus
        // null never matches the second clause.
        if (bean.newMsgStatus==true || (bean.newMsgStatus == isCloseNotificationModule
                    && isFoldFlipper == isCloseNotificationModule)){
            if (bean.newMsgStatus == true){
                // A new message clears the stored fold state, so the card shows again after the
                // user collapsed it.
                SwitchManager.getInstance().updateSwitchStatus("fold_flipper_key",false)
            }
            // Attaches the collapse click handler again on every rebuild, replacing the previous
            // one.
            onListener()
            // 清除旧视图
            binding?.viewFlipper?.removeAllViews()
            // 添加新数据
            bean.messageList?.forEach { model ->
                val itemView =
                    LayoutInflater.from(context).inflate(R.layout.layout_notification_module, null)
                Glide.with(context)
                    .load(model.picUrl.orEmpty())
                    .placeholder(R.mipmap.image_placeholder)
                    .error(R.mipmap.image_placeholder)
                    .into(itemView.findViewById<ImageView>(R.id.ivGoodsImg))

                showTvTitle(itemView.findViewById(com.vellevan.res.R.id.tvTitle), model.title, "#444444")
                showTvTitle(itemView.findViewById(R.id.tvSubTitle), model.subTitle, "#111111")

                val tvStatus = itemView.findViewById<TextView>(R.id.tvStatus)
                tvStatus?.apply {
                    setVisible(model.tip.isNullOrBlank().not())
                    text = model.tip.orEmpty()
                }

                itemView.onClick {
                    DotLog()
                        .setEventName("click_homepage_righttop_tiding_helpermodule")
                        .add("type", model.type.orEmpty())
                        .add("id", model.getBurialPointId())
                        .commit()
                    // A click on an item with a blank target is still logged but opens nothing.
                    if (model.targetUrl.isNullOrBlank()) return@onClick
                    SchemeUtil.schemePage(context, model.targetUrl)
                }

                binding?.viewFlipper?.addView(itemView)
            }

            // A single item is left static. With two or more, the flipper advances every 4000 ms.
            if ((bean.messageList?.size ?: 0) > 1) {
                binding?.viewFlipper?.flipInterval = 4 * 1000
                binding?.viewFlipper?.startFlipping()
            }
        }else{
            //没有新消息且处于收起状态时不显示
            binding?.root?.setVisible(false)

        }

    }

    /**
     * Guards the collapse button so repeated taps during the 300 ms animation do not start
     * overlapping animators.
     */
    private var isAnimating = false
    private fun onListener() {
        binding?.ivPutItAway?.onClick {
            if (isAnimating) return@onClick
            if (binding?.viewFlipper?.isFlipping == true) {
                binding?.viewFlipper?.stopFlipping()
            }
            animateClose()
            // Persists the folded state read by setData through isFoldFlipper, so the card stays
            // hidden on later refreshes until new messages clear it.
            SwitchManager.getInstance().updateSwitchStatus("fold_flipper_key",true)
        }
    }

    private fun animateClose() {
        // The measured height is the animation's start value. The layoutParams height is kept
        // separately because it may be a MATCH_PARENT or WRAP_CONTENT constant rather than pixels.
        val currentHeight = binding?.root?.height ?: 0
        val originalLayoutHeight = binding?.root?.layoutParams?.height
        isAnimating = true
        createDropAnimator(binding?.root, currentHeight, 0).apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Hides the root, then restores its original layoutParams height so a later
                    // setVisible(true) shows it at full size.
                    binding?.root?.setVisible(false)
                    originalLayoutHeight?.let { h ->
                        binding?.root?.layoutParams = binding?.root?.layoutParams?.apply { height = h }
                    }
                    isAnimating = false
                }
            })
            start()
        }
    }


    /**
     * Returns an unstarted animator that rewrites the view's layoutParams height on each frame,
     * for example stepping from 120 to 0 over 300 ms. The caller adds listeners and starts it.
     */
    private fun createDropAnimator(view: View?, start: Int, end: Int): ValueAnimator {
        return ValueAnimator.ofInt(start, end).apply {
            duration = 300L

            addUpdateListener { animation ->
                val value = animation.animatedValue as Int
                view?.layoutParams = view?.layoutParams?.apply {
                    height = value
                }
            }
        }
    }

    /**
     * Hides the TextView for a null or empty list. Otherwise it concatenates the list's non-empty
     * text segments, coloring each with its own validColor or with defaultColor when that is
     * empty.
     */
    private fun showTvTitle(
        tv: TextView,
        strColorList: List<StrColorList>?,
        defaultColor: String
    ) {
        val spannableBuilder = SpannableStringBuilder()
        if (strColorList.isNullOrEmpty()){
            tv.setVisible(false)
            return
        }else{
            tv.setVisible(true)
        }
        strColorList.indices.forEach { i ->
            if (!TextUtils.isEmpty(strColorList[i].text)) {
                // Span bounds are taken before and after each append. With segments "Ab" and
                // "cde", the spans cover 0 to 2 and 2 to 5.
                val start = spannableBuilder.length
                spannableBuilder.append(strColorList[i].text)
                val end = spannableBuilder.length
                val fcs = if (TextUtils.isEmpty(strColorList[i].validColor)) {
                    ForegroundColorSpan(Color.parseColor(defaultColor))
                } else {
                    ForegroundColorSpan(Color.parseColor(strColorList[i].validColor))
                }
                spannableBuilder.setSpan(
                    fcs,
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // 设置高亮颜色
            }
        }
        tv.text = spannableBuilder
    }
}
