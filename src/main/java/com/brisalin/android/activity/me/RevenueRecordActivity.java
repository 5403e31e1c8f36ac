/*
 * Revenue record screen. initView binds the views, attaches three click listeners and starts two
 * independent requests. The first fills four amount labels and two summary panels, one for
 * yesterday and one for the current month. The second sets up an optional system hint banner. The
 * progress dialog shown before the requests is hidden only by the revenue request's callbacks. The
 * hint views are package-private so the hint callback in this package can update them.
 */
package com.brisalin.android.activity.me;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseLightStyleActivity;
import com.brisalin.android.activity.me.help.AccountHelp;
import com.brisalin.android.activity.me.view.RevenueRecordView;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.model.RevenueRecordDataModel;
import com.brisalin.android.model.RevenueRecordModel;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.StateBarUtils;
import com.brisalin.android.view.EmptyView;

/**
 * 收益记录
 */
public class RevenueRecordActivity extends BaseLightStyleActivity {

    private TextView putForwardTv = null;
    private TextView totalMoneyTv = null;
    private TextView unsettledTv = null;
    private TextView getMoneyTv = null;
    private TextView toPutForwardTv = null;
    private RevenueRecordView yesterdayRevenueRecordView;
    private RevenueRecordView nowMonthRevenueRecordView;
    private EmptyView emptyView = null;
    /**
     * Package-private, not private, because the hint callback writes these three views directly.
     */
    RelativeLayout system_hint_view = null;
    TextView system_hint_tv = null;
    ImageView arrow_iv = null;


    @Override
    public int getContentView() {
        return R.layout.activity_revenue_record;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        // Status bar mode and back handling are set up before the views are bound.
        StateBarUtils.normalLightMode(this);
        setBack();
        // Pads the root view by the status bar height so the content starts below the status bar.
        findViewById(R.id.rootView).setPadding(0,CommonUtil.getStatusBarHeight(this),0,0);
        putForwardTv = (TextView) findViewById(R.id.put_forward_tv);
        totalMoneyTv = (TextView) findViewById(R.id.total_money_tv);
        unsettledTv = (TextView) findViewById(R.id.unsettled_tv);
        getMoneyTv = (TextView) findViewById(R.id.get_money_tv);
        toPutForwardTv = (TextView) findViewById(R.id.to_put_forward_tv);
        yesterdayRevenueRecordView = findViewById(R.id.yesterdayRevenueRecordView);
        nowMonthRevenueRecordView = findViewById(R.id.nowMonthRevenueRecordView);
        emptyView = findViewById(R.id.empty_view);
        system_hint_view = findViewById(R.id.system_hint_rl);
        system_hint_tv = findViewById(R.id.system_hint_tv);
        arrow_iv = findViewById(R.id.arrow_iv);
        // Listeners are attached right after binding, since the listener constructors need this
        // activity and toPutForwardTv must already be found.
        initlistener();
        // Only the revenue request's onSuccess and onError hide this dialog. The hint request does
        // not affect it.
        showProgressDialog(this);
        getDate();
        getSystemHint();
    }

    public void initlistener() {
        // Each listener receives this activity so its click body can use it as the context for
        // starting the next screen.
        toPutForwardTv.setOnClickListener(new RevenueRecordActivity$1(this));

        findViewById(R.id.title_right_text).setOnClickListener(new RevenueRecordActivity$2(this));
        findViewById(R.id.money_text).setOnClickListener(new RevenueRecordActivity$3(this));
    }


