/*
 * Binding for a footer item whose root is itself the only view it exposes. inflate loads the
 * layout and passes it to bind. bind does no id lookup and simply casts the root, so
 * ctLifeIconLookMore and getRoot hand back the same ConstraintLayout.
 */
package com.vellevan.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellevan.life.R;

public final class AdapterLifeRecSpkieFootItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout ctLifeIconLookMore;

    private AdapterLifeRecSpkieFootItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout ctLifeIconLookMore) {
        this.rootView = rootView;
        this.ctLifeIconLookMore = ctLifeIconLookMore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterLifeRecSpkieFootItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterLifeRecSpkieFootItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the returned view is the layout's own root. When
        // attachToParent is true, parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.adapter_life_rec_spkie_foot_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterLifeRecSpkieFootItemBinding bind(@NonNull View rootView) {
        // Throws a NullPointerException naming rootView when null is passed, despite the
        // annotation.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a ConstraintLayout. Since nothing is looked
        // up by id, no missing-view error can occur.
        ConstraintLayout ctLifeIconLookMore = (ConstraintLayout) rootView;

        return new AdapterLifeRecSpkieFootItemBinding((ConstraintLayout) rootView, ctLifeIconLookMore);
    }
}
