/*
 * Turns comment data into styled text for a TextView in three layouts: content followed by smaller
 * grey trailing text, a "回复 name : content" reply line with a clickable grey name and grey
 * trailing text, and that reply line with no trailing text. rebuildString picks a layout by
 * CommentTextShowType. Each rebuild function first checks for blank input and then composes the
 * string. Where trailing text exists, it is passed with the width to setMeasureText, and the
 * string its callback receives is styled. The span builders mark ranges by character offsets
 * derived from "回复 " and the name length, and showText assigns the result.
 */
package com.brisalin.android.live.view.comments

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import com.brisalin.android.activity.super_in.MyRecommendActivity
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.setVisible

object CommentTextShowUtils {

    /**
     * 内容 + 拼接文本，拼接文本部分置灰并缩小字号
     */
    private fun getTextSpannableString(context: Context, stitchStr: String, startPos: Int, endPos: Int): SpannableString {
        // Greys and shrinks the range startPos until endPos. The only caller passes content.length
        // + 1 until the end, so the range starts one character after the content.
        return SpannableString(stitchStr).apply {
            // An empty string returns unstyled, because setSpan is never reached.
            if (this.isEmpty()) {
                // 空字符串不设置span
                return@apply
            }

            setSpan(
                object : UnderlineSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.apply {
                            color = Color.parseColor("#999999")
                            // The trailing part is drawn at 12sp converted to pixels for this
                            // context, so it is smaller than the rest of the line.
                            textSize = CommonUtil.sp2px(context, 12f).toFloat()
                            isUnderlineText = false
                        }
                    }
                },
                startPos,
                endPos,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * 回复 + 内容 + 拼接文本，人名可点击
     */
    private fun getTextSpannableWithReply(context: Context, id: Long?, stitchStr: String, middle: Int, middle2: Int, endPos: Int): SpannableString {
        return SpannableString(stitchStr).apply {
            // 由3个部分组成
            // "回复 你 "
            // " 内容 "
            // "拼接文本"
            // 此时需要校验拼接的str是否为空
            if (this.isEmpty()) {
                // 空字符串不设置span
                return@apply
            }

            // Offset 2 is the space after "回复", so the range covers that space plus the name. For
            // the name "小明", middle is 5 and the range is [2,5). A null id makes the tap do
            // nothing.
            setSpan(
                object : TextClickSpans() {
                    override fun onClick(widget: View) {
                        // 跳转到该用户的推荐页
                        id?.let { MyRecommendActivity.toActivity(context, it) }
                    }
                },
                2,
                middle,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Paints the same name range grey with no underline and leaves its text size
            // unchanged. super is not called here.
            setSpan(
                object : UnderlineSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        ds.apply {
                            color = Color.parseColor("#999999")
                            isUnderlineText = false
                        }
                    }
                },
                2,
                middle,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Covers only the trailing text. For a 20-character string with 4-character trailing
            // text, middle2 is 16 and the range is [16,20).
            setSpan(
                object : UnderlineSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        ds.apply {
                            color = Color.parseColor("#999999")
                            textSize = CommonUtil.sp2px(context, 12f).toFloat()
                            isUnderlineText = false
                        }
                    }
                },
                middle2,
                endPos,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * 回复 + 内容，人名可点击
     */
    private fun getTextSpannableWithReplyNoStitching(context: Context, id: Long?, stitchStr: String, endPos: Int): SpannableString {
        return SpannableString(stitchStr).apply {
            // "回复 你 "
            // " 内容"
            // 此时是不拼接文本
            // 此时需要校验拼接的str是否为空
            if (this.isEmpty()) {
                // 空字符串不设置span
                return@apply
            }

            // Here endPos is the end of the name, so both spans cover only the space and the name.
            // With a null name the fallback "他" gives the range [2,4).
            setSpan(
                object : TextClickSpans() {
                    override fun onClick(widget: View) {
                        // 跳转到该用户的推荐页
                        id?.let { MyRecommendActivity.toActivity(context, it) }
                    }
                },
                2,
                endPos,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            setSpan(
                object : UnderlineSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        ds.apply {
                            color = Color.parseColor("#999999")
                            isUnderlineText = false
                        }
                    }
                },
                2,
                endPos,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * 显示SpannableString
     */
    private fun showText(textView: TextView, builder: SpannableString) {
        textView.run {
            text = builder
            // The movement method is installed on every call, including the content-only layout,
            // which has no click span.
            movementMethod = TextMovementMethods()
        }
    }

    /**
     * 重新拼接字符串-关于内容类型的
     */
    private fun rebuildStringAboutContentStitching(context: Context, width: Int, textView: TextView, content: String?, stitchingContent: String?) {
        // A blank or null content hides the view, and no code here makes it visible again.
        if (content.isNullOrBlank()) {
            // 内容为空就不显示
            textView.setVisible(false)
            return
        }

        // A blank trailing text shows the raw content with no spans and leaves the movement method
        // unchanged.
        if (stitchingContent.isNullOrBlank()) {
            // 拼接文本为空就只展示本来的内容
            textView.text = content
            return
        }

        textView.setMeasureText(width, content, stitchingContent) {
            // content.length + 1 assumes one separator character between the content and the
            // trailing text in the measured string. For a 3-character content the grey range
            // starts at 4.
            showText(textView, getTextSpannableString(context, it, content.length + 1, it.length))
        }
    }

    /**
     * 重新拼接字符串-关于内容类型的
     */
    private fun rebuildStringAboutContentReply(context: Context, width: Int, textView: TextView, personName: String?, id: Long?, content: String?, stitchingContent: String?) {
        if (content.isNullOrBlank()) {
            // 内容为空就不显示
            textView.setVisible(false)
            return
        }

        // A null name is replaced by "他", which is one character long. That is why the end offsets
        // below add 1 when personName is null.
        val s = "回复 %s : %s".format(personName ?: "他", content)

        if (stitchingContent.isNullOrBlank()) {
            // 拼接文本为空就只展示回复内容
            textView.text = s
            return
        }

        // s keeps its " : " separator, so the content sits between the name and the trailing text.
        textView.setMeasureText(width, s, stitchingContent) {
            val start1st = "回复 ".length
            // For the name "Tom", start1st is 3 and end1st is 6, the index right after the name.
            val end1st = start1st + (personName?.length ?: 1)
            // middle2 is measured back from the end of the measured string, so the trailing-text
            // span stays correct whatever length the callback string has.
            showText(
                textView = textView,
                builder = getTextSpannableWithReply(
                    context = context,
                    id = id,
                    stitchStr = it,
                    middle = end1st,
                    middle2 = it.length.minus(stitchingContent.length),
                    endPos = it.length
                )
            )
        }
    }

    /**
     * 重新拼接字符串-关于内容类型的
     */
    private fun rebuildStringAboutContentReplyNoStitching(context: Context, textView: TextView, personName: String?, id: Long?, content: String?) {
        if (content.isNullOrBlank()) {
            // 内容为空就不显示
            textView.setVisible(false)
            return
        }

        // Unlike the layout with trailing text, this format ends with a space, and no width
        // measuring is done.
        val s = "回复 %s : %s ".format(personName ?: "他", content)

        val start1st = "回复 ".length
        val end1st = start1st + (personName?.length ?: 1)
        showText(
            textView = textView,
            builder = getTextSpannableWithReplyNoStitching(
                context = context,
                id = id,
                stitchStr = s,
                endPos = end1st
            )
        )
    }

    /**
     * This is the public entry point, and all optional fields default to null. width is ignored
     * for CONTENT_REPLY_NO_STITCHING, and personName and id are ignored for CONTENT_STITCHING.
     */
    fun rebuildString(
        context: Context, type: CommentTextShowType, width: Int, textView: TextView,
        personName: String? = null, id: Long? = null, content: String? = null, stitchingContent: String? = null
    ) {
        when (type) {
            CommentTextShowType.CONTENT_STITCHING -> rebuildStringAboutContentStitching(context, width, textView, content, stitchingContent)
            CommentTextShowType.CONTENT_REPLY -> rebuildStringAboutContentReply(context, width, textView, personName, id, content, stitchingContent)
            CommentTextShowType.CONTENT_REPLY_NO_STITCHING -> rebuildStringAboutContentReplyNoStitching(context, textView, personName, id, content)
        }
    }
}
