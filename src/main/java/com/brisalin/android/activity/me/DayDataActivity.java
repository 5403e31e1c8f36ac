/*
 * Shows one day's earnings report. initView binds the views, works out yesterday's date and
 * requests that day's report. The report comes back as a ReportFormModel, and loadShow writes it
 * into the TextViews. A date picker lets the user choose another day from the last 30 days, and
 * each accepted choice runs the same request again. mYear, mMonth and mDay are shared by the
 * default-date code, the picker and the request string, so they always hold the day currently on
 * screen. A separate GET request fills an optional scrolling hint banner.
 */
package com.brisalin.android.activity.me;

import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.base.BaseLightStyleActivity;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.model.HintMobel;
import com.brisalin.android.model.result.ReportFormModel;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ConfigUtil;
import com.brisalin.android.utils.SchemeUtil;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.view.EmptyView;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 日报
 */
public class DayDataActivity extends BaseLightStyleActivity {
    private TextView titleTv;
    private TextView moneyTv;
    private TextView invalidShareOrderNumTv;
    private TextView commissionTv;
    private TextView manageMoenyTv;
    private TextView activeTv;
    private TextView optimizationMoenyTv;
    private TextView shareOrderNumTv;
    private DatePickerDialog datePickerDialog;

    /**
     * The currently shown day. mMonth is 1-based (1 to 12), unlike Calendar and DatePicker months,
     * so every call to the picker passes mMonth - 1.
     */
    private int mYear, mMonth, mDay;
    /**
     * Month/day label shown in titleTv, built from the label_select_date string resource with
     * zero-padded month and day.
     */
    private String date;//表头的日期
    /**
     * Switches the page between its loading, content and error states around each report request.
     */
    private EmptyView emptyView = null;
    private TextView marketOrderNumTv;
    private TextView invalidMarketOrderNumTv;
    private TextView firstMarketPeopleTv;
    private TextView firstMarketActivePeopleTv;
    private TextView secondMarketPeopleTv;
    private TextView secondMarketActivePeopleTv;
    private TextView moneyTitleTv;
    private TextView commissionTitleTv;
    private TextView manageMoenyTitleTv;
    private TextView activeTitleTv;
    private TextView optimizationMoenyTitleTv;

    private ImageView selectDateIv;

    RelativeLayout system_hint_view=null;
    TextView system_hint_tv=null;
    ImageView arrow_iv=null;
    /**
     * Format for the countTime request parameter: year, zero-padded month and zero-padded day
     * joined with no separators, e.g. 2024, "03", "05" gives "20240305".
     */
    private String requestDate="%s%s%s";


    @Override
    public void init() {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_day_data;
    }

