/*
 * Click handler for a ranking row: it reports the click with the game's name, tab id and template
 * id, then launches that game.
 */
package com.cmcm.cmgame.cards.rank.adapter;

import android.view.View;

import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.report.GameClickReport;
import com.cmcm.cmgame.utils.GameLauncher;

class ItemClickListener implements View.OnClickListener {
    final RankingAdapter.ItemViewHolder holder;
    /**
     * These values are captured when the row is bound, so a later setTabId or setTemplateId on the
     * adapter does not change an existing listener.
     */
    final GameInfo gameInfo;
    final String tabId;
    final String templateId;

    ItemClickListener(RankingAdapter.ItemViewHolder holder, GameInfo gameInfo, String tabId, String templateId) {
        this.holder = holder;
        this.gameInfo = gameInfo;
        this.tabId = tabId;
        this.templateId = templateId;
    }

    @Override
    public void onClick(View arg0) {

        new GameClickReport()
                .report(gameInfo.getName(), tabId, templateId);
        GameLauncher.launch(gameInfo, null);
    }
}
