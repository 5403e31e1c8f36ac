/*
 * Binds the adapter_life_rec_icon_foot_item layout. The root ConstraintLayout doubles as
 * ctLifeIconLookMore and holds the image view imLifeIconLookMore. inflate delegates to bind. bind
 * returns a binding when the image view is present, and otherwise throws a NullPointerException
 * whose message names the missing ID's resource.
 */
package com.vellevan.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellevan.life.R;

public final class AdapterLifeRecIconFootItemBinding implements ViewBinding {

    /**
     * Holds the same ConstraintLayout as ctLifeIconLookMore, the view handed to bind.
     */
    private final ConstraintLayout rootView;

    /**
     * 总布局
     */
    public final ConstraintLayout ctLifeIconLookMore;

    /**
     * 查看全部
     */
    public final ImageView imLifeIconLookMore;

    private AdapterLifeRecIconFootItemBinding(ConstraintLayout rootView, ConstraintLayout ctLifeIconLookMore, ImageView imLifeIconLookMore) {
        this.rootView = rootView;
        this.ctLifeIconLookMore = ctLifeIconLookMore;
        this.imLifeIconLookMore = imLifeIconLookMore;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AdapterLifeRecIconFootItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, since the root is added to it with addView
     * after inflation.
     */
    public static AdapterLifeRecIconFootItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_life_rec_icon_foot_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterLifeRecIconFootItemBinding bind(View rootView) {
        int id;
        missingId: {
            // The root is cast rather than looked up, so only imLifeIconLookMore can cause the
            // error path.
            ConstraintLayout ctLifeIconLookMore = (ConstraintLayout) rootView;

            // id is set before the lookup so that, if the view is absent, the message below names
            // this resource.
            id = R.id_2.imLifeIconLookMore;
            ImageView imLifeIconLookMore = (ImageView) rootView.findViewById(id);
            if (imLifeIconLookMore == null) {
                break missingId;
            }

            return new AdapterLifeRecIconFootItemBinding((ConstraintLayout) rootView,
                    ctLifeIconLookMore, imLifeIconLookMore);
        }
        // Converts the stored integer ID to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
