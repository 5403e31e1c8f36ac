// Stands in for the mini-game SDK's switch check: a missing or switched-off popup is blocked.
package com.cmcm.cmgame.popup.filter;
import com.cmcm.cmgame.popup.filter.context.FilterContext;

public class EnableFilter implements PopupFilter {
    @Override
    public boolean handle(FilterContext context) {
        return context.getItem() == null || !context.getItem().isEnable();
    }
}
