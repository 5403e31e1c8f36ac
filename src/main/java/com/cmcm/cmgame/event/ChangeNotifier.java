/*
 * Keeps one shared list of Callback listeners and calls onChanged on each when notifyCallbacks
 * runs. The holder class creates the single instance on the first getInstance call, and every list
 * access is synchronized on that instance, so adding, removing and notifying never interleave
 * across threads.
 */
package com.cmcm.cmgame.event;

import java.util.ArrayList;
import java.util.List;

/**
 * 向已注册的回调通知变化的单例。
 */
public class ChangeNotifier {

    private List<Callback> callbacks = new ArrayList<>();

    public static ChangeNotifier getInstance() {
        return InstanceHolder.instance;
    }

    public synchronized void notifyCallbacks() {
        for (Callback callback : callbacks) {
            if (callback != null) {
                callback.onChanged();
            }
        }
    }

    private ChangeNotifier() {
    }

    public synchronized void addCallback(Callback callback) {
        // Null and duplicate callbacks, matched by equals, are ignored, so a listener is called at
        // most once per notification.
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public synchronized void removeCallback(Callback callback) {
        if (callback != null) {
            callbacks.remove(callback);
        }
    }

    public interface Callback {

        void onChanged();
    }

    private static final class InstanceHolder {

        private static final ChangeNotifier instance = new ChangeNotifier();
    }
}
