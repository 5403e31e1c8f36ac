/*
 * Binds layout_order_filter_window: a FrameLayout root holding one CustomRecyclerView. inflate
 * produces the tree, and bind looks up the recycler view, throwing NullPointerException naming its
 * id if it is absent. Otherwise it records the recycler view with the root, which is stored as
 * both rootView and viewPopuMian.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.recyclerview.CustomRecyclerView;

public final class LayoutOrderFilterWindowBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CustomRecyclerView popuCustomRecyclerView;

    /**
     * Same object as the root, assigned by cast in bind.
     */
    @NonNull
    public final FrameLayout viewPopuMian;

    private LayoutOrderFilterWindowBinding(@NonNull FrameLayout rootView,
            @NonNull CustomRecyclerView popuCustomRecyclerView, @NonNull FrameLayout viewPopuMian) {
        this.rootView = rootView;
        this.popuCustomRecyclerView = popuCustomRecyclerView;
        this.viewPopuMian = viewPopuMian;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOrderFilterWindowBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller must place getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOrderFilterWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view this layout's root. It is attached manually
        // below, so attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_order_filter_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOrderFilterWindowBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be named after the break.
        int id;
        missingId: {
            id = R.id.popuCustomRecyclerView;
            CustomRecyclerView popuCustomRecyclerView = rootView.findViewById(id);
            if (popuCustomRecyclerView == null) {
                break missingId;
            }

            // Cast after the lookup: a root that is not a FrameLayout throws ClassCastException
            // only once the recycler view has been found.
            FrameLayout viewPopuMian = (FrameLayout) rootView;

            return new LayoutOrderFilterWindowBinding((FrameLayout) rootView,
                    popuCustomRecyclerView, viewPopuMian);
        }
        // Only the recycler view lookup can break to here, so the name is always
        // popuCustomRecyclerView's.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
