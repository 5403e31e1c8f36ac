/*
 * Flow layout for tags: an adapter supplies one child view per item. Children are placed left to
 * right and wrap onto a new line when the next one would pass the right padding. setAdapter builds
 * the children and registers an observer, so each notifyDataSetChanged rebuilds them through
 * drawLayout. onMeasure and onLayout walk the children with the same wrap rule, the first to find
 * the total height and the second to place them. Tag clicks reach ItemClickListener with the tag's
 * position, and TagCloudConfiguration reads the spacing attributes once in init.
 */
package com.brisalin.android.activity.goods.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.brisalin.android.R;
import com.brisalin.android.model.FreeItemSkuModel;

import java.util.List;

public class ItemTagView extends ViewGroup {

    /**
     * Vertical gap in pixels added between wrapped lines.
     */
    private int mLineSpacing;
    /**
     * Horizontal gap in pixels added after each tag, including the last on a line.
     */
    private int mTagSpacing;
    private BaseAdapter mAdapter;
    private DataChangeObserver mObserver;// 用于监听Adapter的数据变化

    public ItemTagView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public ItemTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public ItemTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        // Reads the TagLayout attributes; attrs is null from the one-argument constructor, which
        // leaves every default.
        TagCloudConfiguration configuration = new TagCloudConfiguration(
                context, attrs);
        mLineSpacing = configuration.getLineSpacing();
        mTagSpacing = configuration.getTagSpacing();
    }

    /**
     * A missing adapter leaves the current children in place; otherwise it rebuilds
     * every child without reusing views.
     */
    private void drawLayout() {
        if (mAdapter != null) {
            removeAllViews();
            for (int i = 0; i < mAdapter.getCount(); i++) {
                final View view = mAdapter.getView(i, null, null);
                // Each listener carries index i, so clicks report positions as of this rebuild.
                view.setOnClickListener(new ItemTagView$1(this, i));
                addView(view);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height;

        // The width comes from the spec through resolveSize with a wanted width of 0, and it is
        // also the wrap limit below.
        int widthSize = resolveSize(width, widthMeasureSpec);

        int childLeft = getPaddingLeft();
        int childRight = getPaddingRight();
        int childTop = getPaddingTop();
        int childBottom = getPaddingBottom();
        int lineHeight = 0;

        int childLeftRemember = childLeft;
        int childTopRemember = childTop;

        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);

            // 进行孩子的测量
            LayoutParams lp = childView.getLayoutParams();
            // Children are measured against the parent spec less the left and right padding only,
            // so a match_parent tag fills the padded width.
            childView.measure(
                    getChildMeasureSpec(widthMeasureSpec, childLeftRemember
                            + childRight, lp.width),
                    getChildMeasureSpec(heightMeasureSpec, childTopRemember
                            + childBottom, lp.height));

            int childWidth = childView.getMeasuredWidth();
            int childHeight = childView.getMeasuredHeight();

            // Wrap example: width 300, padding 10 on each side, tag spacing 10 and 100-wide tags
            // give checks of 120 and 230, which both fit, then 340 for the third tag, which wraps.
            if (childLeft + childWidth + childRight > widthSize) {
                childLeft = childLeftRemember;
                // Moves down by the tallest height on the previous line, as onLayout does.
                childTop += mLineSpacing + lineHeight;
                lineHeight = childHeight;
            }
            lineHeight = Math.max(childHeight, lineHeight);
            childLeft += childWidth + mTagSpacing;
        }
        // The height is the last line's top plus its tallest child plus bottom padding; two
        // 40-high lines with top padding 10, spacing 5 and bottom padding 10 give 55 + 40 + 10 =
        // 105.
        height = 0 + childTop + lineHeight + childBottom;

        width = widthSize;
        // 此处为默认处理，高度在上面的for循环中算出，因为布局流式布局需要知道内容高度才方便算高度
        height = resolveSize(height, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the laid-out width as the wrap limit, with the same padding and spacing rules as
        // onMeasure.
        final int width = r - l;

        int childLeft = getPaddingLeft();
        int childTop = getPaddingTop();
        int childRight = getPaddingRight();
        int lineHeight = 0;

        int childLeftRemember = childLeft;

        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);

            // Gone children take no space here and do not break lines.
            if (child.getVisibility() == View.GONE) {
                continue;
            }

            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            if (childLeft + childWidth + childRight > width) {
                childLeft = childLeftRemember;
                // Moves down by the tallest child on the previous line.
                childTop += mLineSpacing + lineHeight;
                lineHeight = childHeight;
            }
            lineHeight = Math.max(childHeight, lineHeight);
            // Children are placed at their measured size; nothing here stretches or centres them
            // within the line.
            child.layout(childLeft, childTop, childLeft + childWidth,
                    childTop + childHeight);
            childLeft += childWidth + mTagSpacing;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Layout params are read from the XML attributes and give children plain width and height.
        return new LayoutParams(getContext(), attrs);
    }

    public void setAdapter(BaseAdapter adapter) {
        // Only the first adapter is taken; later calls do nothing while one is held, so new data
        // must go through that adapter, for example reloadAll.
        if (mAdapter == null) {
            this.mAdapter = adapter;
            // Keeps the observer from being registered twice on the adapter.
            if (mObserver == null) {
                mObserver = new DataChangeObserver();
                mAdapter.registerDataSetObserver(mObserver);
            }

            drawLayout();
        }
    }

    /**
     * Package-private so the tag click listener can read it when a tag is tapped.
     */
    ItemClickListener listener = null;

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }


    public interface ItemClickListener {

        void itemClick(int position);

    }

    class DataChangeObserver extends DataSetObserver {

        @Override
        public void onChanged() {
            // Any data change rebuilds all tags from the adapter, which resets their click
            // positions.
            drawLayout();
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
        }


    }

    /**
     * Builds one Button tag per FreeItemSkuModel, styled by its selected flag.
     */
    public static class TagBaseAdapter extends BaseAdapter {

        private List<FreeItemSkuModel> mList = null;
        private Context mContext = null;

        public TagBaseAdapter(Context mContext, List<FreeItemSkuModel> mList) {
            this.mContext = mContext;
            this.mList = mList;
        }

        /**
         * Replaces the held list with the given one and refreshes the tags.
         */
        public void reloadAll(List<FreeItemSkuModel> dataList) {
            mList = dataList;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public FreeItemSkuModel getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            // drawLayout passes null here, so each tag inflates its own layout.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext)
                        .inflate(R.layout.item_free_tagview, null);
                holder = new ViewHolder();
                holder.tagBtn = convertView.findViewById(R.id.tag_btn);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The item is fetched per call; its selected flag picks one of two background and text
            // colour pairs.
            String specInfo = getItem(position).getSpecInfo();
            holder.tagBtn.setText(specInfo);
            if (getItem(position).isSelect()) {
                holder.tagBtn.setBackgroundResource(R.drawable.shape_rect_solid_fffaf0_r8_stroke_da9c29_1dp);
                holder.tagBtn.setTextColor(Color.parseColor("#DA9C29"));
            } else {
                holder.tagBtn.setBackgroundResource(R.drawable.shape_rect_solid_ebebeb_r8);
                holder.tagBtn.setTextColor(Color.parseColor("#333333"));
            }

            return convertView;
        }

        class ViewHolder {
            Button tagBtn;
        }

    }

    /**
     * Holds the TagLayout attribute values; it is non-static, so it needs an ItemTagView instance,
     * which init provides.
     */
    public class TagCloudConfiguration {

        private static final int DEFAULT_LINE_SPACING = 5;
        private static final int DEFAULT_TAG_SPACING = 10;
        private static final int DEFAULT_FIXED_COLUMN_SIZE = 3;

        private int lineSpacing;
        private int tagSpacing;
        private int columnSize;
        private boolean isFixed;

        public TagCloudConfiguration(Context context, AttributeSet attrs) {
            // 获取自定义属性
            TypedArray ta = context.obtainStyledAttributes(attrs,
                    R.styleable.TagLayout);

            try {
                // Indices 0 to 3 are read directly and must follow the TagLayout attribute order;
                // the defaults 5 and 10 are pixels, since getDimensionPixelSize returns its
                // default unchanged.
                this.lineSpacing = ta.getDimensionPixelSize(
                        2, DEFAULT_LINE_SPACING);
                this.tagSpacing = ta.getDimensionPixelSize(
                        3, DEFAULT_TAG_SPACING);
                // Column size and the fixed flag are stored for the getters; ItemTagView itself
                // reads only the two spacings.
                this.columnSize = ta.getInteger(
                        0,
                        DEFAULT_FIXED_COLUMN_SIZE);
                this.isFixed = ta.getBoolean(1, false);
            } finally {
                // 回收，避免浪费
                ta.recycle();
            }

        }

        public int getLineSpacing() {
            return this.lineSpacing;
        }

        public void setLineSpacing(int lineSpacing) {
            this.lineSpacing = lineSpacing;
        }

        public int getTagSpacing() {
            return this.tagSpacing;
        }

        public void setTagSpacing(int tagSpacing) {
            this.tagSpacing = tagSpacing;
        }

        public int getColumnSize() {
            return this.columnSize;
        }

        public void setColumnSize(int columnSize) {
            this.columnSize = columnSize;
        }

        public boolean isFixed() {
            return this.isFixed;
        }

        public void setIsFixed(boolean isFixed) {
            this.isFixed = isFixed;
        }
    }
}
