/*
 * TextView that shrinks its text size while drawing until the text fits on one line. After each
 * normal draw, refitText measures the text with a copy of the view's paint and subtracts padding
 * and compound drawables from the view width. It then lowers the size 1 px at a time until the
 * measured width fits, and applies the result in pixels.
 */
package com.brisalin.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class SingleLineZoomTextView extends TextView {
    private Paint mPaint;
    private float mTextSize;

    public SingleLineZoomTextView(Context context) {
        super(context);
    }

    public SingleLineZoomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleLineZoomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void refitText(String text, int textWidth) {
        if (textWidth > 0) {
            // The size only goes down, so a later, shorter text keeps the reduced size.
            mTextSize = getTextSize();
            mPaint = new Paint();
            // Measuring on a copy keeps the trial sizes off the view's own paint.
            mPaint.set(getPaint());
            Drawable[] drawables = getCompoundDrawables();
            int drawableWidth = 0;
            for (int i = 0; i < drawables.length; i++) {
                if (drawables[i] != null) {
                    drawableWidth += drawables[i].getBounds().width();
                }
            }
            // Subtracts one compound drawable padding for each left and right drawable, e.g. width 300,
            // padding 20+20, drawable padding 8, one icon 24 leaves 228 px.
            int horizontalDrawables = (drawables[0] != null ? 1 : 0) + (drawables[2] != null ? 1 : 0);
            int availableTextWidth = textWidth - getPaddingLeft() - getPaddingRight() - getCompoundDrawablePadding() * horizontalDrawables - drawableWidth;
            if (availableTextWidth <= 0) {
                // When there is no room for text, the size is left unchanged.
                return;
            }
            float textLength = getTextLength(mTextSize, text);
            // availableTextWidth is positive here, so the loop ends once the text fits.
            while (textLength > availableTextWidth) {
                mTextSize -= 1;
                mPaint.setTextSize(mTextSize);
                textLength = getTextLength(mTextSize, text);
            }
            // Applying a new size makes the view lay out and draw again; the text then fits, so no
            // further shrinking happens on that pass.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        }
    }

    private float getTextLength(float textSize, String text) {
        mPaint.setTextSize(textSize);
        return mPaint.measureText(text);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        refitText(this.getText().toString(), this.getWidth());
    }
}
