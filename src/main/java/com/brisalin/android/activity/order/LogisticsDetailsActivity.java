/*
 * Logistics screen for one order. It reads an OrderInfo from the BUNDLE_DATA extra in init and
 * shows the item's picture, title, spec, quantity and carrier line from it at once. It then posts
 * the carrier and tracking numbers to fetch the tracking steps. orderInfo must be set before
 * initView runs, since showCommodityInfo, getData and the copy listener all read it. On success
 * the steps fill the recycler view and the error hint is hidden; on failure the hint shows the
 * error text while the item details stay on screen.
 */
package com.brisalin.android.activity.order;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseActivity;
import com.brisalin.android.activity.order.adapter.LogisticsProcessListAdapter;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.model.LogisticsModel;
import com.brisalin.android.model.OrderInfo;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.RequestOptionsUtil;
import com.brisalin.android.view.recyclerview.CustomRecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * @desc：物流详情
 */
public class LogisticsDetailsActivity extends BaseActivity {

    private TextView commodityTitleTv;
    private TextView commoditySpecTv;
    private TextView commodityNumTv;
    private ImageView commodityImgIv;
    private TextView expressTv;
    private TextView errorHintTv;
    private TextView copyTv;
    private CustomRecyclerView customRecyclerView;
    private LogisticsProcessListAdapter listAdapter;

    /**
     * Package-private so LogisticsDetailsCopyListener can read the tracking number.
     */
    OrderInfo orderInfo;
    @Override
    public int getContentView() {
        return R.layout.activity_logistics_details;
    }

    @Override
    public void init() {
        // The key must match the one the launching screen uses; a missing extra leaves orderInfo
        // null.
        orderInfo = getIntent().getParcelableExtra("BUNDLE_DATA");
    }

    @Override
    public void initView() {
        setBack(R.mipmap.btn_back_black);
        setTitleText(R.string.title_logistics_details);

        commodityTitleTv = (TextView) findViewById(R.id.commodity_title_tv);
        commoditySpecTv = (TextView) findViewById(R.id.commodity_spec_tv);
        commodityNumTv = (TextView) findViewById(R.id.commodity_num_tv);
        commodityImgIv = (ImageView) findViewById(R.id.commodity_img_iv);
        expressTv = (TextView) findViewById(R.id.express_tv);
        errorHintTv = (TextView) findViewById(R.id.error_hint_tv);
        copyTv = (TextView) findViewById(R.id.copy_tv);
        commodityImgIv = (ImageView) findViewById(R.id.commodity_img_iv);
        customRecyclerView = (CustomRecyclerView) findViewById(R.id.custom_recyclerview);
        customRecyclerView.setNestedScrollingEnabled(false);
        // Created here, but attached to the list only once a response with steps arrives.
        listAdapter = new LogisticsProcessListAdapter(this);
        initListener();
        // Item details come from the intent and show immediately; getData fills the steps later,
        // when the response arrives.
        showCommodityInfo();
        getData();
    }

    @Override
    public void initListener() {
        copyTv.setOnClickListener(new LogisticsDetailsCopyListener(this));
    }

    private void getData() {
        Map<String, String> params = new HashMap<>();
        // Both values come straight from orderInfo; HashMap accepts a null value, so a missing
        // number is put in as null rather than skipped.
        params.put("logisticsCompanyNo", orderInfo.getLogisticsCompanyNo());
        params.put("logisticsOrderNo", orderInfo.getLogisticsOrderNo());
        HttpHelp.getInstance().requestPost(this, Urls.URL_LOGISTIC_INFO, params,
                new JsonCallback<ResponseData<LogisticsModel>>() {
            @Override
            public void onSuccess(Response<ResponseData<LogisticsModel>> response) {
                showLogisticsInfo(response.body().getData());
                // The hint is hidden on success; only onError makes it visible.
                errorHintTv.setVisibility(View.GONE);
            }

            @Override
            public void onError(Response<ResponseData<LogisticsModel>> response) {
                super.onError(response);
                // Only the hint reports the failure; the item details filled by showCommodityInfo
                // stay visible.
                errorHintTv.setVisibility(View.VISIBLE);
                errorHintTv.setText(CommonUtil.getErrorText(response.getException().getMessage()));
            }
        });
    }

    private void showCommodityInfo() {
        // Each field is set only when non-empty, so missing data leaves the layout's default image
        // or text.
        if (!TextUtils.isEmpty(orderInfo.getDefaultPicUrl())) {
            Glide.with(this)
                    .load(orderInfo.getDefaultPicUrl())
                    .apply(RequestOptionsUtil.getOptions(this, new int[]{CommonUtil.dip2px(this, 100), CommonUtil.dip2px(this, 100)}))
                    .into(commodityImgIv);
        }

        if (!TextUtils.isEmpty(orderInfo.getItemTitle())) {
            commodityTitleTv.setText(orderInfo.getItemTitle());
        }
        if (!TextUtils.isEmpty(orderInfo.getSkuSalesProps())) {
            commoditySpecTv.setText(getString(R.string.label_spec, orderInfo.getSkuSalesProps()));
        }

        // Quantity has no empty check and always gets an x prefix; for example, a quantity of 2
        // shows as x2.
        commodityNumTv.setText("x"+orderInfo.getQuantity());
        // The carrier line needs both values, joined by a full-width colon, such as a carrier name
        // followed by its tracking number; if either is empty, the layout text stays.
        if (!TextUtils.isEmpty(orderInfo.getLogisticsCompany()) && !TextUtils.isEmpty(orderInfo.getLogisticsOrderNo())) {
            expressTv.setText(orderInfo.getLogisticsCompany() + "："+ orderInfo.getLogisticsOrderNo());
        }
    }

    private void showLogisticsInfo(LogisticsModel model) {
        // A null or empty step list leaves the list without an adapter, so no steps are shown.
        if (model.getItems() != null && model.getItems().size() > 0) {
            customRecyclerView.setListAdapter(listAdapter, model.getItems());
        }
    }
}
