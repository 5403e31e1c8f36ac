// Stands in for the mini-game SDK's ad error statistics under its second name (logged only).
package com.cmcm.cmgame.report;
public class AdErrorReport extends AdErrorReporter {
}
