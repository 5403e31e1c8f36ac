/*
 * Shows one order's details, fetched by the order number received in the launching intent. init
 * stores that number. initView binds the views, registers click listeners, shows the loading state
 * and calls getData, whose success callback hands the OrderInfo to loadShoew to fill the screen
 * before the content is revealed. Clicks go through onClick, which wraps them in a join point and
 * closure for the NjiaAspectx advice before onClick_aroundBody0 dispatches on the view id.
 * Confirming receipt posts through OrderHelp and, on success, fetches the details again so the
 * status and buttons are redrawn.
 */
package com.brisalin.android.activity.order;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseActivity;
import com.brisalin.android.activity.order.help.OrderHelp;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.model.OrderInfo;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.ActivityUtil;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.RequestOptionsUtil;
import com.brisalin.android.view.EmptyView;
import com.vellevan.base.aspectjx.NjiaAspectx;
import com.vellevan.base.utils.date.DateStyle;
import com.vellevan.base.utils.date.DateUtil;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 订单详情
 */
public class OrderDetailsActivity extends BaseActivity {
    /**
     * Static description of the onClick execution join point, built once when the class loads and
     * reused for every click in onClick.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        // Runs in the static initializer so ajc$tjp_0 is set before any onClick call builds a join
        // point from it.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("OrderDetailsActivity.java", OrderDetailsActivity.class);
        // The signature recorded here, onClick taking one View named view and returning void, is
        // what the join point reports to the advice.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.order.OrderDetailsActivity",
                        "android.view.View", "view", "", "void"), 303);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_order_details;
    }

    private LinearLayout bottomView;
    private TextView orderStatusTv;
    private TextView collectGoodsNameTv;
    private TextView phoneNumTv;
    private TextView collectGoodsAddressTv;
    private TextView commodityTitleTv;
    private TextView commoditySpecTv;
    private TextView commodityNumTv;
    private TextView commodityUnitPriceTv;
    private TextView commodityTotalPriceTv;
    private TextView payMoneyTv;
    private TextView orderNumTv;
    private TextView orderTimeTv;
    private TextView paymentTimeTv;
    private TextView sendTimeTv;
    private TextView dealTimeTv;
    private TextView seeLogisticsTv;
    private TextView applyAfterSaleTv;
    private TextView confirmCollectGoodsTv;
    private ImageView commodityImgIv;
    private ImageView orderStatusIvtatusIv;
    private TextView payTypeText;
    private EmptyView emptyView;
    /**
     * Order number from the intent; getData sends it as orderNo and sends nothing when it is null
     * or empty.
     */
    private String orderNum;
    /**
     * Created in loadShoew together with orderInfo, so a non-null orderInfo means this is set as
     * well.
     */
    private OrderHelp orderHelp;
    /**
     * Set only by loadShoew, so it stays null until the first successful load.
     */
    private OrderInfo orderInfo;
    private TextView copyTv;
    private TextView dealTimeText;
    private TextView sendTimeText;
    private TextView orderTimeText;
    private TextView paymentTimeText;



    @Override
    public void init() {
        // The key matches the one OrderListActivity uses when it opens this screen from a list
        // item.
        orderNum = getIntent().getStringExtra("BUNDLE_ORDER_NUM");

    }

