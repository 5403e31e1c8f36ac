/*
 * Binds the layout_promotion_red_area layout to final fields. Its ConstraintLayout root holds
 * round and plain image views, nested ConstraintLayout and RelativeLayout containers, paired draw
 * and share text views, and a ViewFlipper. inflate creates the tree and hands it to bind, which
 * resolves every child by ID in a fixed sequence. bind calls the private constructor only after
 * all lookups succeed, so each field is non-null once an instance exists. The first ID not found
 * ends the sequence and is reported in a NullPointerException; IDs after it are not checked.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.RoundImageView;

public final class LayoutPromotionRedAreaBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView and as the value returned by getRoot; bind fills it by casting the
     * root, not by a lookup.
     */
    @NonNull
    public final ConstraintLayout bgMainView;

    /**
     * RoundImageView comes from com.vellevan.base.view. The view under this ID must be that type,
     * or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RoundImageView iv1;

    @NonNull
    public final RoundImageView iv2;

    @NonNull
    public final RoundImageView iv3;

    /**
     * A plain ImageView, unlike the round image fields around it, so any ImageView subclass in the
     * layout satisfies the lookup.
     */
    @NonNull
    public final ImageView ivIcon;

    /**
     * A RoundImageView separate from iv1 to iv3 and from ivIcon, so it needs its own ID in the
     * layout.
     */
    @NonNull
    public final RoundImageView ivModel1BgIcon;

    @NonNull
    public final ConstraintLayout layout1;

    @NonNull
    public final ConstraintLayout layout2;

    @NonNull
    public final ConstraintLayout layout3;

    /**
     * Typed ConstraintLayout, so the view carrying this ID must be a ConstraintLayout or a
     * subclass.
     */
    @NonNull
    public final ConstraintLayout layoutContent;

    /**
     * layoutFlipper and layoutModel are RelativeLayouts while the other containers are
     * ConstraintLayouts. The lookups in bind require these types or their subclasses.
     */
    @NonNull
    public final RelativeLayout layoutFlipper;

    @NonNull
    public final RelativeLayout layoutModel;

    @NonNull
    public final ConstraintLayout layoutModel1;

    @NonNull
    public final ConstraintLayout layoutModel2;

    @NonNull
    public final ConstraintLayout layoutModel3;

    @NonNull
    public final RoundImageView leftImage;

    @NonNull
    public final RoundImageView rightImage;

    /**
     * The tv3Model, tvModel1, tvLeft and tvRight fields come in Draw and Share pairs. Each is
     * looked up on its own, so a layout missing one member of a pair still fails the whole bind.
     */
    @NonNull
    public final TextView tv3Model1Draw;

    @NonNull
    public final TextView tv3Model1Share;

    @NonNull
    public final TextView tv3Model2Draw;

    @NonNull
    public final TextView tv3Model2Share;

    @NonNull
    public final TextView tv3Model3Draw;

    @NonNull
    public final TextView tv3Model3Share;

    @NonNull
    public final TextView tvLeftDraw;

    @NonNull
    public final TextView tvLeftShare;

    @NonNull
    public final TextView tvModel1Draw;

    @NonNull
    public final TextView tvModel1Share;

    @NonNull
    public final TextView tvPromptCopy;

    @NonNull
    public final TextView tvRightDraw;

    @NonNull
    public final TextView tvRightShare;

    /**
     * ViewFlipper is looked up last, so it is reported missing only when every other child was
     * found.
     */
    @NonNull
    public final ViewFlipper viewFlipper;

    /**
     * Arguments are stored one-to-one in declaration order. When adding a view, the field, this
     * parameter, the lookup in bind and the constructor call there must change together: the list
     * is positional and many parameters share a type, so a swapped pair would still compile.
     */
    private LayoutPromotionRedAreaBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bgMainView, @NonNull RoundImageView iv1,
            @NonNull RoundImageView iv2, @NonNull RoundImageView iv3, @NonNull ImageView ivIcon,
            @NonNull RoundImageView ivModel1BgIcon, @NonNull ConstraintLayout layout1,
            @NonNull ConstraintLayout layout2, @NonNull ConstraintLayout layout3,
            @NonNull ConstraintLayout layoutContent, @NonNull RelativeLayout layoutFlipper,
            @NonNull RelativeLayout layoutModel, @NonNull ConstraintLayout layoutModel1,
            @NonNull ConstraintLayout layoutModel2, @NonNull ConstraintLayout layoutModel3,
            @NonNull RoundImageView leftImage, @NonNull RoundImageView rightImage,
            @NonNull TextView tv3Model1Draw, @NonNull TextView tv3Model1Share,
            @NonNull TextView tv3Model2Draw, @NonNull TextView tv3Model2Share,
            @NonNull TextView tv3Model3Draw, @NonNull TextView tv3Model3Share,
            @NonNull TextView tvLeftDraw, @NonNull TextView tvLeftShare,
            @NonNull TextView tvModel1Draw, @NonNull TextView tvModel1Share,
            @NonNull TextView tvPromptCopy, @NonNull TextView tvRightDraw,
            @NonNull TextView tvRightShare, @NonNull ViewFlipper viewFlipper) {
        this.rootView = rootView;
        this.bgMainView = bgMainView;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.ivIcon = ivIcon;
        this.ivModel1BgIcon = ivModel1BgIcon;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layoutContent = layoutContent;
        this.layoutFlipper = layoutFlipper;
        this.layoutModel = layoutModel;
        this.layoutModel1 = layoutModel1;
        this.layoutModel2 = layoutModel2;
        this.layoutModel3 = layoutModel3;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.tv3Model1Draw = tv3Model1Draw;
        this.tv3Model1Share = tv3Model1Share;
        this.tv3Model2Draw = tv3Model2Draw;
        this.tv3Model2Share = tv3Model2Share;
        this.tv3Model3Draw = tv3Model3Draw;
        this.tv3Model3Share = tv3Model3Share;
        this.tvLeftDraw = tvLeftDraw;
        this.tvLeftShare = tvLeftShare;
        this.tvModel1Draw = tvModel1Draw;
        this.tvModel1Share = tvModel1Share;
        this.tvPromptCopy = tvPromptCopy;
        this.tvRightDraw = tvRightDraw;
        this.tvRightShare = tvRightShare;
        this.viewFlipper = viewFlipper;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPromotionRedAreaBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no parent-derived layout params and stays detached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPromotionRedAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only supplies layout params here. Attaching is done by addView
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_promotion_red_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPromotionRedAreaBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the next ID in id before searching, so after a break id names the view
        // that failed. For example, if iv2 is missing the message cites iv2, and iv3 onward are
        // skipped. Lookups run in alphabetical order of field name, which matches the
        // constructor's parameter order.
        missingId: {
            // Cast before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException ahead of every missing-ID check.
            ConstraintLayout bgMainView = (ConstraintLayout) rootView;

            id = R.id.iv1;
            // findViewById searches the root and all its descendants, so these views may sit at
            // any depth inside the nested containers.
            RoundImageView iv1 = rootView.findViewById(id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv2;
            RoundImageView iv2 = rootView.findViewById(id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.iv3;
            RoundImageView iv3 = rootView.findViewById(id);
            if (iv3 == null) {
                break missingId;
            }

            // ivIcon comes from the com.vellevan.life resource class, not this app's R, so the layout
            // must use that ID value; a view tagged with the app's own ivIcon ID would not be
            // found here.
            id = com.vellevan.life.R.id.ivIcon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ivModel1BgIcon;
            RoundImageView ivModel1BgIcon = rootView.findViewById(id);
            if (ivModel1BgIcon == null) {
                break missingId;
            }

            // layout1 to layout3 are IDs distinct from layoutModel1 to layoutModel3; both sets are
            // required and resolved independently.
            id = R.id.layout1;
            ConstraintLayout layout1 = rootView.findViewById(id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.layout2;
            ConstraintLayout layout2 = rootView.findViewById(id);
            if (layout2 == null) {
                break missingId;
            }

            id = R.id.layout3;
            ConstraintLayout layout3 = rootView.findViewById(id);
            if (layout3 == null) {
                break missingId;
            }

            // layoutContent also uses the com.vellevan.life ID, so the layout must declare it with
            // that resource value.
            id = com.vellevan.life.R.id.layoutContent;
            ConstraintLayout layoutContent = rootView.findViewById(id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.layoutFlipper;
            RelativeLayout layoutFlipper = rootView.findViewById(id);
            if (layoutFlipper == null) {
                break missingId;
            }

            // layoutModel is fetched before layoutModel1 to layoutModel3, so its absence is
            // reported even if those are missing too.
            id = R.id.layoutModel;
            RelativeLayout layoutModel = rootView.findViewById(id);
            if (layoutModel == null) {
                break missingId;
            }

            id = R.id.layoutModel1;
            ConstraintLayout layoutModel1 = rootView.findViewById(id);
            if (layoutModel1 == null) {
                break missingId;
            }

            id = R.id.layoutModel2;
            ConstraintLayout layoutModel2 = rootView.findViewById(id);
            if (layoutModel2 == null) {
                break missingId;
            }

            id = R.id.layoutModel3;
            ConstraintLayout layoutModel3 = rootView.findViewById(id);
            if (layoutModel3 == null) {
                break missingId;
            }

            id = R.id.leftImage;
            RoundImageView leftImage = rootView.findViewById(id);
            if (leftImage == null) {
                break missingId;
            }

            id = R.id.rightImage;
            RoundImageView rightImage = rootView.findViewById(id);
            if (rightImage == null) {
                break missingId;
            }

            // The tv3Model lookups run in Model1, Model2, Model3 order, each Draw before its
            // Share. That order fixes which ID is reported when several are absent.
            id = R.id.tv3Model1Draw;
            TextView tv3Model1Draw = rootView.findViewById(id);
            if (tv3Model1Draw == null) {
                break missingId;
            }

            id = R.id.tv3Model1Share;
            TextView tv3Model1Share = rootView.findViewById(id);
            if (tv3Model1Share == null) {
                break missingId;
            }

            id = R.id.tv3Model2Draw;
            TextView tv3Model2Draw = rootView.findViewById(id);
            if (tv3Model2Draw == null) {
                break missingId;
            }

            id = R.id.tv3Model2Share;
            TextView tv3Model2Share = rootView.findViewById(id);
            if (tv3Model2Share == null) {
                break missingId;
            }

            id = R.id.tv3Model3Draw;
            TextView tv3Model3Draw = rootView.findViewById(id);
            if (tv3Model3Draw == null) {
                break missingId;
            }

            id = R.id.tv3Model3Share;
            TextView tv3Model3Share = rootView.findViewById(id);
            if (tv3Model3Share == null) {
                break missingId;
            }

            // tvLeft, tvModel1, tvPromptCopy and tvRight follow in that order, so tvPromptCopy is
            // reported only if all earlier views were found.
            id = R.id.tvLeftDraw;
            TextView tvLeftDraw = rootView.findViewById(id);
            if (tvLeftDraw == null) {
                break missingId;
            }

            id = R.id.tvLeftShare;
            TextView tvLeftShare = rootView.findViewById(id);
            if (tvLeftShare == null) {
                break missingId;
            }

            id = R.id.tvModel1Draw;
            TextView tvModel1Draw = rootView.findViewById(id);
            if (tvModel1Draw == null) {
                break missingId;
            }

            id = R.id.tvModel1Share;
            TextView tvModel1Share = rootView.findViewById(id);
            if (tvModel1Share == null) {
                break missingId;
            }

            id = R.id.tvPromptCopy;
            TextView tvPromptCopy = rootView.findViewById(id);
            if (tvPromptCopy == null) {
                break missingId;
            }

            id = R.id.tvRightDraw;
            TextView tvRightDraw = rootView.findViewById(id);
            if (tvRightDraw == null) {
                break missingId;
            }

            id = R.id.tvRightShare;
            TextView tvRightShare = rootView.findViewById(id);
            if (tvRightShare == null) {
                break missingId;
            }

            // Last lookup; passing it means every required child exists and construction cannot
            // reach a missing-ID case.
            id = R.id.viewFlipper;
            ViewFlipper viewFlipper = rootView.findViewById(id);
            if (viewFlipper == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as bgMainView, so both fields refer to one
            // view.
            return new LayoutPromotionRedAreaBinding((ConstraintLayout) rootView, bgMainView, iv1, iv2, iv3, ivIcon,
                    ivModel1BgIcon, layout1, layout2, layout3, layoutContent, layoutFlipper, layoutModel,
                    layoutModel1, layoutModel2, layoutModel3, leftImage, rightImage, tv3Model1Draw,
                    tv3Model1Share, tv3Model2Draw, tv3Model2Share, tv3Model3Draw, tv3Model3Share,
                    tvLeftDraw, tvLeftShare, tvModel1Draw, tvModel1Share, tvPromptCopy, tvRightDraw,
                    tvRightShare, viewFlipper);
        }
        // getResourceName resolves the ID through the root's resources; an ID from com.vellevan.life
        // must be resolvable there too for the message to be built.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing ID appears in the message; fixing it and binding again may expose
        // the next one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
