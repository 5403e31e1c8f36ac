// Stands in for the mini-game SDK's remote-configuration change listener.
package com.cmcm.cmgame.cloudconfig.listener;
public interface ConfigChangeListener {
    boolean onConfigChanged(int source, boolean changed);
}
