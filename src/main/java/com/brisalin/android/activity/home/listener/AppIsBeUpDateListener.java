package com.brisalin.android.activity.home.listener;

/**
 * Result of the app config / update check: whether an update is offered (and forced), then the
 * config flags the caller acts on once the config is saved.
 */
public interface AppIsBeUpDateListener {

    void isBeUpDate(boolean is_update, boolean force_update);

    void onConfigResult(boolean aiAssistantWhitelist, boolean securityCheck);
}
