/*
 * Shows a dialog for copied text in one of two forms. If the goods model has a shop type, it shows
 * a product card with price, coupon and reward. Otherwise it shows a plain search prompt with the
 * title. newInstance stores the title and the model, as JSON, in the arguments, and init reads
 * them back. initView finds the views and picks the form through updateViews, which fills the card
 * through bindGoodsInfo. Clicks reach the host through onclickSearchListener, and a
 * LoginStatusEvent with login set triggers loadGoodsDetail, which fetches the goods again by the
 * stored id and refills the card.
 */
package com.brisalin.android.dialog;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lzy.okgo.model.Response;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.utils.AccountLoginGuard;
import com.brisalin.android.activity.base.BaseDialogFragment;
import com.brisalin.android.activity.find.help.FindHelp;
import com.brisalin.android.activity.goods.GoodsDetailActivity;
import com.brisalin.android.analytics.EventBuilder;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.NplusConstant;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.model.GoodsModel;
import com.brisalin.android.model.event.LoginStatusEvent;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtils2;
import com.brisalin.android.utils.JsonUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 复制语句搜索的dialog
 */
public class CopyDialog extends BaseDialogFragment {
    /**
     * Hot-patch hook read by each PatchProxy.proxy call in this class; when a patch handles a
     * method, that method skips its own body and returns early, or returns the patch's result.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private ImageView closeIv;
    private TextView dialogTitleTv;
    private TextView searchTitleTv;
    private RelativeLayout goodsView;
    private ImageView itemImageIv;
    private TextView itemTitleTv;
    private TextView bonusAmountTv;
    private TextView couponsValueTv;
    private TextView nowPriceTv;
    private TextView priceDescriptionTv;
    private TextView searchBtn;
    private TextView cancelBtn;

    /**
     * Title shown in search mode and passed to the listener. It comes from the arguments and is
     * replaced by the goods title in initView when the shop type is empty, and in updateViews when
     * skip is 1.
     */
    private String title;
    /**
     * Identifiers of the shown goods, set in updateViews and sent as the request parameters of
     * loadGoodsDetail; itemId is also set in initView from getItemIdStr when the model is dropped.
     */
    private String itemId;
    private String shopType;
    private int existed;

    /**
     * Goods model parsed from the arguments. initView sets it to null when it has no shop type,
     * which switches the dialog to search mode and makes cancel report hasGoods false. A
     * successful loadGoodsDetail response replaces it.
     */
    private GoodsModel goodsModel;
    /**
     * Host callback, null until setListener is called.
     */
    private onclickSearchListener listener;
    /**
     * Holds the more button, made visible only when the goods model has skip equal to 1.
     */
    private FrameLayout moreLayout;
    private TextView moreBtn;

    /**
     * Host callbacks for the dialog's buttons; the search and cancel branches do not dismiss the
     * dialog, so the host decides what happens next.
     */
    public interface onclickSearchListener {
        /**
         * 立即搜索
         *
         * @param model 搜索结果
         * @param title 标题
         */
        void search(GoodsModel model, String itemId, String title);

        /**
         * 取消
         *
         * @param hasGoods true 存在查看的单品结果
         */
        void cancel(boolean hasGoods, GoodsModel model, String title);
    }

