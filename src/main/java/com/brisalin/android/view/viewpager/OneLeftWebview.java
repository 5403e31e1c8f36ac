/*
 * A WebView that sorts each drag by direction. While the latest drag goes right and the view is
 * marked current, it asks its parent not to intercept touch events, so the web view keeps that
 * gesture.
 */
package com.brisalin.android.view.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class OneLeftWebview extends WebView {

    /**
     * Holds the down point (x1, y1) and the latest move point (x2, y2).
     */
    private float x1 = 0, y1 = 0, x2 = 0, y2 = 0;
    //0标识上滚，1标识下滚，2标识坐滚，3标识右滚
    public int scrollStatus = 0;
    private boolean isCurrent = true;

    public OneLeftWebview(Context context) {
        super(context);
    }

    public OneLeftWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OneLeftWebview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            x1 = event.getX();
            y1 = event.getY();
        }

        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            x2 = event.getX();
            y2 = event.getY();
                // This 3 can still be overwritten by the else branch below: a drag from (100,200)
                // to (100,120) first gets 3, then ends as 0 because it moved up by 80.
                if (x2 == x1) {
                    //不动,  右滚动
                    scrollStatus = 3;
                }
                // Rightward wins only when the horizontal gain is larger than the vertical
                // distance; (100,200) to (160,220) gives 3. The other directions need more than 50
                // pixels, so smaller moves keep the previous value.
                if (x2 - x1 > 0 && x2 - x1 > Math.abs(y2 - y1)) {
                    //向右滚动
                    scrollStatus = 3;
                } else {
                    if (y1 - y2 > 50) {
                        //向上滚动
                        scrollStatus = 0;
                    } else if (y2 - y1 > 50) {
                        //向下滚动
                        scrollStatus = 1;
                    } else if (x1 - x2 > 50) {
                        //向左滚动
                        scrollStatus = 2;
                    }
                }

        }

        // Runs for every event, including down and up, using whatever status is stored at that
        // moment.
        getParent().requestDisallowInterceptTouchEvent(scrollStatus == 3 && isCurrent);
        return super.dispatchTouchEvent(event);
    }

    /**
     * When false, the parent may always intercept, whatever the drag direction.
     */
    public void setOnCurrent( boolean current){
        isCurrent = current;
    }
}
