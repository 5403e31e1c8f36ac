package com.brisalin.android.game.listener

import com.brisalin.android.game.model.GameParamModel

/**
 * Holds the one listener told, when a game screen closes, which game was played and for how long.
 */
class GameDataListener private constructor() {
    var gameListener: GameListener? = null

    interface GameListener {
        fun gamePlayTimeCallback(activityTag: String?, model: GameParamModel?, gameId: String?, playTimeInSeconds: Int)
    }

    companion object {
        private val instance = GameDataListener()

        @JvmStatic
        fun getInstance(): GameDataListener = instance
    }
}
