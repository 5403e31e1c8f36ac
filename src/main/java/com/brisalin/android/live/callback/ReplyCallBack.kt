/*
 * Single-method callback that passes a RongCloud IM Message to reply to.
 */
package com.brisalin.android.live.callback

import io.rong.imlib.model.Message

interface ReplyCallBack {
    fun onReply(message: Message)
}
