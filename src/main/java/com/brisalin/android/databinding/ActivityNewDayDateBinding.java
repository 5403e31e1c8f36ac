/*
 * Gives typed access to the views of the activity_new_day_date layout so callers avoid repeated
 * findViewById calls. The inflate overloads inflate the layout, optionally add it to a parent, and
 * pass the new tree to bind, which can also be called directly on a tree inflated elsewhere. bind
 * looks up each required child by id in declaration order and stops at the first one that is
 * absent, throwing an exception that names its resource. The included title layout is wrapped in
 * its own LayoutTitleBaseBinding, so its children are reached through the include field rather
 * than as fields here.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.EmptyView;

/**
 * All fields are final and set once by the private constructor, so a binding always describes the
 * tree it was built from; a new tree needs a new call to bind.
 */
public final class ActivityNewDayDateBinding implements ViewBinding {

    /**
     * Root of the inflated tree; bind casts the passed view to ConstraintLayout, so a root of any
     * other type fails there with ClassCastException, after all child lookups have succeeded.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrowIv;

    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final TextView hintTv;

    /**
     * Holds a nested binding built from the included view, not the raw view, so the title layout's
     * children are reached as include.someField.
     */
    @NonNull
    public final LayoutTitleBaseBinding include;

    @NonNull
    public final TextView systemHintTv;

    @NonNull
    public final RelativeLayout systemHintView;

    private ActivityNewDayDateBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ImageView arrowIv,
                                      @NonNull EmptyView emptyView,
                                      @NonNull TextView hintTv,
                                      @NonNull LayoutTitleBaseBinding include,
                                      @NonNull TextView systemHintTv,
                                      @NonNull RelativeLayout systemHintView) {
        this.rootView = rootView;
        this.arrowIv = arrowIv;
        this.emptyView = emptyView;
        this.hintTv = hintTv;
        this.include = include;
        this.systemHintTv = systemHintTv;
        this.systemHintView = systemHintView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewDayDateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewDayDateBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflates with attachToParent false so the inflater returns the layout root itself rather
        // than the parent; attaching by hand below keeps that root as the value handed to bind.
        View root = inflater.inflate(R.layout.activity_new_day_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewDayDateBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Labelled block: each failed lookup breaks out with id still holding the missing view's
        // id, skipping the constructor and falling through to the exception below.
        missingId:
        {
            id = R.id.arrow_iv;
            ImageView arrowIv = rootView.findViewById(id);
            if (arrowIv == null) {
                break missingId;
            }

            id = R.id.emptyView;
            EmptyView emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.hint_tv;
            TextView hintTv = rootView.findViewById(id);
            if (hintTv == null) {
                break missingId;
            }

            id = R.id.include;
            View include = rootView.findViewById(id);
            if (include == null) {
                break missingId;
            }
            // The included view is passed to LayoutTitleBaseBinding.bind here, so that class's own
            // lookups on the title layout's children happen before the remaining ids below are
            // checked.
            LayoutTitleBaseBinding binding_include = LayoutTitleBaseBinding.bind(include);

            id = R.id.system_hint_tv;
            TextView systemHintTv = rootView.findViewById(id);
            if (systemHintTv == null) {
                break missingId;
            }

            id = R.id.system_hint_view;
            RelativeLayout systemHintView = rootView.findViewById(id);
            if (systemHintView == null) {
                break missingId;
            }

            return new ActivityNewDayDateBinding((ConstraintLayout) rootView, arrowIv, emptyView,
                    hintTv, binding_include, systemHintTv, systemHintView);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/entry form, so a missing hint_tv is reported by its id name rather than by
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
