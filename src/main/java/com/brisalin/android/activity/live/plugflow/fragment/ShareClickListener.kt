/*
 * Two paths handle the share button on the live page. onClick needs a login and a loaded
 * liveDetail. It logs a click event, builds a share image from viewShare and posts a share message
 * to the chat room, and it catches and prints any exception. handleClick logs the same event, with
 * its status label chosen by isEnd, and then calls toShare.
 */
package com.brisalin.android.activity.live.plugflow.fragment

import android.view.View
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseActivity
import com.brisalin.android.activity.share.help.LiveShareImageHelp
import com.brisalin.android.dot.DotLog
import com.brisalin.android.live.ChatRoomEnum
import com.brisalin.android.utils.checkLogin
import com.brisalin.android.view.im.ChatRoomView

class ShareClickListener(val fragment: LiveUserClientFragment) : View.OnClickListener {
    override fun onClick(it : View) {
        val activity = fragment.activity ?: return
        checkLogin(activity) {
            // When liveDetail is null there is nothing to share or log, so the tap is ignored.
            if (fragment.liveDetail == null) return@checkLogin
            try {
                val bean = DotLog().setEventName("click_app_livetelecast_page")
                        .add("status", if (fragment.isEnd) "直播已结束页面" else "直播中页面")
                bean.add("id", fragment.liveDetail?.id.toString()).add("operation", "分享按钮").commit()
                LiveShareImageHelp().getLiveShareImage(fragment.activity as BaseActivity, fragment.findViewById(R.id.viewShare), fragment.liveDetail, true)
                fragment.view!!.findViewById<ChatRoomView>(R.id.chatRoomView).sendRedMessageByType(ChatRoomEnum.SHARE_LIVE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        /** The share click as the aspect closure runs it: logs the click, then shares. */
        @JvmStatic
        fun handleClick(listener: ShareClickListener, view: View?, point: org.aspectj.lang.JoinPoint) {
            // This path has no login or liveDetail check, so the logged id is the string "null"
            // when liveDetail is missing.
            val fragment = listener.fragment
            DotLog().setEventName("click_app_livetelecast_page")
                .add("status", if (fragment.isEnd) "直播已结束页面" else "直播中页面")
                .add("id", fragment.liveDetail?.id.toString())
                .add("operation", "分享按钮")
                .commit()
            fragment.toShare()
        }
    }
}
