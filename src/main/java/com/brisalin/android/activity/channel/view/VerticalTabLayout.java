/*
 * Vertical tab strip: addTabs stacks one centred TextView per title in a 74dp-wide LinearLayout,
 * and a background View layered beneath it acts as a sliding highlight. After the first tab is
 * laid out, a posted callback sizes the highlight and the strip from that tab's measured height.
 * Selecting a tab, by click or through setSelectTab, recolours the old and new titles, animates
 * the highlight to the tab's offset and records its title. Clicks also pass the position and text
 * to the single registered listener.
 */
package com.brisalin.android.activity.channel.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisalin.android.utils.CommonUtil;

import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

public class VerticalTabLayout extends FrameLayout {

    private int tabsViewHeight;
    private View bgView;
    private LinearLayout linearLayout;
    private Context context;
    private int defaultSelectTab = 0;
    private OnTabSelectedListener tabSelectedListener;
    private String currentSelectTabTitle;

    /**
     * Expects a position within the added tabs and the sizing callback already run; before that
     * tabsViewHeight is 0 and the highlight stays at the top. The offset is (total height / tab
     * count) * position, e.g. 4 tabs of 120px give 480, so position 2 moves by 240.
     */
    public void setSelectTab(int position) {
        TextView childView = (TextView) linearLayout.getChildAt(position);
        upTextUI(childView);
        String content = childView.getText().toString().trim();
        currentSelectTabTitle = content;
        bgView.animate().translationY((tabsViewHeight / linearLayout.getChildCount()) * position);
        // lastPosition starts at 0, which matches the first tab being red initially.
        if (lastPosition != position) {
            ((TextView) linearLayout.getChildAt(lastPosition)).setTextColor(Color.parseColor("#444444"));
        }
        lastPosition = position;
    }

    /**
     * Index of the tab currently shown in the selected colour; it turns grey on the next change.
     */
    private int lastPosition;

    public VerticalTabLayout(Context context) {
        this(context, null);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        bgView = new View(context);
        // bgView is added before the LinearLayout, so it draws beneath the tab texts.
        addView(bgView);
        linearLayout = new LinearLayout(context);
        addView(linearLayout);
        // getLayoutParams is non-null here because addView just assigned default parameters.
        linearLayout.getLayoutParams().width = CommonUtil.dip2px(context,74);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
    }

    public void addTabs(List<String> tabs) {

        for (int i = 0; i < tabs.size(); i++) {
            TextView childView = new TextView(context);
            linearLayout.addView(childView);
            childView.setPadding(0, CommonUtil.dip2px(context, 14), 0, CommonUtil.dip2px(context, 14));
            childView.setTextSize(16);
            childView.setGravity(Gravity.CENTER);
            childView.setText(tabs.get(i));
            // Only the tab at defaultSelectTab (0) starts red; the rest start grey.
            childView.setTextColor(Color.parseColor(defaultSelectTab == i ? "#FF0E38" : "#444444"));
            childView.setOnClickListener(new OnTagOnClickListener(i));
        }
        if (linearLayout != null && linearLayout.getChildCount() > 0) {
            // Posting to the first child defers sizing until after layout, when getHeight returns
            // the measured value. handler.flush runs addSrocllView.
            linearLayout.getChildAt(0).post(() -> {
                handler.flush();
            });
            // Matches the first tab, which is the one shown as selected.
            currentSelectTabTitle = tabs.get(0);
        }
    }


    /**
     * Captures the tab index at creation, so each click selects its own tab.
     */
    class OnTagOnClickListener implements OnClickListener {

        private int position;

        OnTagOnClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            setSelectTab(position);
            if (tabSelectedListener != null) {
                TextView textView = ((TextView) linearLayout.getChildAt(position));
                String content = "";
                if (textView != null) {
                    content = textView.getText().toString();
                }
                // The listener gets the untrimmed text, while currentSelectTabTitle holds the
                // trimmed one.
                tabSelectedListener.onTabSelected(position, content);
            }
        }
    }

    /**
     * Only flush does any work; publish and close are empty, so this object serves just to invoke
     * addSrocllView.
     */
    private Handler handler = new Handler() {

        @Override
        public void publish(LogRecord record) {

        }

        @Override
        public void flush() {
            addSrocllView();
        }

        @Override
        public void close() throws SecurityException {

        }
    };

    private void addSrocllView() {
        // The highlight is 66dp wide, centred in the 74dp strip, and 20dp shorter than a tab with
        // a 10dp top margin, so it sits 10dp inside the first tab's top and bottom edges. It
        // assumes every tab has the first tab's height.
        LayoutParams params = (LayoutParams) bgView.getLayoutParams();
        params.gravity = Gravity.CENTER_HORIZONTAL;
        bgView.getLayoutParams().width = CommonUtil.dip2px(context,66);
        bgView.getLayoutParams().height = linearLayout.getChildAt(0).getHeight() - CommonUtil.dip2px(context,20);
        params.topMargin = CommonUtil.dip2px(context,10);
        // e.g. 5 tabs of 100px give 500px, which becomes the strip height and the basis for the
        // offsets in setSelectTab.
        tabsViewHeight = linearLayout.getChildAt(0).getHeight() * linearLayout.getChildCount();
        linearLayout.getLayoutParams().height = tabsViewHeight;

    }

    /**
     * Only paints the matching tab red; setSelectTab resets the previous one to grey.
     */
    private void upTextUI(TextView childView) {
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            TextView textView = ((TextView) linearLayout.getChildAt(i));
            if (childView == textView) {
                textView.setTextColor(Color.parseColor("#FF0E38"));
            }
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, String title);
    }

    /**
     * 获取当前选中title
     *
     * @return
     */
    public String getCurrentSelectTabTitle() {
        if (currentSelectTabTitle == null) {
            return "";
        }
        return currentSelectTabTitle;
    }

    /**
     * Replaces any earlier listener, since only one is kept.
     */
    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        this.tabSelectedListener = listener;
    }
}
