/*
 * Holds the context, game and report that AdActivityHelper.openGame had when it sent the user to
 * the permission screen. Once the permission is granted, it opens that same game through
 * H5GameActivity.
 */
package com.cmcm.cmgame.ad.tt;

import android.content.Context;

import com.cmcm.cmgame.activity.H5GameActivity;
import com.cmcm.cmgame.activity.PermissionRequestActivity;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.report.GameListReporter;

final class StartGameCallback implements PermissionRequestActivity.PermissionCallback {
    final Context context;
    final GameInfo gameInfo;
    final GameListReporter.GameListReport gameListReport;

    StartGameCallback(Context context, GameInfo info, GameListReporter.GameListReport gameListReport) {
        this.context = context;
        this.gameInfo = info;
        this.gameListReport = gameListReport;
    }

    @Override
    public void onPermissionGranted() {
        H5GameActivity.showGameWithGameInfo(context, gameInfo, gameListReport);
    }
}
