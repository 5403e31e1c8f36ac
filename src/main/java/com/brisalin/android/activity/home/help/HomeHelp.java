/*
 * Builds the view for each home-page module and keeps a shared singleton holding the most recent
 * video, ad, public-welfare and icon-page views, which other code reaches through getters.
 * getItemView compares the item's module type with HomeModuleType values, builds and fills the
 * matching view, and stores some of these views in fields. On its first call with an activity that
 * has an Application, it registers lifecycle callbacks that drop any stored view whose context is
 * the activity being destroyed. The class also offers helpers that blend two colors by percentage
 * and classify goods types.
 */
package com.brisalin.android.activity.home.help;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brisalin.android.R;
import com.brisalin.android.activity.advert.xy.XYAdvView;
import com.brisalin.android.activity.home.HomeModuleType;
import com.brisalin.android.activity.home.view.ActivityEntranceView;
import com.brisalin.android.activity.home.view.HighValueView;
import com.brisalin.android.activity.home.view.HomeBannerView;
import com.brisalin.android.activity.home.view.MiddeBarModuleView;
import com.brisalin.android.activity.home.view.PromotionRedAreaView;
import com.brisalin.android.activity.home.view.PublicWelfareView;
import com.brisalin.android.activity.home.view.autoPoll.AutoPollView;
import com.brisalin.android.activity.home.view.new_module.HomeAdView;
import com.brisalin.android.activity.home.view.new_module.HomeNotificationView;
import com.brisalin.android.activity.home.view.new_module.NewcomerFirstSingleView;
import com.brisalin.android.activity.home.view.new_module.homeVideo.HomeVideoView;
import com.brisalin.android.activity.home.view.new_module.homeVideo.OnHomeVideoListener;
import com.brisalin.android.activity.home.view.rec.HandlePubRecData;
import com.brisalin.android.activity.home.view.xsdj_chwl.LimitTimeReservePriceResultView;
import com.brisalin.android.model.NavigationModuleSortModel;
import com.brisalin.android.model.type_enum.ShopTypeEnums;
import com.brisalin.android.view.AllowancePage;
import com.brisalin.android.view.HomeIconsPage2;

public class HomeHelp {

    /**
     * Returned by getInstens; its view fields outlive any one activity until releaseViews clears
     * them.
     */
    private static HomeHelp instance = null;
    private HomeVideoView mHomeVideoView;
    private HomeAdView mHomeAdView;
    /**
     * Passed to each newly built HomeVideoView; releaseViews never clears it.
     */
    private OnHomeVideoListener listener;
    private PublicWelfareView mPublicWelfareView;

    public static HomeHelp getInstens() {
        if (instance == null) {
            instance = new HomeHelp();
        }
        return instance;
    }

    private HomeIconsPage2 homeIconsPage;
    /**
     * Set once callbacks are registered, so repeated getItemView calls never add a second set.
     */
    private boolean releaseRegistered = false;

