/*
 * Gives callers the views of the dialog_my_recommend_more_action layout as typed fields, so they
 * need no lookups of their own. Either inflate overload builds the view tree and passes it to
 * bind. bind finds thirteen child views by id in a fixed order and calls the private constructor
 * only when every one was found. Otherwise it throws a NullPointerException that names the first
 * missing id. After construction the object holds no other state, and no field is reassigned.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogMyRecommendMoreActionBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
     * than as plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field is set once, from a lookup in bind that was checked for null, so callers
     * can read any of them without a null check for the life of the object.
     */
    @NonNull
    public final ConstraintLayout clEditRecommendWord;

    @NonNull
    public final ConstraintLayout clRecommendFind;

    @NonNull
    public final ConstraintLayout clRecommendMyGoods;

    @NonNull
    public final ImageView ivItemEditRecommendWord;

    @NonNull
    public final ImageView ivItemMyGoods;

    @NonNull
    public final ImageView ivItemToTop;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvItemEditRecommendWordSubTitle;

    @NonNull
    public final TextView tvItemEditRecommendWordTitle;

    @NonNull
    public final TextView tvItemMyGoodsSubTitle;

    @NonNull
    public final TextView tvItemMyGoodsTitle;

    @NonNull
    public final TextView tvItemToTopSubTitle;

    @NonNull
    public final TextView tvItemToTopTitle;

    /**
     * Private, so an instance can only come from bind, which has already checked every argument
     * against the layout.
     */
    private DialogMyRecommendMoreActionBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clEditRecommendWord, @NonNull ConstraintLayout clRecommendFind,
            @NonNull ConstraintLayout clRecommendMyGoods, @NonNull ImageView ivItemEditRecommendWord,
            @NonNull ImageView ivItemMyGoods, @NonNull ImageView ivItemToTop, @NonNull TextView tvCancel,
            @NonNull TextView tvItemEditRecommendWordSubTitle, @NonNull TextView tvItemEditRecommendWordTitle,
            @NonNull TextView tvItemMyGoodsSubTitle, @NonNull TextView tvItemMyGoodsTitle,
            @NonNull TextView tvItemToTopSubTitle, @NonNull TextView tvItemToTopTitle) {
        this.rootView = rootView;
        this.clEditRecommendWord = clEditRecommendWord;
        this.clRecommendFind = clRecommendFind;
        this.clRecommendMyGoods = clRecommendMyGoods;
        this.ivItemEditRecommendWord = ivItemEditRecommendWord;
        this.ivItemMyGoods = ivItemMyGoods;
        this.ivItemToTop = ivItemToTop;
        this.tvCancel = tvCancel;
        this.tvItemEditRecommendWordSubTitle = tvItemEditRecommendWordSubTitle;
        this.tvItemEditRecommendWordTitle = tvItemEditRecommendWordTitle;
        this.tvItemMyGoodsSubTitle = tvItemMyGoodsSubTitle;
        this.tvItemMyGoodsTitle = tvItemMyGoodsTitle;
        this.tvItemToTopSubTitle = tvItemToTopSubTitle;
        this.tvItemToTopTitle = tvItemToTopTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMyRecommendMoreActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMyRecommendMoreActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, and the root is added by hand afterwards; with
        // attachToParent true the parent must be non-null, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.dialog_my_recommend_more_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a failed lookup throws while the root is already inside
        // the parent.
        return bind(root);
    }

    @NonNull
    public static DialogMyRecommendMoreActionBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in "id".
        int id;
        // Each step stores the id before searching. If clRecommendFind is absent, the break leaves
        // id equal to R.id.clRecommendFind, and the eleven views after it are never checked. Only
        // the first missing view in this order is reported.
        missingId: {
            id = R.id.clEditRecommendWord;
            ConstraintLayout clEditRecommendWord = rootView.findViewById(id);
            if (clEditRecommendWord == null) {
                break missingId;
            }

            id = R.id.clRecommendFind;
            ConstraintLayout clRecommendFind = rootView.findViewById(id);
            if (clRecommendFind == null) {
                break missingId;
            }

            id = R.id.clRecommendMyGoods;
            ConstraintLayout clRecommendMyGoods = rootView.findViewById(id);
            if (clRecommendMyGoods == null) {
                break missingId;
            }

            id = R.id.ivItemEditRecommendWord;
            ImageView ivItemEditRecommendWord = rootView.findViewById(id);
            if (ivItemEditRecommendWord == null) {
                break missingId;
            }

            id = R.id.ivItemMyGoods;
            ImageView ivItemMyGoods = rootView.findViewById(id);
            if (ivItemMyGoods == null) {
                break missingId;
            }

            id = R.id.ivItemToTop;
            ImageView ivItemToTop = rootView.findViewById(id);
            if (ivItemToTop == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvItemEditRecommendWordSubTitle;
            TextView tvItemEditRecommendWordSubTitle = rootView.findViewById(id);
            if (tvItemEditRecommendWordSubTitle == null) {
                break missingId;
            }

            id = R.id.tvItemEditRecommendWordTitle;
            TextView tvItemEditRecommendWordTitle = rootView.findViewById(id);
            if (tvItemEditRecommendWordTitle == null) {
                break missingId;
            }

            id = R.id.tvItemMyGoodsSubTitle;
            TextView tvItemMyGoodsSubTitle = rootView.findViewById(id);
            if (tvItemMyGoodsSubTitle == null) {
                break missingId;
            }

            id = R.id.tvItemMyGoodsTitle;
            TextView tvItemMyGoodsTitle = rootView.findViewById(id);
            if (tvItemMyGoodsTitle == null) {
                break missingId;
            }

            id = R.id.tvItemToTopSubTitle;
            TextView tvItemToTopSubTitle = rootView.findViewById(id);
            if (tvItemToTopSubTitle == null) {
                break missingId;
            }

            id = R.id.tvItemToTopTitle;
            TextView tvItemToTopTitle = rootView.findViewById(id);
            if (tvItemToTopTitle == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned a view; the root cast happens here,
            // after the child checks.
            return new DialogMyRecommendMoreActionBinding((LinearLayout) rootView, clEditRecommendWord,
                    clRecommendFind, clRecommendMyGoods, ivItemEditRecommendWord, ivItemMyGoods, ivItemToTop, tvCancel,
                    tvItemEditRecommendWordSubTitle, tvItemEditRecommendWordTitle, tvItemMyGoodsSubTitle,
                    tvItemMyGoodsTitle, tvItemToTopSubTitle, tvItemToTopTitle);
        }
        // getResourceName turns the numeric id back into its resource name, so a missing tvCancel
        // gives a message ending in "id/tvCancel" rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
