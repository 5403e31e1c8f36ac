/*
 * Maps the views of the dialog_push_price_monitor layout to typed fields: a content container,
 * background image, icon, guideline, subtitle view, title and divider under a RelativeLayout root.
 * inflate loads the layout and passes its root to bind, the single place where instances are made.
 * bind looks up all seven views by ID and throws if any is absent. Two of the IDs come from other
 * packages' R classes, so the layout must use those IDs.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.TextWithArrowEndView;
import com.brisalin.android.view.UpScrollConstraintLayout;

/**
 * 降价追踪提示弹窗
 */
public final class DialogPushPriceMonitorBinding implements ViewBinding {
    /**
     * Returned by getRoot as a RelativeLayout; bind's cast makes that root type a requirement of
     * the layout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final UpScrollConstraintLayout clContent;

    @NonNull
    public final ImageView ivBgImage;

    @NonNull
    public final ImageView ivIcon;

    /**
     * A Guideline is a ConstraintLayout helper that is never drawn. It is still found and checked
     * like the other views, so removing it from the layout would make binding fail.
     */
    @NonNull
    public final Guideline topLine;

    @NonNull
    public final TextWithArrowEndView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewLine;

    private DialogPushPriceMonitorBinding(@NonNull RelativeLayout rootView, @NonNull UpScrollConstraintLayout clContent,
                                          @NonNull ImageView ivBgImage, @NonNull ImageView ivIcon, @NonNull Guideline topLine,
                                          @NonNull TextWithArrowEndView tvSubTitle, @NonNull TextView tvTitle, @NonNull View viewLine) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.ivBgImage = ivBgImage;
        this.ivIcon = ivIcon;
        this.topLine = topLine;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPushPriceMonitorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPushPriceMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // The optional parent only lets the inflater create matching layout params. Attaching is
        // done by hand below so the returned view is the new root.
        View root = inflater.inflate(R.layout.dialog_push_price_monitor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPushPriceMonitorBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks here and control goes to the throw, past the return. If clContent
        // and ivBgImage are found but ivIcon is not, id equals the icon's ID when the message is
        // built.
        missingId:
        {
            id = R.id.clContent;
            UpScrollConstraintLayout clContent = rootView.findViewById(id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.ivBgImage;
            ImageView ivBgImage = rootView.findViewById(id);
            if (ivBgImage == null) {
                break missingId;
            }

            // The icon ID comes from another package's R class, not this module's, so the icon in
            // the layout must carry that ID.
            id = com.vellevan.life.R.id.ivIcon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.topLine;
            Guideline topLine = rootView.findViewById(id);
            if (topLine == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            TextWithArrowEndView tvSubTitle = rootView.findViewById(id);
            if (tvSubTitle == null) {
                break missingId;
            }

            // The title ID is also taken from another package's R class; a title using only a
            // local ID would not be found here.
            id = com.vellevan.res.R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // All seven views were found at this point; the cast needs the layout's top element to
            // be a RelativeLayout.
            return new DialogPushPriceMonitorBinding((RelativeLayout) rootView, clContent, ivBgImage, ivIcon, topLine,
                    tvSubTitle, tvTitle, viewLine);
        }
        // getResourceName turns the ID into its full package:type/entry name, which also shows
        // which package the missing ID belongs to.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
