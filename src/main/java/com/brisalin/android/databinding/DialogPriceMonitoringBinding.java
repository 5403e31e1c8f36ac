/*
 * Wraps an inflated dialog_price_monitoring layout, whose root must be a RelativeLayout, in an
 * object with typed references to its views. The inflate overloads inflate the layout without
 * attaching it, optionally add the root to a parent, and then pass it to bind. bind resolves each
 * required ID in a fixed order and either builds the instance or throws with the name of the first
 * missing ID. viewGoods is not looked up at all but is the root itself, cast to RelativeLayout.
 * Because every field is final and set only in the private constructor, the references stay fixed
 * once bind returns.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.goods.dialog.price_monitor.PriceMonitorTagsView;
import com.vellevan.base.view.RoundImageView;

/**
 * The constructor is private, so bind is the only path to an instance, and every field is checked
 * there first.
 */
public final class DialogPriceMonitoringBinding implements ViewBinding {
    /**
     * Same object as viewGoods; getRoot returns it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText edtCount;

    @NonNull
    public final EditText edtPrice;

    @NonNull
    public final ImageView ivExit;

    @NonNull
    public final ImageView ivExplain;

    @NonNull
    public final RoundImageView ivGoodsImage;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final ConstraintLayout layoutContent;

    @NonNull
    public final LinearLayout layoutPrice;

    @NonNull
    public final RelativeLayout layoutSkuName;

    @NonNull
    public final LinearLayout layoutWeChat;

    @NonNull
    public final PriceMonitorTagsView priceMonitorTagsView;

    /**
     * Typed as the platform android.widget.Switch, so the layout must declare that class or a
     * subclass under switchWechat for the assignment in bind to succeed.
     */
    @NonNull
    public final Switch switchWechat;

    @NonNull
    public final TextView tvGoodsTitle;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvShopName;

    @NonNull
    public final TextView tvSkuName;

    /**
     * Not a child view: bind assigns the root itself here, so viewGoods and getRoot() are always
     * the same object.
     */
    @NonNull
    public final RelativeLayout viewGoods;

    @NonNull
    public final View viewSpace;

