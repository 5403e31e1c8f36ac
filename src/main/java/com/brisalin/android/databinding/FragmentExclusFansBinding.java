/*
 * Holds typed references to the views of the fragment_exclus_fans layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate that layout and delegate to bind. bind looks up
 * four required children in order: an EmptyView, an ImageView, an EasyRecyclerView and a TextView.
 * It throws on the first one it cannot find, naming its resource. Any instance this class returns
 * therefore has all four views present.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.brisalin.android.R;
import com.brisalin.android.view.EmptyView;

public final class FragmentExclusFansBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final EasyRecyclerView recyclerView;

    @NonNull
    public final TextView tvEmptyHint;

    private FragmentExclusFansBinding(@NonNull ConstraintLayout rootView,
            @NonNull EmptyView emptyView, @NonNull ImageView ivEmpty,
            @NonNull EasyRecyclerView recyclerView, @NonNull TextView tvEmptyHint) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.ivEmpty = ivEmpty;
        this.recyclerView = recyclerView;
        this.tvEmptyHint = tvEmptyHint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentExclusFansBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the caller decides where the returned root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExclusFansBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params during inflation. Attachment, when requested, is the
        // addView call below, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_exclus_fans, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentExclusFansBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Since id is set before each lookup, a break out of this block leaves it holding the
        // missing view's id, and the later lookups never run.
        missingId: {
            id = R.id.empty_view;
            EmptyView emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.ivEmpty;
            ImageView ivEmpty = rootView.findViewById(id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = com.vellevan.promotion.R.id.recyclerView;
            EasyRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvEmptyHint;
            TextView tvEmptyHint = rootView.findViewById(id);
            if (tvEmptyHint == null) {
                break missingId;
            }

            // Throws ClassCastException if the view given to bind is not a ConstraintLayout, even
            // after every child was found.
            return new FragmentExclusFansBinding((ConstraintLayout) rootView, emptyView, ivEmpty,
                    recyclerView, tvEmptyHint);
        }
        // Resolves the recorded id to its resource name so the exception reports which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
