/*
 * Hosts a mini-game view from CmGameSdk and reports how long it was played. Launch parameters
 * travel as JSON: toStartActivity writes a GameParamModel into the "BUNDLE_DATA" extra and init
 * reads it back, and initView finishes at once if that parse gave null. While running, the
 * activity is the SDK's play-time callback and keeps the largest time seen; back() hands the game
 * id and that time to GameDataListener before finishing. onDestroy unregisters the callback.
 */
package com.brisalin.android.game

import android.app.Activity
import android.content.Intent
import android.view.View
import com.cmcm.cmgame.CmGameSdk
import com.cmcm.cmgame.GameView
import com.cmcm.cmgame.IGamePlayTimeCallback
import com.google.gson.Gson
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseLightStyleActivity
import com.brisalin.android.game.listener.GameDataListener
import com.brisalin.android.game.model.GameParamModel
import com.brisalin.android.model.event.WebTaskEvent
import com.brisalin.android.utils.ConvertUtil
import com.brisalin.android.view.WebTaskView

class GameActivity : BaseLightStyleActivity(), IGamePlayTimeCallback {
    var gameTabsClassifyView: GameView? = null
    var taskView: WebTaskView? = null
    var gameParamModel: GameParamModel? = null
    var gameId: String? = null
    override fun init() {
        hideCopyDialog()
        gameParamModel = ConvertUtil.fromJson(intent.getStringExtra("BUNDLE_DATA"), GameParamModel::class.java)
    }

    override fun initView() {
        var title = "小游戏"
        // Falls back to the default text when the model or its title is null, and is set before
        // the null check so the bar has text even if the screen finishes.
        title = gameParamModel?.title ?: title
        setTitleText(title)
        if (gameParamModel == null) {
            finish()
            return
        }
//        加载游戏
        gameTabsClassifyView = findViewById(R.id.gameView)
        gameTabsClassifyView?.inflate(this)
//        加载小游戏赚钱配置
        if (gameParamModel?.center!! > 0) {
            taskView = findViewById(R.id.taskView)
            taskView?.setVisibility(View.VISIBLE)
            if (taskView != null) {
                taskView?.setText(WebTaskEvent(gameParamModel?.leftText, R.color.color_assist_222222, "" + gameParamModel?.center, R.color.color_assist_FF2626, gameParamModel?.rightText, R.color.color_assist_222222))
            }
        }
    }

    override fun initListener() {
//        监听游戏
        CmGameSdk.setGamePlayTimeCallback(this)
        findViewById<View>(R.id.iv_top_back).setOnClickListener { view: View? -> back() }
    }

    /**
     * Holds the maximum reported time, not the latest: reports of 30 then 12 leave 30.
     */
    var playTimeInSeconds = 0

    /**
     * @param playTimeInSeconds 游戏时间
     * @param gameId            游戏id
     */
    override fun gamePlayTimeCallback(gameId: String?, playTimeInSeconds: Int) {
        this.gameId = gameId
        if (this.playTimeInSeconds < playTimeInSeconds) {
            this.playTimeInSeconds = playTimeInSeconds
        }
    }

    fun back() {
        // Reports through the GameDataListener singleton, if one is present, with activityTag, the
        // model, the last game id and the maximum play time.
        GameDataListener.getInstance()?.gameListener?.gamePlayTimeCallback(gameParamModel?.activityTag, gameParamModel, gameId, playTimeInSeconds)
        finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        back()
    }

    override fun onDestroy() {
        // Clears the SDK callback so it no longer points at this destroyed activity.
        CmGameSdk.setGamePlayTimeCallback(null)
        super.onDestroy()
    }

    override fun getContentView(): Int {
        return R.layout.activity_game
    }

    companion object {
        @JvmStatic
        fun toStartActivity(activity: Activity, gameParamModel: GameParamModel) {
            val intent = Intent(activity, GameActivity::class.java)
            intent.putExtra("BUNDLE_DATA", Gson().toJson(gameParamModel))
            activity.startActivity(intent)
        }
    }
}
