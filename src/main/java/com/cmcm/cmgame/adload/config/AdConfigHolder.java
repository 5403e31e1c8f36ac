/*
 * Supplies the lazily created AdConfigManager for the Singleton holder read by
 * AdConfigManager.getInstance.
 */
package com.cmcm.cmgame.adload.config;

import com.cmcm.cmgame.utils.Singleton;

final class AdConfigHolder extends Singleton<AdConfigManager> {
  @Override
  protected AdConfigManager createInstance() {
    return new AdConfigManager();
  }
}
