/*
 * Runnable posted by GameHolder.bind that refreshes the holder's GameItemView on the view's UI
 * thread.
 */
package com.cmcm.cmgame.gamedata.holder;

class ItemRefreshRunnable implements Runnable {
   final GameHolder holder;

   ItemRefreshRunnable(GameHolder holder) {
      this.holder = holder;
   }

   @Override
   public void run() {
      this.holder.gameItemView.refresh();
   }
}
