// Stands in for the mini-game SDK's second collection helper (same checks).
package com.cmcm.cmgame.utils;
public class ListUtil extends ListUtils {
}
