/*
 * Builds the config list for the game-loading template interstitial page. It adds a config for the
 * reflected source only when that id is set, and always adds one config for the other source. It
 * then sorts the list by AdConfig's natural order.
 */
package com.cmcm.cmgame.adload.config;

import android.text.TextUtils;

import com.cmcm.cmgame.adnew.data.AdConfig;
import com.cmcm.cmgame.gamedata.AdIdConfig;
import com.cmcm.cmgame.utils.RandomUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GameLoadingAdConfigProvider implements AdConfigProvider {
  @Override
  public List<AdConfig> getConfigs() {
    List<AdConfig> configs = new ArrayList<>();
    int gdtConfigPriority = AdIdConfig.getGdtInterstitialPriority();
    int gapPriority = AdIdConfig.getTtInterstitialPriority();
    // The second config's priority is a random draw bounded by the sum of both configured
    // priorities. With values 60 and 40, it is drawn from nextInt(100) and then sorted against the
    // fixed 60.
    int ttConfigPriority = RandomUtils.nextInt(gdtConfigPriority + gapPriority);
    String gdtId = AdIdConfig.getGdtInterstitialId();
    if (!TextUtils.isEmpty(gdtId)) {
      AdConfig gdt = new AdConfig().setAdSource("\u4f18\u91cf\u6c47")
          .setAdType("\u6a21\u677f\u63d2\u5c4f")
          .setAdId(gdtId).setPageType("\u6e38\u620f\u52a0\u8f7d\u6a21\u677f\u63d2\u5c4f")
          .setExposedActon(11)
          .setPriority(gdtConfigPriority);
      configs.add(gdt);
    }

    AdConfig tt = new AdConfig().setAdSource("\u7a7f\u5c71\u7532")
        .setAdType("\u6a21\u677f\u63d2\u5c4f")
        .setAdId(AdIdConfig.getTtInterstitialId()).setExposedActon(11)
        .setPageType("\u6e38\u620f\u52a0\u8f7d\u6a21\u677f\u63d2\u5c4f").setPriority(ttConfigPriority);
    configs.add(tt);
    Collections.sort(configs);
    return configs;
  }
}
