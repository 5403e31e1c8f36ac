/*
 * Gives typed access to the views of the activity_new_month_date layout, a LinearLayout root
 * holding a TabLayout, a RecyclerView, an empty view and a hint bar. The inflate overloads inflate
 * the layout, optionally add it to a parent and hand the tree to bind; bind can also be used on a
 * tree inflated elsewhere. bind resolves every required id in declaration order, throws at the
 * first one that is absent with the resource name in the message, and only when all are present
 * builds the binding through the private constructor.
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

import com.brisalin.android.R;
import com.brisalin.android.view.EmptyView;
import com.brisalin.android.view.tab.TabLayout;

/**
 * Fields are final and filled once by the constructor; callers drive the list and tabs through
 * recyclerView and tabLayout, and this class does no setup on them.
 */
public final class ActivityNewMonthDateBinding implements ViewBinding {
    /**
     * Root of the tree; bind casts the passed view to LinearLayout, so the layout's root must be a
     * LinearLayout or bind throws ClassCastException after the lookups.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView arrowIv;

    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView systemHintTv;

    @NonNull
    public final RelativeLayout systemHintView;

    @NonNull
    public final TabLayout tabLayout;

    private ActivityNewMonthDateBinding(@NonNull LinearLayout rootView,
                                        @NonNull ImageView arrowIv,
                                        @NonNull EmptyView emptyView,
                                        @NonNull RecyclerView recyclerView,
                                        @NonNull TextView systemHintTv,
                                        @NonNull RelativeLayout systemHintView,
                                        @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.arrowIv = arrowIv;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.systemHintTv = systemHintTv;
        this.systemHintView = systemHintView;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewMonthDateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root has no container layout params
        // until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewMonthDateBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // attachToParent is kept false here so the inflater returns the layout root instead of the
        // parent; the manual addView below keeps that root as the view passed to bind.
        View root = inflater.inflate(R.layout.activity_new_month_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewMonthDateBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Labelled block: a failed lookup breaks out with id set to the view that was not found,
        // so the exception names exactly that view.
        missingId:
        {
            // The id here is written as a numeric literal rather than an R.id constant; it is
            // looked up and reported the same way as the named ids.
            id = 2131361969;
            ImageView arrowIv = rootView.findViewById(id);
            if (arrowIv == null) {
                break missingId;
            }

            id = R.id.emptyView;
            EmptyView emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // Another numeric literal id; if this lookup fails, getResourceName below still
            // resolves it to a readable name for the message.
            id = 2131365529;
            TextView systemHintTv = rootView.findViewById(id);
            if (systemHintTv == null) {
                break missingId;
            }

            id = R.id.system_hint_view;
            RelativeLayout systemHintView = rootView.findViewById(id);
            if (systemHintView == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            // Reached only when all six lookups returned a view, so every constructor argument is
            // non-null.
            return new ActivityNewMonthDateBinding((LinearLayout) rootView, arrowIv, emptyView,
                    recyclerView, systemHintTv, systemHintView, tabLayout);
        }
        // Reached only through a break; the numeric id is turned into its resource name so the
        // exception shows which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
