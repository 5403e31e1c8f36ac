/*
 * Shows a comment, optionally prefixed as a reply to a named user, and appends its time at the end
 * in smaller grey text. bindData first sets the text without the time. Then, in a posted block
 * that runs after layout, it measures the space left on the last line and rebuilds the text with
 * the time, inserting a line break when the time does not fit. Both builder methods use the same
 * prefix layout, so their span offsets depend on the exact format strings.
 */
package com.brisalin.android.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.brisalin.android.activity.super_in.MyRecommendActivity
import com.brisalin.android.live.view.comments.TextClickSpans
import com.brisalin.android.live.view.comments.TextMovementMethods
import com.brisalin.android.utils.CommonUtil

class CommentTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {
    fun bindData(
        atSomeone: String?,
        id: Long?,
        commentContent: String,
        time: String?,
    ) {

        if (atSomeone?.isEmpty()!!) {
            text = makeReplyCommentSpan(atSomeone, commentContent)
        } else {
            text = makeReplyCommentSpan(atSomeone, commentContent)
        }

        // Posted so that width, layout and lineCount reflect the text set above; the gap is the
        // content width minus the width of the last line. Example: a width of 600, padding of 20
        // on each side and a last line of 500 px leave 60 px, so a time measuring 80 px moves to a
        // new line.
        post {
            var lastLineGapWidth = width - paddingLeft - paddingRight - layout.getLineWidth(lineCount - 1)
            var textWidth2 = paint.measureText(time)
            Log.e("tag1", "lastLineGapWidth = " + lastLineGapWidth + " textWidth2 = " + textWidth2 + "  " + (textWidth2 > lastLineGapWidth) + "需要换行")
            if (textWidth2 > lastLineGapWidth) {//需要换行

                text = makeReplyCommentSpanEndTime(atSomeone, id, commentContent, time = "\r\n" + time)
            } else {
                text = makeReplyCommentSpanEndTime(atSomeone, id, commentContent, time = "$time")
            }


            movementMethod = TextMovementMethods()
        }

    }

    fun makeReplyCommentSpan(
        atSomeone: String?, commentContent: String,
    ): SpannableString {
        val fontContent: String = if (atSomeone?.isEmpty()!!) {
            String.format("%s", commentContent)
        } else {
            String.format("回复 %s : %s  ", atSomeone, commentContent)
        }
        val spanEndContent = SpannableString(fontContent)
        if (!TextUtils.isEmpty(atSomeone)) {
            // This click span does nothing; the working click is added in
            // makeReplyCommentSpanEndTime. The offsets assume a three-character prefix, two
            // characters and a space. For "Ann" the text is "回复 Ann : hi  ", and [2, 6) covers the
            // space and the name.
            spanEndContent.setSpan(object : TextClickSpans() {
                override fun onClick(widget: View) {}
            }, 2, atSomeone?.length!! + 2 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanEndContent.setSpan(object : UnderlineSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#999999")
                    ds.isUnderlineText = false
                }
            }, 2, atSomeone?.length!! + 2 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spanEndContent
    }

    fun makeReplyCommentSpanEndTime(
        atSomeone: String?, id: Long?, commentContent: String, time: String?,
    ): SpannableString {

        var spanEndContent = SpannableString(atSomeone)



        if (!TextUtils.isEmpty(atSomeone)) {
            var fontContent = String.format("回复 %s : %s  %s", atSomeone, commentContent, time)
            spanEndContent = SpannableString(fontContent)
            spanEndContent.setSpan(object : TextClickSpans() {
                // Tapping the name opens MyRecommendActivity with the id passed to bindData.
                override fun onClick(widget: View) {
                    MyRecommendActivity.toActivity(context, id)
                }

            }, 2, atSomeone!!.length + 2 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanEndContent.setSpan(object : UnderlineSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#999999")
                    ds.isUnderlineText = false
                }
            }, 2, atSomeone.length + 2 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The time span starts one character before the time. With name "Ann", comment "hi"
            // and time "3m", the 15-character text gets [12, 15), which covers the second space
            // plus "3m". A "\r\n" prefix on time falls inside the span too.
            spanEndContent.setSpan(object : UnderlineSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#999999")
                    ds.textSize = CommonUtil.sp2px(context, 12f).toFloat()
                    ds.isUnderlineText = false
                }
            }, atSomeone.length + 2 + 1 + commentContent.length + 4, fontContent.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        } else {

            var fontContent = String.format("%s  %s", commentContent, time)
            spanEndContent = SpannableString(fontContent)
            // The same rule applies without the prefix: "hi  3m" gets [3, 6).
            spanEndContent.setSpan(object : UnderlineSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#999999")
                    ds.textSize = CommonUtil.sp2px(context, 12f).toFloat()
                    ds.isUnderlineText = false
                }
            }, commentContent.length + 1, fontContent.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return spanEndContent
    }

}
