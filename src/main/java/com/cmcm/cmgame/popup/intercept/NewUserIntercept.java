/*
 * Blocks the popup while less time has passed since install than the item's new-user protection
 * days.
 */
package com.cmcm.cmgame.popup.intercept;

import com.cmcm.cmgame.common.log.Logger;
import com.cmcm.cmgame.popup.intercept.data.PopItemPool;
import com.cmcm.cmgame.utils.InstallUtils;

import java.util.concurrent.TimeUnit;

public class NewUserIntercept implements IMagicDialogIntercept {
  @Override
  public boolean intercept(PopItemPool pool) {
    long intallTime = InstallUtils.getInstallTime();
    long os = System.currentTimeMillis() - intallTime;
    int newUserDay = pool.getPopItem().getNew_user_days();
    // A days value below 1 turns protection off. For example, a value of 3 blocks the popup until
    // 72 hours have passed since install.
    if (newUserDay < 1 || os >= TimeUnit.DAYS.toMillis(newUserDay)) {
      return false;
    }
    Logger.info("IMagicDialogIntercept", "new user protect");
    return true;
  }
}
