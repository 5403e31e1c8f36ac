// Stands in for the mini-game SDK's third application-context accessor (same context).
package com.cmcm.cmgame.utils;
public class ContextUtils extends AppContextHolder {
}
