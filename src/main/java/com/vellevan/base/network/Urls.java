/*
 * Builds endpoint addresses once, at class load, by appending paths to SERVER, which already ends
 * in a slash.
 */
package com.vellevan.base.network;

//本地读取网址
public class Urls extends BaseUrls {
    //获取新通知数量
    public static final String URL_MSG_NUM = SERVER + "messages/unReadStatus";
    public static final String URL_CHECK_ROBOT_STATUS = SERVER + "wxrobot/checkValid";
    public static final String URL_SEND_MSG_GROUP = SERVER + "wxrobot/appSendMsg";
    public static final String URL_SEND_MSG_MOMENT = SERVER + "wxrobot/appSendMsgToMoment";
}
