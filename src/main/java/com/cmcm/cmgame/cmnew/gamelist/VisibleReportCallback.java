/*
 * Sends a game tile's exposure report (action 6 with game name, scene id and report info) the
 * first time its item view is on screen while its GameInfo still asks for one. It then clears that
 * flag on the GameInfo, so later visibility changes send nothing.
 */
package com.cmcm.cmgame.cmnew.gamelist;

import com.cmcm.cmgame.report.EventReport;
import com.cmcm.cmgame.utils.ViewUtils;
import com.cmcm.cmgame.visibility.VisibilityNotifier;

class VisibleReportCallback implements VisibilityNotifier.Callback {
    final GameListAdapter.GameViewHolder holder;

    VisibleReportCallback(GameListAdapter.GameViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onChanged() {
        if (holder.gameInfo == null) {
            return;
        }
        if (!holder.gameInfo.isNeedReportVisible()) {
            return;
        }

        // 游戏出现在屏幕上时上报一次展示
        if (ViewUtils.isVisibleOnScreen(holder.itemView)) {
            new EventReport().setAction(6).setGameName(holder.gameInfo.getName()).setSceneId(holder.cubeContext.getSceneId()).setReportInfo(holder.reportInfo).report();
            holder.gameInfo.setNeedReportVisible(false);
        }
    }
}
