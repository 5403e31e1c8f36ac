package com.brisalin.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class AutoHeightViewPager extends ViewPager {
    public AutoHeightViewPager(@NonNull Context context) {
        super(context);
    }

    public AutoHeightViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures only the current page, so the pager's height follows whichever page is
        // selected.
        View view = currentPage();
        if(view != null) {
            // An UNSPECIFIED height lets the page report its full natural height before the pager
            // locks to it.
            view.measure(widthMeasureSpec,  MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int h = view.getMeasuredHeight();
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(h,MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The child showing the current item, or null. Children keep the order their pages were added
     * in, not the adapter order, so the page position is read from the pager's own layout params.
     */
    private View currentPage() {
        try {
            Field position = LayoutParams.class.getDeclaredField("position");
            position.setAccessible(true);
            for (int i = 0; i < getChildCount(); i++) {
                LayoutParams lp = (LayoutParams) getChildAt(i).getLayoutParams();
                if (!lp.isDecor && position.getInt(lp) == getCurrentItem()) {
                    return getChildAt(i);
                }
            }
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
        return null;
    }
}
