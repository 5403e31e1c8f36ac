// Stands in for the mini-game SDK's link listeners registry: a link goes to the listeners of its
// scheme and host, then to the general listeners, until one handles it.
package com.cmcm.cmgame.router;
import android.net.Uri;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class LinkDispatcher {
    private static final List<LinkListener> LISTENERS = new CopyOnWriteArrayList<>();
    private static final Map<String, List<LinkListener>> ACTION_LISTENERS = new ConcurrentHashMap<>();

    public static void addListener(LinkListener listener) {
        if (!LISTENERS.contains(listener)) LISTENERS.add(listener);
    }

    public static void addActionListener(String scheme, String host, LinkListener listener) {
        List<LinkListener> list = ACTION_LISTENERS.computeIfAbsent(scheme + "://" + host, k -> new CopyOnWriteArrayList<>());
        if (!list.contains(listener)) list.add(listener);
    }

    public static boolean dispatch(Uri uri) {
        List<LinkListener> action = ACTION_LISTENERS.get(uri.getScheme() + "://" + uri.getHost());
        if (action != null) {
            for (LinkListener listener : action) if (listener.handleLink(uri)) return true;
        }
        for (LinkListener listener : LISTENERS) if (listener.handleLink(uri)) return true;
        return false;
    }
}
