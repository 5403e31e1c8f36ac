/*
 * Carries one progress value from LoadFinishCallback.onProgress and applies it to the holder's
 * mask view when run on the UI thread.
 */
package com.cmcm.cmgame.gamedata.holder;

class ProgressRunnable implements Runnable {
   final LoadFinishCallback callback;
   final int progress;

   ProgressRunnable(LoadFinishCallback callback, int progress) {
      this.callback = callback;
      this.progress = progress;
   }

   @Override
   public void run() {
      this.callback.holder.maskView.setProgress(this.progress);
   }
}
