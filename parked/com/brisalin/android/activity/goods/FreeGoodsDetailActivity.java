/*
 * Shows one free item's details and sends the user to a purchase web page for a chosen SKU. start
 * passes the item id as an Intent extra and initData reads it. initView binds the views, routes
 * their clicks to onClick, shows the loading state and requests the detail; a level-1 user gets a
 * disabled buy button and SKU selector. When the response arrives, showItem fills the banner,
 * title, price and sales text, and for a single-SKU item preselects that SKU. Buying needs
 * selectedSkuId: the SKU dialog sets it and goes straight on to goToBuy, which opens the purchase
 * page or asks for a selection.
 */
package com.brisalin.android.activity.goods;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseActivity;
import com.brisalin.android.activity.goods.dialog.FreeItemDialog;
import com.brisalin.android.activity.goods.view.DetailBannerView;
import com.brisalin.android.activity.webview.CustomWebViewActivity;
import com.brisalin.android.callback.ResponseCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.dialog.ImageBrowseDialog;
import com.brisalin.android.utils.CommonUtils;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.model.FreeItemModel;
import com.brisalin.android.model.FreeItemSkuModel;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.view.DrawableCenterTextView;
import com.brisalin.android.view.EmptyView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class FreeGoodsDetailActivity extends BaseActivity {

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, FreeGoodsDetailActivity.class);
        intent.putExtra("BUNDLE_ITEM_ID", id);
        context.startActivity(intent);
    }

    /**
     * Read from the Intent extra and formatted into both the detail request URL and the purchase
     * URL.
     */
    private String itemId = null;
    /**
     * Stays null until showItem preselects the only SKU or the SKU dialog reports one. goToBuy
     * will not open the purchase page while it is empty.
     */
    private String selectedSkuId = null;
    /**
     * Set only in showItem from the response. The SKU click handler and goToBuy read it.
     */
    private FreeItemModel item = null;

    private EmptyView emptyView = null;
    private ImageView backImage = null;
    private DetailBannerView bannerView = null;
    private TextView titleView = null;
    private TextView discountPriceView = null;
    private TextView salesVolumeView = null;
    private DrawableCenterTextView postageFreeView;
    private View vipTipsView = null;
    private ImageView hideVipTipsButton = null;
    private TextView buyButton = null;
    private View selectSkuView = null;
    private TextView specificationsView = null;
    private TextView orderView = null;

    @Override
    public void initData() {
        itemId = getIntent().getStringExtra("BUNDLE_ITEM_ID");
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void initView() {
        emptyView = (EmptyView) findViewById(R.id.empty_view);
        postageFreeView = (DrawableCenterTextView)findViewById(R.id.postage_free_dcv);
        bannerView = (DetailBannerView) findViewById(R.id.banner_view);
        titleView = (TextView) findViewById(R.id.goods_title);
        discountPriceView = (TextView) findViewById(R.id.discount_price);
        salesVolumeView = (TextView) findViewById(R.id.sales_volume);
        backImage = (ImageView) findViewById(R.id.back_image);
        vipTipsView = findViewById(R.id.vip_tips_view);
        hideVipTipsButton = (ImageView) findViewById(R.id.hide_vip_tips_view);
        buyButton = (TextView) findViewById(R.id.buy);
        selectSkuView = findViewById(R.id.select_sku_view);
        specificationsView = (TextView) findViewById(R.id.select_specifications);
        orderView=(TextView)findViewById(R.id.order_view);

        orderView.setOnClickListener(this);
        buyButton.setOnClickListener(this);
        selectSkuView.setOnClickListener(this);
        hideVipTipsButton.setOnClickListener(this);
        backImage.setOnClickListener(this);

        // The loading state is shown before the request starts. loadDetail's callbacks replace it
        // with the content or an error message.
        emptyView.showLoading();
        loadDetail();

        // 等级为 1 的用户不能购买
        if (UserManager.getUserInfo().getCurrentLevel() == 1) {
            // The buy button and the SKU selector are both disabled, which blocks both click paths
            // that lead to goToBuy. The button is also greyed and relabelled.
            buyButton.setBackgroundColor(getResources().getColor(R.color.colorBntGray));
            buyButton.setEnabled(false);
            buyButton.setText(getResources().getString(R.string.label_level_not));
            selectSkuView.setEnabled(false);
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_free_goods_detail;
    }

    private void loadDetail() {
        // The item id fills the placeholder in the detail URL template. On success the content is
        // shown before showItem runs. On error the exception message passes through
        // CommonUtils.getErrorMessage into the empty view, and item stays null.
        HttpHelp.getInstance().requestGet(this, String.format(Urls.URL_FREE_ITEM_DETAIL, itemId), new ResponseCallback<ResponseData<FreeItemModel>>() {
            @Override
            public void onSuccess(Response<ResponseData<FreeItemModel>> response) {
                emptyView.showContent();
                showItem(response.body().getData());
            }

            @Override
            public void onError(Response<ResponseData<FreeItemModel>> response) {
                emptyView.showError(CommonUtils.getErrorMessage(response.getException().getMessage()));
            }
        });
    }

    /**
     * The banner click listener captures model, so the image browser opens on this response's
     * pictures at the tapped position.
     */
    private void showItem(FreeItemModel model) {
        item = model;

        bannerView.setData(model.getPics());
        bannerView.setItemClickListener(new DetailBannerView.BannerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ImageBrowseDialog.newInstance(model.getPics(), position).show(getFragmentManager(), "ImageBrowseDialog");
            }
        });

        titleView.setText(model.getTitle());
        titleView.setOnLongClickListener(new TitleLongClickListener(model.getTitle()));

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The string resource receives a fixed discount price of 0.00 and the formatted market
        // price. The spans below find their ranges by searching the resulting text.
        spannableStringBuilder.append(getString(R.string.label_free_goods_discount_price, "0.00", CommonUtils.formatPrice(model.getMktPrice())));
        // Ranges come from the first space and the first ¥. Text before the space turns red, the
        // part after the ¥ up to the space is set to 24 dp, and strikethrough starts two
        // characters past the space. If the text were ¥0.00 ¥99.00, the space is at index 5: red
        // covers ¥0.00, 24 dp covers 0.00, and the strike covers 99.00 from index 7.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorRedDark)), 0, spannableStringBuilder.toString().indexOf(" "), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(24, true), spannableStringBuilder.toString().indexOf("\u00a5") + 1, spannableStringBuilder.toString().indexOf(" "), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new StrikethroughSpan(), spannableStringBuilder.toString().indexOf(" ") + 2, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        discountPriceView.setText(spannableStringBuilder);

        salesVolumeView.setText(getString(R.string.label_sale_month, String.valueOf(model.getSoldQuantity())));
        postageFreeView.setText(getString(R.string.label_free_item_postage, CommonUtils.formatPrice(model.getStartFee())));

        // Only a null list or a single SKU hides the selector. With one SKU, its id is preselected
        // so Buy works without the dialog. With a null list nothing is preselected, so Buy only
        // shows the select-specifications message. Any other count leaves the selector visible.
        if (model.getSkus() == null) {
            selectSkuView.setVisibility(View.GONE);
        } else if (model.getSkus().size() == 1) {
            selectSkuView.setVisibility(View.GONE);
            selectedSkuId = model.getSkus().get(0).getSkuId();
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // The click is reported to the analytics helper and passed to the base class before this
        // activity handles it by view id.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back_image:
                finish();
                break;
            case R.id.hide_vip_tips_view:
                vipTipsView.setVisibility(View.GONE);
                break;
            case R.id.buy:
                goToBuy();
                break;
            case R.id.select_sku_view:
                // The dialog gets the item's SKU list, cast to ArrayList, along with the current
                // selection. A result with an empty value text or id is ignored. A valid one is
                // stored, its text is shown in the specifications view, and the purchase page
                // opens at once.
                FreeItemDialog dialog = FreeItemDialog.newInstance((ArrayList<FreeItemSkuModel>) item.getSkus(), selectedSkuId);
                dialog.setListener(new FreeItemDialog.SkuSelectedListener() {
                    @Override
                    public void onSkuSelected(String skuValues, String skuId) {
                        if (TextUtils.isEmpty(skuValues) || TextUtils.isEmpty(skuId)) {
                            return;
                        }
                        selectedSkuId = skuId;
                        specificationsView.setText(skuValues);
                        goToBuy();
                    }
                });
                dialog.show(getFragmentManager(), "FreeItemDialog");
                break;
        }
    }

    private void goToBuy() {
        // TextUtils.isEmpty covers both null and an empty id. Otherwise the web view opens, titled
        // with the item title, with the item id and SKU id filled into the purchase URL and the
        // quantity fixed at 1.
        if (TextUtils.isEmpty(selectedSkuId)) {
            ToastUtil.show(this, R.string.label_select_specifications);
        } else {
            CustomWebViewActivity.start(this,
                    item.getTitle(),
                    String.format("https://www.shop.example/wap/fastbuy.html?mode=fastbuy&item_id=%s&sku_id=%s&quantity=1&lc=CHANNEL_CODE&callback=https://m.app.example/activity/purchased.html", itemId, selectedSkuId),
                    false);
        }
    }

    class TitleLongClickListener implements View.OnLongClickListener {
        /**
         * Holds the title captured when showItem created this listener, not whatever the view
         * shows later.
         */
        private String text = null;

        public TitleLongClickListener(String text) {
            this.text = text;
        }

        @Override
        public boolean onLongClick(View v) {
            // Empty text is not copied. Returning false reports the long click as not consumed.
            if (!TextUtils.isEmpty(text)) {
                CommonUtils.copyToClipboard(FreeGoodsDetailActivity.this, text, true);
            }
            return false;
        }
    }
}
