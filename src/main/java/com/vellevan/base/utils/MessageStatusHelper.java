/*
 * Drives a title-bar message entry. It tints the icon and label for a light or dark background and
 * hides the unread badge. For a logged-in user it then requests the unread count through HttpHelp
 * and shows it when the callback succeeds. Any of the four views may be null.
 */
package com.vellevan.base.utils;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.okgo.model.Response;
import com.vellevan.base.mmkv.MMKVUtil;
import com.vellevan.base.network.HttpHelp;
import com.vellevan.base.network.Urls;
import com.vellevan.base.network.callback.JsonCallback;
import com.vellevan.base.network.model.result.ResponseData;

/**
 * 标题栏右上角的消息入口：按背景切换深浅样式，登录后请求未读消息数，有未读时显示数量和红点
 */
public class MessageStatusHelper {
    private static MessageStatusHelper instance;

    public static MessageStatusHelper getInstance() {
        if (instance == null) {
            instance = new MessageStatusHelper();
        }
        return instance;
    }

    /**
     * @param lightStyle 浅色背景（深色图标和文字）为 true
     * @param type       调用页面的类型，显示方式相同
     */
    public void updateMessageStatus(ImageView icon, TextView label, TextView count, View dot, boolean lightStyle, int type) {
        // Dark grey on light backgrounds, white otherwise.
        int color = lightStyle ? Color.parseColor("#333333") : Color.WHITE;
        if (icon != null) {
            icon.setColorFilter(color);
        }
        if (label != null) {
            label.setTextColor(color);
        }
        // The badge is reset first, so it stays hidden when the user is logged out, when no view
        // supplies a context, or when the request never succeeds.
        showUnread(count, dot, 0);
        // Used only to obtain a Context for the request.
        View anchor = icon != null ? icon : label;
        if (anchor == null || !MMKVUtil.INSTANCE.isLogin()) {
            return;
        }
        HttpHelp.getInstance().requestGet(anchor.getContext(), Urls.URL_MSG_NUM, new JsonCallback<ResponseData<MsgNum>>() {
            @Override
            public void onSuccess(Response<ResponseData<MsgNum>> response) {
                MsgNum data = response.body() == null ? null : response.body().getData();
                // A missing body, data or num all count as zero unread.
                showUnread(count, dot, data == null || data.num == null ? 0 : data.num);
            }
        });
    }

    private void showUnread(TextView count, View dot, int num) {
        if (count != null) {
            // For example, 150 shows "99+", while zero or a negative count hides both count and
            // dot.
            count.setText(num > 99 ? "99+" : String.valueOf(num));
            count.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
        }
        if (dot != null) {
            dot.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 未读消息数
     */
    public static class MsgNum {
        Integer num;
    }
}
