// Stands in for the mini-game SDK's clicked check: a popup the user already clicked is blocked.
package com.cmcm.cmgame.popup.filter;
import com.cmcm.cmgame.popup.filter.context.FilterContext;
import com.cmcm.cmgame.popup.util.PopupPrefKeys;
import com.cmcm.cmgame.utils.PreferencesUtils;

public class ClickedFilter implements PopupFilter {
    @Override
    public boolean handle(FilterContext context) {
        return PreferencesUtils.getBoolean(PopupPrefKeys.clickedKey(context.getItem().getPopups_id()), false);
    }
}
