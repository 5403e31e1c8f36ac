/*
 * Builds the home page header: it inflates one layout, wires click handling for the icon list, the
 * middle picture, the banner and the see-more link, and fills each section from a navigation
 * model. setData caches a non-null model through LoginManager, falls back to the cached model on
 * null, shows or hides each area depending on whether its list has entries, and stores the middle
 * banner that the picture's click handler later reads. setSpikeState switches the goods heading
 * between two labels and may start a countdown. The countdown's end time is kept in spikeEndTime
 * so the timer can be rebuilt when the view is attached to a window again.
 */
package com.brisalin.android.activity.home.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brisalin.android.R;
import com.brisalin.android.activity.MainActivity;
import com.brisalin.android.activity.account.manager.LoginManager;
import com.brisalin.android.activity.home.listener.OnPageClickListener;
import com.brisalin.android.activity.spike.SpikeActivity;
import com.brisalin.android.analytics.EventTracker;
import com.brisalin.android.utils.ActivityNavigator;
import com.brisalin.android.utils.AuthChecker;
import com.brisalin.android.utils.CommonUtils;
import com.brisalin.android.model.BannerModel;
import com.brisalin.android.model.MidBannerModel;
import com.brisalin.android.model.NavigationModel;
import com.brisalin.android.model.PlatformModuleModel;
import com.brisalin.android.view.banner.listener.BannerClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * 首页头部视图
 */
@SuppressLint("ViewConstructor")
public class HomeHeadView extends LinearLayout {
    /**
     * Every click handler and setData cast this to Activity, so the view must be built with an
     * Activity context.
     */
    private Context context;
    private NavigationModel navigationModel = null;
    private HomeBannerView bannerView = null;//首页广告banner
    private HomeThirdPartyListView thirdPartyListView = null;//首页第三方应用列表
    private ActivityAreaView activityAreaView;//首页活动1区
    private ActivityAreaTwoView activityAreaTwoView;//首页活动2区
    private HomeNewAreaView newAreaView;//首页新人专区
    private HotAreaView hotAreaView = null;//首页热爆区
    /**
     * Set only by setData; the picture click handler reads it, and the picture is shown only when
     * it is non-null with a non-empty picture URL.
     */
    private MidBannerModel midBanner;//中部广告
    private ImageView exteriorPicView = null;//中部广告图
    private TextView seeMoreTv;//更多
    private TextView goodsTitleTv;//商品分组标题
    private LinearLayout countdownView;//结束倒计时
    private HomeBannerView.PageChangeListener pageChangeListener = null;
    /**
     * Kept non-null after detach so onAttachedToWindow can tell that a countdown was started and
     * rebuild it.
     */
    private CountDownTimer countDownTimer;
    /**
     * In seconds: setCountDownTime multiplies it by 1000 before subtracting the current time in
     * milliseconds.
     */
    private long spikeEndTime;
    private TextView hourTv;
    private TextView minuteTv;
    private TextView secondTv;

    public HomeHeadView(Context context, HomeBannerView.PageChangeListener pageChangeListener) {
        this(context, null, pageChangeListener);
    }

    public HomeHeadView(Context context, @Nullable AttributeSet attrs, HomeBannerView.PageChangeListener pageChangeListener) {
        super(context, attrs);
        this.context = context;
        // Must be assigned before initView, which hands it to the banner.
        this.pageChangeListener = pageChangeListener;
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.layout_home_head, this);
        exteriorPicView = findViewById(R.id.exte_pic_iv);
        seeMoreTv = findViewById(R.id.see_more_tv);
        countdownView = findViewById(R.id.countdown_view);
        goodsTitleTv = findViewById(R.id.view_goods_title_tv);

        activityAreaTwoView = findViewById(R.id.activity_area_two_viwe);
        activityAreaView = findViewById(R.id.activity_area_viwe);
        newAreaView = findViewById(R.id.home_new_area_view);
        hotAreaView = findViewById(R.id.hot_area_view);

        bannerView = findViewById(R.id.home_banner_view);
        bannerView.setPageChangeListener(pageChangeListener);
        hourTv = findViewById(R.id.hour_tv);
        minuteTv = findViewById(R.id.minute_tv);
        secondTv = findViewById(R.id.second_tv);

        // Banner height is three sevenths of the screen width less 24dp, plus 12dp; e.g. 1080px
        // wide at 3px per dp gives (1080 - 72) / 7 * 3 + 36 = 468px.
        int height = (CommonUtils.getScreenSize(getContext()).x - CommonUtils.dp2px(24.0F)) / 7 * 3 + CommonUtils.dp2px(12.0F);
        bannerView.getLayoutParams().height = height;

