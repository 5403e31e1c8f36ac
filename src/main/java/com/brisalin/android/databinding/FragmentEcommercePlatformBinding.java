/*
 * Holds typed references to the views of the fragment_ecommerce_platform layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate that layout and pass its root to bind. bind
 * finds three required children in order: an ImageView, a SpaceTabLayout and a ViewPager. It
 * throws with the first missing view's resource name, so a returned instance always has all three
 * fields set.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.brisalin.android.R;
import com.brisalin.android.activity.search.view.SpaceTabLayout;

public final class FragmentEcommercePlatformBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivToTop;

    @NonNull
    public final SpaceTabLayout tabLayout;

    @NonNull
    public final ViewPager viewpager;

    private FragmentEcommercePlatformBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivToTop, @NonNull SpaceTabLayout tabLayout,
            @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.ivToTop = ivToTop;
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEcommercePlatformBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEcommercePlatformBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout params here; attachment happens through addView, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_ecommerce_platform, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEcommercePlatformBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Assigning id before each lookup means a break leaves it pointing at the view that was
        // not found.
        missingId: {
            id = R.id.ivToTop;
            ImageView ivToTop = rootView.findViewById(id);
            if (ivToTop == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            SpaceTabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            // The ViewPager lookup uses a literal integer id rather than an R constant. The
            // failure path still resolves whatever resource that integer names.
            id = 2131367076;
            ViewPager viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            // Casts the root passed to bind; it must be a ConstraintLayout or this line throws.
            return new FragmentEcommercePlatformBinding((ConstraintLayout) rootView, ivToTop,
                    tabLayout, viewpager);
        }
        // Converts the failing id into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
