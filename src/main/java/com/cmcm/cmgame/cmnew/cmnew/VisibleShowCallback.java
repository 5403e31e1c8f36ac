/*
 * Sends one exposure report per bind (card event code 20) once the card's action text or icon is
 * on screen, using the needsReport flag that the holder re-arms in onBind.
 */
package com.cmcm.cmgame.cmnew.cmnew;

import com.cmcm.cmgame.report.EventReport;
import com.cmcm.cmgame.utils.ViewUtils;
import com.cmcm.cmgame.visibility.VisibilityNotifier;

class VisibleShowCallback implements VisibilityNotifier.Callback {
    final OneThreeCardHolder holder;

    VisibleShowCallback(OneThreeCardHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onChanged() {
        if (holder.cubeLayoutInfo == null) return;
        if (!holder.needsReport) return;
        if (ViewUtils.isVisibleOnScreen(holder.rightImageView)
                || ViewUtils.isVisibleOnScreen(holder.rightTextView)) {
            // Cleared before reporting so later visibility changes do not report again for this
            // bind.
            holder.needsReport = false;
            com.cmcm.cmgame.cards.CubeContext cubeContext = holder.getPresenter().getCubeContext();
            new EventReport().reportCard(20, "", cubeContext.getSceneId(), holder.cubeLayoutInfo.getId());
        }

    }
}
