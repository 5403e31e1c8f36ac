/*
 * Holds settings for a game or activity task: type, task tag and title, ad slot ids, center and
 * side texts, platform, callback id and app id. Unset fields default to null, 0 or an empty app
 * id.
 */
package com.brisalin.android.game.model

class GameParamModel {

    /**
     * 游戏
     */
    var type :Int = 0
    /**
     * 活动任务ID
     */
    var activityTag :String? = null

    /**
     * 活动任务名称
     */
    var title :String? = null

    var gameListExpressFeedId :String? = null
    /**
     * 开通激励视频广告位id
     */
    var rewardedVideoSlotId :String? = null
    /**
     * 开通中间标题
     */
    var center :Int = 0
    /**
     * 左侧内容
     */
    var leftText :String? = null

    /**
     * 右侧内容
     */
    var rightText :String? = null
    var platform :Int? = 0
    var callbackId =0
    var appId :String = ""
}
