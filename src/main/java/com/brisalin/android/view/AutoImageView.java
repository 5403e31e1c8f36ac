/*
 * Square ImageView: the width measure spec is reused as the height spec, so height follows width.
 */
package com.brisalin.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AutoImageView extends ImageView {

    public AutoImageView(Context context) {
        super(context);
    }

    public AutoImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public AutoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 让外部引用这个ImageView的时候，它的高度等于它的宽度
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
