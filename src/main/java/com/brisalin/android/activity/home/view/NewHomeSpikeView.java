/*
 * Builds and drives a flash-sale block: a row of up to three time tabs with a countdown, a banner
 * whose pages each list one time slot's goods, and a row of promotion images. The constructor
 * inflates the layout and creates the tab and image slots in code, and setData later fills them or
 * hides the parts that have no data. Selecting a banner page restyles the matching tab, and the
 * countdown runs from the first slot's end time. The timer is cancelled on detach and restarted on
 * attach. The click listeners read type and index back from the view ids, and they share one 500
 * ms click gate.
 */
package com.brisalin.android.activity.home.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.home.adapter.HomeNewSpikeGoodsListAdapter;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.PromotionGoodsModel;
import com.brisalin.android.model.SecKillGoodsModel;
import com.brisalin.android.model.SecKillModel;
import com.brisalin.android.model.SpikeTimeAxis;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.SchemeUtil;
import com.brisalin.android.utils.alibc.TaobaoAuthorUtil;
import com.brisalin.android.view.recyclerview.CustomRecyclerView;
import com.vellevan.base.utils.glide.GlideHelp;
import com.vellevan.base.view.banner.Banner;
import com.vellevan.base.view.banner.callback.BindViewCallBack;
import com.vellevan.base.view.banner.callback.CreateViewCaller;
import com.vellevan.base.view.banner.callback.OnClickBannerListener;

import java.util.List;

public class NewHomeSpikeView extends FrameLayout {

    private Context context;
    private Banner spilkeBanner;
    private LinearLayout specialLl;
    private LinearLayout countdownLl;
    private LinearLayout timeLl;
    private TextView hourTv;
    private TextView minuteTv;
    private TextView secondTv;

    private CountDownTimer countDownTimer;

    /**
     * Pixel size of one promotion slot, computed once in initSpecial and reused as the Glide
     * target size in bindSpecial.
     */
    private int specialW;
    private int specialH;

    private CountDownEndListener countDownEndListener;

    /**
     * Id prefixes. A child index is appended as a digit, giving tab ids 1000–1002 and image ids
     * 1100–1104, and OnClickListener splits them back into prefix and index.
     */
    private final int TIME_ID = 100;
    private final int SPECIAL_ID = 110;

    private ImageView timeLimiteIv;
    private TextView item_limit_tv;

    public NewHomeSpikeView(Context context) {
        this(context, null);
    }

    /**
     * Both constructors end here, so every child view exists before setData is called.
     */
    public NewHomeSpikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public void init() {
        initView();
    }

    public void initView() {
        inflate(context, R.layout.layout_new_spike, this);
        spilkeBanner = findViewById(R.id.spilke_banner);
        spilkeBanner.setViewIndex(1);
        specialLl = findViewById(R.id.special_ll);
        countdownLl = findViewById(R.id.countdown_ll);
        timeLl = findViewById(R.id.time_ll);
        hourTv = findViewById(R.id.spilke_hour_tv);
        minuteTv = findViewById(R.id.spilke_minute_tv);
        secondTv = findViewById(R.id.spilke_second_tv);
        timeLimiteIv = findViewById(R.id.time_limite_iv);
        // These run after inflate because they add children to the inflated containers.
        initTime();
        initSpecial();
    }

