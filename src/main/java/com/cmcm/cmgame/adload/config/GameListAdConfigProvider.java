/*
 * Picks exactly one ad config for the game-list feed page on each call. A random value is drawn
 * once per process and compared with a configured rate. The same branch therefore wins on every
 * call until the rate or the ids change. The ad-type and page-type keys are literals that must
 * match those used by AdConfigManager and the loaders.
 */
package com.cmcm.cmgame.adload.config;

import android.text.TextUtils;

import com.cmcm.cmgame.adnew.data.AdConfig;
import com.cmcm.cmgame.gamedata.AdIdConfig;
import com.cmcm.cmgame.utils.RandomUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GameListAdConfigProvider implements AdConfigProvider {
  /**
   * The value -1 marks "not drawn yet". The field is static, so every instance shares one draw.
   */
  private static int cachedRandom = -1;

  private AdConfig gdtTemplateConfig() {
    AdConfig adConfig = new AdConfig().setAdSource("\u4f18\u91cf\u6c47")
        .setAdType("\u6a21\u677f\u4fe1\u606f\u6d41")
        .setAdId(getGdtId()).setPageType("\u6e38\u620f\u5217\u8868\u4fe1\u606f\u6d41")
        .setExposedActon(12);
    return adConfig;
  }

  private AdConfig ttTemplateConfig() {
    AdConfig adConfig = new AdConfig().setAdSource("\u7a7f\u5c71\u7532")
        .setAdType("\u6a21\u677f\u4fe1\u606f\u6d41")
        .setAdId(getTtId())
        .setPageType("\u6e38\u620f\u5217\u8868\u4fe1\u606f\u6d41").setExposedActon(12);
    return adConfig;
  }

  private AdConfig ttInfoConfig() {
    AdConfig adConfig = new AdConfig().setAdSource("\u7a7f\u5c71\u7532").setAdType("\u4fe1\u606f\u6d41")
        .setAdId(getInfoId())
        .setPageType("\u6e38\u620f\u5217\u8868\u4fe1\u606f\u6d41").setExposedActon(12);
    return adConfig;
  }

  @Override
  public List<AdConfig> getConfigs() {
    List<AdConfig> configs = new ArrayList<>(1);
    int limit = getLimit();
    int rand = getCachedRandom();
    AdConfig config;
    // The reflected source wins only when its id is set and the cached value is below the limit.
    // For example, with a limit of 30, a cached 12 chooses it and a cached 45 falls through.
    // Otherwise the plain feed config is used when its id is set, else the template config.
    if (!TextUtils.isEmpty(getGdtId()) && rand < limit) {
      config = gdtTemplateConfig();
    } else if (!TextUtils.isEmpty(getInfoId())) {
      config = ttInfoConfig();
    } else {
      config = ttTemplateConfig();
    }
    Collections.addAll(configs, config);
    return configs;
  }

  String getGdtId() {
    return AdIdConfig.getGdtGameListFeedId();
  }

  int getLimit() {
    return AdIdConfig.getGameListGdtRate();
  }

  String getTtId() {
    return AdIdConfig.getTtGameListExpressFeedId();
  }

  String getInfoId() {
    return AdIdConfig.getTtGameListFeedId();
  }

  // 随机值只取一次，进程内保持不变
  int getCachedRandom() {
    if (cachedRandom == -1) {
      cachedRandom = RandomUtils.nextInt(100);
    }
    return cachedRandom;
  }
}
