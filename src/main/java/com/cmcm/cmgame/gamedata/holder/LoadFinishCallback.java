/*
 * Receives first-packet preload events for a GameHolder: progress is forwarded to its mask view,
 * and completion hides the mask and reports the click with the first-load flag set.
 */
package com.cmcm.cmgame.gamedata.holder;

import android.util.Log;

import com.cmcm.cmgame.activity.LoadCostReporter;
import com.cmcm.cmgame.report.ListReport.GameListReport;
import com.cmcm.cmgame.utils.ClickUtils;
import com.cmcm.cmgame.utils.FirstPacketManager;

class LoadFinishCallback implements FirstPacketManager.OnLoadFinishCallback {
   final GameHolder holder;

   LoadFinishCallback(GameHolder holder) {
      this.holder = holder;
   }

   @Override
   public void finish(boolean success) {
      // The success flag is not read, so these steps run whether or not the preload succeeded.
      this.holder.maskView.hide();
      LoadCostReporter.getInstance().setIsFirst(true);
      GameListReport report = new GameListReport("hp_list", this.holder.themeName, "v4", this.holder.pointY, this.holder.pointX);
      ClickUtils.report(this.holder.gameInfo, report);
   }

   @Override
   public void onProgress(int progress) {
      Log.d("GameHolder", "onProgress: " + progress);
      // View.post moves the mask update onto the UI thread, whichever thread delivers progress.
      this.holder.maskView.post(new ProgressRunnable(this, progress));
   }
}
