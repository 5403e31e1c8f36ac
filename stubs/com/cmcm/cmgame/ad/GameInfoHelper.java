// Stands in for the mini-game SDK's game lookup used by the quit dialog.
package com.cmcm.cmgame.ad;
public class GameInfoHelper extends GameInfoFinder {
}
