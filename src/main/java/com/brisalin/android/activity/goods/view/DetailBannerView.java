/*
 * Custom banner view for the goods detail screen that fills an image carousel and an optional
 * promotion strip from one inflated layout. init inflates view_banner_base into this view and
 * looks up the child views once, so setData and setBannerData work only after construction.
 * setData sizes the carousel from the screen width, loads each image through Glide and passes
 * clicks to the ItemClickListener. setBannerData uses the model's show type and the values saved
 * in ConfigUtil to decide whether the strip stays visible, and closing the strip saves its id and
 * date for later calls.
 */
package com.brisalin.android.activity.goods.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brisalin.android.NPlusApplication;
import com.brisalin.android.R;
import com.brisalin.android.common.NplusConstant;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ConfigUtil;
import com.brisalin.android.utils.alibc.TaobaoAuthorUtil;
import com.vellevan.base.model.FirstEnterDialogModel;
import com.vellevan.base.utils.date.DateUtil;
import com.vellevan.base.view.banner.Banner;
import com.vellevan.base.view.banner.callback.BindViewCallBack;
import com.vellevan.base.view.banner.callback.CreateViewCaller;
import com.vellevan.base.view.banner.callback.OnClickBannerListener;

import java.util.List;

public class DetailBannerView extends Banner {
    Context context = null;
    private Banner banner = null;
    private TextView commissionText = null;
    RelativeLayout bannerLayout;
    private ImageView closeBanner;
    private ImageView bannerImage;
    /**
     * Shared Glide options: a placeholder while loading and on error, plus center crop, used for
     * both the carousel images and the promotion image.
     */
    private RequestOptions options = null;
    private ItemClickListener itemClickListener = null;

    public DetailBannerView(Context context) {
        super(context);
        init(context);
    }

    public DetailBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DetailBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * All three constructors call this, so the child views and Glide options are ready however the
     * view was created.
     */
    private void init(Context context) {
        this.context = context;
        inflate(context, R.layout.view_banner_base, this);
        banner = findViewById(R.id.banner);
        commissionText = findViewById(R.id.commission);
        bannerLayout = findViewById(R.id.banner_layout);
        closeBanner = findViewById(R.id.close_banner);
        bannerImage = findViewById(R.id.banner_iv);
        options = new RequestOptions()
                .placeholder(R.mipmap.image_placeholder)
                .error(R.mipmap.image_placeholder)
                .centerCrop();
    }

    public void setData(List<String> imgUrlList) {
        // A null or empty list hides the whole view and leaves the carousel unset.
        if (imgUrlList == null || imgUrlList.size() == 0) {
            setVisibility(GONE);
            return;
        }
        int bannerSize;

        // The carousel height equals the screen width, so on a 1080-pixel-wide screen it is 1080
        // px tall and images show square. When the screen size is unavailable, the height falls
        // back to 320 dp converted to pixels.
        Point screenProperty = CommonUtil.getScreenProperty(context);
        if (screenProperty != null) {
            bannerSize = screenProperty.x;
        }
        else {
            bannerSize = CommonUtil.dip2px(context, 320);
        }

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, bannerSize);
        banner.setLayoutParams(layoutParams);
        // The same params object goes to the inner carousel and to this view, so both get the
        // computed height.
        setLayoutParams(layoutParams);

        banner.createView(CreateViewCaller.build()).bindView(new BindViewCallBack<FrameLayout, String>() {
            @Override
            public void bindView(FrameLayout view, String imgUrl, int position) {
                ImageView imageView = CreateViewCaller.findImageView(view);
                // Each image is requested through the CDN helper at 500 by 500 with 0.9 as the
                // last argument, and loaded with the application context.
                Glide.with(NPlusApplication.getInstance()).load(CommonUtil.getImageForCDN(imgUrl,500,500,0.9f)).apply(options).into(imageView);
            }
        })
                .setOnClickBannerListener(new OnClickBannerListener() {
                    @Override
                    public void onClickBanner(View view, Object item, int position) {
                        // Clicks are ignored until setItemClickListener has supplied a listener.
                        if (itemClickListener != null) {
                            itemClickListener.clickPosition(position);
                        }
                    }

                })
        .execute(imgUrlList);
        commissionText.setVisibility(GONE);
    }

    /**
     * A null model, or any show type other than once or every day, hides the strip. For show-once,
     * a stored id equal to this model's id hides it; for every-day, it is hidden only when the id
     * matches and the stored date is today. In all other cases showBanner runs.
     */
    public void setBannerData(FirstEnterDialogModel bannerModel) {
        if (bannerModel == null) {
            bannerLayout.setVisibility(GONE);
            return;
        }
        if ((bannerModel.getShowType() == NplusConstant.FIRST_POPWINDOW_SHOW_ONCE) ) {
            if (ConfigUtil.getInstance().getGoodsDetailPopWindowState() == bannerModel.getId()) {
                bannerLayout.setVisibility(GONE);
                return;
            }
        }else if((bannerModel.getShowType() == NplusConstant.FIRST_POPWINDOW_SHOW_EVERYDAY) ){
            if (ConfigUtil.getInstance().getGoodsDetailPopWindowState() == bannerModel.getId()) {
                if((bannerModel.getShowType() == NplusConstant.FIRST_POPWINDOW_SHOW_EVERYDAY)&&(ConfigUtil.getInstance().getGoodsDetaiPopWindowData().equals(DateUtil.getData()))){
                    bannerLayout.setVisibility(GONE);
                    return;
                }
            }
        } else {
            bannerLayout.setVisibility(GONE);
            return;
        }
        showBanner(bannerModel);
    }

    private void showBanner(FirstEnterDialogModel bannerModel) {
        if (!TextUtils.isEmpty(bannerModel.getPicUrl())) {
            Glide.with(NPlusApplication.getInstance()).load(bannerModel.getPicUrl()).apply(options).into(bannerImage);
        }
        closeBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id and today's date saved here are what setBannerData compares against on
                // later calls.
                ConfigUtil.getInstance().setGoodsDetailPopWindowState(bannerModel.getId());
                ConfigUtil.getInstance().setGoodsDetaiPopWindowData();
                bannerLayout.setVisibility(GONE);
            }
        });
        bannerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast means a click works only when the view was built with an Activity
                // context.
                TaobaoAuthorUtil.getInstens().taobaoAuthorschemePage((Activity) context, bannerModel.getUrl(), bannerModel.getTitle(), bannerModel.getHandleType());
            }
        });
    }

    public interface ItemClickListener {
        void clickPosition(int position);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
