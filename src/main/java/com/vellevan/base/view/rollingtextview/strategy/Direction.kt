/*
 * Names the two ways a character can roll when its text changes: upward or downward.
 */
package com.vellevan.base.view.rollingtextview.strategy

/**
 * 字符滚动方向
 */
enum class Direction {
    SCROLL_UP, SCROLL_DOWN
}
