/*
 * Keeps a small synchronized first-in-first-out list of ads, each stamped with the time it was
 * inserted, keyed by its hashCode. Stale entries are dropped lazily: nothing expires until get()
 * runs evictExpired() under the same lock. get() returns the head ad but leaves it in place, so an
 * ad leaves the cache only through remove() or expiry.
 */
package com.cmcm.cmgame.ad.cmdo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Ad cache holding at most three ads; the oldest one is handed out first.
 */
public class AdCache<T> {
    // cached ads expire after 35 minutes
    private static final long TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(35);

    private List<T> items = new ArrayList<>();

    // 记录插入时间的
    private Map<Integer, Long> timestamps = new HashMap<>();

    public synchronized void remove(T ad) {
        if (ad == null) {
            return;
        }

        items.remove(ad);
        timestamps.remove(ad.hashCode());
    }

    public synchronized void add(T ad) {
        // Sizes 0, 1 and 2 are accepted, so once three ads are held, 3 > 2 holds and every further
        // ad is silently dropped.
        if (ad == null || items.size() > 2) {
            return;
        }

        items.add(ad);
        timestamps.put(ad.hashCode(), System.currentTimeMillis());
    }

    public synchronized T get() {
        // Gets rid of expired ad if existed
        evictExpired();
        return items.size() > 0 ? items.get(0) : null;
    }

    private void evictExpired() {
        if (items == null || items.size() == 0) {
            return;
        }

        // Expired ads are collected first and removed afterwards, because removing from items
        // inside the for-each would throw ConcurrentModificationException.
        List<T> expired = new ArrayList<>();
        for (T ad : items) {
            Long timestamp = timestamps.get(ad.hashCode());
            // An ad with no timestamp never expires. One added at time t is evicted by any get()
            // at t + 2,100,000 ms or later.
            if (timestamp != null
                    && (System.currentTimeMillis() - timestamp) >= TIMEOUT_MILLIS) {
                expired.add(ad);
            }
        }

        for (T ad : expired) {
            remove(ad);
        }
    }
}