    public void setData(List<SecKillModel> secKillData, List<PromotionGoodsModel> historyModelList) {
        boolean isTimeData = false;
        boolean isSpecial = false;
        // The tab check matters because initTime creates no tabs when the screen size is
        // unavailable, so the time section stays hidden even when data arrives.
        if (secKillData != null && secKillData.size() >= 1 && timeLl != null && timeLl.getChildCount() >= 1) {
            isTimeData = true;
            timeLl.setVisibility(VISIBLE);
            spilkeBanner.setVisibility(VISIBLE);
            countdownLl.setVisibility(VISIBLE);
            timeLimiteIv.setVisibility(VISIBLE);
            bindTime(secKillData);
        } else {
            timeLl.setVisibility(GONE);
            spilkeBanner.setVisibility(GONE);
            countdownLl.setVisibility(GONE);
            timeLimiteIv.setVisibility(GONE);
        }

        if (historyModelList != null && historyModelList.size() >= 1) {
            isSpecial = true;
            specialLl.setVisibility(VISIBLE);
            bindSpecial(historyModelList);
        } else {
            specialLl.setVisibility(GONE);
        }

        // The whole view is hidden only when neither the time section nor the promotion row has
        // anything to show.
        if (isTimeData || isSpecial) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * The loop runs over the tab children (three) and indexes secKillData with the same index. It
     * stops at whichever of the two runs out first.
     */
    private void bindTime(List<SecKillModel> secKillData) {
        for (int i = 0; i < timeLl.getChildCount() && i < secKillData.size(); i++) {
            LinearLayout linearLayout = (LinearLayout) timeLl.getChildAt(i);
            linearLayout.setOnClickListener(new OnClickListener(secKillData.get(i)));
            SecKillModel secKill = secKillData.get(i);
            TextView timeTv = (TextView) linearLayout.getChildAt(0);
            timeTv.setText(secKillData.get(i).getTimeAxis().getTime());
            TextView statusTv = (TextView) linearLayout.getChildAt(1);
            statusTv.setText(secKillData.get(i).getTimeAxis().getContent());
            // Only the first slot's end time drives the countdown; the other slots supply tab
            // labels and banner pages only.
            if (i == 0) {
                setCountDownTime(secKill.getTimeAxis().getCountDownTime());
            }

        }
        // The full list goes to the banner, so there can be more pages than tabs; onPageSelected
        // guards for that.
        bindBanner(secKillData);
    }

    private void initTime() {
        Point point = CommonUtil.getScreenProperty(context);
        if (point != null) {
            // The tab row takes 57.1% of the screen width, e.g. 1080 px × 0.571 = 616.68, cast to
            // 616.
            timeLl.getLayoutParams().width = (int) (point.x * 0.571);
            for (int i = 0; i < 3; i++) {
                LinearLayout linearLayout = new LinearLayout(context);
                // Concatenates the prefix and the index as strings, e.g. "100" + "" + 2 → 1002.
                linearLayout.setId(Integer.parseInt(TIME_ID + "" + i));
                // The view is added before its layout params are read, so getLayoutParams returns
                // params generated by this LinearLayout parent instead of null.
                timeLl.addView(linearLayout);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
                // Zero width with weight 1 splits the row into three equal columns.
                layoutParams.width = 0;
                layoutParams.weight = 1;
                layoutParams.bottomMargin = CommonUtil.dip2px(1);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);

                TextView time = new TextView(context);
                linearLayout.addView(time);
                LinearLayout.LayoutParams time_lp = (LinearLayout.LayoutParams) time.getLayoutParams();
                time_lp.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                time.setTextSize(17);
                // Every tab starts in the selected style, red time and red pill label; only
                // changTimeUi changes that.
                time.setTextColor(context.getResources().getColor(R.color.color_assist_FF2626));

                TextView title = new TextView(context);
                linearLayout.addView(title);
                LinearLayout.LayoutParams title_lp = (LinearLayout.LayoutParams) title.getLayoutParams();
                title_lp.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                title.setTextColor(context.getResources().getColor(R.color.color_assist_ffffff));
                title.setTextSize(10);
                title.setGravity(Gravity.CENTER);
                title.setBackgroundResource(R.drawable.shape_rect_solid_ff2626_r50);
                title.setPadding(CommonUtil.dip2px(10), CommonUtil.dip2px(1), CommonUtil.dip2px(10), CommonUtil.dip2px(1));
            }
        }
    }

    private void bindBanner(List<SecKillModel> secKillData) {
        List<SecKillModel> imgDataArr = secKillData;
        Banner banner = spilkeBanner.createView(CreateViewCaller.build())
                .bindView((BindViewCallBack<View, SecKillModel>) (view, secKillModel, position) -> {
                    FrameLayout frameLayout = CreateViewCaller.findFrameLayout(view);
                    // The page frame is cleared on every bind so a rebind does not stack another
                    // copy of the goods list; each bind also gets a fresh adapter.
                    frameLayout.removeAllViews();
                    View noticeView = LayoutInflater.from(context).inflate(R.layout.view_new_spike_banner, null);
                    frameLayout.addView(noticeView);
                    CustomRecyclerView spikeRv = noticeView.findViewById(R.id.spike_rv);
                    HomeNewSpikeGoodsListAdapter adapter = new HomeNewSpikeGoodsListAdapter(context);
                    spikeRv.setListAdapter(adapter, (List) secKillModel.getSecKillGoodsList());
                    // Each page's listener keeps that page's own time axis, so a goods click opens
                    // the link of the slot shown.
                    adapter.setOnItemClickListener(new OnSpikeGoodsItemOnClickListener(secKillModel.getTimeAxis(), adapter));
                })
                .setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        // Pages past the last tab have no tab to highlight.
                        if (i < timeLl.getChildCount()) {
                            changTimeUi(timeLl.getChildAt(i).getId());
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                })
                .setOnClickBannerListener(new OnClickBannerListener() {
                    @Override
                    public void onClickBanner(View view, Object objData, int position) {
                        //小馒头不用点击事件
                    }
                });


