/*
 * Binds the shopping car layout, whose root is a RelativeLayout with no child views exposed, so an
 * instance only wraps that root and returns it from getRoot.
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

public final class ActivityShoppingCarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private ActivityShoppingCarBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShoppingCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShoppingCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Attaching is done by the addView call below,
        // and only when it is requested.
        View root = inflater.inflate(R.layout.activity_shopping_car, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShoppingCarBinding bind(@NonNull View rootView) {
        // This null check is the only validation bind performs, since there are no child IDs to
        // look up. The cast below throws ClassCastException if the root is not a RelativeLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityShoppingCarBinding((RelativeLayout) rootView);
    }
}
