/*
 * Retries the icon load of a GameHolder whenever CallbackManager reports a change, skipping
 * holders with no icon view or no bound game.
 */
package com.cmcm.cmgame.gamedata.holder;

import com.cmcm.cmgame.callback.CallbackManager;

class ChangeCallback implements CallbackManager.Callback {
   final GameHolder holder;

   ChangeCallback(GameHolder holder) {
      this.holder = holder;
   }

   @Override
   public void onChanged() {
      if (this.holder.iconView != null && this.holder.gameInfo != null) {
         this.holder.loadIcon();
      }
   }
}
