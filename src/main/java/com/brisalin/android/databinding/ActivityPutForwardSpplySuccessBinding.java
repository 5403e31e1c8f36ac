/*
 * Wraps the success-screen layout so that callers reach its eleven child views through typed final
 * fields instead of repeated lookups. Callers get an instance from one of the inflate overloads,
 * or from bind when the view is already inflated. Both inflate overloads end in bind, and the
 * private constructor is called only from bind. bind looks up each child by id in a fixed order
 * and either returns an instance with every field filled or throws, so a returned binding never
 * holds a null view.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.RoundImageView;

public final class ActivityPutForwardSpplySuccessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout bannerListContainer;

    @NonNull
    public final RoundImageView bigBottomBanner;

    @NonNull
    public final TextView finishActionBtn;

    @NonNull
    public final RoundImageView leftBannerIcon;

    @NonNull
    public final TextView mainTipTitle;

    @NonNull
    public final RoundImageView middleBannerIcon;

    @NonNull
    public final TextView moreEntryText;

    @NonNull
    public final RoundImageView rightBannerIcon;

    @NonNull
    public final ImageView successArrowIcon;
    @NonNull
    public final TextView tipSubtitle;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View topBlueArea;

    /**
     * Private, so every instance comes from bind, after all eleven lookups have succeeded.
     */
    private ActivityPutForwardSpplySuccessBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull RelativeLayout bannerListContainer,
                                                 @NonNull RoundImageView bigBottomBanner,
                                                 @NonNull TextView finishActionBtn, @NonNull RoundImageView leftBannerIcon,
                                                 @NonNull TextView mainTipTitle,
                                                 @NonNull RoundImageView middleBannerIcon,
                                                 @NonNull TextView moreEntryText,
                                                 @NonNull RoundImageView rightBannerIcon,
                                                 @NonNull ImageView successArrowIcon,
                                                 @NonNull TextView tipSubtitle,
                                                 @NonNull View topBlueArea) {
        this.rootView = rootView;
        this.bannerListContainer = bannerListContainer;
        this.bigBottomBanner = bigBottomBanner;
        this.finishActionBtn = finishActionBtn;
        this.leftBannerIcon = leftBannerIcon;
        this.mainTipTitle = mainTipTitle;
        this.middleBannerIcon = middleBannerIcon;
        this.moreEntryText = moreEntryText;
        this.rightBannerIcon = rightBannerIcon;
        this.successArrowIcon = successArrowIcon;
        this.tipSubtitle = tipSubtitle;
        this.topBlueArea = topBlueArea;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same top-level view that was passed to bind, not a copy or a parent.
        return rootView;
    }

    @NonNull
    public static ActivityPutForwardSpplySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent with attach set to false leaves the root detached and without
        // parent-derived layout params; the caller must place getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPutForwardSpplySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater uses parent only to build layout
        // params and returns the layout's own root. Attaching is done separately below because
        // inflating with attach set to true would return the parent, and bind would then search
        // the wrong view.
        View root = inflater.inflate(R.layout.activity_put_forward_spply_success, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and it adds the root as the last child of
            // parent.
            parent.addView(root);
        }
        // The inflated root goes through the same lookup path as an externally supplied view, so a
        // layout missing any id fails here at inflate time.
        return bind(root);
    }

    @NonNull
    public static ActivityPutForwardSpplySuccessBinding bind(@NonNull View rootView) {
        // Reassigned just before each findViewById, so after a failure it still holds the id of
        // the first view that was not found.
        int id;
        // Each check nests inside the previous one, so the first null skips every remaining lookup
        // and control falls out of the block to the throw. Only the innermost branch returns.
        missingId:
        {
            id = R.id.banner_list_container;
            RelativeLayout bannerListContainer = rootView.findViewById(R.id.banner_list_container);
            if (bannerListContainer != null) {
                id = R.id.big_bottom_banner;
                RoundImageView bigBottomBanner = rootView.findViewById(R.id.big_bottom_banner);
                if (bigBottomBanner != null) {
                    id = R.id.finish_action_btn;
                    TextView finishActionBtn = rootView.findViewById(R.id.finish_action_btn);
                    if (finishActionBtn != null) {
                        id = R.id.left_banner_icon;
                        RoundImageView leftBannerIcon = rootView.findViewById(R.id.left_banner_icon);
                        if (leftBannerIcon != null) {
                            id = R.id.main_tip_title;
                            TextView mainTipTitle = rootView.findViewById(R.id.main_tip_title);
                            if (mainTipTitle != null) {
                                id = R.id.middle_banner_icon;
                                RoundImageView middleBannerIcon = rootView.findViewById(R.id.middle_banner_icon);
                                if (middleBannerIcon != null) {
                                    id = R.id.more_entry_text;
                                    TextView moreEntryText = rootView.findViewById(R.id.more_entry_text);
                                    if (moreEntryText != null) {
                                        id = R.id.right_banner_icon;
                                        RoundImageView rightBannerIcon = rootView.findViewById(R.id.right_banner_icon);
                                        if (rightBannerIcon != null) {
                                            id = R.id.success_arrow_icon;
                                            ImageView successArrowIcon = rootView.findViewById(R.id.success_arrow_icon);
                                            if (successArrowIcon != null) {
                                                id = R.id.tip_subtitle;
                                                TextView tipSubtitle = rootView.findViewById(R.id.tip_subtitle);
                                                if (tipSubtitle != null) {
                                                    id = R.id.top_blue_area;
                                                    View topBlueArea = rootView.findViewById(R.id.top_blue_area);
                                                    if (topBlueArea != null) {
                                                        // This cast requires the layout's top-level element
                                                        // to be a ConstraintLayout. Any other root type
                                                        // throws ClassCastException here even when every
                                                        // child was found.
                                                        return new ActivityPutForwardSpplySuccessBinding((ConstraintLayout) rootView,
                                                                bannerListContainer, bigBottomBanner, finishActionBtn,
                                                                leftBannerIcon, mainTipTitle, middleBannerIcon, moreEntryText,
                                                                rightBannerIcon, successArrowIcon, tipSubtitle, topBlueArea);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if big_bottom_banner is absent, id was last set at that lookup, so the resource
        // name resolves to the form package:id/big_bottom_banner and the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
