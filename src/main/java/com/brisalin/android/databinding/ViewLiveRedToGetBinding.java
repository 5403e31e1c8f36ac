/*
 * Gives typed access to the inflated view_live_red_to_get layout, whose only exposed view is its
 * own root, so getRoot and rlRedToGet return the same RelativeLayout. Both inflate overloads end
 * in bind, which checks the view for null and casts it without looking up any child by ID.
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

public final class ViewLiveRedToGetBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout rlRedToGet;

    private ViewLiveRedToGetBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rlRedToGet) {
        this.rootView = rootView;
        this.rlRedToGet = rlRedToGet;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLiveRedToGetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLiveRedToGetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached and added by hand afterwards, so the returned
        // view is the layout root rather than the parent. When attachToParent is true, parent must
        // not be null.
        View root = inflater.inflate(R.layout.view_live_red_to_get, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLiveRedToGetBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
        RelativeLayout rlRedToGet = (RelativeLayout) rootView;

        return new ViewLiveRedToGetBinding((RelativeLayout) rootView, rlRedToGet);
    }
}
