// Stands in for the mini-game SDK's second application-context accessor (same context).
package com.cmcm.cmgame.utils;
public class AppContextUtils extends AppContextHolder {
}
