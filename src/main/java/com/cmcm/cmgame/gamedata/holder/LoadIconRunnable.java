/*
 * Runnable that GameHolder posts to the main handler to make the first icon load attempt after
 * bind.
 */
package com.cmcm.cmgame.gamedata.holder;

class LoadIconRunnable implements Runnable {
   final GameHolder holder;

   LoadIconRunnable(GameHolder holder) {
      this.holder = holder;
   }

   @Override
   public void run() {
      this.holder.loadIcon();
   }
}
