// Stands in for the mini-game SDK's rounded-corner outline of a video item.
package com.cmcm.cmgame.cmnew.cmgoto;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

class RadiusOutlineProvider extends ViewOutlineProvider {
    private final int radius;

    RadiusOutlineProvider(VideoViewAdapter.VideoViewHolder holder, int radius) {
        this.radius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
