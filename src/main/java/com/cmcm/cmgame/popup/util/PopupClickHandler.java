// Stands in for the mini-game SDK's popup click: opens the popup's target link.
package com.cmcm.cmgame.popup.util;
import android.content.Context;

import com.cmcm.cmgame.magicdialog.bean.PopItemBean;
import com.cmcm.cmgame.router.LinkRouter;

public class PopupClickHandler {
    public static void handleClick(Context context, PopItemBean item) {
        if (item != null) LinkRouter.open(context, item.getTarget());
    }
}
