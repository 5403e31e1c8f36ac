/*
 * Lists every live chat room message type, each pairing an integer key with a Chinese label, and
 * maps a raw key back to its type through getEnum.
 */
package com.brisalin.android.live

enum class ChatRoomEnum constructor(

    var key: Int,

    var tag: String

) {

    //普通消息
    NOMAL(1, "普通消息"),

    //进入直播间
    WELCOME(2, "进入直播间"),

    //公告
    PUBLISH(3, "系统公告"),

    //人气值展示
    POPULAR(4, "人气值展示"),

    //踢出直播间
    GETOUT_CHAT_ROOM(5, "踢出直播间"),

    //红包发送成功
    RED_PACKET_SEND(6, "红包发送成功"),

    //禁言
    SHUTUP(7, "禁言"),

    //关播
    CLOSE_LIVE(8, "关播"),

    //断播
    CUT_LIVE(9, "断播"),

    //重新开始
    RESTART(10, "重新开始"),

    //退出直播
    EXIT_LIVE(11, "退出直播"),

    //当前讲解商品
    EXPLAIN_GOODS(12, "当前讲解商品"),

    //红包已领完
    RED_PACKET_END(13, "红包已领完"),

    //红包领取成功
    RED_PACKET_GET(14, "红包领取成功"),

    //分享直播
    SHARE_LIVE(15, "分享直播"),

    //用户关注主播
    FOLLOW_ANCHOR(16, "用户关注主播"),

    //用户正在去买
    USER_BUYING(17, "用户正在去买"),

    //点赞数量
    LIKE_COUNT(18, "点赞数量"),

    //给主播发系统提示
    NOTICE_TO_ANCHOR(19, "给主播发系统提示"),

    //礼物
    Gift(20, "礼物"),

    //礼物排行榜内容
    Gift_RANK(21, "直播打赏排行榜"),

    //挂播关播
    TURN_LIVE_CLOSE(22, "挂播关播"),


    //粉丝等级升级提醒
    FANS_LEVEL_UP(23, "粉丝等级升级提醒"),

    //粉丝亲密值变更提醒
    FANS_LEVEL_CHANGE(24, "粉丝亲密值变更提醒"),

    //主播发送公告通知
    LIVE_ANCHOR_NOTICE(25, "主播发送公告"),

    //直播间主播回复通知
    LIVE_ANCHOR_REPLY(26, "主播回复");

    companion object{//等同于静态方法

        /**
         * Scans all entries in declaration order and returns the first whose key equals type. A
         * null type or a key outside 1 to 26 gives null, so callers must handle a missing type;
         * for example, 18 returns LIKE_COUNT and 27 returns null.
         */
        fun getEnum(type: Int?): ChatRoomEnum? {
            for (cre in ChatRoomEnum.values()) {
                if (type != null) {
                    if (cre.key == type) {
                        return cre
                    }
                }
            }
            return null
        }

    }

}
