// Stand-in for the Taobao mini-app runtime's follow (favourite) service.
package com.alibaba.triver.kit.api.proxy;

import android.content.Context;
import android.view.View;

import com.alibaba.triver.kit.api.widget.ITitleBar;

import java.util.HashMap;

public interface IFollowProxy {
    void doFollow(String appId, String version, ITitleBar titleBar, IFollowListener listener);

    void unFollow(String appId, ITitleBar titleBar, IFollowListener listener);

    void checkFollowStatus(String appId, IFollowListener listener);

    void showFollowBar(Context context, View view, HashMap paramMap, IFollowListener listener);

    void hideFollowBar(HashMap paramMap, IFollowListener listener);

    boolean isFavored(String appId);

    void updateFavorStatus(String appId, Boolean favorStatus);

    interface IFollowListener {
        void onSuccess(Object result);

        void onFailed(String code, String msg);
    }
}
