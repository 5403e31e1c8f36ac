// Stands in for the mini-game SDK's game menu statistics (logged only).
package com.cmcm.cmgame.report;
public class GameActionReport extends BaseReport<GameActionReport> {
}
