/*
 * Shows a banner of coupon cards for one live session. setData stores the list and liveId and
 * hides the view when the list is empty. Otherwise it rebuilds the inner Banner with a new
 * CouponBannerBinder and stretches this view to full width. A receive tap on a card reaches
 * getCoupon, which posts the liveId and the coupon id. On success it marks that list entry as
 * status 3 and calls setData again, so the card is rebound with the use button showing.
 */
package com.brisalin.android.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bumptech.glide.request.RequestOptions;
import com.lzy.okgo.model.Response;
import com.brisalin.android.NPlusApplicationLike;
import com.brisalin.android.R;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.live.model.FansTaskIntimacy;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.RequestOptionsUtil;
import com.brisalin.android.utils.ToastUtil;
import com.vellevan.base.view.banner.Banner;
import com.vellevan.base.view.banner.IndicatorLayout;
import com.vellevan.base.view.banner.callback.CreateViewCaller;
import com.vellevan.base.view.banner.callback.OnClickBannerListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 优惠券轮播
 */
public class IntimacyBannerView extends Banner {
    /**
     * Package-visible so that CouponBannerBinder can inflate cards with it; getCoupon also uses it
     * for the request and for toasts.
     */
    Context context;
    private IndicatorLayout indicator = null;
    private Banner banner = null;
    private RequestOptions options = null;
    /**
     * The very list passed to setData; getCoupon changes an entry's status in it and passes it
     * back to setData.
     */
    private List<FansTaskIntimacy.LiveCouponListBean> bannerData;
    private long liveId;

    public IntimacyBannerView(Context context) {
        this(context, null);
    }

    public IntimacyBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IntimacyBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this view as root attaches the layout, so view is this view itself and
        // the lookups below search inside it.
        View view = inflate(context, R.layout.layout_intimacy_banner, this);
        setFocusableInTouchMode(true);
        indicator = (IndicatorLayout) view.findViewById(R.ViewId.indicator);
        banner = (Banner) view.findViewById(com.vellevan.promotion.R.ViewId.banner);
        banner.setIndicatorable(indicator);
        banner.setAutoPlay(false);
        banner.setViewIndex(1);
        CommonUtil.getScreenProperty(getContext());
        options = RequestOptionsUtil.getOptions(NPlusApplicationLike.getContext(), R.mipmap.img_banner_default, R.mipmap.img_banner_default, CommonUtil.dip2px(1.0F));
    }

    /**
     * A null or empty list hides the view; liveId is stored first, so a later getCoupon sends the
     * latest liveId.
     */
    public void setData(List<FansTaskIntimacy.LiveCouponListBean> bannerData, long liveId) {
        this.bannerData = bannerData;
        this.liveId = liveId;
        // A later non-empty list shows the view again after an empty one hid it.
        if (this.bannerData == null || this.bannerData.size() <= 0) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // Each call builds a new binder and binds the whole list again, so a status change made in
        // getCoupon reaches the card only through this call.
        banner.createView(CreateViewCaller.build())
                .bindView(new CouponBannerBinder(this))
                .setOnClickBannerListener(new OnClickBannerListener<FrameLayout, FansTaskIntimacy.LiveCouponListBean>() {
                    // Taps on a card's body do nothing; only the buttons inside the card act.
                    @Override
                    public void onClickBanner(FrameLayout view, FansTaskIntimacy.LiveCouponListBean bean, int position) {

                    }
                })
                .execute(this.bannerData);


        // The view must already have layout params, from a parent or from inflation, before
        // setData receives a non-empty list.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        setLayoutParams(layoutParams);
    }

    /**
     * position must be the bean's index in the list last given to setData, since success updates
     * bannerData.get(position), not bean. liveId is read when the request is sent, not when the
     * card was bound.
     */
    final void getCoupon(FansTaskIntimacy.LiveCouponListBean bean, int position) {
        Map<String, String> couponParam = new HashMap<>();
        couponParam.put("liveId", String.valueOf(liveId));
        couponParam.put("liveCouponId", String.valueOf(bean.getId()));
        HttpHelp.getInstance().requestPost(context, Urls.GET_LIVE_COUPON_RECEIVE, couponParam, new JsonCallback<ResponseData<String>>() {
            @Override
            public void onSuccess(Response<ResponseData<String>> response) {
                ToastUtil.showToast(context, response.body().getData());
                // Status 3 makes CouponBannerBinder hide the receive button and show the use
                // button after the rebind below.
                bannerData.get(position).setCouponStatus(3L);
                setData(bannerData, liveId);
            }

            @Override
            public void onError(Response<ResponseData<String>> response) {
                super.onError(response);
                // On failure the list is left as it was, so the card keeps its receive button and
                // can be tapped again.
                ToastUtil.showToast(context, CommonUtil.getErrorText(response));
            }
        });
    }
}
