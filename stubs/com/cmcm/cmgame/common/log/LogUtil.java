// Stands in for the mini-game SDK's logger under its third name (same logcat output).
package com.cmcm.cmgame.common.log;
public class LogUtil extends GameLog {
}