    private DialogPriceMonitoringBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtCount,
            @NonNull EditText edtPrice, @NonNull ImageView ivExit, @NonNull ImageView ivExplain,
            @NonNull RoundImageView ivGoodsImage, @NonNull ImageView ivTitle,
            @NonNull ConstraintLayout layoutContent, @NonNull LinearLayout layoutPrice,
            @NonNull RelativeLayout layoutSkuName, @NonNull LinearLayout layoutWeChat,
            @NonNull PriceMonitorTagsView priceMonitorTagsView, @NonNull Switch switchWechat,
            @NonNull TextView tvGoodsTitle, @NonNull TextView tvOk, @NonNull TextView tvPrice,
            @NonNull TextView tvShopName, @NonNull TextView tvSkuName,
            @NonNull RelativeLayout viewGoods, @NonNull View viewSpace) {
        this.rootView = rootView;
        this.edtCount = edtCount;
        this.edtPrice = edtPrice;
        this.ivExit = ivExit;
        this.ivExplain = ivExplain;
        this.ivGoodsImage = ivGoodsImage;
        this.ivTitle = ivTitle;
        this.layoutContent = layoutContent;
        this.layoutPrice = layoutPrice;
        this.layoutSkuName = layoutSkuName;
        this.layoutWeChat = layoutWeChat;
        this.priceMonitorTagsView = priceMonitorTagsView;
        this.switchWechat = switchWechat;
        this.tvGoodsTitle = tvGoodsTitle;
        this.tvOk = tvOk;
        this.tvPrice = tvPrice;
        this.tvShopName = tvShopName;
        this.tvSkuName = tvSkuName;
        this.viewGoods = viewGoods;
        this.viewSpace = viewSpace;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPriceMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPriceMonitoringBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value as the layout's own root instead of parent; parent, when
        // given, is used only to build the root's LayoutParams.
        View root = inflater.inflate(R.layout.dialog_price_monitoring, parent, false);
        // Requires a non-null parent whenever attachToParent is true, because addView is called on
        // it unguarded.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPriceMonitoringBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // id is assigned before each lookup so that, after a break, the code below the block knows
        // which lookup failed; the block only exits normally through its return.
        missingId: {
            // Lookup order matters only for which ID gets reported when several views are missing.
            id = R.id.edtCount;
            EditText edtCount = rootView.findViewById(id);
            if (edtCount == null) {
                break missingId;
            }

            id = R.id.edtPrice;
            EditText edtPrice = rootView.findViewById(id);
            if (edtPrice == null) {
                break missingId;
            }

            id = R.id.ivExit;
            ImageView ivExit = rootView.findViewById(id);
            if (ivExit == null) {
                break missingId;
            }

            id = R.id.ivExplain;
            ImageView ivExplain = rootView.findViewById(id);
            if (ivExplain == null) {
                break missingId;
            }

            id = R.id.ivGoodsImage;
            RoundImageView ivGoodsImage = rootView.findViewById(id);
            if (ivGoodsImage == null) {
                break missingId;
            }

            id = R.id.ivTitle;
            ImageView ivTitle = rootView.findViewById(id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.layoutContent;
            ConstraintLayout layoutContent = rootView.findViewById(id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.layoutPrice;
            LinearLayout layoutPrice = rootView.findViewById(id);
            if (layoutPrice == null) {
                break missingId;
            }

            id = R.id.layoutSkuName;
            RelativeLayout layoutSkuName = rootView.findViewById(id);
            if (layoutSkuName == null) {
                break missingId;
            }

            id = R.id.layoutWeChat;
            LinearLayout layoutWeChat = rootView.findViewById(id);
            if (layoutWeChat == null) {
                break missingId;
            }

            id = R.id.priceMonitorTagsView;
            // A custom view class, so a view of any other type under this ID fails with a
            // ClassCastException on assignment instead of being reported as missing.
            PriceMonitorTagsView priceMonitorTagsView = rootView.findViewById(id);
            if (priceMonitorTagsView == null) {
                break missingId;
            }

            id = R.id.switchWechat;
            Switch switchWechat = rootView.findViewById(id);
            if (switchWechat == null) {
                break missingId;
            }

            id = R.id.tvGoodsTitle;
            TextView tvGoodsTitle = rootView.findViewById(id);
            if (tvGoodsTitle == null) {
                break missingId;
            }

            id = R.id.tvOk;
            TextView tvOk = rootView.findViewById(id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvShopName;
            TextView tvShopName = rootView.findViewById(id);
            if (tvShopName == null) {
                break missingId;
            }

            id = R.id.tvSkuName;
            TextView tvSkuName = rootView.findViewById(id);
            if (tvSkuName == null) {
                break missingId;
            }

            // This cast needs no lookup and cannot break to the error path. It runs before the
            // viewSpace lookup, so a root that is not a RelativeLayout throws a ClassCastException
            // here even when viewSpace is also missing.
            RelativeLayout viewGoods = (RelativeLayout) rootView;

            id = R.id.viewSpace;
            View viewSpace = rootView.findViewById(id);
            if (viewSpace == null) {
                break missingId;
            }

            return new DialogPriceMonitoringBinding((RelativeLayout) rootView, edtCount, edtPrice,
                    ivExit, ivExplain, ivGoodsImage, ivTitle, layoutContent, layoutPrice,
                    layoutSkuName, layoutWeChat, priceMonitorTagsView, switchWechat, tvGoodsTitle,
                    tvOk, tvPrice, tvShopName, tvSkuName, viewGoods, viewSpace);
        }
        // Example: if every lookup before tvOk succeeds and tvOk is absent, id is R.id.tvOk and
        // the message ends in id/tvOk.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so it propagates through both inflate overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
