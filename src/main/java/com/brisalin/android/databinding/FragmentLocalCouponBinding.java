/*
 * Binds the five required views of the fragment_local_coupon layout to typed fields whose root is
 * a FrameLayout. The inflate overloads inflate that layout and finish in bind, which also works on
 * a root inflated elsewhere. bind resolves each id in a fixed order and throws with the first
 * missing id's name. Otherwise it returns an instance whose getRoot returns the FrameLayout.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.recyclerview.CustomRecyclerView;

public final class FragmentLocalCouponBinding implements ViewBinding {
    /**
     * Typed as FrameLayout, so bind only succeeds when the layout's top view is a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Field names are camel-case forms of the snake-case ids, so backIv is found under
     * R.id.back_iv.
     */
    @NonNull
    public final ImageView backIv;

    @NonNull
    public final CustomRecyclerView customRecyclerview;

    @NonNull
    public final LinearLayout mainView;

    @NonNull
    public final ProgressBar progressView;

    @NonNull
    public final ImageView refreshIv;

    /**
     * Private, so every instance is produced by bind after all five lookups succeed.
     */
    private FragmentLocalCouponBinding(@NonNull FrameLayout rootView, @NonNull ImageView backIv,
                                       @NonNull CustomRecyclerView customRecyclerview, @NonNull LinearLayout mainView,
                                       @NonNull ProgressBar progressView, @NonNull ImageView refreshIv) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.customRecyclerview = customRecyclerview;
        this.mainView = mainView;
        this.progressView = progressView;
        this.refreshIv = refreshIv;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLocalCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLocalCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The parent, when given, only shapes the root's layout params here; adding it to the
        // parent is done separately below.
        View root = inflater.inflate(R.layout.fragment_local_coupon, parent, false);
        // A true flag needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLocalCouponBinding bind(@NonNull View rootView) {
        int id;
        // Each step records its id before searching, so a break carries the first missing id. For
        // example, if back_iv and custom_recyclerview are found but main_view is not, id ends as
        // R.id.main_view.
        missingId: {
            id = R.id.back_iv;
            ImageView backIv = (ImageView) rootView.findViewById(id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.custom_recyclerview;
            // Cast to the app's own recycler class, so a different view class under
            // custom_recyclerview throws ClassCastException here.
            CustomRecyclerView customRecyclerview = (CustomRecyclerView) rootView.findViewById(id);
            if (customRecyclerview == null) {
                break missingId;
            }

            id = R.id.main_view;
            LinearLayout mainView = (LinearLayout) rootView.findViewById(id);
            if (mainView == null) {
                break missingId;
            }

            id = R.id.progress_view;
            ProgressBar progressView = (ProgressBar) rootView.findViewById(id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.refresh_iv;
            ImageView refreshIv = (ImageView) rootView.findViewById(id);
            if (refreshIv == null) {
                break missingId;
            }

            // The root cast needs a FrameLayout at the top of the tree; a different class throws
            // ClassCastException.
            return new FragmentLocalCouponBinding((FrameLayout) rootView, backIv, customRecyclerview, mainView,
                    progressView, refreshIv);
        }
        // The resource name for the main_view example ends in id/main_view, giving the message its
        // readable suffix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
