// Stands in for the mini-game SDK's logger under its second name (same logcat output).
package com.cmcm.cmgame.common.log;
public class Logger extends GameLog {
}
