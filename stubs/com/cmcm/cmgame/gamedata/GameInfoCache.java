// Stands in for the mini-game SDK's game store as the rank card reads it.
package com.cmcm.cmgame.gamedata;
public class GameInfoCache extends GameInfoStore {
}