    @Override
    public void initView() {
        setBack(R.mipmap.btn_back_black);
        setTitleText(R.string.title_order_details);

        bottomView = (LinearLayout) findViewById(R.id.bottom_view);
        emptyView = (EmptyView) findViewById(R.id.empty_view);
        orderStatusTv = (TextView) findViewById(R.id.order_status_tv);
        collectGoodsNameTv = (TextView) findViewById(R.id.collect_goods_name_tv);
        phoneNumTv = (TextView) findViewById(R.id.phone_num_tv);
        collectGoodsAddressTv = (TextView) findViewById(R.id.collect_goods_address_tv);
        commodityTitleTv = (TextView) findViewById(R.id.commodity_title_tv);
        commoditySpecTv = (TextView) findViewById(R.id.commodity_spec_tv);
        commodityNumTv = (TextView) findViewById(R.id.commodity_num_tv);
        commodityUnitPriceTv = (TextView) findViewById(R.id.commodity_unit_price_tv);
        commodityTotalPriceTv = (TextView) findViewById(R.id.commodity_total_price_tv);
        payMoneyTv = (TextView) findViewById(R.id.pay_money_tv);
        orderNumTv = (TextView) findViewById(R.id.order_num_tv);
        orderTimeTv = (TextView) findViewById(R.id.order_time_tv);
        orderTimeText = (TextView) findViewById(R.id.order_time_text);
        paymentTimeTv = (TextView) findViewById(R.id.payment_time_tv);
        paymentTimeText = (TextView) findViewById(R.id.payment_time_text);
        copyTv = (TextView) findViewById(R.id.copy_tv);

        sendTimeTv = (TextView) findViewById(R.id.send_time_tv);
        sendTimeText = (TextView) findViewById(R.id.send_time_text);
        dealTimeTv = (TextView) findViewById(R.id.deal_time_tv);
        dealTimeText = (TextView) findViewById(R.id.deal_time_text);
        seeLogisticsTv = (TextView) findViewById(R.id.see_logistics_tv);
        applyAfterSaleTv = (TextView) findViewById(R.id.apply_after_sale_tv);
        confirmCollectGoodsTv = (TextView) findViewById(R.id.confirm_collect_goods_tv);
        commodityImgIv = (ImageView) findViewById(R.id.commodity_img_iv);
        orderStatusIvtatusIv = (ImageView) findViewById(R.id.order_status_iv);
        payTypeText = (TextView) findViewById(R.id.pay_type_text);
        // Listeners are attached and the loading state is shown before getData starts its request.
        initListener();
        emptyView.showLoading();
        getData();

    }

    @Override
    public void initListener() {
        // Each listener is this activity, so clicks on these four views arrive in onClick and are
        // sorted by view id in onClick_aroundBody0.
        seeLogisticsTv.setOnClickListener(this);
        applyAfterSaleTv.setOnClickListener(this);
        confirmCollectGoodsTv.setOnClickListener(this);
        copyTv.setOnClickListener(this);

    }

    /**
     * Holds the click logic; it is static and takes the activity explicitly because the closure
     * calls it with the values saved in its state array. Ids with no matching case do nothing.
     */
    static final void onClick_aroundBody0(OrderDetailsActivity activity, View v, JoinPoint point) {
        switch (v.getId()) {
            case R.id.back:
                activity.finish();
                break;
            case R.id.see_logistics_tv:
                Map<String, Object> parameterList_see = new HashMap<>();
                // Passes the whole OrderInfo under BUNDLE_DATA, the same key the list screen uses
                // when opening logistics.
                parameterList_see.put("BUNDLE_DATA", activity.orderInfo);

                ActivityUtil.upActivity(activity, LogisticsDetailsActivity.class, parameterList_see);
                break;
            case R.id.apply_after_sale_tv:
                ActivityUtil.upActivity(activity, ContactAfterSaleActivity.class);
                break;
            case R.id.confirm_collect_goods_tv:
                activity.confirmCollectGoods();
                break;
            case R.id.copy_tv:
                // Only a non-empty order number is copied.
                if (!TextUtils.isEmpty(activity.orderInfo.getOrderNo())) {
                    CommonUtil.copy(activity, activity.orderInfo.getOrderNo(), true);
                }
                break;
        }
    }

