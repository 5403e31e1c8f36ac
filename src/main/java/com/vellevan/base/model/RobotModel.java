package com.vellevan.base.model;

/**
 * Fields are public and read directly; any may be null.
 */
public class RobotModel {
    /**
     * resultCode : 9999
     * resultMsg : 机器人无其他回复
     * indexUrl : /works
     */

    public String resultCode;
    public String resultMsg;
    public String indexUrl;
}
