/*
 * Horizontal row of text tabs with an optional underline on the selected one. The constructor
 * reads the colors, text size, background and indicator visibility from styled attributes.
 * setItems then inflates one child per title and selects the first. tabClick recolors every child,
 * so only the child at the given position looks selected, and reports the choice to the
 * TabClickListener when asked. A click on a child goes through a SimpleTabView$1 that calls
 * tabClick with that child's index.
 */
package com.brisalin.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brisalin.android.R;
import com.brisalin.android.utils.CommonUtil;

/**
 * description: A simple TabView
 */
public class SimpleTabView extends LinearLayout {
    private Context context = null;
    /**
     * Titles of the current tabs; child i shows items[i], and tabClick reads the title by
     * position.
     */
    private String[] items = null;
    private Drawable bgColor = null;
    /**
     * Text size read as an integer attribute; 0 keeps the size from the item layout.
     */
    private float textSize = 0;
    /**
     * TAB被选中文本时的颜色
     */
    private int tabSelectedTextColor = 0;
    /**
     * TAB被没有选中文本时的颜色
     */
    private int tabTextColor = 0;
    /**
     * 是否要显示被选中TAB下的指示线（底线）
     */
    private int indicatorVisibility = 0;
    private TabClickListener tabClickListener = null;

    public SimpleTabView(Context context) {
        this(context, null);
    }

    public SimpleTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by index: 1 is the background, 3 the selected color, 4 the
        // unselected color and 5 the text size.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SimpleTabView);
        bgColor = typedArray.getDrawable(1);
        textSize = typedArray.getInteger(5, 0);
        tabSelectedTextColor = typedArray.getColor(3, 0);
        tabTextColor = typedArray.getColor(4, 0);
        // Index 2 is the indicator's visibility: VISIBLE, INVISIBLE or GONE.
        indicatorVisibility = typedArray.getInt(2, 0);
        typedArray.recycle();
        init(context);
    }

    /**
     * 初始化
     *
     * @param context 上下文对象
     */
    private void init(Context context) {
        this.context = context;
        setOrientation(HORIZONTAL);
        if (bgColor != null) {
            setBackground(bgColor);
        } else {
            setBackgroundColor(Color.WHITE);
        }
    }

    /**
     * 设置标题数组
     *
     * @param items 传入数组
     */
    public void setItems(String[] items) {
        // Null or empty input changes nothing, and the previous tabs stay.
        if (items == null || items.length == 0) {
            return;
        }
        removeAllViews();
        this.items = items;
        for (int i = 0; i < items.length; i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.view_simple_tab_item, this, false);
            TextView tab_title = view.findViewById(R.id.tab_title);
            View tab_indicator = view.findViewById(R.id.tab_indicator);
            if (textSize != 0) {
                tab_title.setTextSize(textSize);
            }
            tab_title.setText(items[i]);
            // The indicator is as wide as the title text measured at the applied size, 2 dp tall,
            // and centered at the bottom of the item.
            float width = tab_title.getPaint().measureText(items[i]);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) width, CommonUtil.dip2px(context, 2));
            // 水平居中
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            // 底部对齐
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            tab_indicator.setLayoutParams(layoutParams);
            view.setOnClickListener(new SimpleTabView$1(this, i));
            addView(view);
        }
        // Selecting tab 0 with notification means a listener set before setItems gets an itemClick
        // for the first title.
        tabClick(0, true);
    }

    /**
     * 切换TAB位置
     *
     * @param position 要切换到第几个TAB的位置
     * @param isNotify 是否需要回调点击事件
     */
    public void tabClick(int position, boolean isNotify) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            TextView tab_title = child.findViewById(R.id.tab_title);
            View tab_indicator = child.findViewById(R.id.tab_indicator);
            // Every indicator gets the configured visibility; unselected ones are hidden by a
            // transparent fill instead.
            tab_indicator.setVisibility(indicatorVisibility);
            if (i == position) {
                int color = tabSelectedTextColor;
                // A color attribute of 0 counts as unset and falls back to the default color.
                if (color == 0) {
                    color = Color.parseColor("#DA9C29");
                }
                tab_title.setTextColor(color);
                tab_indicator.setBackgroundColor(Color.parseColor("#DA9C29"));
            } else {
                // The unselected color is used when it is set; otherwise
                // dark grey.
                tab_title.setTextColor(tabTextColor != 0 ? tabTextColor : Color.parseColor("#333333"));
                tab_indicator.setBackgroundColor(Color.parseColor("#00000000"));
            }
        }
        // When notifying, position must be a valid index into items, so setItems must have run; a
        // position with no child leaves every tab shown as unselected.
        if (isNotify && tabClickListener != null) {
            tabClickListener.itemClick(items[position], position);
        }
    }

    /**
     * 设置TAB点击监听
     *
     * @param tabClickListener
     */
    public void setTabClickListener(TabClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }

    /**
     * TAB的点击回调接口
     */
    public interface TabClickListener {
        void itemClick(String item, int index);
    }
}
