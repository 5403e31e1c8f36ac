/*
 * Turns the popup-list HTTP response into a PopConfig, rebuilds both manager lookup maps from it,
 * and then reports success or error to an optional caller callback.
 */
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

    @Override
    public void onSuccess(String response) {
        PopConfig popConfig = JsonUtil.fromJson(PopConfig.class, response);
        // If JSON parsing yields null, the raw response text becomes the error message and the
        // manager's existing maps stay unchanged.
        if (popConfig == null) {
            if (this.callback != null) {
                this.callback.onError(response);
            }
        } else {
            Map<String, PopItemBean> popItemMap = manager.buildPopItemMap(popConfig);
            Map<String, List<String>> sceneMap = manager.buildSceneMap(popConfig);
            // The maps are built outside the lock and swapped together inside it, so getPopItems
            // never sees a new scene map paired with an old item map.
            synchronized (manager.lock) {
                manager.popItemMap = popItemMap;
                manager.sceneMap = sceneMap;
            }
            if (this.callback != null) {
                this.callback.onSuccess(popConfig);
            }
        }
    }

    @Override
    public void onError(Throwable th) {
        if (this.callback != null) {
            // The message may be null if the throwable has none.
            this.callback.onError(th.getMessage());
        }
    }
}
