/*
 * Serializable read-only pair of avatar and nickname; only the nickname getter maps null or empty
 * to "", while getHeadPic can still return null.
 */
package com.vellevan.base.model;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 下单播报的用户头像和昵称
 */
public class DownLoadBroadCastHeadModel implements Serializable {
    private String headPic;
    private String nickname;
    public String getHeadPic() { return headPic; }

    /**
     * 昵称为空时返回 ""
     */
    public String getNickname() { return TextUtils.isEmpty(nickname) ? "" : nickname; }
}
