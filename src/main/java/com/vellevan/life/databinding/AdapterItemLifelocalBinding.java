/*
 * Binds the adapter_item_lifelocal layout. The root ConstraintLayout, exposed as ctLifeLocal,
 * holds one image view, lifeLocalIm. inflate delegates to bind. bind returns a binding only when
 * lifeLocalIm is found, and otherwise throws a NullPointerException naming the resource.
 */
package com.vellevan.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellevan.life.R;

public final class AdapterItemLifelocalBinding implements ViewBinding {

    /**
     * Same object as ctLifeLocal; both are assigned from the root passed to bind.
     */
    private final ConstraintLayout rootView;

    /**
     * 总布局
     */
    public final ConstraintLayout ctLifeLocal;

    /**
     * 同城服务图标
     */
    public final ImageView lifeLocalIm;

    private AdapterItemLifelocalBinding(ConstraintLayout rootView, ConstraintLayout ctLifeLocal, ImageView lifeLocalIm) {
        this.rootView = rootView;
        this.ctLifeLocal = ctLifeLocal;
        this.lifeLocalIm = lifeLocalIm;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AdapterItemLifelocalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Adds the root to parent only when attachToParent is true, so parent may be null otherwise.
     */
    public static AdapterItemLifelocalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_item_lifelocal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterItemLifelocalBinding bind(View rootView) {
        int id;
        missingId: {
            // Cast from the root rather than found by ID, so it cannot trigger the missing-view
            // error.
            ConstraintLayout ctLifeLocal = (ConstraintLayout) rootView;

            id = R.id_2.lifeLocalIm;
            ImageView lifeLocalIm = (ImageView) rootView.findViewById(id);
            if (lifeLocalIm == null) {
                break missingId;
            }

            return new AdapterItemLifelocalBinding((ConstraintLayout) rootView, ctLifeLocal, lifeLocalIm);
        }
        // Reached only when lifeLocalIm is missing; the message carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
