/*
 * Shows a list of BannerModel images in an inner Banner inflated from layout_cps_banner, sized
 * from the screen width. initView computes the image size once and builds shared Glide options;
 * setData binds each page by inflating view_cps_banner, sizing its image and loading the picture
 * URL, forwards clicks to the listener stored by addOnClickBannerListener, and relays page changes
 * to the OnBannerChangeListener while tracking the selected index for getCurrentPosition. A null
 * or empty list hides the view instead.
 */
package com.brisalin.android.activity.webview.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brisalin.android.NPlusApplication;
import com.brisalin.android.R;
import com.brisalin.android.model.BannerModel;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.RequestOptionsUtil;
import com.vellevan.base.view.banner.Banner;
import com.vellevan.base.view.banner.callback.BindViewCallBack;
import com.vellevan.base.view.banner.callback.CreateViewCaller;
import com.vellevan.base.view.banner.callback.OnClickBannerListener;

import java.util.List;

/**
 * CPS 广告栏
 */
public class CPSBannerView extends Banner {
    /**
     * The Banner found in the inflated layout; setData configures this inner view, not the outer
     * one.
     */
    private Banner banner = null;
    private OnBannerChangeListener listener = null;
    private OnClickBannerListener onClickBannerListener = null;
    /**
     * Last index reported by onPageSelected; stays 0 until a page is selected.
     */
    private int bannerPosition;
    /**
     * Image size in pixels, left at 0 when the screen size is unknown; bindView then keeps the
     * layout's own size.
     */
    private int bHeight = 0;
    private int bWidth = 0;
    private RequestOptions options = null;
    /**
     * Kept for inflating page layouts inside bindView.
     */
    private Context context;

    public CPSBannerView(Context context) {
        this(context, null);
    }

    public CPSBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CPSBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.layout_cps_banner, this);
        banner = findViewById(R.id.banner);
        banner.setViewIndex(1);
        Point point = CommonUtil.getScreenProperty(getContext());
        if (point != null) {
            // Width is the screen width minus 8dp and height keeps a 351:75 ratio; if 8dp is 24px
            // on a 1080px screen, this gives 1056 by (1056 * 75) / 351 = 225 after integer
            // division.
            bWidth = point.x - CommonUtil.dip2px(8);
            bHeight = ((point.x - CommonUtil.dip2px(context, 8)) * 75) / 351;
        }
        // Built once so every page shares the default banner image as placeholder and error image,
        // plus the computed size.
        options = RequestOptionsUtil.getOptions(NPlusApplication.getInstance(), R.mipmap.img_banner_default, R.mipmap.img_banner_default, new int[]{bWidth, bHeight}, CommonUtil.dip2px(2));
    }

    /**
     * 点击事件缓存
     */
    public void addOnClickBannerListener(OnClickBannerListener onClickBannerListener) {
        this.onClickBannerListener = onClickBannerListener;
    }

    public void setPageChangeListener(OnBannerChangeListener l) {
        this.listener = l;
    }

    public void setData(final List<BannerModel> bannerList, Activity activity) {
        if (bannerList == null || bannerList.size() <= 0) {
            setVisibility(GONE);
        } else {
            banner.createView(CreateViewCaller.build())
                    .bindView(new BindViewCallBack<View, BannerModel>() {
                        @Override
                        public void bindView(View view, BannerModel data, int position) {
                            FrameLayout parent = CreateViewCaller.findFrameLayout(view);
                            // The frame may still hold a layout from an earlier bind, so it is
                            // cleared before the fresh page layout is added.
                            parent.removeAllViews();
                            View convertView = LayoutInflater.from(context).inflate(R.layout.view_cps_banner, null);
                            parent.addView(convertView);
                            ImageView imageView = convertView.findViewById(R.id.banner_iv);
                            if ((bWidth != 0)) {
                                imageView.getLayoutParams().width = bWidth;
                            }
                            if (bHeight != 0) {
                                imageView.getLayoutParams().height = bHeight;
                            }
                            Glide.with(NPlusApplication.getInstance())
                                    .load(data.getPicUrl())
                                    .apply(options)
                                    .into(new SimpleTarget<Drawable>() {
                                        @Override
                                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                                            imageView.setImageDrawable(drawable);
                                        }

                                        @Override
                                        public void onLoadFailed(Drawable errorDrawable) {
                                            Glide.with(NPlusApplication.getInstance())
                                                    .load(data.getPicUrl())
                                                    .apply(options)
                                                    .into(imageView);
                                        }
                                    });
                        }
                    })
                    .setOnClickBannerListener(new OnClickBannerListener<FrameLayout, BannerModel>() {
                        @Override
                        public void onClickBanner(FrameLayout parent, BannerModel data, int position) {
                            // Clicks go to whatever listener addOnClickBannerListener stored at
                            // the time of the click.
                            onClickBannerListener.onClickBanner(parent, data, position);
                        }
                    })
                    .execute(bannerList);
            banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    if (null != listener) {
                        listener.onPageScrolled(bannerList, position, positionOffset, positionOffsetPixels);
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    if (null != listener) {
                        listener.onPageSelected(bannerList.get(position), position);
                    }
                    // Recorded even when no listener is set, so getCurrentPosition works without
                    // one.
                    bannerPosition = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    if (null != listener) {
                        listener.onPageScrollStateChanged(state);
                    }
                }
            });

            // The outer height becomes the image height plus 8dp, e.g. 225 + 24 = 249px in the
            // example above; this needs the view to already have layout params.
            ViewGroup.LayoutParams lp = this.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = bHeight + CommonUtil.dip2px(8);
            this.setLayoutParams(lp);
        }
    }

    public int getCurrentPosition() {
        return this.bannerPosition;
    }

    /**
     * Page-change callbacks that pass list data instead of bare indices: onPageScrolled gets the
     * whole list and onPageSelected the selected item.
     */
    public interface OnBannerChangeListener {
        /**
         * This method will be invoked when the current page is scrolled
         *
         * @param position
         * @param positionOffset
         * @param positionOffsetPixels
         */
        void onPageScrolled(List<BannerModel> list, int position, float positionOffset, int positionOffsetPixels);

        /**
         * This method will be invoked when a new page becomes selected.
         *
         * @param position
         */
        void onPageSelected(BannerModel bannerModel, int position);

        /**
         * Called when the scroll state changes.
         *
         * @param state
         */
        void onPageScrollStateChanged(int state);
    }
}
