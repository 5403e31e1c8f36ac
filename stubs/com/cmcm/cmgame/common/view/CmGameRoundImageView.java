// Stands in for the mini-game SDK's image view with rounded corners.
package com.cmcm.cmgame.common.view;
import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

public class CmGameRoundImageView extends ImageView {
    public CmGameRoundImageView(Context context) {
        this(context, null);
    }

    public CmGameRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), view.getWidth() / 5f);
            }
        });
        setClipToOutline(true);
    }
}
