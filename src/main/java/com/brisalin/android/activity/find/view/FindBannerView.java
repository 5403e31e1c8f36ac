/*
 * Carousel of banner images that records which banners were seen and opens a banner's link when
 * tapped. Although it extends Banner, it inflates its own layout and drives the inner banner found
 * there. An exposure layout reports whether at least half of the view is visible. While it is,
 * each banner the carousel shows logs one show event and is marked on its model so the event is
 * not logged again. setData binds the images, wires clicks, starts exposure tracking and sizes the
 * view. refreshData replays the current data with the marks cleared, so the show events can fire
 * again.
 */
package com.brisalin.android.activity.find.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brisalin.android.NPlusApplication;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.find.help.FindHelp;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.BannerModel;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.RequestOptionsUtil;
import com.brisalin.android.utils.alibc.TaobaoAuthorUtil;
import com.vellevan.base.utils.LogUtil;
import com.vellevan.base.view.banner.Banner;
import com.vellevan.base.view.banner.callback.BindViewCallBack;
import com.vellevan.base.view.banner.callback.CreateViewCaller;
import com.vellevan.base.view.banner.callback.OnClickBannerListener;
import com.vellevan.base.view.exposure.BannerExposureUtil;
import com.vellevan.base.view.exposure.ExposureLayout;
import com.vellevan.base.view.exposure.IExposureCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe Banner轮播
 */

public class FindBannerView extends Banner {

    /**
     * Inner banner from the inflated layout; every data and click call goes to it, not to this
     * view itself.
     */
    private Banner banner = null;

    private RequestOptions options = null;
    private boolean isShowExposure = false;//是否显示曝光状态
    private Context context;
    public ExposureLayout rootExposure = null;

    public FindBannerView(Context context) {
        this(context, null);
    }

    public FindBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FindBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.layout_find_banner, this);
        setFocusableInTouchMode(true);
        banner = findViewById(R.id.banner);
        banner.setViewIndex(1);
        CommonUtil.getScreenProperty(getContext());
        //图片加载
        options = RequestOptionsUtil.getOptions(NPlusApplication.getInstance(),
                R.mipmap.img_banner_default,
                R.mipmap.img_banner_default, CommonUtil.dip2px(1));
        rootExposure = findViewById(R.id.rootExposure);
        // Visibility counts at once, with no minimum time, as soon as at least half the view is on
        // screen.
        rootExposure.setTimeLimit(0);
        rootExposure.setShowRatio(0.5f);//可见百分比
        rootExposure.setExposureCallback(new IExposureCallback() {
            @Override
            public void show(boolean stats) {
                isShowExposure = stats;
            }
        });

    }

    /**
     * Clears the logged mark on each current item and binds the items again, so the same banners
     * can log show events a second time. It does nothing when the banner has no data. The items
     * are cast to BannerModel, so the banner must hold only data given through setData.
     */
    public void refreshData() {
        if (banner.getBannerData() != null && banner.getBannerData().size() > 0) {
            List<BannerModel> data = new ArrayList<>();
            for (int i = 0; i < banner.getBannerData().size(); i++) {
                ((BannerModel) banner.getBannerData().get(i)).setDotLog(false);
                data.add((BannerModel) banner.getBannerData().get(i));
            }
            setData(data);
        }
    }

    /**
     * 设置数据
     */
    public void setData(List<BannerModel> datas) {
        if (datas != null && datas.size() > 0) {
            banner.createView(CreateViewCaller.build())
                    .bindView(new BindViewCallBack<View, BannerModel>() {
                        @Override
                        public void bindView(View view, BannerModel data, int position) {
                            FrameLayout container = CreateViewCaller.findFrameLayout(view);
                            container.removeAllViews();
                            // A fresh item layout is inflated for each bind and placed in the
                            // emptied container.
                            View rootView = LayoutInflater.from(context).inflate(R.layout.view_find_banner, null);
                            container.addView(rootView);
                            ImageView imageView = rootView.findViewById(R.id.banner_iv);
                            Glide.with(NPlusApplication.getInstance())
                                    .load(data.getPicUrl())
                                    .apply(options)
                                    .into(imageView);
                        }
                    })
                    .setOnClickBannerListener(new OnClickBannerListener<FrameLayout, BannerModel>() {
                        @Override
                        public void onClickBanner(FrameLayout view, BannerModel data, int position) {
                            new DotLog().setEventName("click_businessschool_banner")
                                    .add("title", data.getTitle())
                                    .commit();
                            // With forceLogin 1 the link opens only when isLogin returns true;
                            // otherwise nothing more happens here. Any other value opens the link
                            // directly. The context is cast to Activity, so the view must be
                            // created with an Activity context.
                            if (data.getForceLogin() == 1) { //需要登录后才跳转
                                if (AccountUtil.getInstance().isLogin((Activity) context)) {
                                    TaobaoAuthorUtil.getInstens().taobaoAuthorschemePage((Activity) context, data.getUrl(), data.getTitle(), data.getHandleType());
                                }
                            } else {
                                TaobaoAuthorUtil.getInstens().taobaoAuthorschemePage((Activity) context, data.getUrl(), data.getTitle(), data.getHandleType());
                            }

                        }
                    })
                    .execute(datas);
            // Exposure tracking uses the same list instance that was bound, so the logged marks it
            // sets stay on these models.
            toDotLog(datas);
            // Layout params must already exist, so setData has to be called after the view has
            // been given params, for example after it is inflated inside a parent.
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // A non-zero aspect ratio on the first item sets the height through its reciprocal. A
            // zero ratio uses the default height, which also avoids dividing by zero.
            if (datas.size() > 0 && datas.get(0).getAspectRatio() != 0){
                layoutParams.height = FindHelp.getInstens().getBannerHeight(1/datas.get(0).getAspectRatio());
            }else {
                layoutParams.height = FindHelp.getInstens().getBannerHeight();
            }
            setLayoutParams(layoutParams);
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * 打点
     */
    private void toDotLog(List<BannerModel> datas) {
        // The callback gets the index of the exposed banner and uses it to index datas. It logs
        // only while the view is at least half visible and the item has not been logged yet, then
        // marks the item. For example, the second banner shown twice in a row logs once and
        // appears as number 2 in the debug text.
        BannerExposureUtil.Companion.bannerExposure(banner, it -> {
            if (isShowExposure) {
                if (!datas.get(it).isDotLog()) {
                    datas.get(it).setDotLog(true);
                    LogUtil.debugLog("发圈的banner", "发圈的banner，我是" + (it + 1) + ",链接为" + datas.get(it).getPicUrl());
                    new DotLog().setEventName("show_businessschool_banner")
                            .add("title", datas.get(it).getTitle())
                            .commit();
                }
            }
            return null;
        });

    }
}
