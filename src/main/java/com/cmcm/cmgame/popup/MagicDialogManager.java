/*
 * Loads popup configuration from the server, keeps it as two lookup maps, and picks which popup to
 * show for a scene. The path runs loadConfig, then LoadConfigCallback, which fills popItemMap and
 * sceneMap under lock. After that, showMagicDialog or showPopupAsync resolves the scene's popup
 * ids in order and runs each item through PopupFilterChain. The first item that passes is posted
 * to the main thread as a dialog, and its show count and time are written to preferences.
 * markClicked stores the click flag that the filters can read later.
 */
package com.cmcm.cmgame.popup;

import android.app.Activity;

import com.cmcm.cmgame.common.log.LogUtil;
import com.cmcm.cmgame.magicdialog.bean.PopConfig;
import com.cmcm.cmgame.magicdialog.bean.PopItemBean;
import com.cmcm.cmgame.magicdialog.bean.PopSceneBean;
import com.cmcm.cmgame.popup.filter.context.FilterContext;
import com.cmcm.cmgame.popup.util.PopupFilterChain;
import com.cmcm.cmgame.popup.util.PopupPrefKeys;
import com.cmcm.cmgame.utils.HttpUtil;
import com.cmcm.cmgame.utils.MainThread;
import com.cmcm.cmgame.utils.PreferencesUtils;
import com.cmcm.cmgame.utils.SdkConfig;
import com.cmcm.cmgame.utils.Singleton;
import com.cmcm.cmgame.utils.TaskExecutor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MagicDialogManager {
    private static final String POPUP_LIST_PATH = SdkConfig.getBaseUrl() + "/operate/yunying/popups/list";
    private static final Singleton<MagicDialogManager> FACTORY = new PopupManagerFactory();
    /**
     * Maps popup id to item. It is replaced as a whole by LoadConfigCallback, never mutated in
     * place.
     */
    volatile Map<String, PopItemBean> popItemMap = new HashMap();
    /**
     * Maps scene id to an ordered list of popup ids, and that order sets the order in which
     * showMagicDialog tries them.
     */
    volatile Map<String, List<String>> sceneMap = new HashMap();
    /**
     * A zero-length array used only as the monitor that pairs reads and writes of the two maps.
     */
    final Byte[] lock = new Byte[0];

    public interface PopupCallback<T> {
        void onError(String message);

        void onSuccess(T result);
    }

    MagicDialogManager() {
    }

    public static MagicDialogManager getInstance() {
        return FACTORY.get();
    }

    public void loadConfig(PopupCallback<PopConfig> popupCallback) {
        HashMap hashMap = new HashMap();
        hashMap.put("app_id", SdkConfig.getAppId());
        // The request sends the SDK app id and a fixed version of 1.
        hashMap.put("version", 1);
        HttpUtil.request(POPUP_LIST_PATH, hashMap, new LoadConfigCallback(this, popupCallback));
    }

    Map<String, PopItemBean> buildPopItemMap(PopConfig popConfig) {
        List<PopItemBean> list = popConfig.getList();
        HashMap hashMap = new HashMap();
        if (list != null) {
            for (PopItemBean popItemBean : list) {
                // If two items share a popups_id, the later one in the list overwrites the
                // earlier. A null list gives an empty map.
                hashMap.put(popItemBean.getPopups_id(), popItemBean);
            }
        }
        return hashMap;
    }

    Map<String, List<String>> buildSceneMap(PopConfig popConfig) {
        List<PopSceneBean> scenes = popConfig.getScenes();
        HashMap hashMap = new HashMap();
        if (scenes != null) {
            for (PopSceneBean popSceneBean : scenes) {
                // A scene's popups_ids list is stored as received and may be null, which
                // getPopItems treats as no popups.
                hashMap.put(popSceneBean.getScene_id(), popSceneBean.getPopups_ids());
            }
        }
        return hashMap;
    }

    public void showMagicDialog(Activity activity, String sceneId) {
        LogUtil.info("MagicDialogManager", "showMagicDialog popId: " + sceneId);
        // Iteration follows the scene's id order. If the scene is unknown or every item is
        // blocked, nothing is shown.
        for (PopItemBean popItemBean : getPopItems(sceneId)) {
            FilterContext context = FilterContext.obtain().setItem(popItemBean);
            boolean blocked = PopupFilterChain.handle(context);
            // The context is recycled before the result is acted on, so it must not be used after
            // this point.
            context.recycle();
            // The first popup that no filter blocks is shown.
            if (!blocked) {
                showPopupItem(activity, popItemBean);
                return;
            }
        }
    }

    public void showPopupAsync(Activity activity, String sceneId) {
        // Filtering and preference reads happen on the executor thread, and only the dialog itself
        // is posted back to the main thread.
        TaskExecutor.execute(new AsyncShowTask(this, activity, sceneId));
    }

    private void showPopupItem(Activity activity, PopItemBean popItemBean) {
        // A destroyed or finishing activity, or a null one, gets neither a dialog nor a recorded
        // show.
        if (isActivityAlive(activity)) {
            MainThread.post(new ShowPopupItemTask(this, activity, popItemBean));
            // The show is recorded as soon as the task is posted, before the dialog actually
            // appears on the main thread.
            recordShow(popItemBean.getPopups_id());
        }
    }

    private List<PopItemBean> getPopItems(String sceneId) {
        ArrayList arrayList = new ArrayList();
        // Both the lookup and the copy into the new list happen under the lock, so one call sees a
        // single config snapshot.
        synchronized (this.lock) {
            if (this.popItemMap == null || this.sceneMap == null) {
                return arrayList;
            }
            List<String> list = this.sceneMap.get(sceneId);
            if (list != null) {
                for (String popupId : list) {
                    // An id with no matching item adds null to the result.
                    arrayList.add(this.popItemMap.get(popupId));
                }
            }
            return arrayList;
        }
    }

    private boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isDestroyed() && !activity.isFinishing();
    }

    private void recordShow(String popupId) {
        String countKey = PopupPrefKeys.showCountKey(popupId);
        // The count is incremented from its stored value with a default of 0, so a popup stored at
        // 2 becomes 3.
        PreferencesUtils.putInt(countKey, PreferencesUtils.getInt(countKey, 0) + 1);
        // Stores the wall-clock time of this show in milliseconds.
        PreferencesUtils.putLong(PopupPrefKeys.lastShowKey(popupId), System.currentTimeMillis());
    }

    public void markClicked(String popupId) {
        PreferencesUtils.putBoolean(PopupPrefKeys.clickedKey(popupId), true);
    }
}
