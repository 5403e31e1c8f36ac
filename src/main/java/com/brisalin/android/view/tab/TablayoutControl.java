/*
 * Supplies fixed tab defaults to CustomTabLayout: three offscreen pages, the same text color
 * whether selected or not, and a size of 16 when selected and 15 otherwise. Subclass it to change
 * them.
 */
package com.brisalin.android.view.tab;

import com.brisalin.android.R;

public class TablayoutControl {

    public int offscreenPageLimit(){
        return 3;
    }

    public int tabSelectedTextColor(){
        return R.color.color_assist_222222;
    }

    public int tabTextColor(){
        return R.color.color_assist_222222;

    }

    public float tabSelectedTextSize(){
        return 16;

    }
    public float tabTextSize(){
        return 15;

    }

}