        banner.execute(imgDataArr);
    }

    private void bindSpecial(List<PromotionGoodsModel> promotionGoodsModels) {
        specialLl.setVisibility(VISIBLE);
        // Stops at the end of the data. Slots beyond it keep whatever image and listener they had
        // before, or stay empty on the first bind.
        for (int i = 0; i < specialLl.getChildCount(); i++) {
            if (i >= promotionGoodsModels.size()) {
                return;
            }
            PromotionGoodsModel promotionGoodsModel = promotionGoodsModels.get(i);
            GlideHelp.CornerType cornerType = GlideHelp.CornerType.NO;
            // Only slot 0 and slot 3 get a rounded corner, bottom-left and bottom-right; the
            // others are drawn square.
            if (i == 0) {
                cornerType = GlideHelp.CornerType.BOTTOM_LEFT;
            } else if (i == 3) {
                cornerType = GlideHelp.CornerType.BOTTOM_RIGHT;
            }
            ImageView imageView = (ImageView) ((LinearLayout) specialLl.getChildAt(i)).getChildAt(0);
            // The id encodes SPECIAL_ID plus the index, e.g. 1103, so onClick can recover index 3.
            imageView.setId(Integer.parseInt(SPECIAL_ID + "" + i));
            imageView.setOnClickListener(new OnClickListener(promotionGoodsModel));
            Glide.with(context)
                    .load(promotionGoodsModel.getPicUrl())
                    .apply(GlideHelp.createOptions()
                            .setContext(context)
                            .setW(specialW)
                            .setH(specialH)
                            .setRadius(8)
                            .setCornerType(cornerType)
                            .getOptions())
                    .into(imageView);
        }
    }

    private void initSpecial() {
        Point point = CommonUtil.getScreenProperty(context);
        // Four slots fill the screen less 24 dp. For example, on a 1080-px screen where dip2px(24)
        // gives 72, (1080 − 72) / 4 = 252.
        specialW = (point == null ? CommonUtil.dip2px(87) : (point.x - CommonUtil.dip2px(24)) / 4);
        // Height comes from a 0.725 width-to-height ratio: 252 / 0.725 = 347.6, cast to 347.
        specialH = (point == null ? CommonUtil.dip2px(120) : (int) (specialW / 0.725));
        for (int i = 0; i < 5; i++) {
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            specialLl.addView(linearLayout);
            linearLayout.getLayoutParams().width = specialW;
            linearLayout.getLayoutParams().height = specialH;
            ImageView imageView = new ImageView(context);
            linearLayout.addView(imageView);
            // The image is 1 dp narrower than its slot, leaving room for the 1 dp divider added
            // below.
            imageView.getLayoutParams().width = specialW - CommonUtil.dip2px(1);
            imageView.getLayoutParams().height = specialH;
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);

            // Dividers follow only the first three slots; slots 3 and 4 keep the narrowed image
            // with no divider.
            if (i < 3) {
                View view = new View(context);
                linearLayout.addView(view);
                view.getLayoutParams().width = CommonUtil.dip2px(1);
                view.getLayoutParams().height = specialH;
                view.setBackgroundResource(R.color.color_assist_f1f1f1);
            }
        }
    }

    /**
     * Marks the tab whose id matches as selected (red time, red pill label with white text) and
     * greys out every other tab; it returns early if no tabs exist.
     */
    private void changTimeUi(int id) {
        if (timeLl == null || timeLl.getChildCount() < 1) {
            return;
        }
        for (int i = 0; i < timeLl.getChildCount(); i++) {
            LinearLayout linearLayout = (LinearLayout) timeLl.getChildAt(i);
            if (timeLl.getChildAt(i).getId() == id) {
                TextView timeTv = (TextView) linearLayout.getChildAt(0);
                timeTv.setTextColor(context.getResources().getColor(R.color.color_assist_FF2626));
                TextView statusTv = (TextView) linearLayout.getChildAt(1);
                statusTv.setBackgroundResource(R.drawable.shape_rect_solid_ff2626_r50);
                statusTv.setTextColor(context.getResources().getColor(R.color.color_assist_ffffff));
            } else {
                TextView timeTv = (TextView) linearLayout.getChildAt(0);
                timeTv.setTextColor(context.getResources().getColor(R.color.color_assist_999999));
                TextView statusTv = (TextView) linearLayout.getChildAt(1);
                statusTv.setBackgroundResource(R.drawable.shape_rect);
                statusTv.setTextColor(context.getResources().getColor(R.color.color_assist_999999));
            }
        }

    }

    private void upScene(PromotionGoodsModel promotionGoodsModel, int position) {
        // With forceLogin == 1, navigation happens only when isLogin reports a logged-in user;
        // otherwise it always navigates.
        if (promotionGoodsModel.getForceLogin() == 1) {
            // Casts context to Activity, so the view must be created with an Activity context or
            // this throws ClassCastException.
            boolean login = AccountUtil.getInstance().isLogin((Activity) context);
            if (login) {
                TaobaoAuthorUtil.getInstens().taobaoAuthorschemePage((Activity) context, promotionGoodsModel.getUrl(), promotionGoodsModel.getTitle(), promotionGoodsModel.getHandleType());
            }
        } else {
            TaobaoAuthorUtil.getInstens().taobaoAuthorschemePage((Activity) context, promotionGoodsModel.getUrl(), promotionGoodsModel.getTitle(), promotionGoodsModel.getHandleType());
        }
        // The event is logged whether or not navigation happened; location is 1-based.
        new DotLog()
                .setEventName("click_homepage_activities")
                .add("location", position + 1)
                .add("title", promotionGoodsModel.getTitle())
                .commit();
    }

    /**
     * The argument is an absolute end time in epoch seconds, not a duration; it is multiplied to
     * milliseconds and the current time is subtracted.
     */
    private void setCountDownTime(long secends) {
        // Zero means no end time. It returns without cancelling any running timer or changing the
        // stored end time.
        if (secends == 0) {
            return;
        }
        // Cancels any earlier timer so only one updates the text views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Stored so onAttachedToWindow can rebuild the timer after a detach.
        countDownEndSeconds = secends;
        long currentTime = System.currentTimeMillis();
        long millis = secends * 1000;
        // Duration is the end time minus now, e.g. an end 90 s ahead gives about 90000 ms. If the
        // end has already passed, the duration is zero or negative and CountDownTimer goes
        // straight to onFinish.
        countDownTimer = new CountDownTimer(millis - currentTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the remaining time, e.g. 3725000 ms → 3725 s, 62 min, 1 h → "01", "02",
                // "05". Hours are not reduced mod 24.
                long second = millisUntilFinished / 1000;
                long minute = second / 60;
                long hour = minute / 60;
                //时分秒换算
                String strHour = String.valueOf(hour);

                String strMinute = String.valueOf((minute % 60));

                String strSecond = String.valueOf(second % 60);

                // Pads single digits with a leading zero; a value of 100 or more hours shows all
                // its digits.
                hourTv.setText(strHour.length() > 1 ? strHour : "0" + strHour);
                minuteTv.setText(strMinute.length() > 1 ? strMinute : "0" + strMinute);
                secondTv.setText(strSecond.length() > 1 ? strSecond : "0" + strSecond);
            }

            @Override
            public void onFinish() {
                hourTv.setText("00");
                minuteTv.setText("00");
                secondTv.setText("00");
                if (countDownEndListener != null) {
                    // Notifies the listener at most once per 10 s. Since lastRequestTime starts at
                    // 0, the first finish always notifies.
                    if (System.currentTimeMillis() - lastRequestTime > 10 * 1000) {
                        countDownEndListener.countDownEnd();
                        lastRequestTime = System.currentTimeMillis();
                    }
                }
            }
        }.start();
    }

    /**
     * Time of the last countDownEnd notification, used by onFinish's 10-second gate.
     */
    private long lastRequestTime;

    /**
     * End time in epoch seconds from the last started countdown; 0 until one starts.
     */
    private long countDownEndSeconds;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the countdown cancelled on detach. The null check stops a second timer when one
        // is already running.
        if (countDownTimer == null && countDownEndSeconds != 0) {
            setCountDownTime(countDownEndSeconds);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelled so a detached view is not updated every second; the stored end time lets
        // onAttachedToWindow restart it.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void setCountDownEndListener(CountDownEndListener countDownEndListener) {
        this.countDownEndListener = countDownEndListener;
    }

    public interface CountDownEndListener {
        void countDownEnd();
    }

    /**
     * Handles taps on goods inside a banner page, using the time axis of the page it was built
     * for.
     */
    class OnSpikeGoodsItemOnClickListener implements RecyclerArrayAdapter.OnItemClickListener {
        private HomeNewSpikeGoodsListAdapter homeNewSpikeGoodsListAdapter;
        private SpikeTimeAxis timeAxis;

        public OnSpikeGoodsItemOnClickListener(SpikeTimeAxis timeAxis, HomeNewSpikeGoodsListAdapter homeNewSpikeGoodsListAdapter) {
            this.homeNewSpikeGoodsListAdapter = homeNewSpikeGoodsListAdapter;
            this.timeAxis = timeAxis;
        }

        @Override
        public void onItemClick(int position) {
            // The item is fetched before the click gate, so a dropped click still reads the
            // adapter.
            SecKillGoodsModel killGoodsModel = (SecKillGoodsModel) homeNewSpikeGoodsListAdapter.getItem(position);
            if (!onClickTime()) {
                return;
            }
            if (timeAxis != null) {
                // Opens the time slot's link, not a goods link, and it does so even when the item
                // is null; the null check only skips logging.
                SchemeUtil.schemePage(context, timeAxis.getUrl());
                if (killGoodsModel == null) {
                    return;
                }
                new DotLog()
                        .setEventName("click_homepage_flashsale_goods")
                        .add("page", 0)
                        .add("tab_title", timeAxis.getContent())
                        .add("location", position + 1)
                        .add("item_id", killGoodsModel.getItemId())
                        .add("shop_type", killGoodsModel.getShopType())
                        .add("tlj", killGoodsModel.isTlj() ? "1" : "0")
                        .add("item_title", TextUtils.isEmpty(killGoodsModel.getItemTitle()) ? killGoodsModel.getItemFullTitle() : killGoodsModel.getItemTitle())
                        .commit();
            }
        }
    }

    /**
     * Time of the last accepted click, shared by both listener classes.
     */
    private long nowClickTime = 0;

    /**
     * Accepts a click only if 500 ms have passed since the last accepted one, and records the new
     * time; tab, image and goods clicks share this gate.
     */
    private boolean onClickTime() {
        if (System.currentTimeMillis() - nowClickTime < 500) {
            return false;
        }
        nowClickTime = System.currentTimeMillis();
        return true;
    }

    /**
     * 点击事件监听类
     */
    class OnClickListener implements View.OnClickListener {
        private SecKillModel secKillModel;
        private PromotionGoodsModel promotionGoodsModel;

        public OnClickListener(SecKillModel secKillModel) {
            this.secKillModel = secKillModel;
        }

        public OnClickListener(PromotionGoodsModel promotionGoodsModel) {
            this.promotionGoodsModel = promotionGoodsModel;
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            // Splits a four-digit id, e.g. 1102 → type 110, index 2. This works only for ids set
            // in this class with a one-digit index.
            int type = Integer.parseInt(String.valueOf(id).substring(0, 3));
            int index = Integer.parseInt(String.valueOf(id).substring(3, 4));
            // The gate runs after the id is parsed, so a dropped click still parses it.
            if (!onClickTime()) {
                return;
            }
            // A tab click opens its slot's link and logs the 1-based tab position; an image click
            // goes to upScene with the 0-based index.
            if (type == TIME_ID) {
                SchemeUtil.schemePage(context, secKillModel.getTimeAxis().getUrl());
                new DotLog()
                        .setEventName("click_homepage_flashsale_tab")
                        .add("page", "0")
                        .add("location", index+1)
                        .add("title", secKillModel.getTimeAxis().getTime() + " " + secKillModel.getTimeAxis().getContent())
                        .commit();
            } else if (type == SPECIAL_ID) {
                upScene(promotionGoodsModel, index);
            }
        }
    }
}