        thirdPartyListView = findViewById(R.id.home_third_party_list_view);
        // Runs after all lookups above, since it registers listeners on those views.
        bindListeners();
    }

    public void bindListeners() {
        thirdPartyListView.setPageClickListener(new OnPageClickListener() {

            @Override
            public void onPageClick(int position, PlatformModuleModel data) {
                new EventTracker()
                        .event("click_homepage_icon")
                        .param("location", position + 1)
                        .param("title", data.getTitle())
                        .track();

                // When both the extra URL and loading icon are present, they are appended to the
                // URL with commas, e.g. "u,e,i"; if either is empty, the plain URL is used.
                String url = data.getUrl();
                if (!TextUtils.isEmpty(data.getExtraUrl()) && !TextUtils.isEmpty(data.getLoadingIcon())) {
                    url = url + "," + data.getExtraUrl() + "," + data.getLoadingIcon();
                }
                // A forceLogin of 1 opens the link only when checkLogin returns true; any other
                // value opens it directly. The two other handlers below follow the same rule.
                if (data.getForceLogin() == 1) {
                    if (LoginManager.getInstance().checkLogin((Activity) context)) {
                        AuthChecker.getInstance().openLink(((Activity) context), url, data.getTitle(), data.getSubTitle(), "source=homeIcon", data.getHandleType());
                    }
                } else {
                    AuthChecker.getInstance().openLink(((Activity) context), url, data.getTitle(), data.getSubTitle(), "source=homeIcon", data.getHandleType());
                }
            }

        });

        exteriorPicView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                // midBanner is read at click time, so it reflects the model from the latest
                // setData.
                if (midBanner.getForceLogin() == 1) {
                    if (LoginManager.getInstance().checkLogin((Activity) context)) {
                        AuthChecker.getInstance().openLink((Activity) context, midBanner.getUrl(), midBanner.getTitle(), null, "source=homeMiddleBar", midBanner.getHandleType());
                    }
                } else {
                    AuthChecker.getInstance().openLink((Activity) context, midBanner.getUrl(), midBanner.getTitle(), null, "source=homeMiddleBar", midBanner.getHandleType());
                }

                new EventTracker()
                        .event("click_homepage_superbanner")
                        .param("title", midBanner.getTitle())
                        .track();
            }
        });

        seeMoreTv.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                new EventTracker().event("click_homepage_flashsale_more").track();

                HashMap<String, Object> params = new HashMap<>();
                // Passes position 2 to SpikeActivity in the extras map.
                params.put("BUNDLE_POSITION", 2);
                ActivityNavigator.start((Activity) context, SpikeActivity.class, params);
            }
        });

        bannerView.setBannerClickListener(new BannerClickListener<FrameLayout, BannerModel>() {
            @Override
            public void onBannerClick(FrameLayout view, BannerModel data, int position) {
                // The tab fields are fixed to the first tab; the banner position is reported
                // 1-based.
                new EventTracker()
                        .event("click_homepage_classification_tab_banner")
                        .param("tab_location", 1)
                        .param("tab_title", "精选")
                        .param("banner_location", position + 1)
                        .param("banner_id", data.getId())
                        .param("banner_title", data.getTitle())
                        .track();
                if (data.getForceLogin() == 1) {
                    if (LoginManager.getInstance().checkLogin((Activity) context)) {
                        AuthChecker.getInstance().openBannerLink((Activity) context, data.getUrl(), data.getTitle(), data.getHandleType());
                    }
                } else {
                    AuthChecker.getInstance().openBannerLink((Activity) context, data.getUrl(), data.getTitle(), data.getHandleType());
                }
            }
        });
    }

    /**
     * Passing null redraws from the cached model, or does nothing if none is cached.
     */
    public void setData(NavigationModel data) {
        if (data == null) {
            data = LoginManager.getInstance().getNavigation();
            if (data == null) {
                return;
            }
        } else {
            LoginManager.getInstance().saveNavigation(data);
        }

        navigationModel = data;

        //banner
        bannerView.setBanners(data.getBanners(), (Activity) context);

        //platform
        if (data.getPlatformModules() != null && data.getPlatformModules().size() > 0) {
            thirdPartyListView.setVisibility(VISIBLE);
            thirdPartyListView.setData(data.getPlatformModules());
        } else {
            thirdPartyListView.setVisibility(GONE);
        }

        // 新人专区
        if (data.getNoviceArea() != null && data.getNoviceArea().size() >= 1) {
            newAreaView.setVisibility(VISIBLE);
            newAreaView.setData(data.getNoviceArea());
        } else {
            newAreaView.setVisibility(GONE);
        }

        // 活动区1
        if ((data.getPromotionTopicModules() != null && data.getPromotionTopicModules().size() >= 1) || (data.getPromotionGoodsModules() != null && data.getPromotionGoodsModules().size() >= 1)) {
            activityAreaView.setVisibility(VISIBLE);
            activityAreaView.setPromotionData(data.getPromotionModulesColor(),data.getPromotionTopicModules(),data.getPromotionGoodsModules());
        } else {
            activityAreaView.setVisibility(GONE);
        }

        // 活动区2
        if (data.getActivityArea() != null && data.getActivityArea().size() >= 1) {
            activityAreaTwoView.setVisibility(VISIBLE);
            activityAreaTwoView.setData(data.getActivityArea());
        } else {
            activityAreaTwoView.setVisibility(GONE);
        }

        // 热爆区
        if (data.getHotCakeModules() != null && data.getHotCakeModules().size() > 0) {
            hotAreaView.setVisibility(VISIBLE);
            hotAreaView.setData(data.getHotCakeModules());
        } else {
            hotAreaView.setVisibility(GONE);
        }

        // The middle banner is replaced on every call, so a model without one hides the picture.
        midBanner = data.getMidBanner();
        updateMidBanner();
    }

    private void updateMidBanner() {
        if (midBanner != null && !TextUtils.isEmpty(midBanner.getPicUrl())) {
            exteriorPicView.setVisibility(VISIBLE);
            // The ratio is treated as width over height: with ratio 2.5 and 1080px width, height =
            // 1080 / 250 * 100 = 432px.
            double height = (double) midBanner.getAspectRatio() * 100;
            exteriorPicView.getLayoutParams().width = CommonUtils.getScreenSize(context).x;
            exteriorPicView.getLayoutParams().height = (int) ((CommonUtils.getScreenSize(context).x / height) * 100);
            Glide.with(MainActivity.getInstance()).load(midBanner.getPicUrl()).into(exteriorPicView);

            // Logged each time a picture is shown, i.e. on every setData that carries one.
            MobclickAgent.onEvent(getContext(), "midbanner_exposure");
        } else {
            exteriorPicView.setVisibility(GONE);
        }
    }

    /**
     * An end time of 0 means no countdown is started.
     */
    public void setSpikeState(boolean beforeSpiking) {
        setSpikeState(beforeSpiking, 0);
    }

    public void setSpikeState(boolean beforeSpiking, long endTime) {
        if (beforeSpiking) {
            goodsTitleTv.setText(context.getString(R.string.label_goods_text));
            countdownView.setVisibility(GONE);
            seeMoreTv.setVisibility(GONE);
        } else {
            // With a zero end time, only the title changes, and the countdown and see-more views
            // keep their current visibility.
            if (endTime != 0) {
                countdownView.setVisibility(VISIBLE);
                seeMoreTv.setVisibility(VISIBLE);
                setCountDownTime(endTime);
            }
            goodsTitleTv.setText(context.getString(R.string.label_spike));
        }
    }

    public int getBannerPosition() {
        return bannerView.getCurrentPosition();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detach only cancels the timer, so a new one is rebuilt here from the saved end time; the
        // remaining time is recomputed from the current clock.
        if (countDownTimer != null) {
            setCountDownTime(spikeEndTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (countDownTimer != null) {
            // The reference is kept so the next attach restarts the countdown.
            countDownTimer.cancel();
        }
    }

    private void setCountDownTime(long endTime) {
        // Zero is treated as "no end time" and leaves any running timer untouched.
        if (endTime == 0) {
            return;
        }
        spikeEndTime = endTime;
        // The old timer's onFinish is called by hand after cancel, resetting the digits to 00
        // before the new timer ticks.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
            countDownTimer = null;
        }
        long currentTime = System.currentTimeMillis();
        // Duration is end seconds × 1000 minus now; if the end has passed, it is zero or negative
        // and CountDownTimer.start goes straight to onFinish, showing 00.
        countDownTimer = new CountDownTimer(endTime * 1000 - currentTime, 1000) {

            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {

                // For 3,725,000ms left, hours = 1, minutes = 62 % 60 = 2 and seconds = 3725 % 60 =
                // 5, shown as 01:02:05.
                long day;

                String theHour;
                String theMinute;
                String theSecond;

                //小时
                day = millisUntilFinished / 1000 / 60 / 60;
                // The hour is the total number of remaining hours.
                theHour = String.valueOf(day);
                // Single digits get a leading zero; hour values of 100 or more show all their
                // digits.
                if (theHour.length() <= 1) {
                    theHour = "0" + theHour;
                }
                hourTv.setText(theHour);

                //分钟
                day = millisUntilFinished / 1000 / 60;
                // Minutes and seconds wrap at 60, unlike hours.
                theMinute = String.valueOf(day % 60);
                if (theMinute.length() <= 1) {
                    theMinute = "0" + theMinute;
                }
                minuteTv.setText(theMinute);

                //秒
                day = millisUntilFinished / 1000;
                theSecond = String.valueOf(day % 60);
                if (theSecond.length() <= 1) {
                    theSecond = "0" + theSecond;
                }
                secondTv.setText(theSecond);
            }

            @Override
            public void onFinish() {
                // Also called directly from setCountDownTime when a timer is replaced.
                hourTv.setText("00");
                minuteTv.setText("00");
                secondTv.setText("00");


            }
        };
        // Ticks every 1000ms until the end time.
        countDownTimer.start();
    }

}
