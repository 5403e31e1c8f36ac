package com.brisalin.android.dialog.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * Base for dialog configurations; subclasses override only the getters they need.
 */
public abstract class CommonModel implements Parcelable, CommonInterface {

    /**
     * 描述：关闭icon是否支持
     * true支持 false 不支持
     */
    public boolean getCloseImageVisible() {
        // The defaults here give no close icon, left-aligned content and no buttons.
        return false;
    }

    /**
     * desc 内容排版 是否居中
     */
    public boolean getContentCenter() {
        return false;
    }

    /**
     * desc 按钮1 事件
     */
    public View.OnClickListener getBtnOneOnClickListener() {
        return null;
    }

    /**
     * desc 按钮1 显示信息
     */
    public String getBtnOneText() {
        // Null or empty text hides the button and the divider.
        return null;
    }

    /**
     * desc 按钮1 文本颜色
     */
    public int getBtnOneTextColor() {
        // 0 means keep the layout's colour; otherwise a colour resource id.
        return 0;
    }

    /**
     * desc 按钮1 背景色
     */
    public int getBtnOneBacBackground() {
        // 0 means keep the layout's background; otherwise a drawable resource id.
        return 0;
    }

    /**
     * desc 按钮2 事件
     */
    public View.OnClickListener getBtnTwoOnClickListener() {
        return null;
    }

    /**
     * desc 按钮2 显示信息
     */
    public String getBtnTwoText() {
        return null;
    }

    /**
     * desc 按钮2 文本颜色
     */
    public int getBtnTwoTextColor() {
        return 0;
    }

    /**
     * desc 按钮2 的背景色
     */
    public int getBtnTwoBacBackground() {
        return 0;
    }


    /**
     * desc 按钮间隔
     *
     * @return 0 表示默认
     */
    public int getBtnMargins() {
        // Value in dp, applied to both sides of each visible button.
        return 0;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }


}
