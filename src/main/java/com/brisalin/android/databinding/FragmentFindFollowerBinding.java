/*
 * Binds the fragment_find_follower layout, whose ConstraintLayout root holds a TabLayout and a
 * ViewPager, exposed as followerTabLayout and followerViewPager. inflate builds the view tree and
 * passes its root to bind. bind looks both children up by id and either builds the binding or
 * throws a NullPointerException naming the first missing id.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brisalin.android.R;

public final class FragmentFindFollowerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TabLayout followerTabLayout;

    @NonNull
    public final ViewPager followerViewPager;

    private FragmentFindFollowerBinding(@NonNull ConstraintLayout rootView,
            @NonNull TabLayout followerTabLayout, @NonNull ViewPager followerViewPager) {
        this.rootView = rootView;
        this.followerTabLayout = followerTabLayout;
        this.followerViewPager = followerViewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFindFollowerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the view stays detached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFindFollowerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the layout root itself; attaching is done by hand and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_find_follower, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFindFollowerBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress. Example: if followerTabLayout is absent, the block
        // breaks with id set to R.id.followerTabLayout and followerViewPager is never searched.
        missingId: {
            id = R.id.followerTabLayout;
            TabLayout followerTabLayout = rootView.findViewById(R.id.followerTabLayout);
            if (followerTabLayout == null) {
                break missingId;
            }

            id = R.id.followerViewPager;
            ViewPager followerViewPager = rootView.findViewById(R.id.followerViewPager);
            if (followerViewPager == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new FragmentFindFollowerBinding((ConstraintLayout) rootView, followerTabLayout,
                    followerViewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
