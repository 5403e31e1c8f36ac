/*
 * Runs a popup item through a fixed, ordered set of filters and reports whether any of them blocks
 * it. The order is enable, clicked, show count, show interval, valid time and user. A blocking
 * result stops the chain, so later filters are not consulted for that item.
 */
package com.cmcm.cmgame.popup.util;

import com.cmcm.cmgame.popup.filter.ClickedFilter;
import com.cmcm.cmgame.popup.filter.EnableFilter;
import com.cmcm.cmgame.popup.filter.PopupFilter;
import com.cmcm.cmgame.popup.filter.ShowCountFilter;
import com.cmcm.cmgame.popup.filter.ShowIntervalFilter;
import com.cmcm.cmgame.popup.filter.UserFilter;
import com.cmcm.cmgame.popup.filter.ValidTimeFilter;
import com.cmcm.cmgame.popup.filter.context.FilterContext;

import java.util.ArrayDeque;
import java.util.Iterator;

public class PopupFilterChain {
    /**
     * The filters are shared statically and filled once at class load, with 12 only the deque's
     * initial capacity.
     */
    private static ArrayDeque<PopupFilter> handlers = new ArrayDeque<>(12);

    static {
        handlers.add(new EnableFilter());
        handlers.add(new ClickedFilter());
        handlers.add(new ShowCountFilter());
        handlers.add(new ShowIntervalFilter());
        handlers.add(new ValidTimeFilter());
        handlers.add(new UserFilter());
    }

    // Returns true as soon as one filter blocks the popup.
    public static boolean handle(FilterContext dialog) {
        Iterator<PopupFilter> it = handlers.iterator();
        while (it.hasNext()) {
            if (it.next().handle(dialog)) {
                return true;
            }
        }
        // Reaching here means every filter passed, or that the chain is empty.
        return false;
    }
}
