/*
 * Shows a list of BannerModel images in an inner Banner inflated from layout_refuel_banner.
 * initView builds one set of Glide options with rounded corners; setData binds each page by
 * inflating view_refuel_banner and loading its picture URL, sends clicks to the listener stored by
 * addOnClickBannerListener, and relays page changes to an OnBannerChangeListener while recording
 * the selected index for getCurrentPosition. It sets no image or view size, leaving both to the
 * layouts, and a null or empty list hides the view.
 */
package com.brisalin.android.activity.webview.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brisalin.android.NPlusApplication;
import com.brisalin.android.R;
import com.brisalin.android.model.BannerModel;
import com.vellevan.base.utils.glide.GlideHelp;
import com.vellevan.base.view.banner.Banner;
import com.vellevan.base.view.banner.callback.BindViewCallBack;
import com.vellevan.base.view.banner.callback.CreateViewCaller;
import com.vellevan.base.view.banner.callback.OnClickBannerListener;

import java.util.List;

public class RefuelBannerView extends Banner {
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
    private RequestOptions options = null;
    /**
     * Kept for inflating page layouts inside bindView.
     */
    private Context context;

    public RefuelBannerView(Context context) {
        this(context, null);
    }

    public RefuelBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefuelBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.layout_refuel_banner, this);
        banner = findViewById(R.id.banner);
        banner.setViewIndex(1);
        // Built once and shared by every page, with a radius of 8 applied to all corners.
        options =
                GlideHelp.createOptions()
                        .setContext(context)
                        .setRadius(8)
                        .setCornerType(GlideHelp.CornerType.ALL)
                        .getOptions();
    }

    /** 点击事件缓存 */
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
            banner
                    .createView(CreateViewCaller.build())
                    .bindView(
                            new BindViewCallBack<View, BannerModel>() {
                                @Override
                                public void bindView(View view, BannerModel data, int position) {
                                    FrameLayout parent = CreateViewCaller.findFrameLayout(view);
                                    // The frame may still hold a layout from an earlier bind, so
                                    // it is cleared before the fresh page layout is added.
                                    parent.removeAllViews();
                                    View convertView = LayoutInflater.from(context).inflate(R.layout.view_refuel_banner, null);
                                    parent.addView(convertView);
                                    ImageView imageView = convertView.findViewById(R.id.banner_iv);
                                    Glide.with(NPlusApplication.getInstance())
                                            .load(data.getPicUrl())
                                            .apply(options)
                                            .into(imageView);
                                }
                            })
                    .setOnClickBannerListener(
                            (OnClickBannerListener<FrameLayout, BannerModel>) (parent, data, position) -> onClickBannerListener.onClickBanner(parent, data, position))
                    .execute(bannerList);
            banner.setOnPageChangeListener(
                    new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(
                                int position, float positionOffset, int positionOffsetPixels) {
                            if (null != listener) {
                                listener.onPageScrolled(bannerList, position, positionOffset, positionOffsetPixels);
                            }
                        }

                        @Override
                        public void onPageSelected(int position) {
                            if (null != listener) {
                                listener.onPageSelected(bannerList.get(position), position);
                            }
                            // Recorded even when no listener is set, so getCurrentPosition works
                            // without one.
                            bannerPosition = position;
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                            if (null != listener) {
                                listener.onPageScrollStateChanged(state);
                            }
                        }
                    });
        }
    }

    /**
     * Index of the last selected page, or 0 before any selection.
     */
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
        void onPageScrolled(
                List<BannerModel> list, int position, float positionOffset, int positionOffsetPixels);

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
