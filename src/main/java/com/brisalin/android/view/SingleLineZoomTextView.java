package com.brisalin.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Shrinks the text size one pixel at a time until the single line fits the width left after
 * padding and compound drawables.
 */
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
            mTextSize = getTextSize();
            mPaint = new Paint();
            mPaint.set(getPaint());
            Drawable[] drawables = getCompoundDrawables();
            int drawableWidth = 0;
            for (int i = 0; i < drawables.length; i++) {
                if (drawables[i] != null) {
                    drawableWidth += drawables[i].getBounds().width();
                }
            }
            // Subtracts only one compound drawable padding, e.g. width 300, padding 20+20,
            // drawable padding 8, icon 24 leaves 228 px.
            int availableTextWidth = textWidth - getPaddingLeft() - getPaddingRight() - getCompoundDrawablePadding() - drawableWidth;
            float textLength = getTextLength(mTextSize, text);
            // If availableTextWidth is zero or less the loop keeps shrinking, through zero into
            // negative sizes.
            while (textLength > availableTextWidth) {
                mTextSize -= 1;
                mPaint.setTextSize(mTextSize);
                textLength = getTextLength(mTextSize, text);
            }
            // Setting the size during onDraw triggers another layout and draw, which calls
            // refitText again.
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
