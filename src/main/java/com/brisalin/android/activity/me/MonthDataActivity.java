/*
 * Shows monthly income report data with a tab bar: one month fetched by countTime, or the last 3
 * or 6 months fetched as a list. initView wires the views, builds the tabs, requests last month's
 * data, and loads a system hint banner. The tab listener and the empty-view reload both route by
 * tab position to getData or getDataList. timeData holds the month key of the last single-month
 * result, so reloads and the first tab repeat it, and setTab relabels that tab with the shown
 * month. The adapter's date picker feeds a chosen month back into getData.
 */
package com.brisalin.android.activity.me;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseLightStyleActivity;
import com.brisalin.android.activity.me.adapter.CustomMonthDataListAdapter;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.model.HintMobel;
import com.vellevan.base.network.model.imp.BaseModel;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ReportFormModel;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.SchemeUtil;
import com.brisalin.android.view.EmptyView;
import com.brisalin.android.view.recyclerview.CustomRecyclerView;
import com.brisalin.android.view.tab.TabLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description:月份历史记录
 */
public class MonthDataActivity extends BaseLightStyleActivity {

    private EmptyView emptyView;
    RelativeLayout system_hint_view = null;
    TextView systemHintTv = null;
    ImageView arrowIv = null;


    private TabLayout tabLayout;
    private CustomRecyclerView customRecyclerView;
    /**
     * Month key in yyyyMM form for the single-month query. It is set in init() and replaced by
     * each result's countTime in loadShow, so initView's first getData call depends on init()
     * having run first.
     */
    private String timeData;
    private CustomMonthDataListAdapter adapter;

    @Override
    public int getContentView() {
        return R.layout.activity_month_data;
    }

    /**
     * Positions 0, 1 and 2 match the switch cases in the tab and reload listeners, and setTab
     * writes back to index 0.
     */
    private String[] tabTitle = {"上个月", "近3个月", "近6个月"};

    @Override
    public void init() {
        timeData = getLastMonth();
    }

    // Previous month as yyyyMM; Calendar.MONTH is zero-based, so its value is already last month's number
    private String getLastMonth() {
        String time;
        Calendar calendar = Calendar.getInstance();
        // In January (MONTH 0) last month is December of the previous year, e.g. 2024-01 gives
        // "202312".
        if (calendar.get(Calendar.MONTH) == 0) {
            time = (calendar.get(Calendar.YEAR) - 1) + "" + 12;
        } else {
            // Months below 10 get a leading zero: in May MONTH is 4, giving e.g. "202404".
            time = calendar.get(Calendar.YEAR) + "" + (calendar.get(Calendar.MONTH) < 10 ? "0" : "") + calendar.get(Calendar.MONTH);

        }
        return time;
    }

    @Override
    public void initView() {
        setBack(R.mipmap.btn_back_black);
        emptyView = findViewById(R.id.empty_view);
        system_hint_view = (RelativeLayout) this.findViewById(R.id.system_hint_view);
        systemHintTv = (TextView) this.findViewById(R.id.system_hint_tv);
        arrowIv = (ImageView) this.findViewById(R.id.arrow_iv);
        tabLayout = findViewById(R.id.tab_layout);
        customRecyclerView = findViewById(R.id.recycler_view);
        // Created before initTab and getData because both the tab callback and getData call into
        // the adapter.
        adapter = new CustomMonthDataListAdapter(R.layout.view_profit_data, this);
        initTab();
        setTitleText(getString(R.string.title_month));
        emptyView.showLoading();
        getData(timeData);
        initListener();
        getSystemHint();
        initHint();
    }

    private void initHint() {
        // The string is split on "|": e.g. "A|B|C" becomes "A<br/><font color='#666666'
        // size='10'>B<br/>C</font>", so only the first segment sits outside the grey small font.
        String[] demo = getString(R.string.hint_month_history_demo_text).split("\\|");
        String hint = "";
        for (int i = 0; i < demo.length; i++) {
            if (i == 0) {
                hint = hint + demo[i];
            } else if (i == 1) {
                hint = hint + "<br/><font color='#666666' size='10'>" + demo[i];
            } else {
                hint = hint + "<br/>" + demo[i];
            }
        }
        hint += "</font>";
        // Each hint_month_data segment goes on its own line after the font block closes.
        String[] content = getString(R.string.hint_month_data).split("\\|");
        for (String item : content) {
            hint += "<br/>" + item;
        }
        TextView hint_tv = findViewById(R.id.hint_tv);
        hint_tv.setText(Html.fromHtml(hint));
    }

