// Stands in for the mini-game SDK's ad configuration source of one page type.
package com.cmcm.cmgame.adload.config;
import com.cmcm.cmgame.adnew.data.AdConfig;

import java.util.List;

interface AdConfigProvider {
    List<AdConfig> getConfigs();
}
