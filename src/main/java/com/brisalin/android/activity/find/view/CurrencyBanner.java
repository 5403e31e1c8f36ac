/*
 * Wraps a carousel whose look and timing come from XML attributes, and lets callers fill each page
 * through a listener. The constructors read the attributes and inflate either the layout named by
 * an attribute or a default one. They then set the inner banner's ratio, auto play, loop and
 * interval. setData builds one page per item: it empties each page's container, inflates an item
 * layout, passes that layout to the listener's bindView and adds it to the container. Clicks and
 * page changes go to the same listener, and page positions are used as indexes into the given
 * items.
 */
package com.brisalin.android.activity.find.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.brisalin.android.R;
import com.vellevan.base.view.banner.Banner;
import com.vellevan.base.view.banner.callback.CreateViewCaller;
import com.vellevan.base.view.banner.callback.OnClickBannerListener;

import java.util.List;

public class CurrencyBanner<T> extends FrameLayout {

    private Banner banner = null;
    private boolean bannerAutoPlay;
    private boolean bannerLoop;
    //轮播间隔时间
    private int bannerInterval;
    /**
     * Ratio string applied to the banner's ConstraintLayout params; when it is empty, the layout's
     * own ratio is kept.
     */
    private String bannerDimensionRatio;
    private int bannerLayoutResId;
    /**
     * Item layout used for each page when setData is given layout id 0.
     */
    private int bannerLayoutItemResId;
    private Context context;

    public CurrencyBanner(@NonNull Context context) {
        this(context, null);
    }

    public CurrencyBanner(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CurrencyBanner(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CurrencyBanner);
        // Layout ids are read as resource references; 0 means not
        // set.
        bannerLayoutResId = typedArray.getResourceId(R.styleable.CurrencyBanner_bannerLayoutResId, 0);
        bannerLayoutItemResId = typedArray.getResourceId(R.styleable.CurrencyBanner_bannerLayoutItemResId, 0);
        bannerDimensionRatio = typedArray.getString(R.styleable.CurrencyBanner_bannerDimensionRatio);
        // Auto play and loop default to on, while a missing interval reads as 0.
        bannerAutoPlay = typedArray.getBoolean(R.styleable.CurrencyBanner_bannerAutoPlay, true);
        bannerLoop = typedArray.getBoolean(R.styleable.CurrencyBanner_bannerLoop, true);
        bannerInterval = typedArray.getInt(R.styleable.CurrencyBanner_bannerInterval, 0);
        typedArray.recycle();
        initView(context);
    }

    private void initView(Context context) {
        // Uses the built-in layout when no layout attribute was given. Either layout must contain
        // a view with the banner id.
        inflate(context, bannerLayoutResId == 0 ? R.layout.layout_goods_scoll : bannerLayoutResId, this);
        banner = findViewById(R.id.banner);
        banner.setViewIndex(1);
        // The cast requires the banner's parent in the inflated layout to be a ConstraintLayout;
        // any other parent type makes it throw ClassCastException.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) banner.getLayoutParams();
        if (!TextUtils.isEmpty(bannerDimensionRatio)) {
            layoutParams.dimensionRatio = bannerDimensionRatio;
        }
        banner.setAutoPlay(bannerAutoPlay);
        banner.setLoop(bannerLoop);
        banner.setInterval(bannerInterval);
    }

    /**
     * 设置数据 适配器中各自实现
     */
    public void setData(List<T> items, int layoutId, OnBannerBehaviorListener behaviorListener) {
        // Because && binds tighter than ||, the banner hides when neither a layout id nor the item
        // attribute is set, or when the list is null or empty. For example, layout id 0 with the
        // attribute set and three items shows three pages.
        if (layoutId == 0 && bannerLayoutItemResId == 0 || items == null || items.size() < 1) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            banner.createView(CreateViewCaller.build())
                    .bindView((view, data, position) -> {
                        FrameLayout container = CreateViewCaller.findFrameLayout(view);
                        // Clearing first keeps a reused container from holding the view of an
                        // earlier bind.
                        container.removeAllViews();
                        View rootView = null;
                        // A non-zero layout id passed to setData takes priority over the item
                        // layout attribute.
                        if (layoutId == 0) {
                            rootView = LayoutInflater.from(context).inflate(bannerLayoutItemResId, null);
                        } else {
                            rootView = LayoutInflater.from(context).inflate(layoutId, null);
                        }
                        behaviorListener.bindView(rootView, data, position);
                        container.addView(rootView);
                    })
                    .setOnClickBannerListener((OnClickBannerListener<FrameLayout, Object>) (view, data, position) -> {
                        if (behaviorListener != null) {
                            behaviorListener.bindView(view, data, position);
                        }
                    })
                    .execute(items);

            banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    if (behaviorListener != null) {
                        behaviorListener.onPageScrolled(items, position, positionOffset, positionOffsetPixels);
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    if (behaviorListener != null) {
                        // The selected position is used directly as an index into items.
                        behaviorListener.onPageSelected(items.get(position), position);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    if (behaviorListener != null) {
                        behaviorListener.onPageScrollStateChanged(state);
                    }
                }
            });
        }

    }

    /**
     * Base listener with empty page-change handlers, so a caller only has to write bindView.
     */
    public abstract static class OnBannerBehaviorListener<T> implements BehaviorListener<T> {
        public abstract void bindView(View view, T data, int position);

        @Override
        public void onPageScrolled(List<T> data, int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(T data, int position) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    public interface BehaviorListener<T> {
        void onPageScrolled(List<T> data, int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(T data, int position);

        void onPageScrollStateChanged(int state);
    }

}
