// Stands in for the mini-game SDK's show limit check: blocked once shown max_show_count times (0
// means no limit).
package com.cmcm.cmgame.popup.filter;
import com.cmcm.cmgame.popup.filter.context.FilterContext;
import com.cmcm.cmgame.popup.util.PopupPrefKeys;
import com.cmcm.cmgame.utils.PreferencesUtils;

public class ShowCountFilter implements PopupFilter {
    @Override
    public boolean handle(FilterContext context) {
        int max = context.getItem().getMax_show_count();
        return max > 0 && PreferencesUtils.getInt(PopupPrefKeys.showCountKey(context.getItem().getPopups_id()), 0) >= max;
    }
}
