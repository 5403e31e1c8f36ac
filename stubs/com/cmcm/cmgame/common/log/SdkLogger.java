// Stands in for the mini-game SDK's second ad logger (same logcat output).
package com.cmcm.cmgame.common.log;
public class SdkLogger extends GameLog {
}
