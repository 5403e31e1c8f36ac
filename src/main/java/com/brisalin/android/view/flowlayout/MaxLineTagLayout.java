package com.brisalin.android.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

/** Tag flow limited to a number of lines; tells its listener how many lines all tags need. */
public class MaxLineTagLayout extends TagFlowLayout {

    public interface OnTagLineChange {
        void onTagLineChange(int count);
    }

    private OnTagLineChange onTagLineChange;
    private int reportedLines = -1;

    public MaxLineTagLayout(Context context) {
        this(context, null);
    }

    public MaxLineTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starts folded to two lines; the page unfolds it with maxLine(0).
        maxLines = 2;
    }

    /** 0 shows every line. */
    public void maxLine(int maxLine) {
        maxLines = maxLine;
        requestLayout();
    }

    public void setmOnTagLineChange(OnTagLineChange listener) {
        this.onTagLineChange = listener;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (lineCount != reportedLines && onTagLineChange != null) {
            reportedLines = lineCount;
            onTagLineChange.onTagLineChange(lineCount);
        }
    }
}
