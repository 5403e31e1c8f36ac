/*
 * Binds a layout rooted in a RelativeLayout, exposing an EmptyView, a text view, the root again as
 * mainView and a nested binding for an included title layout. bind looks up each child by ID,
 * hands the included layout's view to LayoutTitleBaseBinding.bind, and either returns the binding
 * or throws naming the first ID not found.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.EmptyView;

/**
 * Binds the activity_hot_goods_list layout XML file.
 */
public final class ActivityHotGoodsListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EmptyView emptyView;

    /**
     * A nested binding built from the view with ID layout, not that view itself.
     */
    @NonNull
    public final LayoutTitleBaseBinding layout;

    /**
     * Same object as rootView: bind casts the root and stores it here as well.
     */
    @NonNull
    public final RelativeLayout mainView;

    @NonNull
    public final TextView nowDownTv;

    private ActivityHotGoodsListBinding(@NonNull RelativeLayout rootView,
            @NonNull EmptyView emptyView, @NonNull LayoutTitleBaseBinding layout,
            @NonNull RelativeLayout mainView, @NonNull TextView nowDownTv) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.layout = layout;
        this.mainView = mainView;
        this.nowDownTv = nowDownTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHotGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHotGoodsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_hot_goods_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHotGoodsListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.empty_view;
            EmptyView emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.layout;
            // Fetched as a plain View because it is only handed on to the nested bind, not stored.
            View layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }
            // The included view is bound right away, before now_down_tv is looked up, and the
            // result is what the layout field stores.
            LayoutTitleBaseBinding binding_layout = LayoutTitleBaseBinding.bind(layout);

            RelativeLayout mainView = (RelativeLayout) rootView;

            id = R.id.now_down_tv;
            TextView nowDownTv = rootView.findViewById(id);
            if (nowDownTv == null) {
                break missingId;
            }

            return new ActivityHotGoodsListBinding((RelativeLayout) rootView, emptyView,
                    binding_layout, mainView, nowDownTv);
        }
        // If empty_view is present but layout is absent, id holds R.id.layout here and the message
        // names layout; now_down_tv is never checked in that case.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
