/*
 * Lays out adapter-supplied tag views from left to right, with mTagSpacing between tags and
 * mLineSpacing between lines. A tag wraps to a new line when it would pass the right padding.
 * setAdapter builds the children once and registers an observer, so each adapter change rebuilds
 * them through drawLayout. onMeasure and onLayout walk the children with the same wrapping rule.
 * Unless isShowAll is set, both stop at the line after numberLines, and onLayout reports the first
 * cut-off index to searchTagViewlistener. Clicks reach TagItemClickListener with the tag's adapter
 * position.
 */
package com.vellevan.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.vellevan.base.R;
import com.vellevan.base.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 瀑布流
 */
public class BaseTagView extends ViewGroup {

    /**
     * 行间距
     */
    private int mLineSpacing;

    /**
     * Tag间距
     */
    private int mTagSpacing;
    /**
     * Package-private so each tag's click listener can read it when a click happens.
     */
    TagItemClickListener mListener;
    /**
     * Set at most once, by the first setAdapter call.
     */
    private BaseAdapter mAdapter;
    /**
     * Registered on the adapter once; its onChanged rebuilds every child.
     */
    private DataChangeObserver mObserver;
    /**
     * When false, onMeasure and onLayout both stop after numberLines wraps.
     */
    private boolean isShowAll;
    /**
     * Cleared and refilled on each onLayout pass with one empty entry per wrap, so its size is the
     * count of lines begun after the first.
     */
    private List<String> lines = new ArrayList<>();
    private int numberLines = 1;
    // 默认显示行数 1  即限制显示内容

