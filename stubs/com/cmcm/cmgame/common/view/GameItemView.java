// Stands in for the mini-game SDK's game grid item: the item layout's root, which keeps the game it
// shows and its place in the list.
package com.cmcm.cmgame.common.view;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.cmcm.cmgame.gamedata.bean.GameInfo;

public class GameItemView extends FrameLayout {
    private GameInfo gameInfo;
    private String themeName;
    private String styleVer;
    private String tabId;
    private int indexX;
    private int indexY;

    public GameItemView(Context context) {
        super(context);
    }

    public GameItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGameInfo(GameInfo gameInfo) {
        this.gameInfo = gameInfo;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public void setStyleVer(String styleVer) {
        this.styleVer = styleVer;
    }

    public void setTabId(String tabId) {
        this.tabId = tabId;
    }

    public void setRecycleViewIndexX(int x) {
        indexX = x;
    }

    public void setRecycleViewIndexY(int y) {
        indexY = y;
    }

    public void refresh() {
        setContentDescription(gameInfo == null ? null : gameInfo.getName());
        invalidate();
    }
}
