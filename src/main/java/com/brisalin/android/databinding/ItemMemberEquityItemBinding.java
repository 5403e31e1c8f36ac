/*
 * Wraps the item_member_equity_item layout, a LinearLayout with two images and two texts, as a set
 * of typed view references. Inflation goes through bind, which checks the four children one by one
 * in field order. It fails fast on the first missing child and names its resource in the
 * exception. Instances can only be made by bind because the constructor is private, so every
 * instance holds non-null views.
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
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

/**
 * 会员权益项
 */
public final class ItemMemberEquityItemBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the view passed to bind, cast to LinearLayout, so bind throws
     * ClassCastException if the layout's top element is another type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivLock;

    @NonNull
    public final TextView tvIconName;

    @NonNull
    public final TextView tvSubTitle;

    private ItemMemberEquityItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull ImageView ivLock, @NonNull TextView tvIconName, @NonNull TextView tvSubTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivLock = ivLock;
        this.tvIconName = tvIconName;
        this.tvSubTitle = tvSubTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMemberEquityItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller must add the returned root
        // to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMemberEquityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_member_equity_item, parent, false);
        // The root is added here and not by the inflater, so bind runs only after the root is
        // already in parent. A null parent with attachToParent true throws at this call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMemberEquityItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // The icon id is resolved from com.vellevan.life.R while the other ids come from this
            // package.
            id = com.vellevan.life.R.id.ivIcon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            // findViewById searches the root and all its descendants, so these children may be
            // nested at any depth.
            id = R.id.ivLock;
            ImageView ivLock = rootView.findViewById(id);
            if (ivLock == null) {
                break missingId;
            }

            id = R.id.tvIconName;
            TextView tvIconName = rootView.findViewById(id);
            if (tvIconName == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            TextView tvSubTitle = rootView.findViewById(id);
            if (tvSubTitle == null) {
                break missingId;
            }

            return new ItemMemberEquityItemBinding((LinearLayout) rootView, ivIcon, ivLock, tvIconName, tvSubTitle);
        }
        // Reached only through a break, with id naming the child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
