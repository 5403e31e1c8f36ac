// Stands in for the mini-game SDK's shortcut statistics (logged only).
package com.cmcm.cmgame.report;
public class GameShortcutReport extends BaseReport<GameShortcutReport> {
}
