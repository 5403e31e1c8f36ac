/*
 * Lazily created, process-wide FIFO of URIs. addUri appends to the tail, and pollUri removes the
 * head without blocking or returns null when the queue is empty.
 */
package com.cmcm.cmgame.launch.uri;

import android.net.Uri;

import java.util.concurrent.LinkedBlockingDeque;

public class UriQueue {

    private final LinkedBlockingDeque<Uri> uris = new LinkedBlockingDeque<>();

    private volatile static UriQueue instance = null;

    private UriQueue() {
    }

    public static UriQueue getInstance() {
        if (instance == null) {
            synchronized (UriQueue.class) {
                if (instance == null) {
                    instance = new UriQueue();
                }
            }
        }
        return instance;
    }

    public Uri pollUri() {
        return uris.pollFirst();
    }

    public void addUri(Uri uri) {
        // LinkedBlockingDeque rejects null elements, so null is dropped here instead of throwing.
        if (uri == null) {
            return;
        }
        uris.addLast(uri);
    }
}
