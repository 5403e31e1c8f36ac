/*
 * Source of the game ids that dialog content views show.
 */
package com.cmcm.cmgame.ui.dialog.content;

import java.util.List;

/**
 * 提供游戏列表
 *
 */
public interface GameListProvider {
    List<String> getGames();
}
