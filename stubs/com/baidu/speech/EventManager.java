// Stand-in for the speech SDK's recognizer interface that the tree's AipeEventManager wraps.
package com.baidu.speech;

public interface EventManager {
    void registerListener(EventListener listener);

    void unregisterListener(EventListener listener);

    void send(String event, String params, byte[] data, int offset, int length);
}
