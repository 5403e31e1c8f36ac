package com.vellevan.base.view.rollingtextview.strategy

/**
 * 字符变化的动画策略
 */
object Strategy {
    /**
     * 所有字符都沿 direction 方向，按字符表顺序从旧字符滚到新字符
     */
    class SameDirectionAnimation(val direction: Direction)
}
