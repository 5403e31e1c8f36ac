/*
 * Holds typed references to the views of the fragment_equity layout, whose root is a FrameLayout.
 * The inflate overloads inflate that layout and delegate to bind. bind resolves four required
 * children in declaration order: a CustomMAXRecyclerView, a NestedScrollView, an
 * EquityVerticalTabLayout and a VipEquityLevelView. The first missing id stops the lookups and
 * raises an exception naming it, so a constructed instance has every field non-null. Callers
 * holding a view inflated elsewhere can call bind on it directly, as long as its root is a
 * FrameLayout.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.vip.view.EquityVerticalTabLayout;
import com.brisalin.android.activity.vip.view.VipEquityLevelView;
import com.brisalin.android.view.recyclerview.CustomMAXRecyclerView;

public final class FragmentEquityBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CustomMAXRecyclerView customRecyclerview;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final EquityVerticalTabLayout tvEquityTablayout;

    @NonNull
    public final VipEquityLevelView vipEquityLevelView;

    private FragmentEquityBinding(@NonNull FrameLayout rootView,
            @NonNull CustomMAXRecyclerView customRecyclerview,
            @NonNull NestedScrollView nestedScrollView,
            @NonNull EquityVerticalTabLayout tvEquityTablayout,
            @NonNull VipEquityLevelView vipEquityLevelView) {
        this.rootView = rootView;
        this.customRecyclerview = customRecyclerview;
        this.nestedScrollView = nestedScrollView;
        this.tvEquityTablayout = tvEquityTablayout;
        this.vipEquityLevelView = vipEquityLevelView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEquityBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a binding whose root is detached and has no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEquityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attachToRoot false gives the root suitable layout params
        // without adding it. When attachToParent is true the explicit addView follows, and parent
        // must not be null then.
        View root = inflater.inflate(R.layout.fragment_equity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEquityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step records its id before searching, so leaving this block through a break tells
        // the code below which of the four views was absent.
        missingId: {
            id = R.id.customRecyclerview;
            CustomMAXRecyclerView customRecyclerview = rootView.findViewById(id);
            if (customRecyclerview == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = rootView.findViewById(id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.tvEquityTablayout;
            EquityVerticalTabLayout tvEquityTablayout = rootView.findViewById(id);
            if (tvEquityTablayout == null) {
                break missingId;
            }

            id = R.id.vipEquityLevelView;
            VipEquityLevelView vipEquityLevelView = rootView.findViewById(id);
            if (vipEquityLevelView == null) {
                break missingId;
            }

            // The cast requires the root given to bind to be a FrameLayout. The four children
            // found above are stored unchanged in the new binding.
            return new FragmentEquityBinding((FrameLayout) rootView, customRecyclerview,
                    nestedScrollView, tvEquityTablayout, vipEquityLevelView);
        }
        // The id from the failing step becomes a package:type/entry name in the thrown message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
