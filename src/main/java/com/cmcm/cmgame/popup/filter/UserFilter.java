// Stands in for the mini-game SDK's user check; it is the SDK's own new-user interceptor.
package com.cmcm.cmgame.popup.filter;
import com.cmcm.cmgame.popup.filter.context.FilterContext;
import com.cmcm.cmgame.popup.intercept.NewUserIntercept;

public class UserFilter implements PopupFilter {
    @Override
    public boolean handle(FilterContext context) {
        return new NewUserIntercept().intercept(context.getPool());
    }
}
