// Stands in for the mini-game SDK's ad error statistics under its third name (logged only).
package com.cmcm.cmgame.report;
public class ErrorReporter extends AdErrorReporter {
}