    private void initTab() {
        for (String tab : tabTitle) {
            tabLayout.addTab(tabLayout.newTab().setText(tab));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 reloads the single month held in timeData; positions 1 and 2 ask for
                // a 3- or 6-month list.
                switch (tab.getPosition()) {
                    case 0:
                        getData(timeData);
                        break;
                    case 1:
                        getDataList("3");
                        break;
                    case 2:
                        getDataList("6");
                        break;
                }


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void initListener() {
        emptyView.setReloadClickListener(new EmptyView.ReloadClickListener() {
            @Override
            public void reloadListener() {
                // Retries whatever the selected tab shows, using the same routing as the tab
                // listener.
                switch (tabLayout.getSelectedTabPosition()) {
                    case 0:
                        getData(timeData);
                        break;
                    case 1:
                        getDataList("3");
                        break;
                    case 2:
                        getDataList("6");
                        break;
                }
            }
        });
        emptyView.showLoading();
        // A month chosen in the adapter's single-month view loads that month; loadShow then stores
        // it in timeData.
        adapter.setOnDateSelect(new CustomMonthDataListAdapter.OnDateSelect() {
            @Override
            public void select(String data) {
                getData(data);
            }
        });
    }

    /**
     * Wraps the single report in a one-item list because the recycler adapter takes a list of
     * BaseModel.
     */
    private void loadShow(ReportFormModel data) {
        List<BaseModel> list = new ArrayList<>();
        list.add(data);
        customRecyclerView.setListAdapter(adapter, list);
        timeData = data.getCountTime();
        setTab(data);
    }

    private void setTab(ReportFormModel data) {
        // Only relabels while the first tab is active and countTime is longer than four
        // characters, so substring(4) has a month part to take.
        if (tabLayout.getSelectedTabPosition() == 0 && !TextUtils.isEmpty(data.getCountTime()) && data.getCountTime().length() > 4) {

            // Back on last month, the tab returns to its "上个月" label; otherwise e.g. "202403"
            // becomes "03月份".
            if (data.getCountTime().equals(getLastMonth())) {
                tabLayout.getTabAt(0).setText(tabTitle[0]);
            } else {
                tabLayout.getTabAt(0).setText(data.getCountTime().substring(4, data.getCountTime().length()) + "月份");
            }
        }
    }

    private void getData(String data) {
        Map<String, String> params = new HashMap<>();
        params.put("countTime", data);
        // Passing true here and false in getDataList tells the shared adapter whether date
        // selection applies. It is set before the result is bound.
        adapter.isShowDate(true);

        HttpHelp.getInstance().requestPost(this, Urls.URL_MONTH, params, new JsonCallback<ResponseData<ReportFormModel>>() {
            @Override
            public void onSuccess(Response<ResponseData<ReportFormModel>> response) {
                emptyView.showContent();
                loadShow(response.body().getData());
            }

            @Override
            public void onError(Response<ResponseData<ReportFormModel>> response) {
                super.onError(response);
                // The error text comes from the request exception's message, mapped through
                // CommonUtil.getErrorText.
                emptyView.showError(CommonUtil.getErrorText(response.getException().getMessage()));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and error, re-applying the focusability that
                // setTextMarquee gives the hint text.
                systemHintTv.setFocusable(true);
                systemHintTv.setFocusableInTouchMode(true);
            }
        });
    }

    private void getDataList(String count) {
        adapter.isShowDate(false);
        Map<String, String> params = new HashMap<>();
        params.put("count", count);
        HttpHelp.getInstance().requestGet(this, Urls.URL_LAST_MONTHES, params, new JsonCallback<ResponseData<ListData<ReportFormModel>>>() {
            @Override
            public void onSuccess(Response<ResponseData<ListData<ReportFormModel>>> response) {
                emptyView.showContent();
                // Casting through the raw List lets the ReportFormModel list pass as
                // List<BaseModel>. Unlike getData, this neither changes timeData nor relabels the
                // first tab.
                customRecyclerView.setListAdapter(adapter, (List<BaseModel>) (List) response.body().getData().getList());
            }

            @Override
            public void onError(Response<ResponseData<ListData<ReportFormModel>>> response) {
                super.onError(response);
                emptyView.showError(CommonUtil.getErrorText(response.getException().getMessage()));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                systemHintTv.setFocusable(true);
                systemHintTv.setFocusableInTouchMode(true);
            }
        });
    }

    private void getSystemHint() {
        HttpHelp.getInstance().requestGet(this, Urls.URL_HINT,
                new JsonCallback<ResponseData<HintMobel>>() {
                    @Override
                    public void onSuccess(final Response<ResponseData<HintMobel>> response) {
                        // The banner shows only when the response carries an incomeMonthlyPage
                        // entry. With no onError override, a failed request leaves the banner's
                        // visibility unchanged.
                        if (response.body().getData().getIncomeMonthlyPage() != null) {
                            system_hint_view.setVisibility(View.VISIBLE);
                            systemHintTv.setText(response.body().getData().getIncomeMonthlyPage().getContent());
                            // A non-empty url adds the arrow and makes the whole banner open that
                            // url through SchemeUtil; without one the banner is text only.
                            if (!TextUtils.isEmpty(response.body().getData().getIncomeMonthlyPage().getUrl())) {
                                arrowIv.setVisibility(View.VISIBLE);
                                system_hint_view.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        SchemeUtil.schemePage(MonthDataActivity.this, response.body().getData().getIncomeMonthlyPage().getUrl(), "");
                                    }
                                });
                            } else {
                                arrowIv.setVisibility(View.GONE);
                            }
                            setTextMarquee(systemHintTv);
                        } else {
                            system_hint_view.setVisibility(View.GONE);
                        }
                    }
                });
    }

    final void setTextMarquee(TextView tv) {
        if (tv != null) {
            // Marquee scrolling needs single-line text and the selected state; focusability is set
            // as well.
            tv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            tv.setSingleLine(true);
            tv.setSelected(true);
            tv.setFocusable(true);
            tv.setFocusableInTouchMode(true);
        }
    }
}
