/*
 * Describes a task shown from an H5 page: three text slots (left, middle, right), each with its
 * own int color, plus a countdown, a delay, a task type, a task id and a game type. It is
 * Serializable, and every field is a primitive or a String, so an instance can go into an Intent
 * extra or Bundle without custom serialization code.
 */
package com.brisalin.android.model.event;

import java.io.Serializable;

/**
 * 
 * <p>H5中的任务信息展示
 */
public class WebTaskEvent implements Serializable {
    /**左侧任务的信息*/
    private String leftText;
    /**中间信息*/
    private String middleText;
    /**右侧信息*/
    private String rightText;

    /**左侧信息字体颜色*/
    private int leftTextColor;
    /**中间信息字体颜色*/
    private int middleTextColor;
    /**右侧信息字体颜色*/
    private int rightTextColor;

    /**任务倒计时(毫秒)*/
    private long millis;
    /**任务延时时间*/
    private long delay;
    /**H5主动脉冲式通知耳蜗转动 系-新手分享系统通知标识（0 用户自点 1 耳蜗收到消息后自动开启）*/
    private int taskType ;
    /**H5中使用的识别标识*/
    private String taskId ;
    /**任务的游戏类型*/
    private int gameType;

    /**
     * Leaves every text and the task id null and every number 0; callers fill the needed fields
     * through setters.
     */
    public WebTaskEvent() {
    }

    /**
     * Pairs each text with its color in left, middle, right order; millis, delay, taskType, taskId
     * and gameType keep their defaults of 0 or null until set.
     */
    public WebTaskEvent(String leftText, int leftTextColor, String middleText, int middleTextColor, String rightText, int rightTextColor) {
        this.leftText = leftText;
        this.leftTextColor = leftTextColor;
        this.middleText = middleText;
        this.middleTextColor = middleTextColor;
        this.rightText = rightText;
        this.rightTextColor = rightTextColor;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public String getLeftText() {
        return leftText;
    }

    public void setLeftText(String leftText) {
        this.leftText = leftText;
    }

    public String getMiddleText() {
        return middleText;
    }

    public void setMiddleText(String middleText) {
        this.middleText = middleText;
    }

    public String getRightText() {
        return rightText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    public long getMillis() {
        return millis;
    }

    /**
     * Stored as given: no unit conversion, and no check against zero or negative values.
     */
    public void setMillis(long millis) {
        this.millis = millis;
    }

    public long getDelay() {
        return delay;
    }

    /**
     * Delay is stored as given, with no check for zero or negative values.
     */
    public void setDelay(long delay) {
        this.delay = delay;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public int getLeftTextColor() {
        return leftTextColor;
    }

    public void setLeftTextColor(int leftTextColor) {
        this.leftTextColor = leftTextColor;
    }

    public int getMiddleTextColor() {
        return middleTextColor;
    }

    public void setMiddleTextColor(int middleTextColor) {
        this.middleTextColor = middleTextColor;
    }

    public int getRightTextColor() {
        return rightTextColor;
    }

    public void setRightTextColor(int rightTextColor) {
        this.rightTextColor = rightTextColor;
    }
}
