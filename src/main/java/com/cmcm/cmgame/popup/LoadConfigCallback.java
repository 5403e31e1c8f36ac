package com.cmcm.cmgame.popup;

import com.cmcm.cmgame.magicdialog.bean.PopConfig;
import com.cmcm.cmgame.magicdialog.bean.PopItemBean;
import com.cmcm.cmgame.utils.HttpUtil;
import com.cmcm.cmgame.utils.JsonUtil;

import java.util.List;
import java.util.Map;

class LoadConfigCallback implements HttpUtil.Callback {
    final MagicDialogManager manager;
    final MagicDialogManager.PopupCallback<PopConfig> callback;

    LoadConfigCallback(MagicDialogManager manager, MagicDialogManager.PopupCallback<PopConfig> callback) {
        this.manager = manager;
        this.callback = callback;
    }

    /**
     * Parse failure reports the raw response text as the error; on success both maps are built
     * before the lock is taken.
     */
    @Override
    public void onSuccess(String str) {
        PopConfig popConfig = JsonUtil.fromJson(PopConfig.class, str);
        if (popConfig == null) {
            MagicDialogManager.PopupCallback<PopConfig> callback2 = this.callback;
            if (callback2 != null) {
                callback2.onError(str);
            }
        } else {
            Map<String, PopItemBean> buildPopItemMap = manager.buildPopItemMap(popConfig);
            Map<String, List<String>> buildSceneMap = manager.buildSceneMap(popConfig);
            // Both maps are swapped under the lock together so getPopItems never sees a new item
            // map paired with an old scene map.
            synchronized (manager.lock) {
                manager.popItemMap = buildPopItemMap;
                manager.sceneMap = buildSceneMap;
            }
            MagicDialogManager.PopupCallback<PopConfig> callback3 = this.callback;
            if (callback3 != null) {
                callback3.onSuccess(popConfig);
            }
        }
    }

    @Override
    public void onError(Throwable th) {
        MagicDialogManager.PopupCallback<PopConfig> callback2 = this.callback;
        if (callback2 != null) {
            callback2.onError(th.getMessage());
        }
    }
}
