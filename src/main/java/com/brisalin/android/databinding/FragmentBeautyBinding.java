/*
 * Gives callers the one RecyclerView, rv_beauty, of the fragment_beauty layout as a typed field.
 * inflate builds the LinearLayout root and hands it to bind, which throws a NullPointerException
 * naming rv_beauty if that view is absent.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class FragmentBeautyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvBeauty;

    private FragmentBeautyBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvBeauty) {
        this.rootView = rootView;
        this.rvBeauty = rvBeauty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBeautyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBeautyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, and the root is added by hand; a null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.fragment_beauty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBeautyBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in "id".
        int id;
        missingId: {
            // The id is set before the search, so a break leaves it naming rv_beauty for the
            // message.
            id = R.id.rv_beauty;
            RecyclerView rvBeauty = rootView.findViewById(id);
            if (rvBeauty == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException after the
            // lookup has succeeded.
            return new FragmentBeautyBinding((LinearLayout) rootView, rvBeauty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