    @Override
    public void initView() {
        // Binds every view and sets the static titles before setDate, because setDate writes into
        // titleTv and starts a request whose callbacks write into these views.
        setBack(R.mipmap.btn_back_black);

        AccountUtil.getInstance().getUserInfo().getUserInfo();

        setTitleText(R.string.title_daily);

        emptyView = (EmptyView) findViewById(R.id.empty_view);

        selectDateIv = findViewById(R.id.select_date_iv);

        titleTv = (TextView) findViewById(R.id.title_tv);
        moneyTv = (TextView) findViewById(R.id.money_tv);
        commissionTv = (TextView) findViewById(R.id.commission_tv);
        manageMoenyTv = (TextView) findViewById(R.id.manage_moeny_tv);

        activeTv = (TextView) findViewById(R.id.active_tv);
        optimizationMoenyTv = (TextView) findViewById(R.id.optimization_moeny_tv);
        shareOrderNumTv = (TextView) findViewById(R.id.share_order_num_tv);
        invalidShareOrderNumTv = (TextView) findViewById(R.id.invalid_share_order_num_tv);
        marketOrderNumTv = (TextView) findViewById(R.id.market_order_num_tv);
        invalidMarketOrderNumTv = (TextView) findViewById(R.id.invalid_market_order_num_tv);
        firstMarketPeopleTv = (TextView) findViewById(R.id.first_market_people_tv);
        firstMarketActivePeopleTv = (TextView) findViewById(R.id.first_market_active_people_tv);
        secondMarketPeopleTv = (TextView) findViewById(R.id.second_market_people_tv);
        secondMarketActivePeopleTv = (TextView) findViewById(R.id.second_market_active_people_tv);

        moneyTitleTv = (TextView) findViewById(R.id.money_title_tv);
        commissionTitleTv = (TextView) findViewById(R.id.commission_title_tv);
        manageMoenyTitleTv = (TextView) findViewById(R.id.manage_moeny_title_tv);
        activeTitleTv = (TextView) findViewById(R.id.active_title_tv);
        optimizationMoenyTitleTv = (TextView) findViewById(R.id.optimization_moeny_title_tv);

        system_hint_view=findViewById(R.id.system_hint_view);
        system_hint_tv=findViewById(R.id.system_hint_tv);
        arrow_iv=findViewById(R.id.arrow_iv);

        moneyTitleTv.setText(getString(R.string.label_estimated_earnings));
        commissionTitleTv.setText(getString(R.string.label_estimated_commission));
        // This title comes from ConfigUtil with a fixed "(活动商品)" suffix, unlike the neighbouring
        // titles, which come from string resources.
        manageMoenyTitleTv.setText(ConfigUtil.getInstance().getAlllowanceTitleSwitch() + "(活动商品)");
        activeTitleTv.setText(getString(R.string.label_estimated_active));
        optimizationMoenyTitleTv.setText(String.valueOf(ConfigUtil.getInstance().getAlllowanceTitleSwitchOrder()));


        // The date icon is made visible here, and its click opens the picker limited to the last
        // 30 days.
        selectDateIv.setVisibility(View.VISIBLE);
        selectDateIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDate();
            }
        });

        //默认取前一天的数据
        setDate();

        // The hint banner request is independent of the report request, and each callback touches
        // only its own views.
        getSystemHint();
    }

    /**
     * 设置默认显示时间
     */
    private void setDate() {
        // Only year, month and day are read from this Calendar; the time of day does not matter.
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH) + 1;


        // On the first of a month, yesterday falls in the previous month, so the displayed month
        // steps back by one. Example: on 1 March, mMonth goes from 3 to 2.
        if (calendar.get(Calendar.DAY_OF_MONTH) == 1) {
            mMonth -= 1;
        }

        // On 1 January the step back gives month 0, which is turned into December of the previous
        // year. Example: 1 Jan 2024 becomes month 12 of 2023.
        if (mMonth == 0 && calendar.get(Calendar.DAY_OF_MONTH) == 1) {
            mMonth = 12;
            mYear -= 1;
        }


        // Setting the day to the current day minus one lets the lenient Calendar roll over. Day 0
        // becomes the last day of the previous month, so on 1 March mDay becomes 28 or 29,
        // matching the month adjusted above.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 1);

        mDay = calendar.get(Calendar.DAY_OF_MONTH);

        // Month and day are zero-padded by hand. Below 10 the argument is a String such as "05",
        // otherwise an Integer, so the resource format must accept both.
        date = getString(R.string.label_select_date, mMonth < 10 ? "0" + mMonth : mMonth, mDay < 10 ? "0" + mDay : mDay);
        titleTv.setText(date);
        // Example: for 5 March 2024 the request sends countTime "20240305".
        getData(String.format(requestDate,mYear, mMonth < 10 ? "0" + mMonth : mMonth, mDay < 10 ? "0" + mDay : mDay));
    }

    /**
     * 刷新页面状态
     */
    private void loadShow(ReportFormModel reportFormModel) {
        //收益
        if (reportFormModel.getAmountAll() < 0L) {
            // A negative value from the server shows as "--". The same rule applies to every field
            // below except second-level new members.
            moneyTv.setText("--");
        } else {
            moneyTv.setText(CommonUtil.getNumber(reportFormModel.getAmountAll()));
        }

        //预估佣金
        if (reportFormModel.getOrdinaryAmount() < 0L) {
            commissionTv.setText("--");
        } else {
            commissionTv.setText(CommonUtil.getNumber(reportFormModel.getOrdinaryAmount()));
        }

        //预估平台活动佣金
        if (reportFormModel.getAdminAmount() < 0L) {
            manageMoenyTv.setText("--");
        } else {
            manageMoenyTv.setText(CommonUtil.getNumber(reportFormModel.getAdminAmount()));
        }

        //预估活动激励
        if (reportFormModel.getRewardAmount() < 0L) {
            activeTv.setText("--");
        } else {
            activeTv.setText(CommonUtil.getNumber(reportFormModel.getRewardAmount()));
        }

        //预估优化收益
        if (reportFormModel.getSelfOrderAmount() < 0L) {
            optimizationMoenyTv.setText("--");
        } else {
            optimizationMoenyTv.setText(CommonUtil.getNumber(reportFormModel.getSelfOrderAmount()));
        }

        //一级新增人数
        if (reportFormModel.getFirstMarketAdd() < 0L) {
            firstMarketPeopleTv.setText("--");
        } else {
            firstMarketPeopleTv.setText("" + reportFormModel.getFirstMarketAdd());
        }

        //等级小于3级，则隐藏单数和二级新增相关信息
        if (AccountUtil.getInstance().getUserInfo().getUserInfo().getCurrentLevel() < 3) {

            // Users below level 3 do not see the order-count rows or the second-level new-member
            // row. Their first-level-active row is given the second-level title and shows
            // getSecondMarketAdd instead.
            findViewById(R.id.line1).setVisibility(View.GONE);
            findViewById(R.id.share_order_num_view).setVisibility(View.GONE);

            findViewById(R.id.market_order_num_view).setVisibility(View.GONE);
            findViewById(R.id.line2).setVisibility(View.GONE);
            findViewById(R.id.second_market_people_view).setVisibility(View.GONE);

            ((TextView) findViewById(R.id.first_market_active_people_title_tv)).setText(R.string.label_second_market_people);
            firstMarketActivePeopleTv.setText("" + reportFormModel.getSecondMarketAdd());

        } else {
            //分享单数
            if (reportFormModel.getPushOrder() < 0L) {
                shareOrderNumTv.setText("--");
            } else {
                shareOrderNumTv.setText("" + reportFormModel.getPushOrder());
            }

            //分享失效单数
            if (reportFormModel.getFailPushOrder() < 0L) {
                invalidShareOrderNumTv.setText("--");
            } else {
                invalidShareOrderNumTv.setText("" + reportFormModel.getFailPushOrder());
            }

            //市场单数
            if (reportFormModel.getMarketOrder() < 0L) {
                marketOrderNumTv.setText("--");
            } else {
                marketOrderNumTv.setText("" + reportFormModel.getMarketOrder());
            }

            //市场失效单数
            if (reportFormModel.getFailMarketOrder() < 0L) {
                invalidMarketOrderNumTv.setText("--");
            } else {
                invalidMarketOrderNumTv.setText("" + reportFormModel.getFailMarketOrder());
            }

            //一级活跃人数
            if (reportFormModel.getFirstMarketActive() < 0L) {
                firstMarketActivePeopleTv.setText("--");
            } else {
                // The active count is followed by a percentage. The raw percent value is divided
                // by 100 and rounded half-up to two places, e.g. 1234 gives "12（12.34%）". A count
                // of 0 shows " (0%)" instead, with ASCII brackets, where other counts use
                // full-width ones.
                firstMarketActivePeopleTv.setText(reportFormModel.getFirstMarketActive()+(reportFormModel.getFirstMarketActive() == 0 ? " (0%)" : "（" +
                        new BigDecimal(reportFormModel.getFirstMarketActivePercent() / 100d).setScale(2, BigDecimal.ROUND_HALF_UP) + "%）"));
            }
        }


        //二级新增人数
        secondMarketPeopleTv.setText("" + reportFormModel.getSecondMarketAdd());

        //二级活跃人数
        if (reportFormModel.getSecondMarketActive() < 0L) {
            secondMarketActivePeopleTv.setText("--");
        } else {
            // Built the same way as the first-level active figure: the count, then the percent
            // value divided by 100 and rounded half-up to two decimals.
            secondMarketActivePeopleTv.setText(reportFormModel.getSecondMarketActive() + (reportFormModel.getSecondMarketActive() == 0 ? " (0%)" : "（" +
                    new BigDecimal(reportFormModel.getSecondMarketActivePercent() / 100d).setScale(2, BigDecimal.ROUND_HALF_UP) + "%）"));
        }

        // Any dataStatus other than 1 means the day's figures are not final. The values written
        // above are then replaced by the "统计中" placeholders, so this check must stay last.
        if(reportFormModel.getDataStatus()!=1){
            loadShowLoading();
        }
    }


    /**
     * 取数据
     */
    private void getData(String countTime) {
        // countTime is the only request parameter, in the yyyyMMdd form built by requestDate.
        Map<String, String> maps = new HashMap<>();
        maps.put("countTime", countTime);
        HttpHelp.getInstance().requestPost(this, Urls.URL_DAILY, maps, new JsonCallback<ResponseData<ReportFormModel>>() {


            @Override
            public void onStart(Request<ResponseData<ReportFormModel>, ? extends Request> request) {
                super.onStart(request);
                // Shows the loading state before the response arrives. A later success or error
                // replaces it.
                emptyView.showLoading();
            }

            @Override
            public void onSuccess(Response<ResponseData<ReportFormModel>> response) {
                // With no data, the views keep their previous values, and the content state is
                // still shown below.
                if (response.body().getData() != null) {
                    loadShow(response.body().getData());
                }

                emptyView.showContent();
            }

            @Override
            public void onError(Response<ResponseData<ReportFormModel>> response) {
                super.onError(response);
                // The error view shows text derived from the exception message through
                // CommonUtil.getErrorText.
                emptyView.showError(CommonUtil.getErrorText(response.getException().getMessage()));
            }
        });
    }


    /**
     * 数据尚未统计完成时的占位显示
     */
    private void loadShowLoading()
    {
        // Covers every value view loadShow fills, including the ones hidden for users below level
        // 3.
        moneyTv.setText("统计中");
        commissionTv.setText("统计中");
        optimizationMoenyTv.setText("统计中");
        manageMoenyTv.setText("统计中");
        activeTv.setText("统计中");
        shareOrderNumTv.setText("统计中");
        invalidShareOrderNumTv.setText("统计中");
        marketOrderNumTv.setText("统计中");
        invalidMarketOrderNumTv.setText("统计中");
        firstMarketActivePeopleTv.setText("统计中");
        firstMarketPeopleTv.setText("统计中");
        secondMarketPeopleTv.setText("统计中");
        secondMarketActivePeopleTv.setText("统计中");
    }

    /**
     * 选择日期
     */
    final void selectDate() {
        // The picker opens on the currently shown day. Its callback month is 0-based, which is why
        // it is shifted by one before being stored.
        datePickerDialog = new DatePickerDialog(DayDataActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // The new day is stored and requested only if checkDate accepts it; otherwise the
                // previous day stays on screen.
                if (checkDate(year, month, day)) {
                    mYear = year;
                    mMonth = month + 1;
                    mDay = day;
                    date = getString(R.string.label_select_date, mMonth < 10 ? "0" + mMonth : mMonth, mDay < 10 ? "0" + mDay : mDay);
                    titleTv.setText(date);
                    getData(String.format(requestDate,mYear, mMonth < 10 ? "0" + mMonth : mMonth, mDay < 10 ? "0" + mDay : mDay));
                }
            }
        }, mYear, mMonth - 1, mDay);

        // The picker is limited to the range from 30 days ago through yesterday. Both bounds are
        // built with the same lenient day-of-month rollover used in setDate.
        DatePicker datePicker = datePickerDialog.getDatePicker();


        //昨天
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 1);
        Date endDate = calendar.getTime();

        //30日前
        calendar = Calendar.getInstance();
        // Example: on 10 March, the day becomes 10 - 30 = -20, which the Calendar rolls back into
        // February.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 30);
        Date startDate = calendar.getTime();

        try {
            //只能选择30日前至昨天的日期
            datePicker.setMinDate(startDate.getTime());
            datePicker.setMaxDate(endDate.getTime());
        } catch (Exception e) {

        }


        // Reapplies the current day after the bounds are set, again converting the 1-based mMonth
        // to the picker's 0-based month.
        datePickerDialog.updateDate(mYear, mMonth - 1, mDay);
        datePickerDialog.show();
    }

    /**
     * 选择日期后验证日期的合法性
     */
    private boolean checkDate(int year, int month, int day) {
        Date userDate = null;
        Date startDate = null;
        // Both dates are parsed with the same pattern so their millisecond values can be compared
        // directly.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // The fixed start date is an exclusive limit: the comparison below rejects 31 August 2018
        // itself and any earlier day. The user's month arrives 0-based from the picker and is
        // shifted and zero-padded, e.g. (2018, 8, 1) becomes "2018-09-1".
        try {
            //只能选择此日期之后的数据
            startDate = simpleDateFormat.parse("2018-08-31");

            //用户选取的时间
            userDate = simpleDateFormat.parse(year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1)) + "-" + day);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // A rejected day shows the toast_day_data_start message and leaves the shown date
        // unchanged.
        if (userDate.getTime() <= startDate.getTime()) {
            ToastUtil.showToast(DayDataActivity.this, R.string.toast_day_data_start);
            return false;
        }
        return true;
    }

    private void getSystemHint() {
        // Only a success callback is supplied, so the banner is changed only when a response
        // arrives.
        HttpHelp.getInstance().requestGet(DayDataActivity.this, Urls.URL_HINT, new JsonCallback<ResponseData<HintMobel>>() {
            @Override
            public void onSuccess(Response<ResponseData<HintMobel>> response) {
                // The banner is shown only when the response includes an income-daily-page hint,
                // and is hidden otherwise.
                if (response.body().getData().getIncomeDailyPage()!=null) {
                    system_hint_view.setVisibility(View.VISIBLE);
                    system_hint_tv.setText(response.body().getData().getIncomeDailyPage().getContent());
                    // The arrow and the click handler are set only when the hint has a non-empty
                    // URL. A click passes that URL to SchemeUtil.schemePage.
                    if (!TextUtils.isEmpty(response.body().getData().getIncomeDailyPage().getUrl())) {
                        arrow_iv.setVisibility(View.VISIBLE);
                        system_hint_view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                SchemeUtil.schemePage(DayDataActivity.this, response.body().getData().getIncomeDailyPage().getUrl(), "");
                            }
                        });
                    }else {
                        arrow_iv.setVisibility(View.GONE);
                    }
                    // Starts the scrolling text after the content is set.
                    setTextMarquee(DayDataActivity.this.system_hint_tv);
                }else {
                    system_hint_view.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * TextView marquee scrolling runs only on a single-line view that is selected, and the focus
     * flags help keep it running.
     */
    final void setTextMarquee(TextView textView) {
        if (textView != null) {
            textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            textView.setSingleLine(true);
            textView.setSelected(true);
            textView.setFocusable(true);
            textView.setFocusableInTouchMode(true);
        }
    }
}
