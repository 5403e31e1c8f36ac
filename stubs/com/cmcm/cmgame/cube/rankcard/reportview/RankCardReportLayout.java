// Stands in for the mini-game SDK's rank entry layout: keeps the game, tab and template it shows
// and reports the game's exposure the first time the entry is shown.
package com.cmcm.cmgame.cube.rankcard.reportview;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.report.ExposureReport;

public class RankCardReportLayout extends RelativeLayout {
    private GameInfo gameInfo;
    private String tabId;
    private String templateId;

    public RankCardReportLayout(Context context) {
        super(context);
    }

    public RankCardReportLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGameInfo(GameInfo gameInfo) {
        this.gameInfo = gameInfo;
    }

    public void setTabId(String tabId) {
        this.tabId = tabId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (gameInfo != null && gameInfo.isNeedReportVisible()) {
            gameInfo.setNeedReportVisible(false);
            new ExposureReport().report(1, gameInfo.getName(), 0, 0, ExposureReport.joinTags(gameInfo.getTypeTagList()), templateId, 0, 2, tabId);
        }
    }
}
