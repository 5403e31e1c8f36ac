/*
 * Acts on the recommended goods once login has been checked. It posts a USER_BUYING message to the
 * chat room view and passes the goods' shop type, item id, existed flag, H5 URL and click URL to
 * checkWindowPermissions. Then it logs a goods click event.
 */
package com.brisalin.android.activity.live.plugflow.fragment

import com.brisalin.android.R
import com.brisalin.android.dot.DotLog
import com.brisalin.android.live.ChatRoomEnum
import com.brisalin.android.view.im.ChatRoomView

class GoodsLoginCallback(private val listener: GoodsClickListener) : () -> Unit{
    override fun invoke() {
        listener.fragment.view!!.findViewById<ChatRoomView>(R.id.chatRoomView).sendRedMessageByType(ChatRoomEnum.USER_BUYING)
        listener.fragment?.checkWindowPermissions(listener.fragment?.liveDetail?.recommendGoods?.shopType,listener.fragment?.liveDetail?.recommendGoods?.itemId,listener.fragment?.liveDetail?.recommendGoods?.existed,listener.fragment?.liveDetail?.recommendGoods?.h5Url,listener.fragment?.liveDetail?.recommendGoods?.clickUrl)
        var windowTitles=listener.fragment?.liveDetail?.recommendGoods?.itemFullTitle
        DotLog()
            .setEventName("click_app_livetelecast_livingpage_goods")
            .add("item_id",listener. fragment?.liveDetail?.recommendGoods?.itemId.toString())
            .add("id", listener.fragment.liveId.toString())
            .add("shop_type",listener.fragment?.liveDetail?.recommendGoods?.shopType.toString())
            .add("item_title",windowTitles.toString())
            .commit()
    }
}
