// Stands in for the mini-game SDK's logger under its fourth name (same logcat output).
package com.cmcm.cmgame.common.log;
public class LogUtils extends GameLog {
}
