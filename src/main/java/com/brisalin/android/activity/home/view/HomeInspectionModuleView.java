/*
 * Renders a titled card of goods from a navigation sort model. setData stores the model and sets
 * the title, subscript icon and colours. It then passes the first sub-module's goods list to an
 * inline adapter, hiding the card when there is nothing to show. The adapter binds each goods
 * item: image with a fallback URL, popularity count, head title, price with sized spans, and
 * coupon and commission labels. Item clicks need login and index into the same list setData
 * supplied, so the list and the adapter stay aligned. The see-more link reads the stored model
 * through its own listener class.
 */
package com.brisalin.android.activity.home.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.find.HotGoodsDetailActivity;
import com.brisalin.android.activity.goods.help.GoodsHelp;
import com.brisalin.android.activity.home.adapter.CustomArrayAdapter;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.NavigationModuleModel;
import com.brisalin.android.model.NavigationModuleSortModel;
import com.brisalin.android.utils.ActivityUtil;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.view.MyViewHolder;
import com.brisalin.android.view.recyclerview.CustomRecyclerView;
import com.vellevan.base.model.GoodsModel;
import com.vellevan.base.utils.glide.GlideHelp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeInspectionModuleView extends FrameLayout {
    /**
     * Package-private so the see-more listener can read it through its outer reference.
     */
    Context context;
    private RelativeLayout bgView;
    private FrameLayout bgMainView;
    private TextView tvTitle;
    private CustomRecyclerView customRecyclerview;
    private CustomArrayAdapter customArrayAdapter;
    /**
     * Null until setData runs. The see-more listener reads it and does nothing while it is null.
     */
    NavigationModuleSortModel navigationModuleSortModel;
    /**
     * The same list that is handed to the adapter; click positions index into it directly.
     */
    private List<GoodsModel> examineGoodsList;

    public HomeInspectionModuleView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * All child views and the adapter are created here, so setData can be called immediately after
     * construction.
     */
    public HomeInspectionModuleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        inflate(context, R.layout.view_home_inspection_module, this);
        tvTitle = findViewById(com.vellevan.res.R.id.tvTitle);
        bgView = findViewById(R.id.bgView);
        bgMainView = findViewById(R.id.bgMainView);
        customRecyclerview = findViewById(R.id.customRecyclerview);
        // The adapter is assigned inside the call so that initListener, which runs at the end of
        // initView, can attach the item click handler. It starts with an empty list.
        customRecyclerview.setListAdapter(customArrayAdapter = new CustomArrayAdapter<GoodsModel, MyViewHolder>(R.layout.item_home_inspection_module) {
            @Override
            public MyViewHolder createView(ViewGroup parent) {
                return new MyViewHolder(parent);
            }

            @Override
            public void onBindView(MyViewHolder holder, GoodsModel data, int position) {
                //导购图加载失败时改用商品图
                final ImageView ivItemImage = holder.getImageView(R.id.ivItemImage);
                // The bound item is stored as a tag. When a recycled holder has since been bound
                // to another item, the tag no longer matches and late callbacks from the earlier
                // load are ignored.
                ivItemImage.setTag(R.id.ivItemImage, data);
                // The drawable from this probe request is never shown. On success the guide URL is
                // loaded again through loadImage; on failure the item picture URL is loaded
                // instead. Both use placeholder resource 0.
                Glide.with(context).load(data.getGuidePicUrl()).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        if (ivItemImage.getTag(R.id.ivItemImage) != data) return;
                        HomeInspectionModuleView.this.loadImage(context, data.getGuidePicUrl(), holder.getImageView(R.id.ivItemImage), 0);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (ivItemImage.getTag(R.id.ivItemImage) != data) return;
                        HomeInspectionModuleView.this.loadImage(context, data.getItemPicUrl(), holder.getImageView(R.id.ivItemImage), 0);
                    }
                });


                LinearLayout linearLayout = holder.getLinearLayout(R.id.viewHeaderImageViewBg);
                TextView tvNumberUser = holder.getTextView(R.id.tvNumberUser);
                //格式化结果为空时不显示
                String h = CommonUtil.getFormatterNumberLong(data.getDownloadCount(), "万");
                if (TextUtils.isEmpty(h)) {
                    linearLayout.setVisibility(View.GONE);
                } else {
                    linearLayout.setVisibility(View.VISIBLE);
                    tvNumberUser.setText("热度" + h);
                }
                TextView tvHeadTitle = holder.getTextView(R.id.tvHeadTitle);
                if (!TextUtils.isEmpty(data.getSubTitle())) {
                    tvHeadTitle.setText(data.getSubTitle());
                    tvHeadTitle.setVisibility(View.VISIBLE);
                    // The head picture is loaded only when a subtitle exists, using the launcher
                    // icon as placeholder.
                    loadImage(context, data.getHeadPic(), holder.getImageView(R.id.ivHeaderPic), R.mipmap.ic_launcher_round);

                } else {
                    tvHeadTitle.setVisibility(View.GONE);
                }
                //标题
                holder.setText(R.id.itemTitleTv, data.getItemTitle());
                //价格 符号和小数部分用小字号
                SpannableStringBuilder mSpannableString = new SpannableStringBuilder();
                String label_rmb_mark = context.getString(R.string.label_rmb_mark, CommonUtil.getNumber(data.getItemDiscountPrice()));
                mSpannableString.append(label_rmb_mark);
                // The whole text after the first character is set to 20sp and the first character
                // to 12sp. For a formatted text such as "¥12.50", this makes "12.50" large; the
                // next step then shrinks "50", from just after the dot to the end, back to 12sp.
                mSpannableString.setSpan(new AbsoluteSizeSpan(20, true), 1, mSpannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mSpannableString.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (mSpannableString.toString().contains(".")) {
                    mSpannableString.setSpan(new AbsoluteSizeSpan(12, true), mSpannableString.toString().indexOf(".") + 1, mSpannableString.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                holder.getTextView(R.id.itemNowPriceTv).setText(mSpannableString);
                //优惠券logic 提示内容字样
                TextView tvCouponsAmount = holder.getTextView(com.vellevan.life.R.id.tvCouponsValue);
                TextView tvPriceDescription = holder.getTextView(R.id.tvPriceDescription);
                TextView tvCouponsValue = holder.getTextView(R.id.tvBonusAmount);
                // Whether getCoupon returns an item decides the branch. The amount shown is read
                // from the item's own coupon.
                if (GoodsHelp.getInstens().getCoupon(data) != null) {
                    tvPriceDescription.setText(context.getString(R.string.label_coupon_last));
                    tvCouponsAmount.setText(context.getString(R.string.label_rmb_detail_mark, CommonUtil.getNumber(data.getCoupon().getCouponMoney())));
                    tvCouponsAmount.setVisibility(View.VISIBLE);
                } else {
                    tvCouponsAmount.setVisibility(View.GONE);
                    tvPriceDescription.setText(context.getString(R.string.label_shoping));
                }
                //红包处理
                if (data.getTotalComm() != null && data.getTotalComm() > 0) {
                    tvCouponsValue.setVisibility(View.VISIBLE);
                    tvCouponsValue.setText(context.getString(R.string.label_rmb_mark_shape, CommonUtil.getNumber(data.getTotalComm())));
                } else {
                    tvCouponsValue.setVisibility(View.INVISIBLE);
                }
            }
        }, new ArrayList<>());
        initListener();
    }

    /**
     * Options come from GlideHelp with the given placeholder resource, and the request is bound to
     * the passed context.
     */
    private void loadImage(Context context, String url, ImageView imageView, int drawableId) {
        Glide.with(context).load(url).apply(GlideHelp.createOptions().setContext(context).setPlaceholderRes(drawableId).getOptions()).into(imageView);
    }


    private void initListener() {
        //列表点击
        customArrayAdapter.setOnItemClickListener(position -> {
            // The login check comes first and needs context to be an Activity. Nothing is opened
            // or logged when it fails.
            if (!AccountUtil.getInstance().isLogin((Activity) context)) {//未登录
                return;
            }
            if (examineGoodsList == null)
                return;
            // The position is used unchecked. The adapter and this list are given the same list in
            // setData, so they match.
            final GoodsModel goodsModel = examineGoodsList.get(position);
            HashMap map = new HashMap();
            // getExisted is sent as a string. The other entries pass the item's id, title and shop
            // type on to the detail activity.
            map.put("BUNDLE_INDEX", goodsModel.getExisted() + "");
            map.put("BUNDLE_ITEM_ID", goodsModel.getItemIdStr());
            map.put("BUNDLE_ITEM_TITLE", goodsModel.getItemTitle());
            map.put("BUNDLE_SHOP_TYPE", goodsModel.getShopType());
            ActivityUtil.upActivity((Activity) context, HotGoodsDetailActivity.class, map);
            //埋点3、商品检查|商品点击
            new DotLog()
                    .setEventName("click_homepage_official_inspection_goods")
                    .add("location", position + 1)
                    .add("item_id", goodsModel.getItemIdStr())
                    .add("item_title", goodsModel.getItemFullTitle())
                    .add("shop_type", goodsModel.getShopType())
                    .commit();
        });
        //more点击
        findViewById(R.id.tvSeeMore).setOnClickListener(new HomeInspectionModuleView$2(this));
    }

    /**
     * The model must not be null, since its title is read at once. The title, icon and colours are
     * set before any emptiness check, so they apply even when the card ends up hidden.
     */
    public void setData(NavigationModuleSortModel navigationModuleSortModel) {
        this.navigationModuleSortModel = navigationModuleSortModel;
        tvTitle.setText(navigationModuleSortModel.getTitle());
        //logo文案 排版
        Glide.with(context).load(navigationModuleSortModel.getSubscriptUrl()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // The icon is scaled to 16dp high and keeps its aspect ratio. A 48×24 drawable
                // gives a ratio of 2, so its bounds become twice 16dp wide by 16dp high.
                int w = resource.getMinimumWidth();
                int h = resource.getMinimumHeight();
                //原图宽高 原图宽的占比
                float ratio_wh = (float) w / h;
                resource.setBounds(0, 0, (int) (ratio_wh * CommonUtil.dip2px(16)), CommonUtil.dip2px(16));
                tvTitle.setCompoundDrawables(null, null, resource, null);
            }
        });
        // The background colour string goes straight to Color.parseColor. The bottom colour is
        // drawn as a shape with radius 12.
        bgMainView.setBackgroundColor(Color.parseColor(navigationModuleSortModel.getBgColor()));
        //背景 底部颜色 圆角12dp
        bgView.setBackground(CommonUtil.getShapeDrawable(navigationModuleSortModel.getBottomColor(), 12));
        List<NavigationModuleModel> subModuleList = navigationModuleSortModel.getSubModuleList();

        // The view is hidden on empty data and made visible again once goods are present.
        if (subModuleList == null || subModuleList.size() < 1) {
            setVisibility(GONE);
            return;
        }
        //examineGoodsList 值有几条是就 显示几条
        examineGoodsList = subModuleList.get(0).getExamineGoodsList();
        if (examineGoodsList == null || examineGoodsList.size() <= 0) {
            setVisibility(GONE);
            return;
        }
        // Visibility is restored here, so a card hidden by earlier empty data comes back once
        // goods arrive.
        setVisibility(VISIBLE);
        customArrayAdapter.setData(examineGoodsList);

    }
}
