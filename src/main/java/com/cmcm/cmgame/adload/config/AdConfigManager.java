/*
 * Maps page-type key strings to the config provider for that page and returns their config lists.
 * The constructor registers exactly two providers. The shared instance comes from AdConfigHolder
 * rather than from direct construction.
 */
package com.cmcm.cmgame.adload.config;

import com.cmcm.cmgame.adnew.data.AdConfig;
import com.cmcm.cmgame.utils.Singleton;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdConfigManager {
  private static final Singleton<AdConfigManager> INSTANCE_HOLDER = new AdConfigHolder();

  private Map<String, AdConfigProvider> providers;

  public static AdConfigManager getInstance() {
    return INSTANCE_HOLDER.get();
  }

  AdConfigProvider getProvider(String pageType) {
    return providers.get(pageType);
  }

  AdConfigManager() {
    providers = new HashMap<>();
    AdConfigProvider gameList = new GameListAdConfigProvider();
    AdConfigProvider popPlace = new GameLoadingAdConfigProvider();
    providers.put("\u6e38\u620f\u52a0\u8f7d\u6a21\u677f\u63d2\u5c4f", popPlace);
    providers.put("\u6e38\u620f\u5217\u8868\u4fe1\u606f\u6d41", gameList);
  }

  /**
   * Returns null, not an empty list, for an unregistered page type, so callers must check for both
   * null and empty.
   */
  public List<AdConfig> getConfigs(String pageType) {
    AdConfigProvider provider = getProvider(pageType);
    if (provider == null) {
      return null;
    }
    return provider.getConfigs();
  }
}
