/*
 * Enumerates the feed sources an adapter can show, each pairing an integer state code with a
 * label.
 */
package com.brisalin.android.model.type_enum

enum class FindFind2AdapterEnum(var state: Int, var desc: String) {
    FindFind(0, "发现"),
    FindPersonalCollection(1, "发现-个人-收藏"),
    FindPersonalLike(2, "发现-个人-喜欢"),
    FindPersonalCreate(3, "发现-个人-创作/动态"),
    FindFollow(4, "关注"),
    LiveTopic(5, "话题");
}
