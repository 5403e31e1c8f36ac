package com.brisalin.android.model.event;

/**
 * EventBus event: the anchor goods list needs a reload.
 */
public class RefreshGoodsEvent {
}
