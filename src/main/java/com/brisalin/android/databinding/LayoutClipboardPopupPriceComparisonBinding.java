/*
 * Binds the layout_clipboard_popup_price_comparison layout, whose root is a ConstraintLayout, to
 * twenty-four typed child references held in final fields. The inflate overloads create the tree
 * and pass its root to bind. bind looks up each child by ID in the same order the fields are
 * declared, and either returns a fully populated binding or throws as soon as one ID has no
 * matching view. Two fields use custom types, RoundImageView and TextWithArrowEndView, so the
 * views at those IDs must be of those classes or subclasses.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.TextWithArrowEndView;
import com.vellevan.base.view.RoundImageView;

public final class LayoutClipboardPopupPriceComparisonBinding implements ViewBinding {
    /**
     * The inflated root, typed as ConstraintLayout because bind casts it to that type. Unlike the
     * other fields it is never looked up by ID.
     */
    private final ConstraintLayout rootView;

    public final TextView btnSet;

    public final TextView inHands;

    public final ImageView ivArrow;

    public final ImageView ivComplete;

    public final ImageView ivElseBubbleReminder;

    /**
     * Declared as RoundImageView rather than ImageView, so the view at ivElseGoodsImage must be
     * that class or a subclass, or bind fails with ClassCastException.
     */
    public final RoundImageView ivElseGoodsImage;

    public final ImageView ivElseLeftIcon;

    public final ImageView ivElseLoading;

    public final ImageView ivElseLoadingScan;

    public final ImageView ivElseShopIcon;

    public final ImageView ivIconImage;

    public final ConstraintLayout layoutAllContent;

    public final ConstraintLayout layoutElseContent;

    public final LinearLayout layoutElseLoading;

    public final ConstraintLayout layoutElsePrompt;

    public final LinearLayout layoutRightBtn;

    /**
     * The same type rule applies here: the view at this ID must be a TextWithArrowEndView.
     */
    public final TextWithArrowEndView textWithArrowEndView;

    public final TextView tvElsePrice;

    public final TextView tvElseRightTag;

    public final TextView tvElseSaveMoneyAmount;

    public final TextView tvElseSee;

    public final TextView tvElseShopName;

    public final TextView tvElseTitle;

    public final TextView tvElseUnit;

    /**
     * The constructor is private, so instances come only from bind, after every reference has been
     * checked non-null. Its parameter order must match the argument list in bind: many adjacent
     * parameters share a type, so a swap would still compile but wire fields to the wrong views.
     */
    private LayoutClipboardPopupPriceComparisonBinding(ConstraintLayout rootView, TextView btnSet,
            TextView inHands, ImageView ivArrow, ImageView ivComplete,
            ImageView ivElseBubbleReminder, RoundImageView ivElseGoodsImage, ImageView ivElseLeftIcon,
            ImageView ivElseLoading, ImageView ivElseLoadingScan, ImageView ivElseShopIcon,
            ImageView ivIconImage, ConstraintLayout layoutAllContent,
            ConstraintLayout layoutElseContent, LinearLayout layoutElseLoading,
            ConstraintLayout layoutElsePrompt, LinearLayout layoutRightBtn,
            TextWithArrowEndView textWithArrowEndView, TextView tvElsePrice, TextView tvElseRightTag,
            TextView tvElseSaveMoneyAmount, TextView tvElseSee, TextView tvElseShopName,
            TextView tvElseTitle, TextView tvElseUnit) {
        this.rootView = rootView;
        this.btnSet = btnSet;
        this.inHands = inHands;
        this.ivArrow = ivArrow;
        this.ivComplete = ivComplete;
        this.ivElseBubbleReminder = ivElseBubbleReminder;
        this.ivElseGoodsImage = ivElseGoodsImage;
        this.ivElseLeftIcon = ivElseLeftIcon;
        this.ivElseLoading = ivElseLoading;
        this.ivElseLoadingScan = ivElseLoadingScan;
        this.ivElseShopIcon = ivElseShopIcon;
        this.ivIconImage = ivIconImage;
        this.layoutAllContent = layoutAllContent;
        this.layoutElseContent = layoutElseContent;
        this.layoutElseLoading = layoutElseLoading;
        this.layoutElsePrompt = layoutElsePrompt;
        this.layoutRightBtn = layoutRightBtn;
        this.textWithArrowEndView = textWithArrowEndView;
        this.tvElsePrice = tvElsePrice;
        this.tvElseRightTag = tvElseRightTag;
        this.tvElseSaveMoneyAmount = tvElseSaveMoneyAmount;
        this.tvElseSee = tvElseSee;
        this.tvElseShopName = tvElseShopName;
        this.tvElseTitle = tvElseTitle;
        this.tvElseUnit = tvElseUnit;
    }

    /**
     * Narrows the ViewBinding return type, so callers get a ConstraintLayout without casting.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Builds a detached tree: null parent and no attach, so the root carries no container layout
     * parameters until the caller adds it somewhere.
     */
    public static LayoutClipboardPopupPriceComparisonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutClipboardPopupPriceComparisonBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater returning the new root instead of parent. Attachment,
        // when asked for, is done by addView afterwards, which throws if parent is null. A
        // non-null parent still lets the inflater derive the root's layout parameters.
        View root = inflater.inflate(R.layout.layout_clipboard_popup_price_comparison, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the children one at a time inside the labeled block. Each step stores the ID in id
     * before the lookup, so a null result can break out with id naming exactly that view. The
     * order decides which ID is reported when several are missing: if both ivArrow and tvElseUnit
     * are absent, the message names ivArrow and tvElseUnit is never searched.
     */
    public static LayoutClipboardPopupPriceComparisonBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btnSet;
            TextView btnSet = rootView.findViewById(id);
            if (btnSet == null) {
                break missingId;
            }

            id = R.id.inHands;
            TextView inHands = rootView.findViewById(id);
            if (inHands == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            ImageView ivArrow = rootView.findViewById(id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ivComplete;
            ImageView ivComplete = rootView.findViewById(id);
            if (ivComplete == null) {
                break missingId;
            }

            id = R.id.ivElseBubbleReminder;
            ImageView ivElseBubbleReminder = rootView.findViewById(id);
            if (ivElseBubbleReminder == null) {
                break missingId;
            }

            id = R.id.ivElseGoodsImage;
            // This lookup is typed: a view at this ID that is not a RoundImageView throws
            // ClassCastException here rather than breaking out, so the missing-ID message does not
            // cover wrong types.
            RoundImageView ivElseGoodsImage = rootView.findViewById(id);
            if (ivElseGoodsImage == null) {
                break missingId;
            }

            id = R.id.ivElseLeftIcon;
            ImageView ivElseLeftIcon = rootView.findViewById(id);
            if (ivElseLeftIcon == null) {
                break missingId;
            }

            id = R.id.ivElseLoading;
            ImageView ivElseLoading = rootView.findViewById(id);
            if (ivElseLoading == null) {
                break missingId;
            }

            id = R.id.ivElseLoadingScan;
            ImageView ivElseLoadingScan = rootView.findViewById(id);
            if (ivElseLoadingScan == null) {
                break missingId;
            }

            id = R.id.ivElseShopIcon;
            ImageView ivElseShopIcon = rootView.findViewById(id);
            if (ivElseShopIcon == null) {
                break missingId;
            }

            id = R.id.ivIconImage;
            ImageView ivIconImage = rootView.findViewById(id);
            if (ivIconImage == null) {
                break missingId;
            }

            // The three ConstraintLayout and two LinearLayout containers are required just like
            // the leaf views. findViewById searches the whole subtree below the root, so they may
            // be nested at any depth.
            id = R.id.layoutAllContent;
            ConstraintLayout layoutAllContent = rootView.findViewById(id);
            if (layoutAllContent == null) {
                break missingId;
            }

            id = R.id.layoutElseContent;
            ConstraintLayout layoutElseContent = rootView.findViewById(id);
            if (layoutElseContent == null) {
                break missingId;
            }

            id = R.id.layoutElseLoading;
            LinearLayout layoutElseLoading = rootView.findViewById(id);
            if (layoutElseLoading == null) {
                break missingId;
            }

            id = R.id.layoutElsePrompt;
            ConstraintLayout layoutElsePrompt = rootView.findViewById(id);
            if (layoutElsePrompt == null) {
                break missingId;
            }

            id = R.id.layoutRightBtn;
            LinearLayout layoutRightBtn = rootView.findViewById(id);
            if (layoutRightBtn == null) {
                break missingId;
            }

            id = R.id.textWithArrowEndView;
            // As with ivElseGoodsImage, a view here of the wrong class throws ClassCastException
            // instead of reaching the missing-ID path.
            TextWithArrowEndView textWithArrowEndView = rootView.findViewById(id);
            if (textWithArrowEndView == null) {
                break missingId;
            }

            id = R.id.tvElsePrice;
            TextView tvElsePrice = rootView.findViewById(id);
            if (tvElsePrice == null) {
                break missingId;
            }

            id = R.id.tvElseRightTag;
            TextView tvElseRightTag = rootView.findViewById(id);
            if (tvElseRightTag == null) {
                break missingId;
            }

            id = R.id.tvElseSaveMoneyAmount;
            TextView tvElseSaveMoneyAmount = rootView.findViewById(id);
            if (tvElseSaveMoneyAmount == null) {
                break missingId;
            }

            id = R.id.tvElseSee;
            TextView tvElseSee = rootView.findViewById(id);
            if (tvElseSee == null) {
                break missingId;
            }

            id = R.id.tvElseShopName;
            TextView tvElseShopName = rootView.findViewById(id);
            if (tvElseShopName == null) {
                break missingId;
            }

            id = R.id.tvElseTitle;
            TextView tvElseTitle = rootView.findViewById(id);
            if (tvElseTitle == null) {
                break missingId;
            }

            // This is the last check: a layout lacking only tvElseUnit still fails here, after
            // twenty-three successful lookups.
            id = R.id.tvElseUnit;
            TextView tvElseUnit = rootView.findViewById(id);
            if (tvElseUnit == null) {
                break missingId;
            }

            // Reached only when all twenty-four lookups succeeded, so every field of the returned
            // binding is non-null. The root is cast to ConstraintLayout, which fails if the
            // layout's root is another type.
            return new LayoutClipboardPopupPriceComparisonBinding((ConstraintLayout) rootView,
                    btnSet, inHands, ivArrow, ivComplete, ivElseBubbleReminder, ivElseGoodsImage,
                    ivElseLeftIcon, ivElseLoading, ivElseLoadingScan, ivElseShopIcon, ivIconImage,
                    layoutAllContent, layoutElseContent, layoutElseLoading, layoutElsePrompt,
                    layoutRightBtn, textWithArrowEndView, tvElsePrice, tvElseRightTag,
                    tvElseSaveMoneyAmount, tvElseSee, tvElseShopName, tvElseTitle, tvElseUnit);
        }
        // getResourceName turns the numeric ID left in id into a name of the form
        // package:id/entry, ending in id/tvElseSee if that lookup broke out. The failure is then
        // reported as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
