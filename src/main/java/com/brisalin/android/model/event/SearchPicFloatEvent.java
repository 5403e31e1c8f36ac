package com.brisalin.android.model.event;

/**
 * EventBus event: the search-by-picture float window is switched on or off.
 */
public class SearchPicFloatEvent {
    private boolean show;
    public boolean isShow() { return show; }
    public SearchPicFloatEvent() { }
    public SearchPicFloatEvent(boolean show) {
        this.show = show;
    }
}
