// Stands in for the mini-game SDK's popup filter: true blocks the popup.
package com.cmcm.cmgame.popup.filter;
import com.cmcm.cmgame.popup.filter.context.FilterContext;

public interface PopupFilter {
    boolean handle(FilterContext context);
}
