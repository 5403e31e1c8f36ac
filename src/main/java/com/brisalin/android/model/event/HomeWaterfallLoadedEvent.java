/*
 * Marker event carrying nothing; its class alone signals the receiver.
 */
package com.brisalin.android.model.event;

/**
 * 
 * <p>首页瀑布流加载
 */
public class HomeWaterfallLoadedEvent {
    public HomeWaterfallLoadedEvent() {
    }
}
