/*
 * Arranges children in wrapping rows with an 8dp gap between items and between rows, and can hide
 * rows beyond a line limit. onMeasure does all the placement and stores each child's position and
 * row in arrays indexed by child index. onLayout only applies those arrays, so layout depends on a
 * measure pass over the same children. The measured height stops at the last shown row, while
 * lineCount keeps the total row count for subclasses.
 */
package com.brisalin.android.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right and starts a new line when the next one does not fit.
 * With {@link #maxLines} above 0 only that many lines are shown.
 */
public class FlowLayout extends ViewGroup {

    protected int maxLines;
    /** Lines that all children need, shown or not. */
    protected int lineCount;
    private final int spacing;
    /**
     * Indexed by child index. Entries for GONE children stay 0, and onLayout skips those children.
     */
    private int[] lefts = new int[0];
    private int[] tops = new int[0];
    private int[] lines = new int[0];

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        lefts = new int[count];
        tops = new int[count];
        lines = new int[count];
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        int line = 0;
        int shownBottom = y;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // A child wraps only when it is not first on its line, so a child wider than the row
            // sits alone on its own line.
            if (x > getPaddingLeft() && x + w > width - getPaddingRight()) {
                line++;
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            lefts[i] = x;
            tops[i] = y;
            lines[i] = line;
            x += w + spacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            if (maxLines <= 0 || line < maxLines) shownBottom = y + lineHeight;
        }
        lineCount = count == 0 ? 0 : line + 1;
        int measuredWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? x : width;
        setMeasuredDimension(measuredWidth, resolveSize(shownBottom + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount() && i < lines.length; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            if (maxLines > 0 && lines[i] >= maxLines) {
                // Children past the last shown line get no room.
                child.layout(0, 0, 0, 0);
            } else {
                child.layout(lefts[i], tops[i], lefts[i] + child.getMeasuredWidth(), tops[i] + child.getMeasuredHeight());
            }
        }
    }
}