    /**
     * Copies the four account amounts into their labels, each formatted by CommonUtil.getNumber.
     * It then builds one RevenueRecordDataModel per period from the matching day or month getters.
     * Both models share the same data status.
     */
    private void loadShow(RevenueRecordModel data) {
        putForwardTv.setText(CommonUtil.getNumber(data.getAvailableAmount()));
        totalMoneyTv.setText(CommonUtil.getNumber(data.getReceiveAmount()));
        getMoneyTv.setText(CommonUtil.getNumber(data.getCashAmount()));
        unsettledTv.setText(CommonUtil.getNumber(data.getUnsettleAmount()));

        // The yesterday panel gets no see-more label. It uses the day first and second market
        // counts.
        RevenueRecordDataModel yesterdayData = new RevenueRecordDataModel();
        yesterdayData.setTitle(getString(R.string.label_yesterday_data));
        yesterdayData.setEstimatedEarnings(data.getDayTotalProfit());
        yesterdayData.setCommission(data.getDayOrderProfit());
        yesterdayData.setManageMoeny(data.getDayVipProfit());
        yesterdayData.setOrdernNum(data.getDayTotalOrder());
        yesterdayData.setPeopleNum(data.getDayMarketAdd());
        yesterdayData.setDayFirstMarketAdd(data.getDayFirstMarketAdd());
        yesterdayData.setDaySecondMarketAdd(data.getDaySecondMarketAdd());
        yesterdayData.setOrdinaryProfit(data.getDayOrdinaryProfit());
        yesterdayData.setSelfOrderProfitProfit(data.getDaySelfOrderProfitProfit());
        yesterdayData.setRewardProfit(data.getDayRewardProfit());
        yesterdayData.setDataState(data.getDataStatus());
        yesterdayRevenueRecordView.setData(yesterdayData);

        RevenueRecordDataModel nowMonthData = new RevenueRecordDataModel();
        // Only the month panel gets a see-more label, taken from the monthly report string.
        nowMonthData.setSeeMore(getString(R.string.title_monthly_report));
        nowMonthData.setTitle(getString(R.string.label_now_month_data));
        nowMonthData.setEstimatedEarnings(data.getMonthTotalProfit());
        nowMonthData.setCommission(data.getMonthOrderProfit());
        nowMonthData.setManageMoeny(data.getMonthVipProfit());
        nowMonthData.setOrdernNum(data.getMonthTotalOrder());
        nowMonthData.setPeopleNum(data.getMonthMarketAdd());
        nowMonthData.setOrdinaryProfit(data.getMonthOrdinaryProfit());
        nowMonthData.setSelfOrderProfitProfit(data.getMonthSelfOrderProfit());
        nowMonthData.setRewardProfit(data.getMonthRewardProfit());
        nowMonthData.setMonthFirstMarketAdd(data.getMonthFirstMarketAdd());
        nowMonthData.setMonthSecondMarketAdd(data.getMonthSecondMarketAdd());
        nowMonthData.setDataState(data.getDataStatus());
        nowMonthRevenueRecordView.setData(nowMonthData);
    }


    /**
     * Loads the revenue summary through AccountHelp. The empty view shows loading on start,
     * content on success, and an error message on failure.
     */
    public void getDate() {
        AccountHelp.getInstens().getRevenueRecordData(this, new JsonCallback<ResponseData<RevenueRecordModel>>() {

            @Override
            public void onStart(Request<ResponseData<RevenueRecordModel>, ? extends Request> request) {
                super.onStart(request);
                emptyView.showLoading();
            }

            @Override
            public void onSuccess(Response<ResponseData<RevenueRecordModel>> response) {
                // Success always swaps the background and shows content, even when the data is
                // null. In that case loadShow is skipped and the labels keep their layout values.
                emptyView.setBackgroundResource(R.color.color_assist_00000000);
                emptyView.showContent();
                hideProgressDialog();
                if (response.body().getData() != null) {
                    loadShow(response.body().getData());
                }
            }

            @Override
            public void onError(Response<ResponseData<RevenueRecordModel>> response) {
                super.onError(response);
                hideProgressDialog();
                // On error the background becomes white and the empty view shows the text from
                // CommonUtil.getErrorText.
                emptyView.setBackgroundResource(R.color.white);
                emptyView.showError(CommonUtil.getErrorText(response));
            }
        });
    }

    private void getSystemHint() {
        // GET request to Urls.URL_HINT. The callback alone decides the banner's visibility, arrow
        // and click handling.
        HttpHelp.getInstance().requestGet(this, Urls.URL_HINT, new RevenueRecordActivity$5(this));

    }

    @Override
    public boolean isNeedPaddingTop() {
        return false;
    }
}