    public BaseTagView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public BaseTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }
    /**
     * Told the index of the first tag not placed, on every layout pass that cuts tags off.
     */
    public SearchTagViewlistener searchTagViewlistener;
    public void setSearchTagViewlistener(SearchTagViewlistener searchTagViewlistener){
        this.searchTagViewlistener= searchTagViewlistener;
    }

    public interface SearchTagViewlistener{
        void offPostion(int postion);
    }
    public BaseTagView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    /**
     * Copies only the two spacing values from a configuration read from the XML attributes, or
     * from its defaults.
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {
        TagCloudConfiguration configuration = new TagCloudConfiguration(context, attrs);
        mLineSpacing = configuration.getLineSpacing();
        mTagSpacing = configuration.getTagSpacing();
    }

    /**
     * 是否显示所有Tag  默认为false 即默认显示部分
     *
     * @return
     */
    public boolean isShowAll() {
        return isShowAll;
    }

    /**
     * 告诉控件是否显示所有的Tag
     *
     * @param showAll
     */
    public void setShowAll(boolean showAll) {
        // Takes effect on the next measure and layout pass; this setter requests neither.
        isShowAll = showAll;
    }


    public void setTagSpacing(int tagSpacing) {
        // An unchanged value returns early, so no relayout is requested.
        if (mTagSpacing == tagSpacing) {
            return;
        }

        mTagSpacing = tagSpacing;
        // Spacing feeds both onMeasure and onLayout, so size and positions are recomputed.
        requestLayout();
        invalidate();
    }

    public void setLineSpacing(int lineSpacing) {
        if (mLineSpacing == lineSpacing) {
            return;
        }

        mLineSpacing = lineSpacing;
        requestLayout();
        invalidate();
    }

    /**
     * Rebuilds every child from the adapter without passing a convertView, so no views are
     * recycled; an empty adapter leaves no children, a missing one leaves the old children in
     * place.
     */
    private void drawLayout() {
        if (mAdapter == null) {
            return;
        }

        removeAllViews();

        for (int i = 0; i < mAdapter.getCount(); i++) {
            if (i >= mAdapter.getCount()) {
                return;
            }
            View view = mAdapter.getView(i, null, null);
            // Each child gets its own listener holding index i, which replaces any click listener
            // the adapter set on that view.
            view.setOnClickListener(new BaseTagView$1(this, i));
            // addView requests a new layout, so measure and layout run again over the rebuilt
            // children.
            addView(view);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Tags wrap at the width the spec allows, and nowhere with an unbounded spec; width holds
        // the right edge of the widest line, which the view takes unless the spec is exact.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        final int paddingLeft = getPaddingLeft();
        final int paddingRight = getPaddingRight();
        final int paddingTop = getPaddingTop();
        final int paddingBottom = getPaddingBottom();

        // row holds the tallest child on the current line, y the top of that line, wraps the
        // lines begun after the first.
        int row = 0, x = paddingLeft, y = paddingTop, width = paddingLeft + paddingRight, wraps = 0;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            final LayoutParams lp = child.getLayoutParams();
            // Children size against this view's spec minus its padding, so a match_parent tag
            // fills the padded width.
            child.measure(
                    getChildMeasureSpec(widthMeasureSpec, paddingLeft + paddingRight, lp.width),
                    getChildMeasureSpec(heightMeasureSpec, paddingTop + paddingBottom, lp.height)
            );
            final int childHeight = child.getMeasuredHeight();
            final int childWidth = child.getMeasuredWidth();

            // Example: maxWidth 300, both paddings 10, tags 100 wide, tagSpacing 10, numberLines
            // 1. Tags 0 and 1 sit at x 10 and 120. Tag 2 needs 230+100+10=340>300, so it starts
            // line two (wraps 1). Tag 4 hits 340 again, wraps becomes 2, and the loop ends with
            // four tags measured.
            if (x + childWidth + paddingRight > maxWidth) {
                // A line past numberLines is cut off in onLayout, so it and the rest take no room.
                if (!isShowAll && ++wraps > numberLines) {
                    break;
                }
                // The new line starts below the tallest tag of the finished line plus the line
                // spacing.
                y += row + mLineSpacing;
                row = childHeight;
                x = paddingLeft;
            }
            // row is taken after the wrap test, so it holds the tallest tag of this tag's line only.
            row = Math.max(row, childHeight);
            width = Math.max(width, x + childWidth + paddingRight);
            // Spacing follows every tag, but width is taken before it, so trailing spacing never
            // widens the view.
            x += childWidth + mTagSpacing;
        }

        int initialHeight = 0;

        // Height counts the rows onLayout shows: all of them, or the first numberLines + 1.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(initialHeight + (y + row + paddingBottom), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int parentLeft = 0;
        // Only the width of the bounds is used, since children are placed relative to this view.
        final int width = r - l;
        final int childCount = getChildCount();
        int xpos = getPaddingLeft() + parentLeft;
        int ypos = getPaddingTop();
        int childHeightMax = 0;
        lines.clear();
        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);
            // GONE children are skipped and take neither space nor spacing.
            if (child.getVisibility() != GONE) {
                final int childw = child.getMeasuredWidth();
                final int childh = child.getMeasuredHeight();
                // Same wrap test as onMeasure, but against the width the parent actually gave.
                if (xpos + childw + getPaddingRight() > width) {
                    xpos = getPaddingLeft() + parentLeft;
                    ypos += childHeightMax + mLineSpacing;
                    childHeightMax = childh;
                    lines.add("");
                }
                childHeightMax = Math.max(childh, childHeightMax);
                // Checked after the wrap, so the first tag of line numberLines+2 trips it. In the
                // onMeasure example, tag 4 starts line three, lines.size() is 2 > 1, and the
                // listener gets 4.
                if (!isShowAll && lines.size()>numberLines) {
                    LogUtil.errorLog("numberLines  "+numberLines+"   "+lines.size());
                    if(null!=searchTagViewlistener){
                        searchTagViewlistener.offPostion(i);
                    }


                        // Returning leaves this tag and every later one without a layout call in
                        // this pass.
                        return;


                }
                // The first tag of each line sits at the left padding.
                child.layout(xpos, ypos, xpos + childw, ypos + childh);
                xpos += childw + mTagSpacing;

            }
        }


    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Builds plain ViewGroup.LayoutParams from XML, so XML children must give layout_width and
        // layout_height, which onMeasure passes to getChildMeasureSpec.
        return new LayoutParams(getContext(), attrs);
    }

    public void setAdapter(BaseAdapter adapter) {
        // Only the first adapter is kept; later calls leave the adapter, observer and children as
        // they are.
        if (mAdapter == null) {
            mAdapter = adapter;
            if (mObserver == null) {
                mObserver = new DataChangeObserver();
                mAdapter.registerDataSetObserver(mObserver);
            }
            // Builds the children at once; later rebuilds come from the observer.
            drawLayout();
        }

    }


    public void setItemClickListener(TagItemClickListener listener) {
        // Can be set before or after the adapter, since clicks read it when they happen.
        this.mListener = listener;
    }

    class DataChangeObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            // Each notifyDataSetChanged on the adapter rebuilds all children from scratch.
            drawLayout();
        }

        @Override
        public void onInvalidated() {
            // Invalidation keeps the current children.
            super.onInvalidated();
        }
    }


    /**
     * Tag Item点击事件
     */
    public interface TagItemClickListener {
        void itemClick(int position);
    }


    /**
     * Reads the styled attributes once, in its constructor. The spacing defaults are passed to
     * getDimensionPixelSize as raw pixel values.
     */
    public class TagCloudConfiguration {
        /**
         * 默认行间距
         */
        private static final int DEFAULT_LINE_SPACING = 5;

        /**
         * 默认Tag间距
         */
        private static final int DEFAULT_TAG_SPACING = 10;

        /**
         * 默认列数
         */
        private static final int DEFAULT_FIXED_COLUMN_SIZE = 4;

        /**
         * 行间距
         */
        private int lineSpacing;

        /**
         * Tag间距
         */
        private int tagSpacing;


        /**
         * 列数
         */
        private int columnSize;

        /**
         * 是否需要固定列数
         */
        private boolean isFixed;

        TagCloudConfiguration(Context context, AttributeSet attrs) {
            // Recycled in finally, so the TypedArray is released even if a read throws.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BaseTagLayout);

            try {
                lineSpacing = a.getDimensionPixelSize(R.styleable.BaseTagLayout_baseLineSpacing, DEFAULT_LINE_SPACING);
                tagSpacing = a.getDimensionPixelSize(R.styleable.BaseTagLayout_baseTagSpacing, DEFAULT_TAG_SPACING);
                columnSize = a.getInteger(R.styleable.BaseTagLayout_baseColumnSize, DEFAULT_FIXED_COLUMN_SIZE);
                isFixed = a.getBoolean(R.styleable.BaseTagLayout_baseIsFixed, false);
            } finally {
                a.recycle();
            }

        }

        public int getLineSpacing() {
            return lineSpacing;
        }

        public void setLineSpacing(int lineSpacing) {
            this.lineSpacing = lineSpacing;
        }

        public int getTagSpacing() {
            return tagSpacing;
        }

        public void setTagSpacing(int tagSpacing) {
            this.tagSpacing = tagSpacing;
        }

        public int getColumnSize() {
            return columnSize;
        }

        public void setColumnSize(int columnSize) {
            this.columnSize = columnSize;
        }

        public boolean isFixed() {
            return isFixed;
        }

        public void setIsFixed(boolean fixed) {
            isFixed = fixed;
        }
    }

    public int getNumberLines() {
        return numberLines;
    }

    public void setNumberLines(int numberLines) {
        // Like setShowAll, this requests no new layout; the value applies on the next pass.
        this.numberLines = numberLines;
    }
}
