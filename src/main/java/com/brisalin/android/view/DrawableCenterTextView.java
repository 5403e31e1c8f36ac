/*
 * TextView that centres a left or right compound drawable together with its text by shifting the
 * canvas before the normal draw. The body width is text width plus drawable padding plus the
 * drawable's intrinsic width, and the canvas moves right by half of the width left over.
 */
package com.brisalin.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

//带图标的TextView是可以左中右三选一的，由XML中设置的layout_gravity值来决定，而设置prefectCompoundDrawable
//是将图标和文字绘制在文字的默认布局位置上。将以上两点结合起来，即使不使用prefectCompoundDrawable放法，使用标准放法
//在文字中，然后在OnDraw方法中做偏移，使得图标和文字一起都需要的绘制在中间。也就达到了我们的目的
public class DrawableCenterTextView extends AppCompatTextView {

    public DrawableCenterTextView(Context context) {
        this(context,null);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        if (drawables != null) {
            // Only the left and right slots are read; top or bottom drawables never trigger
            // centering.
            Drawable drawableLeft = drawables[0];
            Drawable drawableRight= drawables[2];

            if(drawableLeft != null || drawableRight != null){
                float textWidth = getPaint().measureText(getText().toString());
                int pad = getCompoundDrawablePadding();
                float drawableWidth;
                float bodyWidth;
                // A left drawable takes priority; the right one is used only when there is no left
                // one.
                if(drawableLeft != null){
                    drawableWidth = drawableLeft.getIntrinsicWidth();
                    bodyWidth = textWidth +pad + drawableWidth;
                    // Example: view 300, text 100, padding 8, icon 24 gives body 132 and a shift
                    // of (300 - 132) / 2 = 84.
                    canvas.translate((getWidth() - bodyWidth)/2f,0);
                }else{
                    drawableWidth = drawableRight.getIntrinsicWidth();
                    bodyWidth = textWidth +pad + drawableWidth;
                    // For a right drawable, right padding equal to the leftover width is set
                    // first, so text and icon lie within the body width at the left before the
                    // shift moves them to the centre.
                    setPadding(0,0,(int) (getWidth() - bodyWidth),0);
                    canvas.translate((getWidth() - bodyWidth)/2f,0);
                }
            }
        }
        super.onDraw(canvas);
    }
}
