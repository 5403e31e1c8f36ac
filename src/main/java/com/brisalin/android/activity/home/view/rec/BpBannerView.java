/*
 * Shows a list of resource models as a swipeable banner hosted in this view. init inflates the
 * base layout, keeps the inner Banner found there and builds one shared set of Glide image
 * options, so it must run before setData. setData hides the view for an empty list; otherwise it
 * chains page creation, page binding and a click listener on the inner banner and then runs it
 * with the list. Each bound page loads its picture, reports an exposure event once per model
 * object, and each click opens the model's link and reports a click event, both with 1-based
 * positions.
 */
package com.brisalin.android.activity.home.view.rec;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brisalin.android.NPlusApplication;
import com.brisalin.android.R;
import com.brisalin.android.utils.SchemeUtil;
import com.vellevan.base.dot.DotLog;
import com.vellevan.base.model.ResourceModel;
import com.vellevan.base.utils.DoubleClickUtils;
import com.vellevan.base.utils.LogUtil;
import com.vellevan.base.view.banner.Banner;
import com.vellevan.base.view.banner.callback.BindViewCallBack;
import com.vellevan.base.view.banner.callback.CreateViewCaller;
import com.vellevan.base.view.banner.callback.OnClickBannerListener;
import com.vellevan.base.view.exposure.ExposureLayout;
import com.vellevan.base.view.exposure.IExposureCallback;

import java.util.List;

/**
 * 用于展示首页大促Banner
 */

public class BpBannerView extends Banner {

    private Context            context           = null;
    private Banner             banner            = null;
    private RequestOptions     options           = null;
    private ItemClickListener  itemClickListener = null;

    public BpBannerView(Context context) {
        super(context);
        init(context);
    }
    public BpBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public BpBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * Called from every constructor, so context, banner and options are set before any call to
     * setData.
     */
    private void init(Context context){
        this.context = context;
        inflate(context, R.layout.view_bp_banner_base,this);
        banner = findViewById(R.id.bpBanner);
        banner.setViewIndex(1);
        // One options object is reused for every page, and the same placeholder image shows both
        // while loading and when the load fails.
        options = new RequestOptions().placeholder(R.mipmap.image_placeholder).error(R.mipmap.image_placeholder).centerCrop();
    }

    public void setData(List<ResourceModel> resourceModel){

        // A null or empty list hides the whole view and returns before the inner banner is rebuilt
        // or executed.
        if (resourceModel == null || resourceModel.size() == 0){
            this.setVisibility(View.GONE);
            return;
        }
        this.setVisibility(View.VISIBLE);

        // The callback receives the page view, its model and the page index i, which is used both
        // for the 1-based location and for lookups in the list.
        Banner b  = banner.createView(CreateViewCaller.build()).bindView((BindViewCallBack<View, ResourceModel>) (view, model, i) -> {

                FrameLayout frameLayout = CreateViewCaller.findFrameLayout(view);
                // Clearing the container first keeps exactly one item layout per page, even when
                // the same page view is bound again.
                frameLayout.removeAllViews();
                View v = LayoutInflater.from(context).inflate(R.layout.view_bg_head_banner,null);
                frameLayout.addView(v);

                ImageView icon = v.findViewById(R.id.banner_iv);
                // Glide is given the application instance, so the request follows the
                // application's lifecycle rather than this view's.
                Glide.with(NPlusApplication.getInstance())
                        .load(model.getPicUrl())
                        .apply(options)
                        .into(icon);

                // 中间bar(大促头图)埋点
                ExposureLayout rootBPBannerExposure = v.findViewById(R.id.rootBPBannerExposure);
                rootBPBannerExposure.setTimeLimit(0);//设置时长限制
                rootBPBannerExposure.setShowRatio(0.5f);//设置曝光占比
                rootBPBannerExposure.setExposureCallback(new IExposureCallback() {
                    @Override
                    public void show(boolean visibility) {
                        if (visibility){
                            //曝光了
                            if (!model.isDotLog()){
                                // Models with no URL are not reported and their flag stays false,
                                // so they are checked again on every later exposure.
                                if(TextUtils.isEmpty(model.getUrl())){
                                    return;
                                }
                                LogUtil.debugLog(
                                        "中间bar(大促头图)" +
                                        "曝光" +
                                        "，我是" + (i+1) +
                                        ",链接为" + model.getUrl());
                                // The flag lives on the model object itself, so it survives page
                                // rebinding but a fresh list of model objects passed to setData is
                                // reported again.
                                model.setDotLog(true);// 修改状态，过滤重复上报
                                // Location is 1-based: the page at index 0 is reported as 1.
                                new DotLog()
                                        .setEventName("show_homepage_superbanner")
                                        .add("location", i+1)
                                        .add("title", model.getTitle())
                                        .add("url", model.getUrl())
                                        .commit();
                            }
                        }
                    }
                });

        }).setOnClickBannerListener(new OnClickBannerListener() {
            @Override
            public void onClickBanner(View v, Object o, int i) {

                // Clicks rejected by the throttle return before navigating or logging.
                if(!DoubleClickUtils.clickAble()){
                    return;
                }

                // The model is read from the list passed to setData, which the listener captures,
                // so i must be a valid index into that list.
                ResourceModel res = resourceModel.get(i);

                if (res == null)
                    return;

                // Navigation happens before the click event is logged, using the model's URL,
                // title, force-login and handle-type values.
                SchemeUtil.taobaoAuthorschemePage(context, res.getUrl(), res.getTitle(), res.getForceLogin(), res.getHandleType());

                new DotLog()
                        .setEventName("click_homepage_superbanner")
                        .add("location", i+1)
                        .add("title", res.getTitle())
                        .add("url", res.getUrl())
                        .commit();

            }
        });
        b.execute(resourceModel);

    }

    public void setItemClickListener(ItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void clickPosition(int position);
    }

}