    /**
     * Click handling runs through the NjiaAspectx around advice, which proceeds into onClick_aroundBody0.
     */
    @Override
    public void onClick(View v) {
        try {
            // A fresh join point is made for each click, with this activity as both this and
            // target and the clicked view as its argument.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            // The order of activity, view and join point must match the casts in
            // OrderDetailsActivity$AjcClosure1.run, which reads indexes 0, 1 and 2.
            Object[] state = {this, v, point};
            aspectx.onClick(new OrderDetailsActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Anything thrown by the advice or the click body propagates unchanged; the throw
            // keyword is only there so the method compiles, since sneakyThrow never returns
            // normally.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 加载数据
     *
     * @param orderInfo
     */
    private void loadShoew(OrderInfo orderInfo) {
        // Stored first so the click handlers and confirmCollectGoods work on the order that is on
        // screen.
        this.orderInfo = orderInfo;
        orderHelp = new OrderHelp();

        orderStatusTv.setText(orderHelp.getOrderState(orderInfo.getOrderStatus()));
        // Only a positive resource id is applied; otherwise the status image keeps whatever it
        // showed before.
        if (orderHelp.getStatusRes(orderInfo.getOrderStatus()) > 0) {
            orderStatusIvtatusIv.setImageResource(orderHelp.getStatusRes(orderInfo.getOrderStatus()));
        }
        // Empty values are skipped rather than cleared, so after a reload a field whose value
        // became empty keeps its earlier text.
        if (!TextUtils.isEmpty(orderInfo.getContactPerson()))
            collectGoodsNameTv.setText(getString(R.string.label_contac_person, orderInfo.getContactPerson()));

        if (!TextUtils.isEmpty(orderInfo.getMobile()))
            phoneNumTv.setText(orderInfo.getMobile());

        if (!TextUtils.isEmpty(orderInfo.getFullAddress()))
            collectGoodsAddressTv.setText(getString(R.string.label_address, orderInfo.getFullAddress()));

        if (!TextUtils.isEmpty(orderInfo.getDefaultPicUrl())) {
            Glide.with(this).load(orderInfo.getDefaultPicUrl())
                    .apply(RequestOptionsUtil.getOptions(OrderDetailsActivity.this, new int[]{CommonUtil.dip2px(this, 100), CommonUtil.dip2px(this, 100)}))
                    .into(commodityImgIv);

        }
        if (!TextUtils.isEmpty(orderInfo.getItemTitle()))
            commodityTitleTv.setText(orderInfo.getItemTitle());

        if (!TextUtils.isEmpty(orderInfo.getSkuSalesProps()))
            commoditySpecTv.setText(getString(R.string.label_spec, orderInfo.getSkuSalesProps()));

        // Quantity is shown with an x prefix, e.g. a quantity of 3 becomes x3.
        commodityNumTv.setText("x" + orderInfo.getQuantity());

        if (orderInfo.getSalePrice() != null) {
            commodityUnitPriceTv.setText(getString(R.string.label_rmb_mark, CommonUtil.getNumber(orderInfo.getSalePrice())));
        }


        // The total price here and the paid amount below both come from getPayAmount, not from
        // unit price times quantity.
        if (orderInfo.getPayAmount() != null) {
            commodityTotalPriceTv.setText(getString(R.string.label_rmb_mark, CommonUtil.getNumber(orderInfo.getPayAmount())));
        }

        payTypeText.setText(orderHelp.getPayTypeText(orderInfo.getPayWay()));

        if (orderInfo.getPayAmount() != null)
            payMoneyTv.setText(getString(R.string.label_rmb_mark, CommonUtil.getNumber(orderInfo.getPayAmount())));


        if (!TextUtils.isEmpty(orderInfo.getOrderNo()))
            orderNumTv.setText(orderInfo.getOrderNo());

        // Each of the four time rows works the same way: a value above zero is formatted with
        // MM_DD_HH_MM_SS_CN and shows both label and value, while zero or less hides both.
        if (orderInfo.getDeliverTime() > 0) {
            sendTimeTv.setText(DateUtil.getDateStr(orderInfo.getDeliverTime(), DateStyle.MM_DD_HH_MM_SS_CN));
            sendTimeTv.setVisibility(View.VISIBLE);
            sendTimeText.setVisibility(View.VISIBLE);
        } else {
            sendTimeTv.setVisibility(View.GONE);
            sendTimeText.setVisibility(View.GONE);
        }
        if (orderInfo.getCreateTime() > 0) {
            orderTimeTv.setVisibility(View.VISIBLE);
            orderTimeText.setVisibility(View.VISIBLE);
            orderTimeTv.setText(DateUtil.getDateStr(orderInfo.getCreateTime(), DateStyle.MM_DD_HH_MM_SS_CN));
        } else {
            orderTimeTv.setVisibility(View.GONE);
            orderTimeText.setVisibility(View.GONE);
        }
        if (orderInfo.getPayTime() > 0) {
            paymentTimeTv.setVisibility(View.VISIBLE);
            paymentTimeText.setVisibility(View.VISIBLE);
            paymentTimeTv.setText(DateUtil.getDateStr(orderInfo.getPayTime(), DateStyle.MM_DD_HH_MM_SS_CN));
        } else {
            // The payment label is hidden together with its value.
            paymentTimeTv.setVisibility(View.GONE);
            paymentTimeText.setVisibility(View.GONE);
        }
        if (orderInfo.getFinishTime() > 0) {
            dealTimeTv.setText(DateUtil.getDateStr(orderInfo.getFinishTime(), DateStyle.MM_DD_HH_MM_SS_CN));
            dealTimeText.setVisibility(View.VISIBLE);
            dealTimeTv.setVisibility(View.VISIBLE);
        } else {
            dealTimeText.setVisibility(View.GONE);
            dealTimeTv.setVisibility(View.GONE);
        }
        // Status 待发货 hides the whole bottom bar; any other status shows it, with the confirm
        // button visible only for 待收货.
        if (orderInfo.getOrderStatus() == OrderHelp.STATUS.待发货.getValue()) {
            bottomView.setVisibility(View.GONE);
        } else {
            bottomView.setVisibility(View.VISIBLE);
            if (orderInfo.getOrderStatus() == OrderHelp.STATUS.待收货.getValue()) {
                confirmCollectGoodsTv.setVisibility(View.VISIBLE);
            } else {
                confirmCollectGoodsTv.setVisibility(View.GONE);
            }

        }

    }


    /**
     * 获取详情
     */
    private void getData() {
        // Without an order number no request is sent.
        if (TextUtils.isEmpty(orderNum))
            return;
        Map map = new HashMap();
        map.put("orderNo", orderNum);
        HttpHelp.getInstance().requestPost(this, Urls.URL_ORDER_DETAILS, map, new JsonCallback<ResponseData<OrderInfo>>() {
            @Override
            public void onSuccess(Response<ResponseData<OrderInfo>> response) {
                // A missing body or data returns without touching the views or the empty view.
                if (response.body() == null || response.body().getData() == null)
                    return;
                loadShoew(response.body().getData());
                // Content is revealed only after loadShoew has filled the views.
                emptyView.showContent();
            }

            @Override
            public void onError(Response response) {
                // The base callback runs first, then the exception message is turned into display
                // text for the error state.
                super.onError(response);
                emptyView.showError(CommonUtil.getErrorText(response.getException().getMessage()));
            }
        });
    }


    /**
     * 确认收货
     */
    private void confirmCollectGoods() {
        // Nothing is confirmed before the details have loaded.
        if (orderInfo == null)
            return;
        orderHelp.confirmCollectGoods(OrderDetailsActivity.this, orderInfo.getOrderNo(), new JsonCallback() {
            @Override
            public void onSuccess(Response response) {
                // Reloads the details so the new status redraws the status text, image and bottom
                // bar through loadShoew.
                getData();

            }
        });
    }

    /**
     * Rethrows a checked throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so no cast happens at run time and the original throwable is
        // thrown as it is.
        throw (T) thrown;
    }
}
