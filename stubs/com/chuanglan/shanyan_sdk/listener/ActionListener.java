// Stand-in for the one-key login SDK's auth page action listener.
package com.chuanglan.shanyan_sdk.listener;

public interface ActionListener {
    void ActionListner(int code, int action, String result);
}
