/*
 * Shows a list of banner models as pages of a Banner and keeps an "index/count" label in step with
 * the selected page. setData builds the banner from the list, or hides the whole view when the
 * list is null or empty. Each page is a freshly inflated layout holding one picture loaded with
 * Glide. Taps go to the listener stored by addOnClickBannerListener, which is read at tap time, so
 * it may be set before or after setData.
 */
package com.brisalin.android.activity.home.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.brisalin.android.R;
import com.brisalin.android.model.PddJdIndexModel;
import com.vellevan.base.view.banner.Banner;
import com.vellevan.base.view.banner.callback.CreateViewCaller;
import com.vellevan.base.view.banner.callback.OnClickBannerListener;

import java.util.List;

/** Banner of the JD and PDD home pages with an "index/count" label; taps go to the page's listener. */
public class BannerView extends ConstraintLayout {

    private final Banner banner;
    private final TextView indicator;
    /**
     * Null until addOnClickBannerListener is called; taps before then do nothing.
     */
    private OnClickBannerListener<FrameLayout, PddJdIndexModel.BannerListModel> onClickBannerListener;

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_home_banner, this, true);
        banner = findViewById(R.id.banner);
        indicator = findViewById(R.id.tvIndicator);
    }

    public void addOnClickBannerListener(OnClickBannerListener<FrameLayout, PddJdIndexModel.BannerListModel> listener) {
        this.onClickBannerListener = listener;
    }

    /**
     * Needed for the cast of the click lambda to the generic listener type below.
     */
    @SuppressWarnings("unchecked")
    public void setData(List<PddJdIndexModel.BannerListModel> bannerList, Activity activity) {
        if (bannerList == null || bannerList.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        // Starts at "1/size" because the first page shows before any page-change callback fires.
        indicator.setText("1/" + bannerList.size());
        banner.createView(CreateViewCaller.build())
                .bindView((view, data, position) -> {
                    FrameLayout parent = CreateViewCaller.findFrameLayout(view);
                    // Clears whatever an earlier bind left in the container, so a rebound page
                    // does not stack a second layout on the first.
                    parent.removeAllViews();
                    View page = LayoutInflater.from(getContext()).inflate(R.layout.view_home_banner, parent, false);
                    parent.addView(page);
                    ImageView image = page.findViewById(R.id.banner_iv);
                    Glide.with(getContext()).load(((PddJdIndexModel.BannerListModel) data).getPicUrl())
                            .placeholder(R.mipmap.img_banner_default).into(image);
                })
                .setOnClickBannerListener((OnClickBannerListener<FrameLayout, PddJdIndexModel.BannerListModel>) (parent, data, position) -> {
                    // The field is read on each tap rather than captured in setData, so a later
                    // call to addOnClickBannerListener takes effect.
                    if (onClickBannerListener != null) onClickBannerListener.onClickBanner(parent, data, position);
                })
                .execute(bannerList);
        banner.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The modulo folds positions past the list back into range: with 3 banners,
                // position 4 gives 4 % 3 + 1 = 2, shown as "2/3".
                indicator.setText((position % bannerList.size() + 1) + "/" + bannerList.size());
            }
        });
    }
}
