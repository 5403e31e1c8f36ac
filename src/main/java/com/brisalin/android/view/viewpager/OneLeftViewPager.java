/*
 * A ViewPager with the two standard constructors, plus private touch-coordinate fields, a scroll
 * status and an index that setIndx stores.
 */
package com.brisalin.android.view.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class OneLeftViewPager extends ViewPager {

    private float x1 = 0, y1 = 0, x2 = 0, y2 = 0;
    //0标识上滚，1标识下滚，2标识坐滚，3标识右滚
    private int scrollStatus = 0;
    private int index = 0;
    public OneLeftViewPager(Context context) {
        super(context);
    }

    public OneLeftViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndx(int index) {
        this.index = index;
    }
}
