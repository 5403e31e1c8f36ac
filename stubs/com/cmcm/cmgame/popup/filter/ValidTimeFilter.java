// Stands in for the mini-game SDK's valid period check: blocked before start_time or after
// end_time (0 leaves that end open).
package com.cmcm.cmgame.popup.filter;
import com.cmcm.cmgame.popup.filter.context.FilterContext;

public class ValidTimeFilter implements PopupFilter {
    @Override
    public boolean handle(FilterContext context) {
        long now = System.currentTimeMillis();
        long start = context.getItem().getStart_time();
        long end = context.getItem().getEnd_time();
        return (start > 0 && now < start) || (end > 0 && now > end);
    }
}
