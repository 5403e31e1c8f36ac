/*
 * A pin flag where key 1 means pinned to top and key 0 means not pinned.
 */
package com.brisalin.android.model.type_enum

enum class RecommendTopEnums(var key: Int, var tag: String) {
    TOP(1, "置顶"),
    UNTOP(0, "不置顶")
}
