// Stands in for the mini-game SDK's remote-configuration manager: it keeps the listeners; with no
// configuration fetched, no change is ever announced.
package com.cmcm.cmgame.cloudconfig.manager;
import com.cmcm.cmgame.cloudconfig.listener.ConfigChangeListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CloudConfigManager {
    private static final CloudConfigManager INSTANCE = new CloudConfigManager();
    private final List<ConfigChangeListener> listeners = new CopyOnWriteArrayList<>();

    public static CloudConfigManager getInstance() {
        return INSTANCE;
    }

    public void addListener(ConfigChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }
}
