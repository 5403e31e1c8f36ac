// Stands in for the mini-game SDK's interval check: blocked until show_interval seconds have
// passed since the last show.
package com.cmcm.cmgame.popup.filter;
import com.cmcm.cmgame.popup.filter.context.FilterContext;
import com.cmcm.cmgame.popup.util.PopupPrefKeys;
import com.cmcm.cmgame.utils.PreferencesUtils;

public class ShowIntervalFilter implements PopupFilter {
    @Override
    public boolean handle(FilterContext context) {
        long last = PreferencesUtils.getLong(PopupPrefKeys.lastShowKey(context.getItem().getPopups_id()), 0);
        return System.currentTimeMillis() - last < context.getItem().getShow_interval() * 1000;
    }
}
