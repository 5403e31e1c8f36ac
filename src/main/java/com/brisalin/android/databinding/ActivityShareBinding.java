/*
 * Gives typed access to the views of the share screen layout, R.layout.activity_share. The inflate
 * methods build the view tree and pass its root to bind, which callers can also call on an
 * existing tree. bind looks up each required child by ID in a fixed order, and the private
 * constructor stores the results in final fields. One child, the view with ID layout, is not
 * stored directly but is wrapped in a LayoutTitleBaseBinding of its own, so its views are reached
 * through that nested field. If any required ID cannot be found, bind throws a
 * NullPointerException naming the first missing resource.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.goods.view.ShareSelectImageView;
import com.brisalin.android.view.CustomScrollView;
import com.brisalin.android.view.CustomTextView;

public final class ActivityShareBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as the private root, because bind fills this field by casting the root instead
     * of by an ID lookup.
     */
    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final CheckBox chooseAmbush;

    @NonNull
    public final CheckBox chooseCode;

    @NonNull
    public final CheckBox chooseCommission;

    @NonNull
    public final CheckBox chooseLink;

    @NonNull
    public final TextView commissionText;

    @NonNull
    public final TextView copyShareCommentText;

    @NonNull
    public final LinearLayout ctBootom;

    @NonNull
    public final ConstraintLayout ctContent;

    @NonNull
    public final ConstraintLayout ctShare;

    /**
     * Holds a nested binding built from the view found under ID layout, not the view itself. Reach
     * that view's children through this object.
     */
    @NonNull
    public final LayoutTitleBaseBinding layout;

    @NonNull
    public final CustomScrollView scrollView;

    @NonNull
    public final CustomTextView shareCommentText;

    @NonNull
    public final RelativeLayout shareCommentTextScroll;

    @NonNull
    public final ShareSelectImageView shareImages;

    @NonNull
    public final TextView sharePyqTv;

    @NonNull
    public final TextView shareQq;

    @NonNull
    public final TextView shareWxTv;

    @NonNull
    public final TextView tvCopyContent;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvShareRobot;

    @NonNull
    public final TextView tvShareTitleHint;

    @NonNull
    public final TextView tvTitlehint;

    @NonNull
    public final TextView tvTkl;

    @NonNull
    public final FrameLayout viewShare;

    /**
     * Private so that instances only come from bind, after every lookup has returned a non-null
     * view.
     */
    private ActivityShareBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootContainer,
            @NonNull CheckBox chooseAmbush, @NonNull CheckBox chooseCode, @NonNull CheckBox chooseCommission,
            @NonNull CheckBox chooseLink, @NonNull TextView commissionText, @NonNull TextView copyShareCommentText,
            @NonNull LinearLayout ctBootom, @NonNull ConstraintLayout ctContent, @NonNull ConstraintLayout ctShare,
            @NonNull LayoutTitleBaseBinding layout, @NonNull CustomScrollView scrollView,
            @NonNull CustomTextView shareCommentText, @NonNull RelativeLayout shareCommentTextScroll,
            @NonNull ShareSelectImageView shareImages, @NonNull TextView sharePyqTv, @NonNull TextView shareQq,
            @NonNull TextView shareWxTv, @NonNull TextView tvCopyContent, @NonNull TextView tvMore,
            @NonNull TextView tvShareRobot, @NonNull TextView tvShareTitleHint, @NonNull TextView tvTitlehint,
            @NonNull TextView tvTkl, @NonNull FrameLayout viewShare) {
        this.rootView = rootView;
        this.rootContainer = rootContainer;
        this.chooseAmbush = chooseAmbush;
        this.chooseCode = chooseCode;
        this.chooseCommission = chooseCommission;
        this.chooseLink = chooseLink;
        this.commissionText = commissionText;
        this.copyShareCommentText = copyShareCommentText;
        this.ctBootom = ctBootom;
        this.ctContent = ctContent;
        this.ctShare = ctShare;
        this.layout = layout;
        this.scrollView = scrollView;
        this.shareCommentText = shareCommentText;
        this.shareCommentTextScroll = shareCommentTextScroll;
        this.shareImages = shareImages;
        this.sharePyqTv = sharePyqTv;
        this.shareQq = shareQq;
        this.shareWxTv = shareWxTv;
        this.tvCopyContent = tvCopyContent;
        this.tvMore = tvMore;
        this.tvShareRobot = tvShareRobot;
        this.tvShareTitleHint = tvShareTitleHint;
        this.tvTitlehint = tvTitlehint;
        this.tvTkl = tvTkl;
        this.viewShare = viewShare;
    }

    /**
     * Returns the top view of the tree, which is the same object held in rootContainer.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere.
     */
    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds the share layout. When attachToParent is true, the new root is also
     * appended to parent.
     */
    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here even when attaching is requested. parent only supplies layout
        // params during inflation, and the attach itself is the addView call below.
        View root = inflater.inflate(R.layout.activity_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The optional attach happens before binding, so a missing view is reported after the root
        // has already joined parent.
        return bind(root);
    }

    /**
     * Checks the IDs from choose_ambush through viewShare in order and stops at the first one with
     * no match in rootView or its descendants. No later IDs are looked up after that point.
     */
    @NonNull
    public static ActivityShareBinding bind(@NonNull View rootView) {
        // Keeps the ID being looked up so that, after a break, the message below names the view
        // that was missing.
        int id;
        // Leaving this block by break is the only way to reach the throw. A full pass ends at the
        // return inside the block.
        missingId: {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException before any ID is checked.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

            id = R.id.choose_ambush;
            CheckBox chooseAmbush = rootView.findViewById(id);
            if (chooseAmbush == null) {
                break missingId;
            }

            id = R.id.choose_code;
            CheckBox chooseCode = rootView.findViewById(id);
            if (chooseCode == null) {
                break missingId;
            }

            id = R.id.choose_commission;
            CheckBox chooseCommission = rootView.findViewById(id);
            if (chooseCommission == null) {
                break missingId;
            }

            id = R.id.choose_link;
            CheckBox chooseLink = rootView.findViewById(id);
            if (chooseLink == null) {
                break missingId;
            }

            id = R.id.commission_text;
            TextView commissionText = rootView.findViewById(id);
            if (commissionText == null) {
                break missingId;
            }

            id = R.id.copy_share_comment_text;
            TextView copyShareCommentText = rootView.findViewById(id);
            if (copyShareCommentText == null) {
                break missingId;
            }

            id = R.id.ctBootom;
            LinearLayout ctBootom = rootView.findViewById(id);
            if (ctBootom == null) {
                break missingId;
            }

            id = R.id.ctContent;
            ConstraintLayout ctContent = rootView.findViewById(id);
            if (ctContent == null) {
                break missingId;
            }

            id = R.id.ctShare;
            ConstraintLayout ctShare = rootView.findViewById(id);
            if (ctShare == null) {
                break missingId;
            }

            // Looked up as a plain View, because what the caller receives is the nested binding
            // built from it, not the view's own type.
            id = R.id.layout;
            View layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }
            // The nested binding is built as soon as its view is found, which is before the later
            // IDs from scroll_view onward are checked. If one of those later IDs is missing, this
            // nested object is discarded along with everything else.
            LayoutTitleBaseBinding binding_layout = LayoutTitleBaseBinding.bind(layout);

            id = R.id.scroll_view;
            CustomScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.share_comment_text;
            CustomTextView shareCommentText = rootView.findViewById(id);
            if (shareCommentText == null) {
                break missingId;
            }

            id = R.id.share_comment_text_scroll;
            RelativeLayout shareCommentTextScroll = rootView.findViewById(id);
            if (shareCommentTextScroll == null) {
                break missingId;
            }

            id = R.id.share_images;
            ShareSelectImageView shareImages = rootView.findViewById(id);
            if (shareImages == null) {
                break missingId;
            }

            id = R.id.share_pyq_tv;
            TextView sharePyqTv = rootView.findViewById(id);
            if (sharePyqTv == null) {
                break missingId;
            }

            id = R.id.share_qq;
            TextView shareQq = rootView.findViewById(id);
            if (shareQq == null) {
                break missingId;
            }

            id = R.id.share_wx_tv;
            TextView shareWxTv = rootView.findViewById(id);
            if (shareWxTv == null) {
                break missingId;
            }

            id = R.id.tvCopyContent;
            TextView tvCopyContent = rootView.findViewById(id);
            if (tvCopyContent == null) {
                break missingId;
            }

            id = R.id.tvMore;
            TextView tvMore = rootView.findViewById(id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tvShareRobot;
            TextView tvShareRobot = rootView.findViewById(id);
            if (tvShareRobot == null) {
                break missingId;
            }

            id = R.id.tvShareTitleHint;
            TextView tvShareTitleHint = rootView.findViewById(id);
            if (tvShareTitleHint == null) {
                break missingId;
            }

            id = R.id.tvTitlehint;
            TextView tvTitlehint = rootView.findViewById(id);
            if (tvTitlehint == null) {
                break missingId;
            }

            id = R.id.tvTkl;
            TextView tvTkl = rootView.findViewById(id);
            if (tvTkl == null) {
                break missingId;
            }

            id = R.id.viewShare;
            FrameLayout viewShare = rootView.findViewById(id);
            if (viewShare == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded. The argument order must match the
            // constructor, because most parameters are TextView and a swapped pair would still
            // compile.
            return new ActivityShareBinding((ConstraintLayout) rootView, rootContainer, chooseAmbush, chooseCode,
                    chooseCommission, chooseLink, commissionText, copyShareCommentText, ctBootom, ctContent, ctShare,
                    binding_layout, scrollView, shareCommentText, shareCommentTextScroll, shareImages, sharePyqTv,
                    shareQq, shareWxTv, tvCopyContent, tvMore, tvShareRobot, tvShareTitleHint, tvTitlehint, tvTkl,
                    viewShare);
        }
        // Converts the numeric ID to its full resource name in package:type/entry form. For
        // example, when choose_code and tvTkl are both absent, the walk stops at choose_code, so
        // only that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
