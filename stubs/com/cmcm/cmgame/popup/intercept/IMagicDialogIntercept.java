// Stands in for the mini-game SDK's popup interceptor: true blocks the popup.
package com.cmcm.cmgame.popup.intercept;
import com.cmcm.cmgame.popup.intercept.data.PopItemPool;

public interface IMagicDialogIntercept {
    boolean intercept(PopItemPool pool);
}
