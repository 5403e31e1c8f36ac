/*
 * Holds ready references to the views of the item_news_commission_list layout, so callers can fill
 * an item without searching the view tree each time. Instances are made only by bind. Callers
 * either pass bind an existing item view or reach it through an inflate overload that first
 * inflates the layout. bind looks up 21 views in a fixed order and throws on the first one it
 * cannot find, so a returned binding never holds a null view. The layout's outermost view must be
 * a RelativeLayout, because bind casts it to that type.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

/**
 * 系统消息 佣金列表 item
 */
public final class ItemNewsCommissionListBinding implements ViewBinding {
    /**
     * Outermost view of the inflated layout, handed out by getRoot; it is the view bind was called
     * with, not a child found by ID.
     */
    private final RelativeLayout rootView;

    public final ImageView ivCharitySeal;

    public final ImageView ivDonate;

    public final ImageView ivHeadImg;

    public final ImageView ivHint;

    public final ImageView ivRedDot;

    public final ImageView ivSourceIcon;

    public final ImageView ivSwell;

    /**
     * Both layout fields are cast to LinearLayout in bind, so the layout must declare these
     * containers as LinearLayout or a subclass, or bind fails with a ClassCastException.
     */
    public final LinearLayout layoutOrderId;

    public final LinearLayout layoutPaymentAmount;

    public final TextView tvCommissionPrompt;

    public final TextView tvExplain;

    public final TextView tvExplainPrompt;

    public final TextView tvOrderId;

    public final TextView tvOrderIdPrompt;

    public final TextView tvPaymentAmount;

    public final TextView tvPaymentAmountPrompt;

    public final TextView tvPointsCommission;

    public final TextView tvSource;

    public final TextView tvSourcePrompt;

    public final TextView tvTime;

    public final TextView tvTitle;

