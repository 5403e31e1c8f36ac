/*
 * Renders a list of text segments as one styled, optionally tappable paragraph. setData hides the
 * whole view for a null or empty list; otherwise it stores the listener and calls
 * createTexTViewWithContent, which gives each segment its own colour and click span and then
 * applies size and spacing. Tapping a segment reports to the listener and, when a link is present
 * and continuation is allowed, hands the link to MoneySavingStrategyLinkUtil.
 */
package com.brisalin.android.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.brisalin.android.databinding.ViewMoneySavingStrategyContentBinding
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.MoneySavingStrategyLinkUtil
import com.brisalin.android.utils.OnMoneySavingStrategyContentListener
import com.brisalin.android.utils.setVisible
import com.vellevan.base.model.MoneySavingStrategyContentModel
import com.vellevan.base.utils.LogUtil

class MoneySavingStrategyContentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: ViewMoneySavingStrategyContentBinding? = null

    /**
     * The click spans read this field when a tap happens, not when they are built, so replacing it
     * later redirects taps on text already shown.
     */
    var listener: OnMoneySavingStrategyContentListener? = null

    init {
        binding = ViewMoneySavingStrategyContentBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * setData always passes textSize on, so its default of 13 applies rather than the callee's 12;
     * an explicit null falls back to 12 when the size is applied.
     */
    fun setData(
        activity: FragmentActivity,
        listData: List<MoneySavingStrategyContentModel>?,
        isOpenClick: Boolean,
        listener: OnMoneySavingStrategyContentListener? = null,
        textSize: Float? = 13f,
        lineSpacingExtra: Float? = 2f,
        loginContinue: Boolean? = true,
        scene: String? = ""
    ) {
        if (listData.isNullOrEmpty()) {
            binding?.root?.setVisible(false)
            this.setVisible(false)
        } else {
            binding?.root?.setVisible(true)
            this.setVisible(true)
            this.listener = listener
            createTexTViewWithContent(activity, listData, isOpenClick, textSize, lineSpacingExtra, loginContinue, scene)
        }
    }

    private fun createTexTViewWithContent(
        activity: FragmentActivity,
        listData: List<MoneySavingStrategyContentModel>,
        isOpenClick: Boolean,
        textSize: Float? = 12f,
        lineSpacingExtra: Float? = 2f,
        loginContinue: Boolean? = true,
        scene: String? = ""
    ) {
        try {
            val sb = StringBuilder()
            listData.forEach {
                if (!it.text.isNullOrEmpty()) {
                    sb.append(it.text)
                }
            }
            // The first pass builds the full text so the SpannableString exists before any span is
            // attached. The builder is then cleared and reused only to track each segment's
            // offsets. Both passes skip empty texts so the offsets stay aligned: for "Save " and
            // "10%" the spans cover 0 to 5 and 5 to 8.
            val spannableString = SpannableString(sb.toString())
            sb.clear()
            listData.forEach { model ->
                if (!model.text.isNullOrEmpty()) {
                    val start = sb.length
                    sb.append(model.text)
                    val end = sb.length
                    if (end > start) {
                        //文字颜色设置
                        if (model.validColor.isNotBlank()) {
                            // Color.parseColor throws on an unparseable validColor, and the catch
                            // below logs it; a blank colour falls back to near-black.
                            spannableString.setSpan(
                                ForegroundColorSpan(Color.parseColor(model.validColor)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        } else {
                            spannableString.setSpan(
                                ForegroundColorSpan(Color.parseColor("#111111")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        //文字点击事件
                        spannableString.setSpan(
                            object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    if (isOpenClick) {
                                        // The listener is notified before any link transfer
                                        // starts; an empty link reports the other-regions callback
                                        // instead and starts nothing.
                                        if (!model.link.isNullOrEmpty()) {
                                            listener?.onClickToBugOrGetCoupons(model)
                                            if (loginContinue == true) {
                                                val linkUtil = MoneySavingStrategyLinkUtil()
                                                linkUtil.startChainTransfer(activity, model.link, model.shopType ?: "", scene)
                                            }
                                        } else {
                                            listener?.onClickBugOrGetCouponsOtherRegions()
                                        }
                                    }
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    // Removes the underline a ClickableSpan draws by default,
                                    // keeping the colour from the ForegroundColorSpan.
                                    ds.isUnderlineText = false
                                }
                            },
                            start,
                            end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
            // Text made only of whitespace clears the TextView instead of applying size and
            // spacing.
            if (spannableString.isNotBlank()) {
                binding?.tvContent?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize ?: 12f)
                // The extra spacing is given in dp and converted to pixels; the multiplier of 1
                // keeps the normal line height.
                binding?.tvContent?.setLineSpacing(CommonUtil.dip2px(lineSpacingExtra ?: 0f).toFloat(), 1f)
                binding?.tvContent?.text = spannableString
                if (isOpenClick) {
                    // LinkMovementMethod routes touches to the ClickableSpans, and it is installed
                    // only when clicks are enabled.
                    binding?.tvContent?.movementMethod = LinkMovementMethod.getInstance()
                }
            } else {
                binding?.tvContent?.text = ""
            }
        } catch (e: Exception) {
            LogUtil.debugLog(e.message)
        }
    }

}
