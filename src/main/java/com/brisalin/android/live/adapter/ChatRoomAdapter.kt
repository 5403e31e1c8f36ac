/*
 * Renders chat-room messages as one styled line each: convert casts each item to a Message, and
 * bindMessage reads its extra model to pick a layout by message type. Every layout builds its text
 * through getTextColorSpan, which colours the leading name with one of three colours chosen by row
 * position. Normal chat lines from fans or replies get two leading spaces, so the first can be
 * swapped for a badge image looked up in fansIconMap.
 */
package com.brisalin.android.live.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.live.ChatRoomEnum
import com.brisalin.android.model.IMMessageExtraModel
import com.brisalin.android.model.type_enum.LiveRoleStateEnum
import com.brisalin.android.utils.CommonUtil
import io.rong.imlib.model.Message
import io.rong.message.TextMessage

class ChatRoomAdapter(list: MutableList<Any>) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_chat_room, list) {

    /**
     * 用户名字和消息颜色
     */
    private val colors = arrayOf("#66C8FF", "#66FF84", "#FFC566")


    /**
     * Badge drawables keyed by number: keys 1 to 6 are looked up by a sender's fan level, and 7
     * and 8 by the anchor and manager role states. Any other level finds no entry, so no badge is
     * drawn.
     */
    private val fansIconMap = HashMap<Int, Int>()

    init {
        fansIconMap[1] = R.mipmap.ic_live_fans_new
        fansIconMap[2] = R.mipmap.ic_live_fans_iron1
        fansIconMap[3] = R.mipmap.ic_live_fans_iron2
        fansIconMap[4] = R.mipmap.ic_live_fans_love1
        fansIconMap[5] = R.mipmap.ic_live_fans_love2
        fansIconMap[6] = R.mipmap.ic_live_fans_favorite1
        fansIconMap[7] = R.mipmap.ic_live_anchor
        fansIconMap[8] = R.mipmap.ic_live_manager

    }

    public override fun convert(helper: BaseViewHolder?, item: Any?) {
        bindMessage(helper!!, item as Message)
    }

    /**
     * Only TextMessage content is drawn. Without an extra model the raw text is shown. With one,
     * the model's type selects normal, welcome, publish, kicked-out or muted text, and the types
     * that carry a name draw nothing when that name is empty.
     */
    protected fun bindMessage(helper: BaseViewHolder, item: Message) {
        val tvMsg: TextView = helper.getView(R.id.tvMsg)
        val ivFansIcon: ImageView = helper.getView(R.id.ivFansIcon)
        if (item.content is TextMessage) {
            val model = IMMessageExtraModel.getMessageModel(item)
            val message = item.content as TextMessage
            if (model != null) {
                var name = model.nikenameStr
                var executedName = model.executedName
                // Names over seven characters are cut to seven plus an ellipsis, so a
                // ten-character name becomes 7 + 3 = 10 characters. Only the kicked-out line uses
                // this value.
                if (!TextUtils.isEmpty(executedName) && executedName.length > 7) {
                    executedName = StringBuilder().append(executedName.substring(0, 7)).append("...").toString()
                }
                if (model.type == ChatRoomEnum.NOMAL.key) {
                    if (!TextUtils.isEmpty(name)) {
                        // The display name is rewritten with CommonUtil's pattern only when both
                        // the pattern and its replacement are non-empty.
                        if (!TextUtils.isEmpty(CommonUtil.LIVE_NAME_PATTERN) && !TextUtils.isEmpty(CommonUtil.LIVE_NAME_NEW_STRING)) {
                            name = CommonUtil.regReplace(name, CommonUtil.LIVE_NAME_PATTERN, CommonUtil.LIVE_NAME_NEW_STRING)
                        }
                        var spannableString: SpannableString
                        val isFans = model.fansLevelModel != null
                        val isReply = model.roleState != 0
                        if (isFans || isReply) {
                            // The two spaces give index 0 a placeholder for the ImageSpan below.
                            // They fall inside the coloured range, since name.length counts them.
                            name = "  $name"
                        }
                        spannableString = getTextColorSpan(name + " " + message.content, 0, name.length, helper.adapterPosition)
                        if (isFans || isReply) {
                            var fansIconRes: Int? = null
                            if (isReply) {
                                if (model.roleState == LiveRoleStateEnum.ANCHOR.state) {
                                    fansIconRes = fansIconMap[7]
                                } else if (model.roleState == LiveRoleStateEnum.MANAGER.state) {
                                    fansIconRes = fansIconMap[8]
                                }
                                // A reply replaces the sender's name with the reply-target text
                                // and rebuilds the span. The badge, chosen from roleState, then
                                // sits before the reply target.
                                name = "  " + "回复@" + model.replyNameStr
                                spannableString = getTextColorSpan(name + " " + message.content, 0, name.length, helper.adapterPosition)
                            } else {
                                fansIconRes = fansIconMap[model.fansLevelModel.level.toInt()]
                            }
                            if (fansIconRes != null) {
                                // The image covers only character 0, the first of the two leading
                                // spaces, so the second stays as a gap before the name.
                                spannableString.setSpan(ImageSpan(mContext, fansIconRes), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                tvMsg.text = spannableString
                            } else {
                                tvMsg.text = spannableString
                            }
                        } else {
                            tvMsg.text = spannableString
                        }
                    }
                } else if (model.type == ChatRoomEnum.WELCOME.key) {
                    if (!TextUtils.isEmpty(name)) {
                        val spannableString = getTextColorSpan("$name 进入了直播间", 0, name.length, helper.adapterPosition)
                        tvMsg.text = spannableString
                    }
                } else if (model.type == ChatRoomEnum.PUBLISH.key) {
                    if (!TextUtils.isEmpty(name)) {
                        // Name and content are joined without a space, unlike the normal and
                        // welcome lines.
                        val spannableString = getTextColorSpan(name + message.content, 0, name.length, helper.adapterPosition)
                        tvMsg.text = spannableString
                    }
                } else if (model.type == ChatRoomEnum.GETOUT_CHAT_ROOM.key) {
                    if (!TextUtils.isEmpty(executedName)) {
                        val spannableString = getTextColorSpan("$executedName 被踢出了直播间", 0, executedName.length, helper.adapterPosition)
                        tvMsg.text = spannableString
                    }
                } else if (model.type == ChatRoomEnum.SHUTUP.key) {
                    name = "您 已被禁言"
                    // Only the first character is coloured, because the muted line carries no user
                    // name.
                    val spannableString = getTextColorSpan(name, 0, 1, helper.adapterPosition)
                    tvMsg.text = spannableString
                }
            } else {
                tvMsg.text = "" + message.content
            }
        }
    }

    /**
     * Colours str[start, end) with colors[position % 3], so position 4 gives index 1, "#66FF84".
     * The exclusive-exclusive flag keeps text inserted at either edge outside the colour.
     */
    fun getTextColorSpan(str: String, start: Int, end: Int, position: Int): SpannableString {
        var spannableString = SpannableString(str)
        val colorSpan = ForegroundColorSpan(Color.parseColor(colors[position % colors.size]))
        spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

}