    /**
     * Many parameters share a type, so passing two TextViews in swapped order would still compile
     * but bind the wrong views; the order here must match the call at the end of bind.
     */
    private ItemNewsCommissionListBinding(RelativeLayout rootView, ImageView ivCharitySeal,
            ImageView ivDonate, ImageView ivHeadImg, ImageView ivHint, ImageView ivRedDot,
            ImageView ivSourceIcon, ImageView ivSwell, LinearLayout layoutOrderId,
            LinearLayout layoutPaymentAmount, TextView tvCommissionPrompt, TextView tvExplain,
            TextView tvExplainPrompt, TextView tvOrderId, TextView tvOrderIdPrompt,
            TextView tvPaymentAmount, TextView tvPaymentAmountPrompt, TextView tvPointsCommission,
            TextView tvSource, TextView tvSourcePrompt, TextView tvTime, TextView tvTitle) {
        this.rootView = rootView;
        this.ivCharitySeal = ivCharitySeal;
        this.ivDonate = ivDonate;
        this.ivHeadImg = ivHeadImg;
        this.ivHint = ivHint;
        this.ivRedDot = ivRedDot;
        this.ivSourceIcon = ivSourceIcon;
        this.ivSwell = ivSwell;
        this.layoutOrderId = layoutOrderId;
        this.layoutPaymentAmount = layoutPaymentAmount;
        this.tvCommissionPrompt = tvCommissionPrompt;
        this.tvExplain = tvExplain;
        this.tvExplainPrompt = tvExplainPrompt;
        this.tvOrderId = tvOrderId;
        this.tvOrderIdPrompt = tvOrderIdPrompt;
        this.tvPaymentAmount = tvPaymentAmount;
        this.tvPaymentAmountPrompt = tvPaymentAmountPrompt;
        this.tvPointsCommission = tvPointsCommission;
        this.tvSource = tvSource;
        this.tvSourcePrompt = tvSourcePrompt;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching; with no parent, the layout_ attributes on the
     * layout's outermost view are not turned into layout params until the view is added somewhere.
     */
    @NonNull
    public static ItemNewsCommissionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsCommissionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, because inflating with attach set to true
        // would return the parent instead of the layout's own root, which bind needs; the parent
        // is still passed so the root gets layout params matching it.
        View root = inflater.inflate(R.layout.item_news_commission_list, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewsCommissionListBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the ID of the
        // lookup that failed.
        int id;
        missingId: {
            // Each lookup sets id first, then searches rootView and its descendants; the first
            // missing view breaks out, so if ivCharitySeal, ivDonate and ivHeadImg are found but
            // ivHint is not, id is R.id.ivHint and the later lookups never run.
            id = R.id.ivCharitySeal;
            ImageView ivCharitySeal = (ImageView) rootView.findViewById(id);
            if (ivCharitySeal == null) {
                break missingId;
            }

            id = R.id.ivDonate;
            ImageView ivDonate = (ImageView) rootView.findViewById(id);
            if (ivDonate == null) {
                break missingId;
            }

            id = R.id.ivHeadImg;
            ImageView ivHeadImg = (ImageView) rootView.findViewById(id);
            if (ivHeadImg == null) {
                break missingId;
            }

            id = R.id.ivHint;
            ImageView ivHint = (ImageView) rootView.findViewById(id);
            if (ivHint == null) {
                break missingId;
            }

            id = R.id.ivRedDot;
            ImageView ivRedDot = (ImageView) rootView.findViewById(id);
            if (ivRedDot == null) {
                break missingId;
            }

            id = R.id.ivSourceIcon;
            ImageView ivSourceIcon = (ImageView) rootView.findViewById(id);
            if (ivSourceIcon == null) {
                break missingId;
            }

            id = R.id.ivSwell;
            ImageView ivSwell = (ImageView) rootView.findViewById(id);
            if (ivSwell == null) {
                break missingId;
            }

            id = R.id.layoutOrderId;
            LinearLayout layoutOrderId = (LinearLayout) rootView.findViewById(id);
            if (layoutOrderId == null) {
                break missingId;
            }

            id = R.id.layoutPaymentAmount;
            LinearLayout layoutPaymentAmount = (LinearLayout) rootView.findViewById(id);
            if (layoutPaymentAmount == null) {
                break missingId;
            }

            id = R.id.tvCommissionPrompt;
            TextView tvCommissionPrompt = (TextView) rootView.findViewById(id);
            if (tvCommissionPrompt == null) {
                break missingId;
            }

            id = R.id.tvExplain;
            TextView tvExplain = (TextView) rootView.findViewById(id);
            if (tvExplain == null) {
                break missingId;
            }

            id = R.id.tvExplainPrompt;
            TextView tvExplainPrompt = (TextView) rootView.findViewById(id);
            if (tvExplainPrompt == null) {
                break missingId;
            }

            id = R.id.tvOrderId;
            TextView tvOrderId = (TextView) rootView.findViewById(id);
            if (tvOrderId == null) {
                break missingId;
            }

            id = R.id.tvOrderIdPrompt;
            TextView tvOrderIdPrompt = (TextView) rootView.findViewById(id);
            if (tvOrderIdPrompt == null) {
                break missingId;
            }

            id = R.id.tvPaymentAmount;
            TextView tvPaymentAmount = (TextView) rootView.findViewById(id);
            if (tvPaymentAmount == null) {
                break missingId;
            }

            id = R.id.tvPaymentAmountPrompt;
            TextView tvPaymentAmountPrompt = (TextView) rootView.findViewById(id);
            if (tvPaymentAmountPrompt == null) {
                break missingId;
            }

            id = R.id.tvPointsCommission;
            TextView tvPointsCommission = (TextView) rootView.findViewById(id);
            if (tvPointsCommission == null) {
                break missingId;
            }

            id = R.id.tvSource;
            TextView tvSource = (TextView) rootView.findViewById(id);
            if (tvSource == null) {
                break missingId;
            }

            id = R.id.tvSourcePrompt;
            TextView tvSourcePrompt = (TextView) rootView.findViewById(id);
            if (tvSourcePrompt == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = (TextView) rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // This ID comes from the com.vellevan.res R class rather than the app's own R, so the
            // layout must keep a view with that resource's ID.
            id = com.vellevan.res.R.id.tvTitle;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded; the root itself is cast to RelativeLayout
            // here, so a layout with another root type fails with a ClassCastException even though
            // every child was found.
            return new ItemNewsCommissionListBinding((RelativeLayout) rootView, ivCharitySeal,
                    ivDonate, ivHeadImg, ivHint, ivRedDot, ivSourceIcon, ivSwell, layoutOrderId,
                    layoutPaymentAmount, tvCommissionPrompt, tvExplain, tvExplainPrompt, tvOrderId,
                    tvOrderIdPrompt, tvPaymentAmount, tvPaymentAmountPrompt, tvPointsCommission,
                    tvSource, tvSourcePrompt, tvTime, tvTitle);
        }
        // Converts the integer ID into its full resource name so the exception names the missing
        // view instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails with a NullPointerException rather than returning null, so callers never receive a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