    private void registerRelease(Activity activity) {
        // If the activity has no Application, the flag stays false and the next call tries to
        // register again.
        if (releaseRegistered || activity.getApplication() == null) {
            return;
        }
        releaseRegistered = true;
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                // Runs for every activity destroyed in the app, not only the home one;
                // releaseViews filters by context.
                releaseViews(a);
            }
        });
    }

    /**
     * Each field is cleared only if its view's context is the destroyed activity, so views already
     * rebuilt for a newer, still-live activity are kept.
     */
    private void releaseViews(Activity a) {
        if (mHomeVideoView != null && mHomeVideoView.getContext() == a) {
            mHomeVideoView = null;
        }
        if (mHomeAdView != null && mHomeAdView.getContext() == a) {
            mHomeAdView = null;
        }
        if (mPublicWelfareView != null && mPublicWelfareView.getContext() == a) {
            mPublicWelfareView = null;
        }
        if (homeIconsPage != null && homeIconsPage.getContext() == a) {
            homeIconsPage = null;
        }
    }

    public void setHomeVideoView(HomeVideoView homeVideoView) {
        this.mHomeVideoView = homeVideoView;
    }

    public HomeVideoView getHomeVideoView() {
        return mHomeVideoView;
    }

    public HomeAdView getHomeAdView() {
        return mHomeAdView;
    }

    public void setHomeAdView(HomeAdView adView) {
        this.mHomeAdView = adView;
    }

    public OnHomeVideoListener getListener() {
        return listener;
    }

    public void setListener(OnHomeVideoListener listener) {
        this.listener = listener;
    }

    public void setPublicWelfareView(PublicWelfareView publicWelfareView) {
        this.mPublicWelfareView = publicWelfareView;
    }

    public PublicWelfareView getPublicWelfareView() {
        return mPublicWelfareView;
    }

    // 按进度（百分比）在两种颜色之间插值
    public int getColorChanges(int maximum, int colorOne, int colorTwo) {
        // maximum is shifted by one before scaling, so 0 moves 1% of the way and 99 gives colorTwo
        // exactly. Example: maximum 49 and red from 0 to 200 gives step 50 and 0 + 200*50/100 =
        // 100. A channel that falls also works: 200 to 0 at step 50 gives 100. Integer division
        // truncates each channel.
        int step = (maximum + 1);
        int color = Color.rgb(
                (Color.red(colorOne) + (Color.red(colorTwo) - Color.red(colorOne)) * step / 100),
                (Color.green(colorOne) + (Color.green(colorTwo) - Color.green(colorOne)) * step / 100),
                (Color.blue(colorOne) + (Color.blue(colorTwo) - Color.blue(colorOne)) * step / 100)
        );
        return color;
    }

    /**
     * Returns true only for the exact string Z; null and empty give false.
     */
    public boolean isZYGoods(String goodsType) {
        if (TextUtils.isEmpty(goodsType)) {
            return false;
        } else {
            if (goodsType.equals("Z")) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Null or empty is rejected here, and ShopTypeEnums decides everything else.
     */
    public boolean isTBGoods(String goodsType) {
        if (TextUtils.isEmpty(goodsType)) {
            return false;
        }
        return ShopTypeEnums.Companion.isTB(goodsType);
    }

    /**
     * 拿到每个组件视图
     *
     * @param activity  上下文
     * @param item      每一个组件
     * @param iFragment 回调
     * @return 返回一个单独的组件视图
     */
    public View getItemView(Activity activity, NavigationModuleSortModel item, Fragment iFragment) {
        View itemView;
        // Registers the destroy callbacks on the first call; later calls return at once.
        registerRelease(activity);
        // Every branch compares a HomeModuleType value against this type, so a null or unmatched
        // type falls through to the empty view at the end.
        String moduleType = item.getModuleType();

        // banner
        if (HomeModuleType.BANNER.getValue().equals(item.getModuleType())) {
            HomeBannerView banner = new HomeBannerView(activity);
            banner.setData(item);
            itemView = banner;
        }

        //公益模块
        else if (HomeModuleType.PUBLIC_WELFARE_MODULE.getValue().equals(item.getModuleType())) {
            // Built from the fragment rather than the activity and stored, replacing any earlier
            // instance, so getPublicWelfareView returns the latest one.
            mPublicWelfareView = new PublicWelfareView(iFragment);
            mPublicWelfareView.setData(item);
            itemView = mPublicWelfareView;
        }

        // 中间条
        else if (HomeModuleType.MIDDLE_BAR.getValue().equals(item.getModuleType())) {
            MiddeBarModuleView middeBarModuleView = new MiddeBarModuleView(activity);
            middeBarModuleView.setData(item);
            itemView = middeBarModuleView;
        }
        //home icon 图标
        else if (HomeModuleType.HOME_ICON.getValue().equals(item.getModuleType())) {
            //记录刷新之前的坐标点
            int currentPageIndex = 0;
            // Keeps the page the previous icon pager was showing, so rebuilding the module returns
            // to that page; the first build starts at page 0.
            if (homeIconsPage != null) {
                currentPageIndex = homeIconsPage.getCurrentPageIndex();
            }
            homeIconsPage = new HomeIconsPage2(activity);
            homeIconsPage.setData(item, iFragment, currentPageIndex);
            itemView = homeIconsPage;
        }
        //home 营销推荐
        else if (HomeModuleType.PROMOTION.getValue().equals(item.getModuleType())) {
            // Inflated with no parent, so layout params from the XML root are not applied and the
            // caller's container sets its own.
            itemView = LayoutInflater.from(activity).inflate(R.layout.adapter_big_promotion_item, null);
            HandlePubRecData.handleBigPromotionData(activity, itemView, item);
        }
        // 1个亿补贴模块
        else if (HomeModuleType.ONE_HUNDRED_MILLION_SUBSIDY.getValue().equals(moduleType)) {
            AllowancePage newAllowancePage = new AllowancePage(activity);
            newAllowancePage.setData(item);
            itemView = newAllowancePage;
        }
        // 首页促销活动区域布局
        else if (HomeModuleType.PROMOTION_RED_AREA.getValue().equals(moduleType)) {
            PromotionRedAreaView promotionRedAreaView = new PromotionRedAreaView(activity);
            promotionRedAreaView.setData(item);
            itemView = promotionRedAreaView;
        }
        //手机端入口
        else if (HomeModuleType.MOBILE_ENTRANCE.getValue().equals(moduleType)) {
            ActivityEntranceView activityEntranceView = new ActivityEntranceView(activity);
            activityEntranceView.setData(item);
            itemView = activityEntranceView;
        }
        //首页视频
        else if (HomeModuleType.HOME_VIDEO.getValue().equals(moduleType)) {
            // Stored in the field and given whatever listener is set at this moment; a listener
            // set later through setListener does not reach this view.
            mHomeVideoView = new HomeVideoView(activity);
            //视屏播放
            mHomeVideoView.setData(item.getBgColor(), item.getIndexGuideVideoResult(), getListener());
            itemView = mHomeVideoView;
        }
        //首页消息提醒
        else if (HomeModuleType.HOME_NOTIFICATION.getValue().equals(moduleType)) {
            HomeNotificationView homeNotificationView = new HomeNotificationView(activity);
            homeNotificationView.setData(item.getIndexMessageModuleResult());
            itemView = homeNotificationView;
        }

        //首页文本图片
        else if (HomeModuleType.HOME_ADV.getValue().equals(moduleType)) {
            // Stored so that getHomeAdView returns the latest ad view, until that view's activity
            // is destroyed.
            mHomeAdView = new HomeAdView(activity);
            mHomeAdView.setData(item.getAdvertist());
            itemView = mHomeAdView;
        }

        //新人首单
        else if (HomeModuleType.NEW_COMER_FIRST_SINGLE.getValue().equals(moduleType)) {
            NewcomerFirstSingleView newcomerFirstSingleView = new NewcomerFirstSingleView(activity);
            newcomerFirstSingleView.setData(item);
            itemView = newcomerFirstSingleView;
        }

        //首页 消息轮询
        else if (HomeModuleType.MSG_AUTO_POLL.getValue().equals(moduleType)) {
            AutoPollView autoPollView = new AutoPollView(activity);
            autoPollView.setData(item);
            itemView = autoPollView;
        }

        //首页 新 限时抢购
        else if (HomeModuleType.LIMIT_TIME_AND_DISCOUNT_AROUND.getValue().equals(moduleType)) {
            LimitTimeReservePriceResultView timeReservePriceResultView = new LimitTimeReservePriceResultView(activity);
            timeReservePriceResultView.setData(item);
            itemView = timeReservePriceResultView;
        }

        //首页 小熊广告
        else if (HomeModuleType.XY_ADVERT.getValue().equals(moduleType)) {
            XYAdvView xyAdvView = new XYAdvView(activity);
            // The activity must be a FragmentActivity; any other Activity throws
            // ClassCastException here.
            xyAdvView.setData((FragmentActivity) activity, item);
            itemView = xyAdvView;
        }

        //首页 高价值
        else if (HomeModuleType.HIGH_VALUE.getValue().equals(moduleType)) {
            HighValueView highValueView = new HighValueView(activity);
            highValueView.setData(item);
            itemView = highValueView;
        }

        else {
            // Unknown types get the empty layout, so callers always receive a view to add.
            itemView = View.inflate(activity, R.layout.view_empty, null);
        }

        return itemView;
    }
}
