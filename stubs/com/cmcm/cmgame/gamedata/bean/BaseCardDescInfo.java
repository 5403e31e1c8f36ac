// Stands in for the mini-game SDK's base of card descriptions (the content of one card slot).
package com.cmcm.cmgame.gamedata.bean;
public class BaseCardDescInfo {
}
