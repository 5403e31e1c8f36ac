/*
 * A text view that draws one icon to the right of its text, chosen by a styled integer state. It
 * reads the state once at construction and picks the starting icon from it. When the state is 1,
 * each click flips the icon between descending and ascending before click listeners run. onDraw
 * moves the icon left so it sits beside the text rather than at the far right edge, with a
 * vertical placement that depends on the state.
 */
package com.brisalin.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.brisalin.android.R;

public class RiseTextView extends AppCompatTextView {

    public RiseTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLocat(context, attrs);
    }

    public RiseTextView(Context context) {
        this(context, null);
    }

    /**
     * Set from the styled attribute; -1 when it is absent. Any value other than 1, 2 or 3 leaves
     * the view with no icon.
     */
    private int state = 0;

    /**
     * Attribute index 1 of the styleable array holds the state; the array is recycled before
     * initDrawable reads the field.
     */
    private void initLocat(Context context, AttributeSet attrs) {
        //获取定义的属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RiseTextView);
        //获取state
        state = typedArray.getInt(1, -1);

        //释放
        typedArray.recycle();

        //设置右侧drawable
        initDrawable();


    }

    /**
     * Shares its mapping with setDefault except for state 2, which starts with the plain arrow
     * icon here but resets to its default icon there.
     */
    private void initDrawable() {

        Drawable drawable = null;
        switch (state) {
            case 1:
                drawable = ContextCompat.getDrawable(getContext(), R.mipmap.icon_leaderboard_default_red);
                break;
            case 2:
                drawable = ContextCompat.getDrawable(getContext(), R.mipmap.icon_sc_drdo_red);
                break;
            case 3:
                drawable = ContextCompat.getDrawable(getContext(), R.mipmap.icon_screening_red);
                break;
            default:
                return;
        }


        setDrable(drawable);

    }

    /**
     * Shows the state-2 arrow icon whatever the current state is.
     */
    public void selectorArrows() {
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.mipmap.icon_sc_drdo_red);
        setDrawable(drawable);
    }

    /**
     * Sort direction flag for state 1: it starts at 1, so the first click shows the descending
     * icon. Values other than 0 or 1 make clicks change nothing.
     */
    private int isUpAndDown = 1;

    public int getIsUpAndDown() {
        return isUpAndDown;
    }

    public void setIsUpAndDown(int isUpAndDown) {
        this.isUpAndDown = isUpAndDown;
    }

    /**
     * Example: with isUpAndDown 1 a click sets the descending icon and stores 0, and the next
     * click sets the ascending icon and stores 1.
     */
    private void setDrawableChange() {
        if (!isSort()) {
            return;
        }

        switch (isUpAndDown) {
            case 0:
                setDrable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_leaderboard_ascending_red));
                isUpAndDown = 1;


                break;
            case 1:
                setDrable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_leaderboard_descending_red));
                isUpAndDown = 0;
                break;
            default:
                break;
        }
    }

    @Override
    public boolean performClick() {

        // The toggle runs before super so click listeners read the updated direction.
        setDrawableChange();

        return super.performClick();

    }

    public void setDrawable(Drawable drawable) {
        setDrable(drawable);
    }

    /**
     * Bounds are set to the drawable's minimum size because setCompoundDrawables uses the bounds
     * it is given.
     */
    private void setDrable(Drawable drawable) {

        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        setCompoundDrawables(null, null, drawable, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //左上右下0 1 2 3


        Drawable[] drawables = getCompoundDrawables();
        Drawable drawable = drawables[2];
        if (drawable != null) {

            // Example: text 100 px wide in a 200 px view, padding 8, 20×20 icon, text size 40:
            // left = (100-200)/2+8 = -42, right = -22, top 10, bottom 30, shifting the icon 50 px
            // left.
            int textSize = (int) getPaint().getTextSize();
            int textWidth = (int) getPaint().measureText(getText().toString());
            int drableWidth = drawable.getIntrinsicWidth();
            int drableHeight = drawable.getIntrinsicHeight();
            switch (state) {
                case 1:
                    //排序的，上下都可选中
                    drawable.setBounds((textWidth - getWidth()) / 2 + getCompoundDrawablePadding(), (textSize - drableHeight) / 2, ((textWidth - getWidth()) / 2 + drableWidth + getCompoundDrawablePadding()), (textSize + drableHeight) / 2);
                    break;
                case 2:
                    // State 2 keeps the icon between the top and (textSize - iconHeight) / 2,
                    // which is 10 px in the example above.
                    drawable.setBounds((textWidth - getWidth()) / 2 + getCompoundDrawablePadding(), 0, ((textWidth - getWidth()) / 2 + drableWidth + getCompoundDrawablePadding()), (textSize - drableHeight) / 2);
                    break;
                case 3:
                    // State 3 ends the icon at its minimum height, so the top offset shortens it.
                    drawable.setBounds((textWidth - getWidth()) / 2 + getCompoundDrawablePadding(), (textSize - drableHeight) / 2, ((textWidth - getWidth()) / 2 + drableWidth + getCompoundDrawablePadding()), drawable.getMinimumHeight());
                    break;

            }
        }
        super.onDraw(canvas);
    }

    /**
     * Restores the per-state starting icon but does not reset isUpAndDown.
     */
    public void setDefault() {
        Drawable drawable = null;
        switch (state) {
            case 1:
                drawable = ContextCompat.getDrawable(getContext(), R.mipmap.icon_leaderboard_default_red);
                break;
            case 2:
                drawable = ContextCompat.getDrawable(getContext(), R.mipmap.icon_sc_drdo_default_red);
                break;
            case 3:
                drawable = ContextCompat.getDrawable(getContext(), R.mipmap.icon_screening_red);
                break;
            default:
                return;
        }

        setDrable(drawable);
    }

    /**
     * Only state 1 takes part in the click toggle.
     */
    private boolean isSort() {
        return state == 1;
    }

}
