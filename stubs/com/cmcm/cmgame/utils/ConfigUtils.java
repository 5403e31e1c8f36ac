// Stands in for the mini-game SDK's remote switches; with no remote configuration, the reward card
// follows the cloud config default (off).
package com.cmcm.cmgame.utils;
import com.cmcm.cmgame.cloudconfig.CloudConfig;

public class ConfigUtils {
    public static boolean isRewardCardEnabled() {
        return CloudConfig.getBoolean(1, "section_reward_card", "enable", false);
    }
}
