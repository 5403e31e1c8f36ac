/*
 * Binds the footer actions (like, dislike, regenerate, share) shown under a chat reply once its
 * stream ends. setData draws the icons from linkStatus and attaches click handlers. Like and
 * dislike log an event and post a feedback type to the server. Only a successful response updates
 * linkStatus and redraws the icons. Regenerate and share only log and hand off to the caller's
 * callbacks. linkStatus lives on this instance rather than on the ChatMessage, so it applies to
 * every binding passed to setData on the same object.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.item

import android.content.Context
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessage
import com.brisalin.android.activity.ai_chat_2.data.model.ShareAiMessageModel
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.databinding.ItemChatStreamEndFooterBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.LoadingUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.onClick

/**
 * SSE 流结束底部操作区
 *
 */
class ItemChatSseEndFooter {

    /**
     * Feedback state: 0 none, 1 liked, 2 disliked. It is assigned only from a confirmed request's
     * type.
     */
    private var linkStatus = 0

    fun setData(
        binding: ItemChatStreamEndFooterBinding,
        item: ChatMessage,
        onRefreshClick: (() -> Unit)? = null,
        onShareClick: (() -> Unit)? = null,
    ) {
        // Icons come from the instance's linkStatus, not from the item, so a fresh instance always
        // starts with both icons unselected.
        statusUI(binding)
        onClick(binding.layoutLink) {
            val type: Int
            // Toggle rule: from none or disliked, a tap sends 1, so a like replaces a dislike.
            // From liked, a tap sends 0 to cancel. For example, state 2 plus a like tap sends type
            // 1.
            if (linkStatus == 0 || linkStatus == 2) {
                type = 1
                DotLog().setEventName("click_aibutler_feedback_like").add("session_id", item.sessionId)
                    .add("message_id", item.messageId).commit()
            } else {
                type = 0
                DotLog().setEventName("cancel_aibutler_feedback_like").add("session_id", item.sessionId)
                    .add("message_id", item.messageId).commit()
            }
            simulateFeedbackRequest(binding, item,type)
        }
        onClick(binding.layoutDisLink) {
            val type: Int
            // Mirror of the like rule: from none or liked, a tap sends 2. From disliked, a tap
            // sends 0.
            if (linkStatus == 0 || linkStatus == 1) {
                type = 2
                DotLog().setEventName("click_aibutler_feedback_dislike").add("session_id", item.sessionId)
                    .add("message_id", item.messageId).commit()
            } else {
                type = 0
                DotLog().setEventName("cancel_aibutler_feedback_dislike").add("session_id", item.sessionId)
                    .add("message_id", item.messageId).commit()
            }
            simulateFeedbackRequest(binding, item,type)
        }
        onClick(binding.layoutRefresh) {
            DotLog().setEventName("click_aibutler_feedback_regenerate").add("session_id", item.sessionId)
                .add("message_id", item.messageId).commit()
            // With no callback supplied, the tap only records the event.
            onRefreshClick?.invoke()
        }
        onClick(binding.layoutShare) {
            DotLog().setEventName("click_aibutler_feedback_share").add("session_id", item.sessionId)
                .add("message_id", item.messageId).commit()
            onShareClick?.invoke()
        }
    }

    /**
     * 图标状态
     */
    private fun statusUI(binding: ItemChatStreamEndFooterBinding) {
        // Values other than 0, 1 and 2 leave the icons as they are.
        when (linkStatus) {
            0 -> {
                binding.ivLike.setImageResource(R.mipmap.icon_24_fankui_zan_xxxhdpi)
                binding.ivDislike.setImageResource(R.mipmap.fankui_cai_icon_xxxhdpi)
            }
            1 -> {
                binding.ivLike.setImageResource(R.mipmap.fankui_dianzan_icon_xxxhdpi)
                binding.ivDislike.setImageResource(R.mipmap.fankui_cai_icon_xxxhdpi)
            }
            2 -> {
                binding.ivLike.setImageResource(R.mipmap.icon_24_fankui_zan_xxxhdpi)
                binding.ivDislike.setImageResource(R.mipmap.icon_24_yicai_zan_xxxhdpi)
            }
        }
    }


    /**
     * 互动赞踩按钮接口
     * @param type 1点赞，2点踩，0取消赞踩
     */
    private fun simulateFeedbackRequest(binding: ItemChatStreamEndFooterBinding,item: ChatMessage,type:Int) {
        val context = binding.root.context
        // Ids from sseEndFooterState take priority, and each falls back to the message's own id
        // when blank.
        val sessionId = item.sseEndFooterState.sessionId.ifBlank { item.sessionId }.toString()
        val messageId = item.sseEndFooterState.messageId.ifBlank { item.messageId }.toString()
        // If either id is still blank, nothing is sent and no loading dialog appears.
        if (sessionId.isBlank() || messageId.isBlank()) {
            ToastUtil.showToast(context, "服务器繁忙，请稍后再试!")
            return
        }
        // Both callbacks below hide this dialog, so it never stays open after a response.
        LoadingUtil.getInstance().showProgressDialog(context)
        val params = mapOf(
            "sessionId" to sessionId,
            "messageId" to messageId,
            "type" to type
        )
        HttpHelp.getInstance().requestPost(
            context,
            Urls.URL_AI_CHAT_REPLY_DISLIKE,
            params,
            object : JsonCallback<ResponseData<ShareAiMessageModel>>() {
                override fun onSuccess(response: Response<ResponseData<ShareAiMessageModel>>) {
                    LoadingUtil.getInstance().hideProgressDialog()
                    // State changes only after the server accepts the request, so a failed tap
                    // keeps the previous icons.
                    linkStatus = type
                    statusUI(binding)
                    // A cancel (type 0) updates the icons but shows no toast.
                    when (linkStatus) {
                        1 -> ToastUtil.showToastAtScreenHeight80(context, "感谢反馈")
                        2 -> ToastUtil.showToastAtScreenHeight80(context, "感谢反馈，我们会改进")
                    }
                }

                override fun onError(response: Response<ResponseData<ShareAiMessageModel>>) {
                    LoadingUtil.getInstance().hideProgressDialog()
                    // linkStatus is left untouched here, so the user can simply tap again.
                    ToastUtil.showToast(context, CommonUtil.getErrorText(response))
                }
            }
        )
    }

}
