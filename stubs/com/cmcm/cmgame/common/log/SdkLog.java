// Stands in for the mini-game SDK's ad logger (same logcat output).
package com.cmcm.cmgame.common.log;
public class SdkLog extends GameLog {
}
