/*
 * Holds a head picture address and a nickname for Java serialization; the body of getNickname
 * turns a null or empty nickname into "".
 */
package com.brisalin.android.model;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;

public class DownLoadBroadCastHeadModel implements Serializable {

    private String headPic;
    private String nickname;

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    /**
     * Static, so Java serialization skips it, and all instances share it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public String getNickname() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7311, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (TextUtils.isEmpty(nickname)) return "";
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }


}
