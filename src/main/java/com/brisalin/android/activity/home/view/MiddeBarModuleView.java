/*
 * Renders a row of up to three tappable images from the first sub-module of a module, and logs
 * taps and first exposures through DotLog. setData hides the view when data is missing. Otherwise
 * it sets the background, shows one to three images, sizes them from the screen width and the
 * first item's ratio, loads them with Glide and attaches the listeners. Taps reach click through
 * the listener classes and an aspect. Exposure callbacks feed showDotlog.
 */
package com.brisalin.android.activity.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.brisalin.android.R;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.NavigationModuleModel;
import com.brisalin.android.model.NavigationModuleSortModel;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.SchemeUtil;
import com.vellevan.base.model.ResourceModel;
import com.vellevan.base.utils.ColorParse;
import com.vellevan.base.utils.LogUtil;
import com.vellevan.base.view.exposure.ExposureLayout;
import com.vellevan.base.view.exposure.IExposureCallback;

import java.util.List;

public class MiddeBarModuleView extends FrameLayout {

    /**
     * Only setData assigns this, after its checks pass. Until then it stays null, so the exposure
     * callback logs nothing.
     */
    private List<ResourceModel> resourceList;
    private ConstraintLayout ctBar;
    private ImageView imageViewL;
    private ImageView imageViewC;
    private ImageView imageViewR;
    private ExposureLayout rootExposure;
    private Context context;


    public MiddeBarModuleView(Context context) {
        this(context, null);
    }

    public MiddeBarModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        inflate(context, R.layout.view_midd_bar, this);

        ctBar = findViewById(R.id.ctBar);
        imageViewL = findViewById(R.id.ivMiddleBarL);
        imageViewC = findViewById(R.id.ivMiddleBarC);
        imageViewR = findViewById(R.id.ivMiddleBarR);

        rootExposure = findViewById(R.id.rootMidBarExposure);
        rootExposure.setTimeLimit(0);
        rootExposure.setShowRatio(0.5F);
        rootExposure.setExposureCallback(new IExposureCallback() {
            @Override
            public void show(boolean show) {
                if (show && resourceList != null && resourceList.size() > 0) {
                    // The runnable reads resourceList when it runs 500 ms later, so a setData call
                    // in between means the newer list is logged.
                    postDelayed(() -> {
                        for (int i = 0; i < resourceList.size(); i++) {
                            showDotlog(resourceList.get(i));
                        }
                    }, 500);

                }
            }
        });
    }

    public void setData(NavigationModuleSortModel moduleModel) {
        List<NavigationModuleModel> subModules = moduleModel.getSubModuleList();
        // A missing or empty sub-module list, or a first sub-module with no resources, hides the
        // bar and leaves the earlier resourceList and listeners unchanged.
        if (subModules == null || subModules.size() < 1) {
            setVisibility(View.GONE);
            return;
        }
        List<ResourceModel> resourceModels = subModules.get(0).getResourceList();
        if (resourceModels == null || resourceModels.size() <= 0) {
            setVisibility(View.GONE);
            return;
        }
        resourceList = resourceModels;
        setVisibility(View.VISIBLE);

        ctBar.setBackgroundColor(ColorParse.parseColor2(moduleModel.getBgColor(), "#f5f5f5"));

        int size = resourceModels.size();

        // Example: a count of 1 shows only the left image; 2 shows left and center; 3 or more
        // shows all three, and entries past the third get no image.
        if (size == 1){
            imageViewL.setVisibility(View.VISIBLE);
            imageViewC.setVisibility(View.GONE);
            imageViewR.setVisibility(View.GONE);
        }

        if (size == 2){
            imageViewL.setVisibility(View.VISIBLE);
            imageViewC.setVisibility(View.VISIBLE);
            imageViewR.setVisibility(View.GONE);
        }

        if (size >= 3){
            imageViewL.setVisibility(View.VISIBLE);
            imageViewC.setVisibility(View.VISIBLE);
            imageViewR.setVisibility(View.VISIBLE);
        }

        if (size <= 0) {
            return;
        }

        // Each image gets an equal share of the screen width, with at most three columns. Example:
        // a 1080 screen with size 2 gives 540; with size 5 it gives 360.
        float width = CommonUtil.getScreenProperty().x / (float) Math.min(size, 3);
        // The first resource's ratio sets the height of all three images, and a ratio of 0 falls
        // back to 2.37. Example: 540 / 2.37 truncates to a height of 227.
        float scaleHW = resourceModels.get(0).getAspectRatio();

        if (scaleHW == 0) {
            scaleHW = 2.37F;
        }

        int height = (int) (width / scaleHW);
        imageViewL.getLayoutParams().height = height;
        imageViewC.getLayoutParams().height = height;
        imageViewR.getLayoutParams().height = height;

        // The loop visits every resource but loads only indexes 0 to 2.
        for (int i = 0; i < resourceModels.size(); i++) {
            ResourceModel resourceModel = resourceModels.get(i);
            if (i == 0) {
                Glide.with(context).load(resourceModel.getPicUrl()).into(imageViewL);
            } else if (i == 1) {
                Glide.with(context).load(resourceModel.getPicUrl()).into(imageViewC);
            } else if (i == 2) {
                Glide.with(context).load(resourceModel.getPicUrl()).into(imageViewR);
            }
        }

        // 设置点击事件
        imageViewL.setOnClickListener(new MiddeBarModuleView$2(this, resourceModels));
        imageViewC.setOnClickListener(new MiddeBarModuleView$3(this, resourceModels));
        imageViewR.setOnClickListener(new MiddeBarModuleView$4(this, resourceModels));
    }

    /**
     * Ignores a null model. Otherwise it opens the model's URL through SchemeUtil, then commits a
     * click_homepage_activity_banner event with the title, the id and the URL under the key
     * bannerid.
     */
    final void click(ResourceModel model) {
        if (model == null) {
            return;
        }
        SchemeUtil.taobaoAuthorschemePage(context, model.getUrl(), model.getTitle(), model.getForceLogin(), model.getHandleType());
        new DotLog().setEventName("click_homepage_activity_banner")
                .add("banner_title", model.getTitle())
                .add("banner_id", model.getId())
                .add("bannerid", model.getUrl())
                .commit();
    }

    /**
     * Logs each model object at most once: the flag on the model is set before logging, so
     * repeated exposure callbacks skip models that have already been logged.
     */
    private void showDotlog(ResourceModel model) {
        if (model == null) {
            return;
        }
        if (model.isDotLog()) {
            return;
        }
        model.setDotLog(true);
        LogUtil.debugLog("首页-活动bar曝光，我是1" + ",链接为" + model.getUrl());

        new DotLog().setEventName("show_homepage_activity_banner")
                .add("banner_title", model.getTitle())
                .add("banner_id", model.getId())
                .add("bannerid", model.getUrl())
                .commit();
    }

}
