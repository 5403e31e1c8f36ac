// Stands in for the mini-game SDK's game starter used by the recommend dialog.
package com.cmcm.cmgame.utils;
public class GameStartHelper extends GameStarter {
}
