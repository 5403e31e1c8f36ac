// Stands in for the mini-game SDK's card item statistics (logged only).
package com.cmcm.cmgame.report;
public class CardActionReport extends BaseReport<CardActionReport> {
}
