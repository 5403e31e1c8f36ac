/*
 * Text view that sorts a press into three zones by its x position: the total left padding (which
 * includes a left compound drawable), the total right padding, and the content in between. On
 * ACTION_DOWN it calls the listener for each matching zone and consumes the event; other actions
 * go to the normal text view handling.
 */
package com.vellevan.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

public class DrawableClickableTextView extends AppCompatTextView {
    private static final String TAG = "DrawableClickableTextVi";

    public DrawableClickableTextView(Context context) {
        super(context);
    }

    public DrawableClickableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableClickableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Only this constructor calls setClickable(true); the one- and two-argument constructors
        // leave clickability to attributes.
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }

    private OnLeftIconClickListener leftIconClickListener;
    private OnRightIconClickListener rightIconClickListener;
    private OnContentClickListener contentClickListener;

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float posX = event.getX();

            // With a total left padding of 48, a touch at x = 30 is left, but x = 0 is not,
            // because of the > 0 test.
            boolean isLeft = posX <= getTotalPaddingLeft() && posX > 0;
            // With a width of 300 and a total right padding of 40, x values in (260, 300] count as
            // right. In a very narrow view both flags can be true, and then both icon listeners
            // fire.
            boolean isRight = posX <= getWidth() && posX > (getWidth() - getTotalPaddingRight());


            if (leftIconClickListener != null && isLeft) {
                leftIconClickListener.leftClick();
            }

            if (rightIconClickListener != null && isRight) {
                rightIconClickListener.rightClick();
            }

            // The content listener fires only when neither icon zone matched.
            if (contentClickListener != null && !isLeft && !isRight) {
                contentClickListener.contentClick();
            }

            // A down event is consumed even when no listener is set, so super never receives it.
            return true;
        }
        // Moves, ups and cancels are left to AppCompatTextView.
        return super.onTouchEvent(event);
    }

    public void setOnContentClickListener(OnContentClickListener contentClickListener) {
        this.contentClickListener = contentClickListener;
    }

    public void setOnLeftIconClickListener(OnLeftIconClickListener leftIconClickListener) {
        this.leftIconClickListener = leftIconClickListener;
    }

    public void setOnRightIconClickListener(OnRightIconClickListener rightIconClickListener) {
        this.rightIconClickListener = rightIconClickListener;
    }

    public interface OnContentClickListener {
        void contentClick();
    }

    public interface OnLeftIconClickListener {
        void leftClick();
    }

    public interface OnRightIconClickListener {
        void rightClick();
    }
}
