/*
 * Binds a layout rooted in a ConstraintLayout, exposing twenty descendant views found by ID, among
 * them a custom recycler view, a video view, a notice view, several text views and plain View
 * fields. The inflate overloads build the layout and pass its root to bind. bind checks all twenty
 * IDs in a fixed order and either builds the binding through the private constructor or throws on
 * the first missing one. Apart from the private rootView, every field comes from its own lookup
 * rather than from casting the root.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.find.view.GoodsVideoView;
import com.brisalin.android.activity.find.view.HotGoodsNoticeView;
import com.brisalin.android.view.recyclerview.CustomRecyclerView;

/**
 * Binds the activity_hot_goods_detail layout XML file.
 */
public final class ActivityHotGoodsDetailBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot; it is not itself one of the looked-up fields.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bottomCl;

    @NonNull
    public final CustomRecyclerView customRecyclerview;

    @NonNull
    public final GoodsVideoView goodsVideoView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivMainImage;

    @NonNull
    public final TextView ivSubTitle;

    @NonNull
    public final TextView ivTitle;

    @NonNull
    public final TextView makeMoneyShareTv;

    @NonNull
    public final TextView saveMoneyPriceTv;

    @NonNull
    public final TextView toBuyTv;

    /**
     * Held as a plain View because the lookup below asks for no narrower type, so any view class
     * with this ID is accepted.
     */
    @NonNull
    public final View toBuyView;

    @NonNull
    public final TextView toShareTv;

    /**
     * As with toBuyView, any view class carrying this ID is accepted.
     */
    @NonNull
    public final View toShareView;

    @NonNull
    public final TextView tvCouponsValue;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvRulingPrice;

    /**
     * A named view in the layout, not the root; the lookup accepts any view class for it.
     */
    @NonNull
    public final View view;

    @NonNull
    public final FrameLayout viewHeader;

    @NonNull
    public final LinearLayout viewIndicator;

    @NonNull
    public final HotGoodsNoticeView viewNotice;

    /**
     * Called only from bind once all twenty lookups have returned non-null; it copies the
     * references and adds no checks.
     */
    private ActivityHotGoodsDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bottomCl, @NonNull CustomRecyclerView customRecyclerview,
            @NonNull GoodsVideoView goodsVideoView, @NonNull ImageView ivBack,
            @NonNull ImageView ivMainImage, @NonNull TextView ivSubTitle,
            @NonNull TextView ivTitle, @NonNull TextView makeMoneyShareTv,
            @NonNull TextView saveMoneyPriceTv, @NonNull TextView toBuyTv, @NonNull View toBuyView,
            @NonNull TextView toShareTv, @NonNull View toShareView,
            @NonNull TextView tvCouponsValue, @NonNull TextView tvPrice,
            @NonNull TextView tvRulingPrice, @NonNull View view,
            @NonNull FrameLayout viewHeader, @NonNull LinearLayout viewIndicator,
            @NonNull HotGoodsNoticeView viewNotice) {
        this.rootView = rootView;
        this.bottomCl = bottomCl;
        this.customRecyclerview = customRecyclerview;
        this.goodsVideoView = goodsVideoView;
        this.ivBack = ivBack;
        this.ivMainImage = ivMainImage;
        this.ivSubTitle = ivSubTitle;
        this.ivTitle = ivTitle;
        this.makeMoneyShareTv = makeMoneyShareTv;
        this.saveMoneyPriceTv = saveMoneyPriceTv;
        this.toBuyTv = toBuyTv;
        this.toBuyView = toBuyView;
        this.toShareTv = toShareTv;
        this.toShareView = toShareView;
        this.tvCouponsValue = tvCouponsValue;
        this.tvPrice = tvPrice;
        this.tvRulingPrice = tvRulingPrice;
        this.view = view;
        this.viewHeader = viewHeader;
        this.viewIndicator = viewIndicator;
        this.viewNotice = viewNotice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHotGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, leaving the caller to place the returned
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHotGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; the parent only supplies layout params, and addView
        // below attaches when asked.
        View root = inflater.inflate(R.layout.activity_hot_goods_detail, parent, false);
        // attachToParent set to true with a null parent fails at addView, so callers passing true
        // must supply a container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects a root that is a ConstraintLayout containing every ID below; findViewById searches
     * the root and all its descendants.
     */
    @NonNull
    public static ActivityHotGoodsDetailBinding bind(@NonNull View rootView) {
        // Tracks the current ID so the failure path after the block can name it.
        int id;
        // Any null lookup breaks out of this block; only a full pass of all twenty lookups reaches
        // the return.
        missingId: {
            id = R.id.bottomCl;
            ConstraintLayout bottomCl = rootView.findViewById(id);
            if (bottomCl == null) {
                break missingId;
            }

            id = R.id.customRecyclerview;
            // Each typed lookup casts on assignment, so a view with this ID but of another class
            // throws ClassCastException rather than the missing-view error; the same holds for the
            // other custom types such as GoodsVideoView and HotGoodsNoticeView.
            CustomRecyclerView customRecyclerview = rootView.findViewById(id);
            if (customRecyclerview == null) {
                break missingId;
            }

            id = R.id.goods_video_view;
            GoodsVideoView goodsVideoView = rootView.findViewById(id);
            if (goodsVideoView == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivMainImage;
            ImageView ivMainImage = rootView.findViewById(id);
            if (ivMainImage == null) {
                break missingId;
            }

            id = R.id.ivSubTitle;
            TextView ivSubTitle = rootView.findViewById(id);
            if (ivSubTitle == null) {
                break missingId;
            }

            id = R.id.ivTitle;
            TextView ivTitle = rootView.findViewById(id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.make_money_share_tv;
            TextView makeMoneyShareTv = rootView.findViewById(id);
            if (makeMoneyShareTv == null) {
                break missingId;
            }

            id = R.id.save_money_price_tv;
            TextView saveMoneyPriceTv = rootView.findViewById(id);
            if (saveMoneyPriceTv == null) {
                break missingId;
            }

            id = R.id.toBuyTv;
            TextView toBuyTv = rootView.findViewById(id);
            if (toBuyTv == null) {
                break missingId;
            }

            id = R.id.toBuyView;
            View toBuyView = rootView.findViewById(id);
            if (toBuyView == null) {
                break missingId;
            }

            id = R.id.toShareTv;
            TextView toShareTv = rootView.findViewById(id);
            if (toShareTv == null) {
                break missingId;
            }

            id = R.id.toShareView;
            View toShareView = rootView.findViewById(id);
            if (toShareView == null) {
                break missingId;
            }

            // Resolved from com.vellevan.life.R rather than the app's R; the view in the layout has to
            // carry that package's ID.
            id = com.vellevan.life.R.id.tvCouponsValue;
            TextView tvCouponsValue = rootView.findViewById(id);
            if (tvCouponsValue == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_ruling_price;
            TextView tvRulingPrice = rootView.findViewById(id);
            if (tvRulingPrice == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            id = R.id.viewHeader;
            FrameLayout viewHeader = rootView.findViewById(id);
            if (viewHeader == null) {
                break missingId;
            }

            id = R.id.viewIndicator;
            LinearLayout viewIndicator = rootView.findViewById(id);
            if (viewIndicator == null) {
                break missingId;
            }

            id = R.id.view_notice;
            // Last lookup; if only view_notice is absent, every earlier lookup runs first and the
            // message names view_notice.
            HotGoodsNoticeView viewNotice = rootView.findViewById(id);
            if (viewNotice == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups, so a root that is not a
            // ConstraintLayout throws ClassCastException only once every view has been found.
            return new ActivityHotGoodsDetailBinding((ConstraintLayout) rootView, bottomCl,
                    customRecyclerview, goodsVideoView, ivBack, ivMainImage, ivSubTitle, ivTitle,
                    makeMoneyShareTv, saveMoneyPriceTv, toBuyTv, toBuyView, toShareTv, toShareView,
                    tvCouponsValue, tvPrice, tvRulingPrice, view, viewHeader, viewIndicator,
                    viewNotice);
        }
        // If toShareTv and viewNotice are both missing, the break happens at toShareTv, so id
        // holds R.id.toShareTv and only that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException carrying the resource name, so
        // callers never receive a binding with absent views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
