/*
 * Shows a money amount as a row of per-character boxes inside the inflated container, one view per
 * character of the string. In animated mode, each character is a RollingTextView. It first shows
 * the digit that the previous animated amount had at the same decimal place, then rolls up to the
 * new digit. After each animated call, the digits of the new amount are saved for the next one.
 * Integer digits are matched leftward from the decimal point, and fractional digits rightward from
 * it, while the static mode uses plain TextViews and leaves the saved digits untouched.
 */
package com.brisalin.android.activity.home.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import com.brisalin.android.R
import com.brisalin.android.utils.CommonUtil
import com.vellevan.base.utils.LogUtil
import com.vellevan.base.view.rollingtextview.RollingTextView
import com.vellevan.base.view.rollingtextview.strategy.Direction
import com.vellevan.base.view.rollingtextview.strategy.Strategy

class PublicSelfareMoneyView @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private var isShowAnimation = false
    /**
     * Integer digits of the last animated amount, ones digit first: "305" gives [5, 0, 3], and a
     * zero integer part gives an empty list.
     */
    private var integerPartList: List<Long> = arrayListOf()
    /**
     * Fractional digits of the last animated amount in reading order, used to seed the rolling
     * start values.
     */
    private var decimalPartList: List<Long> = arrayListOf()
    private var linearLayout: LinearLayout? = null

    init {
        inflate(context, R.layout.view_public_welfare_money, this)
        linearLayout = findViewById(R.id.linearLayout)
    }

    fun setData(moneyStr: String?, isShowAnimation: Boolean) {
        try {
            this.isShowAnimation = isShowAnimation
            // An empty string returns before the container is cleared, so the previous views stay
            // visible.
            if (moneyStr.isNullOrEmpty()) return
            linearLayout?.removeAllViews()
            val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            layoutParams.setMargins(0, 0, CommonUtil.dip2px(2.8f), 0)
            if (isShowAnimation) {
                var index = 0
                for (char in moneyStr.toCharArray()) {
                    val rollingTextView = RollingTextView(context)
                    // Start from the digit of the previously shown amount, then roll to the new one
                    rollingTextView.setText(getNumberCorrespondingPosition(moneyStr, index))
                    rollingTextView.setTextColor(Color.parseColor("#F21F35"))
                    rollingTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
                    // The decimal point gets no box, padding or rolling strategy, so it stays
                    // plain text between the digit boxes.
                    if (char.toString() != ".") {
                        rollingTextView.setPadding(CommonUtil.dip2px(3f), 0, CommonUtil.dip2px(3f), 0)
                        rollingTextView.background = CommonUtil.getDrawable(R.drawable.shape_rect_solid_ffffff_r3)
                        rollingTextView.setCharStrategy(Strategy.SameDirectionAnimation(Direction.SCROLL_UP))
                        rollingTextView.addCharOrder("0123456789")
                        rollingTextView.setAnimationDuration(700L)
                    }
                    rollingTextView.layoutParams = layoutParams
                    linearLayout?.addView(rollingTextView)
                    // Setting the new character after the start value, with the view already
                    // attached, is what starts the roll; the point goes from "." to "." and so
                    // shows no change.
                    rollingTextView.setText(char.toString())
                    index++
                }
                // The lists are replaced only after every view has its start value, so those
                // values come from the previous animated call; on the first call, each position
                // starts at "0".
                integerPartList = getIntegerPart(moneyStr)
                decimalPartList = getDecimalPart(moneyStr)
            } else {
                for (char in moneyStr.toCharArray()) {
                    val textView = TextView(context)
                    textView.setTextColor(Color.parseColor("#F21F35"))
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
                    if (char.toString() != ".") {
                        textView.setPadding(CommonUtil.dip2px(3f), 0, CommonUtil.dip2px(3f), 0)
                        textView.background = CommonUtil.getDrawable(R.drawable.shape_rect_solid_ffffff_r3)
                    }
                    textView.text = char.toString()
                    textView.layoutParams = layoutParams
                    linearLayout?.addView(textView)
                }
            }
        } catch (e: Exception) {
            // A string that toLong cannot parse throws in getIntegerPart after the views are
            // built; the error is only logged, so the new views stay while the saved lists keep
            // the earlier amount.
            LogUtil.errorLog(e.message)
        }
    }

    /**
     * Example with previous "305.5" (integers [5, 0, 3], decimals [5, 0]) and new "12.05": pos 0
     * maps to place 1 and gives "0", pos 1 to place 0 and gives "5", then decimals give "5" and
     * "0", so the row starts as "05.50".
     */
    private fun getNumberCorrespondingPosition(moneyStr: String, pos: Int): String {
        val dianIndex = moneyStr.indexOf(".")
        if (dianIndex < 0) {
            if (integerPartList.isEmpty()) return "0"
            if (pos >= moneyStr.length) {
                return "0"
            }
            // The previous amount had fewer integer places than this position needs, so it starts
            // from "0".
            if (moneyStr.length - 1 - pos >= integerPartList.size) {
                return "0"
            }
            return integerPartList[moneyStr.length - 1 - pos].toString()
        } else {
            if (pos == dianIndex) {
                return "."
            } else if (pos < dianIndex) {
                //整数位置
                if (integerPartList.isEmpty()) return "0"
                if (dianIndex - 1 - pos >= integerPartList.size) {
                    return "0"
                }
                return integerPartList[dianIndex - 1 - pos].toString()
            } else if (pos > dianIndex) {
                //小数位置
                if (decimalPartList.isEmpty()) return "0"
                if (pos - dianIndex - 1 >= decimalPartList.size) {
                    return "0"
                }
                return decimalPartList[pos - dianIndex - 1].toString()
            }
        }
        return "0"
    }

    /**
     * Splits off the whole-number part and peels digits with % 10: "305.5" gives [5, 0, 3], lowest
     * first.
     */
    private fun getIntegerPart(moneyStr: String): List<Long> {
        var intValue = if (moneyStr.contains(".")) {
            moneyStr.split(".")[0].toLong()
        } else moneyStr.toLong()
        val list = arrayListOf<Long>()
        while (intValue > 0) {
            list.add(intValue % 10)
            intValue /= 10
        }
        return list
    }

    private fun getDecimalPart(moneyStr: String): List<Long> {
        val decimalStr = if (moneyStr.contains(".")) moneyStr.split(".")[1] else ""
        var intValue = if (moneyStr.contains(".")) {
            decimalStr.toLong()
        } else 0L
        val list = arrayListOf<Long>()
        if (intValue > 0) {
            // A single fractional digit is scaled by ten, so "12.5" yields 50 and the list [5, 0].
            if (intValue < 10 && decimalStr.length == 1) {
                intValue *= 10
            }
        } else {
            intValue = 0
        }
        while (intValue > 0) {
            list.add(intValue % 10)
            intValue /= 10
        }
        // Digits are collected lowest first, so they are reversed into reading order.
        if (list.isNotEmpty()) list.reverse()
        // Leading zeros dropped by toLong are put back in front: "12.05" gives intValue 5, list
        // [5], padded to [0, 5]; "12.00" gives [0, 0].
        while (list.size < decimalStr.length) list.add(0, 0L)
        return list
    }
}
