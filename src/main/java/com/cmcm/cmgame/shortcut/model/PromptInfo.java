/*
 * Holds one prompt_info row: a game id, the time of the last shortcut prompt, and how many prompts
 * have been shown. ShortcutDbHelper reads these values from the database and writes them back.
 */
package com.cmcm.cmgame.shortcut.model;

public class PromptInfo {

    /**
     * 用于提示创建游戏快捷方式的游戏的ID。
     */
    private String gameId;

    /**
     * 上一次提示创建快捷方式的时间。
     */
    private long lastTime;

    /**
     * 已经提示创建快捷方式的次数。
     */
    private int count;

    public PromptInfo() {
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public long getLastTime() {
        return lastTime;
    }

    public String getGameId() {
        return gameId;
    }

    /**
     * Fills all three fields at once; the no-argument constructor leaves the id null, the time 0
     * and the count 0 for the setters to fill.
     */
    public PromptInfo(String gameId, long time, int count) {
        this.gameId = gameId;
        this.lastTime = time;
        this.count = count;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

}
