/*
 * Inflates or binds the view_home_inspection_module layout and holds typed references to its root
 * FrameLayout and four required child views. Both inflate overloads end in bind. bind looks up
 * each child by id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. Instances come only from bind, so every public field is assigned once from a view
 * that bind has already found.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.recyclerview.CustomRecyclerView;

/**
 * ViewBinding 模块
 *
 */
public final class ViewHomeInspectionModuleBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Not looked up by id: bind casts the root itself, so this is the same object that getRoot
     * returns.
     */
    @NonNull
    public final FrameLayout bgMainView;

    @NonNull
    public final RelativeLayout bgView;

    @NonNull
    public final CustomRecyclerView customRecyclerview;

    @NonNull
    public final TextView tvSeeMore;

    @NonNull
    public final TextView tvTitle;

    private ViewHomeInspectionModuleBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bgMainView,
                                            @NonNull RelativeLayout bgView, @NonNull CustomRecyclerView customRecyclerview, @NonNull TextView tvSeeMore,
                                            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.bgMainView = bgMainView;
        this.bgView = bgView;
        this.customRecyclerview = customRecyclerview;
        this.tvSeeMore = tvSeeMore;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHomeInspectionModuleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and no LayoutParams are built from the
        // root's layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHomeInspectionModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout root rather than
        // parent, which is the view bind needs. parent still supplies LayoutParams, and attaching
        // is done by hand below.
        View root = inflater.inflate(R.layout.view_home_inspection_module, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHomeInspectionModuleBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so the code after the block can name whichever view
        // was missing.
        int id;
        missingId:
        {
            // A root that is not a FrameLayout fails here with ClassCastException before any id is
            // checked.
            FrameLayout bgMainView = (FrameLayout) rootView;

            id = R.id.bgView;
            RelativeLayout bgView = rootView.findViewById(id);
            if (bgView == null) {
                break missingId;
            }

            id = R.id.customRecyclerview;
            CustomRecyclerView customRecyclerview = rootView.findViewById(id);
            if (customRecyclerview == null) {
                break missingId;
            }

            id = R.id.tvSeeMore;
            TextView tvSeeMore = rootView.findViewById(id);
            if (tvSeeMore == null) {
                break missingId;
            }

            // This id comes from the com.vellevan.res resource class, not the app's own R, so the
            // layout must use that id.
            id = com.vellevan.res.R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ViewHomeInspectionModuleBinding((FrameLayout) rootView, bgMainView, bgView,
                    customRecyclerview, tvSeeMore, tvTitle);
        }
        // getResourceName gives the full resource name, so a missing tvSeeMore yields a message
        // ending in id/tvSeeMore.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
