package com.brisalin.android.activity.home.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brisalin.android.NPlusApplication;
import com.brisalin.android.R;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.BannerModel;
import com.brisalin.android.utils.SchemeUtil;
import com.vellevan.base.model.PrivateDomainEntryModel;
import com.vellevan.base.model.ResourceModel;
import com.vellevan.base.utils.LogUtil;
import com.vellevan.base.utils.glide.GlideHelp;
import com.vellevan.base.view.banner.Banner;
import com.vellevan.base.view.banner.callback.BindViewCallBack;
import com.vellevan.base.view.banner.callback.CreateViewCaller;
import com.vellevan.base.view.banner.callback.OnClickBannerListener;
import com.vellevan.base.view.exposure.ExposureLayout;
import com.vellevan.base.view.exposure.IExposureCallback;

import java.util.List;

public class MineBannerView extends Banner {
    /**
     * The nested Banner from the inflated layout; data, click handling and page listeners go to it
     * rather than to this view.
     */
    private Banner banner = null;
    private TextView tvIndicator = null;
    private ImageView ivBg = null;
    /**
     * Set only in onPageSelected, so it reads 0 until the first selection runs.
     */
    private int bannerPosition;
    /**
     * In this view only onPageScrollStateChanged is passed on to it, and only when it is non-null.
     */
    private OnBannerChangeListener listener = null;
    /**
     * Built once in initView and shared by every page load: white placeholder and error image,
     * radius 12 on all corners.
     */
    private RequestOptions options = null;
    /**
     * Kept for inflating pages and opening links from the callbacks.
     */
    private Context context;

    public MineBannerView(Context context) {
        this(context, null);
    }

    public MineBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.layout_mine_banner, this);
        banner = findViewById(R.id.banner);
        tvIndicator = findViewById(R.id.tvIndicator);
        ivBg = findViewById(R.id.ivBg);
        banner.setViewIndex(1);
        options = GlideHelp.createOptions().setContext(context)
                .setPlaceholderRes(R.drawable.white)
                .setErrorRes(R.drawable.white)
                .setRadius(12).setCornerType(GlideHelp.CornerType.ALL)
                .getOptions();
    }

    /**
     * 注册 banner 点击监听
     */
    public void addOnClickBannerListener(OnClickBannerListener listener) {
        // Stores into the field inherited from Banner on this view; setData installs its own click
        // handler on the inner banner.
        onClickBannerListener = listener;
    }

    /**
     * 设置页面滚动状态回调
     */
    public void setPageChangeListener(OnBannerChangeListener listener) {
        this.listener = listener;
    }


    public void setData(final List<PrivateDomainEntryModel> list) {
        // A null or empty list hides the whole view; it is made visible again when later data
        // arrives.
        if (list == null || list.size() < 1) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        //图片轮播
        tvIndicator.setVisibility(GONE);
        ivBg.setVisibility(GONE);

        banner.createView(CreateViewCaller.build())
                .bindView((BindViewCallBack<View, PrivateDomainEntryModel>) (view, model, position) -> {
                    FrameLayout frameLayout = CreateViewCaller.findFrameLayout(view);
                    // A page container can be bound again, so its old content is removed first;
                    // otherwise each bind would stack another inflated page.
                    frameLayout.removeAllViews();
                    View convertView = LayoutInflater.from(context).inflate(R.layout.view_mine_banner, null);
                    frameLayout.addView(convertView);
                    ImageView imageView = convertView.findViewById(R.id.banner_iv);

                    // Loads through the application instance, so the request is not tied to this
                    // view's lifecycle.
                    Glide.with(NPlusApplication.getInstance())
                            .load(model.getPicUrl())
                            .apply(options)
                            .into(imageView);

                    ExposureLayout exposureLayout = convertView.findViewById(R.id.rootHomeBannerExposure);
                    // No minimum visible time: exposure fires as soon as half of the page is
                    // shown.
                    exposureLayout.setTimeLimit(0);
                    exposureLayout.setShowRatio(0.5f);
                    exposureLayout.setExposureCallback(new IExposureCallback() {
                        @Override
                        public void show(boolean show) {
                            if (show) {
                                // Entries without a picture URL are not logged as shown.
                                if (TextUtils.isEmpty(model.getPicUrl())) {
                                    return;
                                }
                                LogUtil.debugLog("个人banner，我是" + (position + 1) + ",链接为" + model.getPicUrl());
                                new DotLog().setEventName("show_mine_privatedomain_group_guide")
                                        .add("url", model.getUrl())
                                        .commit();
                            }
                        }
                    });
                })
                .setOnClickBannerListener((OnClickBannerListener<FrameLayout, PrivateDomainEntryModel>) (view, model, position) -> {
                    // Reads the entry from the same list passed to execute, by the clicked
                    // position.
                    PrivateDomainEntryModel privateDomainEntryModel = list.get(position);
                    SchemeUtil.taobaoAuthorschemePage(context, privateDomainEntryModel.getUrl(),
                            privateDomainEntryModel.getTitle(),
                            privateDomainEntryModel.getForceLogin(),
                            privateDomainEntryModel.getHandleType());
                    new DotLog().setEventName("click_mine_privatedomain_group_guide")
                            .add("url", model.getUrl())
                            .commit();
                })
                .execute(list);
        // The argument is not read; each setData call replaces the page listener with a fresh one.
        toDotLog(null);
    }

    public int getCurrentPosition() {
        return bannerPosition;
    }

    private void toDotLog(final List<ResourceModel> list) {
        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (listener != null) {
                }
            }

            @Override
            public void onPageSelected(int position) {
                int num = position + 1;
                // For example, position 0 with three entries shows "1 / 3".
                tvIndicator.setText(num + " / " + banner.getBannerData().size());
                bannerPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (listener != null) {
                    listener.onPageScrollStateChanged(state);
                }
            }
        };
        banner.setOnPageChangeListener(pageChangeListener);
        // Posted so it runs after the banner is laid out, because adding a listener does not
        // report the page already on screen.
        banner.post(new Runnable() {
            @Override
            public void run() {
                //手动调用一次，刷新当前页的指示器
                pageChangeListener.onPageSelected(banner.getCurrentItem());
            }
        });
    }


    /**
     * Callback contract for page events; in this view only onPageScrollStateChanged is invoked.
     */
    public interface OnBannerChangeListener {

        void onPageSelected(BannerModel model, int pos);

        /**
         * @param dataList             banner数据
         */
        void onPageScrolled(List<BannerModel> dataList, int position, float positionOffset, int positionOffsetPixels);

        void onPageScrollStateChanged(int state);
    }
}
