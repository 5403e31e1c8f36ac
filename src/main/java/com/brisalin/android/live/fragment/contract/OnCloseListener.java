/*
 * Listener with a single no-argument onClose notification.
 */
package com.brisalin.android.live.fragment.contract;

public interface OnCloseListener {

    void onClose();
}
