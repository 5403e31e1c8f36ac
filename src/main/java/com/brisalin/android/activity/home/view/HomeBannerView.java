/*
 * Turns a navigation module into a full-width banner. It takes the resources of the first
 * sub-module only, sizes the banner from the screen width and the first resource's aspect ratio,
 * loads each picture with Glide and keeps an "index/count" label current. A tap opens the resource
 * through SchemeUtil with its url, title, force-login flag and handle type, then logs a click
 * event. With no sub-modules or no resources the view is hidden and nothing is bound.
 */
package com.brisalin.android.activity.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.brisalin.android.R;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.NavigationModuleModel;
import com.brisalin.android.model.NavigationModuleSortModel;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.SchemeUtil;
import com.vellevan.base.model.ResourceModel;
import com.vellevan.base.utils.ColorParse;
import com.vellevan.base.view.banner.Banner;
import com.vellevan.base.view.banner.callback.CreateViewCaller;

import java.util.List;

/**
 * Home banner module: the first sub-module's resources as a looping banner with an "index/count"
 * label; a tap opens the resource's link.
 */
public class HomeBannerView extends FrameLayout {

    private final Banner banner;
    private final TextView indicator;

    public HomeBannerView(Context context) {
        this(context, null);
    }

    public HomeBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_home_banner, this, true);
        banner = findViewById(R.id.banner);
        indicator = findViewById(R.id.tvIndicator);
    }

    public void setData(NavigationModuleSortModel moduleModel) {
        List<NavigationModuleModel> subModules = moduleModel.getSubModuleList();
        // Becomes null when there are no sub-modules, so both missing levels reach the same hide
        // branch below; later sub-modules are never read.
        List<ResourceModel> resources = subModules == null || subModules.isEmpty() ? null : subModules.get(0).getResourceList();
        if (resources == null || resources.isEmpty()) {
            setVisibility(View.GONE);
            return;
        }
        // The module's background colour is parsed with "#ffffff" passed as the second value.
        setBackgroundColor(ColorParse.parseColor2(moduleModel.getBgColor(), "#ffffff"));
        // Only the first resource's ratio sizes the whole banner, so pictures with other ratios
        // share that height.
        float aspectRatio = resources.get(0).getAspectRatio();
        int width = CommonUtil.getScreenProperty().x;
        banner.getLayoutParams().width = width;
        // Height is width divided by the ratio, with 2.5 used when the ratio is 0 or negative: a
        // 1080 px screen with ratio 0 gives 1080 / 2.5 = 432 px.
        banner.getLayoutParams().height = (int) (width / (aspectRatio > 0 ? aspectRatio : 2.5F));
        indicator.setText("1/" + resources.size());
        banner.createView(CreateViewCaller.build())
                .bindView((view, data, position) -> {
                    ImageView image = CreateViewCaller.findImageView(view);
                    // Binding is skipped for a page that has no ImageView.
                    if (image != null) {
                        Glide.with(getContext()).load(((ResourceModel) data).getPicUrl()).placeholder(R.mipmap.img_banner_default).into(image);
                    }
                })
                .setOnClickBannerListener((view, data, position) -> {
                    ResourceModel model = (ResourceModel) data;
                    SchemeUtil.taobaoAuthorschemePage(getContext(), model.getUrl(), model.getTitle(), model.getForceLogin(), model.getHandleType());
                    // location is 1-based, so a tap on the first page is logged as 1.
                    new DotLog().setEventName("click_homepage_banner")
                            .add("banner_title", model.getTitle())
                            .add("banner_id", model.getId())
                            .add("location", position + 1)
                            .commit();
                })
                .execute(resources);
        banner.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The modulo maps positions beyond the list back into range: with 4 resources,
                // position 5 shows "2/4".
                indicator.setText((position % resources.size() + 1) + "/" + resources.size());
            }
        });
    }
}
