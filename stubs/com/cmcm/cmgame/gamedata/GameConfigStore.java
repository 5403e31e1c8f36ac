// Stands in for the mini-game SDK's ad settings as the interstitial loader reads them (none
// configured).
package com.cmcm.cmgame.gamedata;
public class GameConfigStore extends GameConfigHolder {
}
