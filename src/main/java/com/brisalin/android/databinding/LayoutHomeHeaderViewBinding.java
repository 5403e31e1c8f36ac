/*
 * Binds the layout_home_header_view layout, rooted in a RelativeLayout, to its single
 * CustomMAXRecyclerView child. inflate creates the layout without attaching it, attaches it to the
 * parent on request, then passes the root to bind. bind throws a NullPointerException naming the
 * customRecyclerview id if that view is absent.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.recyclerview.CustomMAXRecyclerView;

/**
 * 首页头代码
 */
public final class LayoutHomeHeaderViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CustomMAXRecyclerView customRecyclerview;

    private LayoutHomeHeaderViewBinding(@NonNull RelativeLayout rootView,
            @NonNull CustomMAXRecyclerView customRecyclerview) {
        this.rootView = rootView;
        this.customRecyclerview = customRecyclerview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating unattached keeps the returned view as the RelativeLayout root that bind casts,
        // even when a parent is supplied.
        View root = inflater.inflate(R.layout.layout_home_header_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeHeaderViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.customRecyclerview;
            // This is the only lookup, so the missing-view message can only ever name this id. A
            // view of another type under it throws ClassCastException instead.
            CustomMAXRecyclerView customRecyclerview = rootView.findViewById(id);
            if (customRecyclerview == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails here with ClassCastException, after the
            // child has been found.
            return new LayoutHomeHeaderViewBinding((RelativeLayout) rootView, customRecyclerview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