    /**
     * Puts the title under BUNDLE_TITLE and the model as a JSON string under BUNDLE_DATA; init
     * parses that string back into a GoodsModel.
     */
    public static CopyDialog newInstance(String title, GoodsModel goodsModel) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{title, goodsModel}, null, changeQuickRedirect, true, 5938, new Class[]{String.class, GoodsModel.class}, CopyDialog.class);
        // When a patch handles this call, the dialog it returns is used instead.
        if (result.isSupported) {
            return (CopyDialog) result.result;
        }
        CopyDialog dialog = new CopyDialog();
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_TITLE", title);
        bundle.putString("BUNDLE_DATA", JsonUtils.toJson(goodsModel));

        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5939, new Class[0], void.class).isSupported) {
            return;
        }
        // Reads back what newInstance stored; a missing BUNDLE_DATA becomes an empty string before
        // parsing.
        title = getArguments().getString("BUNDLE_TITLE");
        String json = getArguments().getString("BUNDLE_DATA", "");
        goodsModel = JsonUtils.fromJson(json, GoodsModel.class);
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5940, new Class[0], void.class).isSupported) {
            return;
        }

        EventBus.a().a(this);

        goodsView = (RelativeLayout) findView(R.id.goods_view);
        closeIv = (ImageView) findView(R.id.exit_iv);
        dialogTitleTv = (TextView) findView(R.id.dialog_title_tv);
        searchTitleTv = (TextView) findView(R.id.search_title_tv);
        itemImageIv = (ImageView) findView(R.id.item_image_iv);
        itemTitleTv = (TextView) findView(R.id.item_title_tv);
        bonusAmountTv = (TextView) findView(R.id.item_bonus_amount_tv);
        couponsValueTv = (TextView) findView(R.id.item_coupons_value_tv);
        nowPriceTv = (TextView) findView(R.id.item_now_price_tv);
        priceDescriptionTv = (TextView) findView(R.id.item_price_description_tv);
        searchBtn = (TextView) findView(R.id.search_btn);
        cancelBtn = (TextView) findView(R.id.cancel_btn);
        moreLayout = (FrameLayout) findView(R.id.more_fl);
        moreBtn = (TextView) findView(R.id.more_btn);
        // 没有 shopType 时只保留标题和商品 id，按搜索展示
        if (goodsModel != null && TextUtils.isEmpty(goodsModel.getShopType())) {
            title = goodsModel.getItemTitle();
            itemId = goodsModel.getItemIdStr();
            goodsModel = null;
        }
        // With a null model, updateViews shows the search layout filled with the title taken
        // above.
        updateViews(goodsModel);
    }

    @Override
    public void initListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5941, new Class[0], void.class).isSupported) {
            return;
        }
        // All five views route clicks to onClick, which branches on the view id.
        if (closeIv != null) {
            closeIv.setOnClickListener(this);
        }
        if (moreBtn != null) {
            moreBtn.setOnClickListener(this);
        }
        if (searchBtn != null) {
            searchBtn.setOnClickListener(this);
        }
        if (cancelBtn != null) {
            cancelBtn.setOnClickListener(this);
        }
        if (goodsView != null) {
            goodsView.setOnClickListener(this);

        }
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5942, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        switch (view.getId()) {
            case R.id.exit_iv:
                // Dismissal allows state loss, so closing still works after the host has saved its
                // state; a close event is then logged.
                dismissAllowingStateLoss();
                new EventBuilder().name("open_app_guessyoulike_discern").send();
                break;
            case R.id.search_btn:
                if (listener != null) {
                    // The item id is passed only when a goods model is shown; in search mode the
                    // listener gets null for both the model and the id, and searches by title.
                    listener.search(goodsModel, goodsModel != null ? itemId : null, title);
                    new EventBuilder().name("click_app_guessyoulike_discern_operation").put("operation", "立即搜索").put("title", title).send();
                }

                break;
            case R.id.cancel_btn:
                if (listener != null) {
                    // hasGoods is true exactly when a goods model is shown, the case where this
                    // button is relabelled to open goods details.
                    listener.cancel(goodsModel == null ? false : true, goodsModel, title);
                }
                break;
            case R.id.more_btn:
                if (listener != null) {
                    // Searches by id and title without a model; updateViews makes this button
                    // visible only in the skip layout, where goodsModel was set.
                    listener.search(null, itemId, title);
                    new EventBuilder().name("click_ambush_goods_detail_more").put("shop_type", goodsModel.getShopType()).put("item_id", goodsModel.getItemId()).put("item_title", goodsModel.getItemTitle()).send();
                }
                break;

            case R.id.goods_view:
                if (goodsModel != null) {
                    // Opens the detail page with the source tag copy, using the shown model's id,
                    // shop type and existed flag.
                    GoodsDetailActivity.start(getActivity(), goodsModel.getItemId(), goodsModel.getShopType(), goodsModel.getExisted(), "copy");
                }
                // Logged-in users are also passed to FindHelp with the key copy_goods_title.
                if (AccountLoginGuard.getInstance().isLogin()) {
                    FindHelp.getInstance().handle(getActivity(), false, "copy_goods_title", false, null);
                }
                new EventBuilder().name("click_ambush_goods_detail").put("item_id", goodsModel.getItemId()).put("item_title", goodsModel.getItemTitle()).put("shop_type", goodsModel.getShopType()).send();
                break;
        }
    }

    /**
     * Switches between the goods layout and the search layout, and records the goods identifiers
     * that loadGoodsDetail needs later.
     */
    private void updateViews(GoodsModel model) {
        if (PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 5944, new Class[]{GoodsModel.class}, void.class).isSupported) {
            return;
        }
        // 口令 跳转面板
        NplusConstant.CACHE_SHOP_TKL = false;

        // CACHE_SHOP_TKL is reset to false just above, so it is true only while a goods model with
        // skip equal to 1 is shown.
        if (model != null) {
            // Skip 1 keeps only the more button and takes the goods title; any other value keeps
            // search and cancel, with cancel relabelled to open goods details.
            if (1 == model.getSkip()) {
                NplusConstant.CACHE_SHOP_TKL = true;
                title = model.getItemTitle();

                moreLayout.setVisibility(View.VISIBLE);
                searchBtn.setVisibility(View.GONE);
                cancelBtn.setVisibility(View.GONE);
            } else {
                moreLayout.setVisibility(View.GONE);
                searchBtn.setVisibility(View.VISIBLE);
                cancelBtn.setVisibility(View.VISIBLE);
                cancelBtn.setText(getActivity().getString(R.string.label_see_goods_detail));
            }
            goodsView.setVisibility(View.VISIBLE);
            closeIv.setVisibility(View.VISIBLE);
            searchTitleTv.setVisibility(View.GONE);
            dialogTitleTv.setText(getActivity().getString(R.string.label_clipboard_buy_title));

            // Kept so that a later login can fetch the same goods again in loadGoodsDetail.
            itemId = model.getItemId();
            shopType = model.getShopType();
            existed = model.getExisted();
            bindGoodsInfo(model);

        } else {
            // Search mode has no goods card and no close icon, so the dialog is left through
            // search or cancel; an empty title leaves the text view as it was.
            moreLayout.setVisibility(View.GONE);
            searchBtn.setVisibility(View.VISIBLE);
            cancelBtn.setVisibility(View.VISIBLE);

            goodsView.setVisibility(View.GONE);
            closeIv.setVisibility(View.GONE);
            searchTitleTv.setVisibility(View.VISIBLE);
            dialogTitleTv.setText(getActivity().getString(R.string.label_clipboard_look_title));
            searchBtn.setText(getActivity().getString(R.string.button_on_search));
            cancelBtn.setText(getActivity().getString(R.string.button_cancel));
            if (!TextUtils.isEmpty(title)) {
                searchTitleTv.setText(title);
            }
        }
    }

    /**
     * Fetches goods details using the stored itemId, shopType and existed, with existed sent as
     * text, so 0 becomes "0". It is called only from the login event handler.
     */
    private void loadGoodsDetail() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5943, new Class[0], void.class).isSupported) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("itemId", itemId);
        params.put("shopType", shopType);
        params.put("existed", "" + existed);
        HttpHelp.getInstance(false).requestGet(getActivity(), Urls.URL_GOODS_DETAIL, params, new JsonCallback<ResponseData<GoodsModel>>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(Response<ResponseData<GoodsModel>> response) {
                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 5948, new Class[]{Response.class}, void.class).isSupported) {
                    return;
                }
                // A body without data leaves the current model and views unchanged; onError below
                // ignores failures the same way.
                if (response.body() != null && response.body().getData() != null) {

                    // The fetched model replaces goodsModel so later clicks use it; bindGoodsInfo
                    // only refills the card, and the layout form chosen by updateViews stays.
                    goodsModel = response.body().getData();
                    bindGoodsInfo(response.body().getData());
                }
            }

            @Override
            public void onError(Response<ResponseData<GoodsModel>> response) {
            }
        });

    }

    /**
     * Fills the goods card and the search button text from the model; it does nothing for a null
     * model, or when the activity is gone or finishing.
     */
    private void bindGoodsInfo(GoodsModel model) {
        if (PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 5945, new Class[]{GoodsModel.class}, void.class).isSupported) {
            return;
        }
        if (model == null) {
            return;
        }

        if (getActivity() != null && !getActivity().isFinishing()) {

            // A null amount throws while being unboxed; catching it lets the image, title and
            // prices below still be bound.
            try {
                // The button amount is coupon money plus total commission, so a coupon of 5 and a
                // commission of 1.2 give 6.2 before formatting; without a coupon it is the
                // commission alone.
                searchBtn.setText(getActivity().getString(R.string.button_copy_coupon_buy, CommonUtils2.formatPrice(model.getCoupon() == null ? model.getTotalComm() : (model.getCoupon().getCouponMoney() + model.getTotalComm()))));

            } catch (NullPointerException npe) {
                npe.fillInStackTrace();
            }
            // Loads the guide picture first; onResourceReady passes it to showDrawable, and only a
            // failed load falls back to the item picture sized as an 85 dp square.
            Glide.with(getActivity()).load(model.getGuidePicUrl()).into(new SimpleTarget() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                    showDrawable((Drawable) resource, transition);
                }

                public void showDrawable(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    if (PatchProxy.proxy(new Object[]{resource, transition}, this, changeQuickRedirect, false, 5949, new Class[]{Drawable.class, Transition.class}, void.class).isSupported) {
                        return;
                    }
                    itemImageIv.setImageDrawable(resource);
                }


                @Override
                public void onLoadFailed(@Nullable Drawable drawable) {
                    if (PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 5950, new Class[]{Drawable.class}, void.class).isSupported) {
                        return;
                    }
                    // The activity is checked again because the fallback runs when the load
                    // finishes, which may be after the dialog has lost its activity.
                    if (getActivity() != null) {
                        Glide.with(getActivity()).load(CommonUtils2.buildImageUrl(model.getItemPicUrl(), CommonUtils2.dpToPx(85f), CommonUtils2.dpToPx(85f), 1f, true)).into(itemImageIv);
                    }
                }
            });
            // Falls back to the full title when the short title is empty.
            itemTitleTv.setText(TextUtils.isEmpty(model.getItemTitle()) ? model.getItemFullTitle() : model.getItemTitle());
            SpannableStringBuilder nowPriceText = new SpannableStringBuilder();
            nowPriceText.append(getActivity().getString(R.string.label_rmb_mark, CommonUtils2.formatPrice(model.getItemDiscountPrice())));
            // The first character gets 12sp and the rest 20sp; for a text like X19.90, the check
            // below adds another 12sp span over the 90 after the dot.
            nowPriceText.setSpan(new AbsoluteSizeSpan(20, true), 1, nowPriceText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            nowPriceText.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (nowPriceText.toString().contains(".")) {
                // 小数部分用小字号
                nowPriceText.setSpan(new AbsoluteSizeSpan(12, true), nowPriceText.toString().indexOf(".") + 1, nowPriceText.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            nowPriceTv.setText(nowPriceText);
            nowPriceText.clear();
            SpannableStringBuilder quanText = new SpannableStringBuilder();
            // The coupon view shows only for a positive coupon amount; otherwise the price label
            // changes text and the coupon view is removed from the layout.
            if (model.getCoupon() != null && model.getCoupon().getCouponMoney() != null && model.getCoupon().getCouponMoney() > 0) {
                quanText.append(getActivity().getString(R.string.label_rmb_detail_mark, CommonUtils2.formatPrice(model.getCoupon().getCouponMoney())));
                couponsValueTv.setText(quanText);
                couponsValueTv.setVisibility(View.VISIBLE);
                priceDescriptionTv.setText(getActivity().getString(R.string.label_coupon_last));

            } else {
                priceDescriptionTv.setText(getActivity().getString(R.string.label_shoping));
                couponsValueTv.setVisibility(View.GONE);
            }

            // A missing or zero bonus is hidden with INVISIBLE rather than GONE, so it keeps its
            // space in the layout.
            if (model.getTotalComm() != null && model.getTotalComm() > 0) {
                bonusAmountTv.setVisibility(View.VISIBLE);
                bonusAmountTv.setText(getActivity().getString(R.string.label_rmb_mark_shape, CommonUtils2.formatPrice(model.getTotalComm())));
            } else {
                bonusAmountTv.setVisibility(View.INVISIBLE);
            }
        }


    }

    @Override
    public int getContentView() {
        return R.layout.dialog_copy;
    }

    /**
     * Without this call, clicks on search, cancel and more do nothing.
     */
    public void setListener(onclickSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Runs on the main thread; a login triggers a fetch of the goods, and a logout does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginStatusEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 5946, new Class[]{LoginStatusEvent.class}, void.class).isSupported) {
            return;
        }
        if (event.getLogin()) {// 已登陆
            loadGoodsDetail();
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5947, new Class[0], void.class).isSupported) {
            return;
        }
        super.onDestroy();

        EventBus.a().c(this);
    }
}
