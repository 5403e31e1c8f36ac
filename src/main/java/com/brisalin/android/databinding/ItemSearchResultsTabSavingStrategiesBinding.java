/*
 * Binds the views of the item_search_results_tab_saving_strategies layout, whose root is a
 * RelativeLayout. inflate builds the tree and passes it to bind. bind finds eight child views in a
 * fixed order, several of them app-specific view classes, and builds the binding or throws a
 * NullPointerException naming the first id it could not find.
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
import com.brisalin.android.view.MoneySavingStrategyContentView;
import com.brisalin.android.view.MoneySavingStrategyImageView;
import com.brisalin.android.view.roundview.RoundedImageView;
import com.brisalin.android.view.save_money_tag.SaveMoneyTagListView;

public final class ItemSearchResultsTabSavingStrategiesBinding implements ViewBinding {
    /**
     * The RelativeLayout passed to bind and returned by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundedImageView ivHeadPic;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final LinearLayout layoutInfo;

    @NonNull
    public final MoneySavingStrategyContentView mssContent;

    @NonNull
    public final MoneySavingStrategyImageView mssListImage;

    @NonNull
    public final SaveMoneyTagListView saveMoneyTagListView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    /**
     * Private, so instances come only from bind once every child has been found.
     */
    private ItemSearchResultsTabSavingStrategiesBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundedImageView ivHeadPic, @NonNull ImageView ivShare, @NonNull LinearLayout layoutInfo,
            @NonNull MoneySavingStrategyContentView mssContent, @NonNull MoneySavingStrategyImageView mssListImage,
            @NonNull SaveMoneyTagListView saveMoneyTagListView, @NonNull TextView tvName,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivHeadPic = ivHeadPic;
        this.ivShare = ivShare;
        this.layoutInfo = layoutInfo;
        this.mssContent = mssContent;
        this.mssListImage = mssListImage;
        this.saveMoneyTagListView = saveMoneyTagListView;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent is given, so the root's layout_ attributes produce no LayoutParams. The caller
     * supplies them when adding the view.
     */
    @NonNull
    public static ItemSearchResultsTabSavingStrategiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and then adds the view itself, so bind always gets the inflated
     * root. parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static ItemSearchResultsTabSavingStrategiesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_search_results_tab_saving_strategies, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Sets id before each lookup so the final throw names the first missing view. For example, if
     * tvName is absent, id is R.id.tvName. view must be a RelativeLayout because it is cast when
     * the binding is built.
     */
    @NonNull
    public static ItemSearchResultsTabSavingStrategiesBinding bind(@NonNull View view) {
        // This lookup uses a numeric id literal instead of an R.id field. The error message still
        // resolves that number to a resource name through getResourceName.
        int id = 2131363311;
        RoundedImageView ivHeadPic = (RoundedImageView) view.findViewById(2131363311);
        if (ivHeadPic != null) {
            id = R.id.iv_share;
            ImageView ivShare = (ImageView) view.findViewById(R.id.iv_share);
            if (ivShare != null) {
                id = R.id.layoutInfo;
                LinearLayout layoutInfo = (LinearLayout) view.findViewById(R.id.layoutInfo);
                if (layoutInfo != null) {
                    id = R.id.mssContent;
                    MoneySavingStrategyContentView mssContent = (MoneySavingStrategyContentView) view.findViewById(R.id.mssContent);
                    if (mssContent != null) {
                        id = R.id.mssListImage;
                        MoneySavingStrategyImageView mssListImage = (MoneySavingStrategyImageView) view.findViewById(R.id.mssListImage);
                        if (mssListImage != null) {
                            id = R.id.save_money_tag_list_view;
                            // The field name comes from the snake_case id
                            // save_money_tag_list_view. The cast requires the found view to be a
                            // SaveMoneyTagListView.
                            SaveMoneyTagListView saveMoneyTagListView = (SaveMoneyTagListView) view.findViewById(R.id.save_money_tag_list_view);
                            if (saveMoneyTagListView != null) {
                                id = R.id.tvName;
                                TextView tvName = (TextView) view.findViewById(R.id.tvName);
                                if (tvName != null) {
                                    id = R.id.tvTime;
                                    TextView tvTime = (TextView) view.findViewById(R.id.tvTime);
                                    if (tvTime != null) {
                                        // Reached only when all eight lookups succeed. A found
                                        // view of the wrong class would already have failed its
                                        // cast with ClassCastException.
                                        return new ItemSearchResultsTabSavingStrategiesBinding((RelativeLayout) view, ivHeadPic, ivShare, layoutInfo, mssContent, mssListImage, saveMoneyTagListView, tvName, tvTime);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if id is not among the view's
        // resources, in which case that exception replaces this one.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
