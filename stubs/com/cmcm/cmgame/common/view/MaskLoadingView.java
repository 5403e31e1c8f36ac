// Stands in for the mini-game SDK's loading mask over a game icon: a dark layer that shrinks as
// the load progresses (0..100) and goes away when hidden.
package com.cmcm.cmgame.common.view;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class MaskLoadingView extends View {
    private final Paint paint = new Paint();
    private int progress = -1;

    public MaskLoadingView(Context context) {
        this(context, null);
    }

    public MaskLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0x99000000);
    }

    public boolean isLoading() {
        return progress >= 0 && progress < 100;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        setVisibility(VISIBLE);
        invalidate();
    }

    public void hide() {
        progress = -1;
        setVisibility(GONE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (isLoading()) canvas.drawRect(0, 0, getWidth(), getHeight() * (100 - progress) / 100f, paint);
    }
}
