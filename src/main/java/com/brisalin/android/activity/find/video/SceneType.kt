/*
 * Integer codes naming the situations that can lead to a video scene change.
 */
package com.brisalin.android.activity.find.video

class SceneType {
    companion object{
        const val SCENE_DEFAULT = 0
        const val SCENE_PULL_DOWN = 1 //下拉刷新
        const val SCENE_RESUME = 2 // 应用从后台切换到前台
        const val SCENE_TAG_REPETITION = 3 //滑动到重复的标签
        const val SCENE_CUT_TAB = 4 //切换标签
    }
}
