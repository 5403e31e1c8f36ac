/*
 * A carousel that pages through a copy of the data with a ViewPager, which it adds on the first
 * execute. When looping applies (loop on and at least two items), the adapter reports 10000 pages
 * and every raw page is reduced modulo the data size. The indicator, listeners, clicks and
 * getCurrentItem therefore all see data indices. A playTask on the main-thread handler advances
 * one page per interval, and touches, attach and detach stop it or reschedule it through
 * restartPlay.
 */
package com.vellevan.base.view.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.vellevan.base.view.banner.callback.BindViewCallBack;
import com.vellevan.base.view.banner.callback.CreateViewCaller;
import com.vellevan.base.view.banner.callback.OnClickBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播：createView 决定页面，bindView 绑定数据，execute 开始显示。循环时可以无限滑动，
 * 对外的位置（回调、getCurrentItem、onPageSelected）都是数据下标；setViewIndex 为首次显示的第几页（从 1 开始）
 */
public class Banner extends FrameLayout {
    /**
     * Virtual page count while looping; execute starts near its middle so swiping can go far
     * either way.
     */
    private static final int LOOP_PAGES = 10000;
    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<ViewPager.OnPageChangeListener> selectedListeners = new ArrayList<>();
    private CreateViewCaller caller;
    private BindViewCallBack bindViewCallBack;
    protected OnClickBannerListener onClickBannerListener;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private IndicatorLayout indicator;
    private List bannerData = new ArrayList();
    /**
     * 1-based index of the first page shown; execute clamps it into the data range.
     */
    public int viewIndex = 1;
    private boolean autoPlay = true;
    private boolean loop = true;
    private int interval = 3000;
    private final Runnable playTask = new Runnable() {
        @Override
        public void run() {
            if (canPlay()) {
                // Advances one page, wrapping to 0 after the last, then reschedules itself only
                // while canPlay holds. Losing the window, turning autoplay off or dropping below
                // two items ends the chain.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1 < pageCount() ? viewPager.getCurrentItem() + 1 : 0);
                handler.postDelayed(this, interval);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (pageChangeListener != null && !bannerData.isEmpty()) {
                    pageChangeListener.onPageScrolled(position % bannerData.size(), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (bannerData.isEmpty()) {
                    return;
                }
                // Example: with 3 items, page 5001 maps to data index 0.
                int index = position % bannerData.size();
                if (indicator != null) {
                    indicator.setSelected(index);
                }
                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(index);
                }
                // Iterates a copy, so a listener that adds another listener during the callback
                // does not break the loop.
                for (ViewPager.OnPageChangeListener listener : new ArrayList<>(selectedListeners)) {
                    listener.onPageSelected(index);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public Banner createView(CreateViewCaller caller) {
        this.caller = caller;
        return this;
    }

    public Banner bindView(BindViewCallBack callBack) {
        this.bindViewCallBack = callBack;
        return this;
    }

    public Banner setOnClickBannerListener(OnClickBannerListener listener) {
        this.onClickBannerListener = listener;
        return this;
    }

    /**
     * 显示数据，从 setViewIndex 指定的页开始
     */
    public Banner execute(List data) {
        // A copy, so adding to or removing from the caller's list later does not change the pages
        // until the next execute.
        bannerData = data == null ? new ArrayList() : new ArrayList(data);
        // 只用作容器的子类不调用 execute，ViewPager 到这里才加入，避免影响它们的测量
        if (viewPager.getParent() == null) {
            addView(viewPager, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (indicator != null) {
            indicator.setCount(bannerData.size());
        }
        viewPager.setAdapter(new BannerAdapter());
        // Converts the 1-based viewIndex to a 0-based index inside the data. With 3 items,
        // viewIndex 5 gives 2 and viewIndex 0 gives 0, and with no data the result is 0.
        int start = Math.max(0, Math.min(viewIndex - 1, bannerData.size() - 1));
        if (isLoopable()) {
            // Moves the start to a multiple of the data size near page 5000, so start modulo size
            // still equals the data index. With 3 items, 5000 - 5000 % 3 = 4998, so viewIndex 2
            // starts on page 4999.
            start += LOOP_PAGES / 2 - (LOOP_PAGES / 2) % bannerData.size();
        }
        viewPager.setCurrentItem(start, false);
        if (indicator != null && !bannerData.isEmpty()) {
            indicator.setSelected(start % bannerData.size());
        }
        restartPlay();
        return this;
    }

    public List getBannerData() {
        return bannerData;
    }

    public int getCurrentItem() {
        return bannerData.isEmpty() ? 0 : viewPager.getCurrentItem() % bannerData.size();
    }

    public Banner setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
        return this;
    }

    /**
     * 供曝光统计使用：每次选中一页时回调 onPageSelected（数据下标），不影响 setOnPageChangeListener
     */
    public void addOnPageSelectedListener(ViewPager.OnPageChangeListener listener) {
        selectedListeners.add(listener);
    }

    public void setViewIndex(int viewIndex) {
        this.viewIndex = viewIndex;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        restartPlay();
    }

    public void setLoop(boolean loop) {
        // Page count and start position are computed from this in execute, where the adapter is
        // rebuilt.
        this.loop = loop;
    }

    public void setInterval(int interval) {
        this.interval = interval;
        restartPlay();
    }

    public void setIndicatorable(IndicatorLayout indicator) {
        this.indicator = indicator;
    }

    private boolean isLoopable() {
        return loop && bannerData.size() > 1;
    }

    private int pageCount() {
        return isLoopable() ? LOOP_PAGES : bannerData.size();
    }

    private boolean canPlay() {
        // Autoplay also needs two or more items and an attached window, so a detached banner
        // schedules nothing.
        return autoPlay && bannerData.size() > 1 && isAttachedToWindow();
    }

    private void restartPlay() {
        // Removing first keeps at most one playTask pending, however often this runs.
        handler.removeCallbacks(playTask);
        if (canPlay()) {
            handler.postDelayed(playTask, interval);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            // A finger down cancels the pending advance so the page holds still under the touch.
            // Up or cancel schedules it again with a full interval.
            handler.removeCallbacks(playTask);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            restartPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the pending advance so the handler stops running the task for a detached view.
        handler.removeCallbacks(playTask);
        super.onDetachedFromWindow();
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pageCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Reached only with data: an empty list gives a count of 0, so the modulo never
            // divides by zero.
            int index = position % bannerData.size();
            Object data = bannerData.get(index);
            // Falls back to the default image page when createView was never called.
            View view = (caller == null ? CreateViewCaller.build() : caller).create(container.getContext());
            if (bindViewCallBack != null) {
                bindViewCallBack.bindView(view, data, index);
            }
            // The listener is read at click time, so setting it after execute still works, while
            // data and index are fixed when the page is created.
            view.setOnClickListener(v -> {
                if (onClickBannerListener != null) {
                    onClickBannerListener.onClickBanner(v, data, index);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
