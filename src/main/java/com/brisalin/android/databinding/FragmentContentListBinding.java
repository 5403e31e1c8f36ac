/*
 * Holds typed references to the views of the fragment_content_list layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and pass its root to bind. bind looks
 * up seven required child views by id in a fixed order and hands them to the private constructor.
 * Callers can also call bind directly on a view they inflated themselves. If any lookup returns
 * null, bind throws instead of returning a partly filled binding, so every public field is
 * non-null once an instance exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.brisalin.android.R;

public final class FragmentContentListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivToTop;

    @NonNull
    public final RelativeLayout layoutError;

    @NonNull
    public final RecyclerView rvCategory;

    @NonNull
    public final EasyRecyclerView rvContent;

    @NonNull
    public final TextView tvReload;

    @NonNull
    public final TextView tvTips;

    private FragmentContentListBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivIcon,
            @NonNull ImageView ivToTop,
            @NonNull RelativeLayout layoutError,
            @NonNull RecyclerView rvCategory,
            @NonNull EasyRecyclerView rvContent,
            @NonNull TextView tvReload,
            @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivToTop = ivToTop;
        this.layoutError = layoutError;
        this.rvCategory = rvCategory;
        this.rvContent = rvContent;
        this.tvReload = tvReload;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same view that bind received, which is what a fragment would return as its
        // content view.
        return rootView;
    }

    @NonNull
    public static FragmentContentListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated root gets no parent-derived layout params and stays
        // detached, so the caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // root from parent while leaving attachment to the next step. Because addView is called on
        // parent, parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_content_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentContentListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step assigns id before its lookup, so breaking out of this block leaves id holding
        // the first view that was not found, and the remaining lookups are skipped.
        missingId: {
            id = com.vellevan.life.R.id.ivIcon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ivToTop;
            ImageView ivToTop = rootView.findViewById(id);
            if (ivToTop == null) {
                break missingId;
            }

            id = R.id.layoutError;
            RelativeLayout layoutError = rootView.findViewById(id);
            if (layoutError == null) {
                break missingId;
            }

            id = R.id.rvCategory;
            RecyclerView rvCategory = rootView.findViewById(id);
            if (rvCategory == null) {
                break missingId;
            }

            id = R.id.rvContent;
            EasyRecyclerView rvContent = rootView.findViewById(id);
            if (rvContent == null) {
                break missingId;
            }

            id = com.jd.jdsdk.R.id.tvReload;
            TextView tvReload = rootView.findViewById(id);
            if (tvReload == null) {
                break missingId;
            }

            id = R.id.tvTips;
            TextView tvTips = rootView.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }

            // The cast assumes the view given to bind is the layout's LinearLayout root; a root of
            // any other type makes this throw ClassCastException.
            return new FragmentContentListBinding((LinearLayout) rootView, ivIcon, ivToTop,
                    layoutError, rvCategory, rvContent, tvReload, tvTips);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so a missing
        // tvTips, for example, is reported by that name rather than by a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
