/*
 * Binds the adapter_life_rec_icon_item layout, exposing the root ConstraintLayout as
 * ctLifeIconItem along with an icon image, a title text and a background view. inflate inflates
 * the layout and delegates to bind. bind finds the three child views in a fixed order: imIcon,
 * then tvTitle, then viewLifeBg. It returns a binding only when all three are found. The first one
 * missing ends the lookups with a NullPointerException that carries that ID's resource name.
 */
package com.vellevan.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellevan.life.R;

public final class AdapterLifeRecIconItemBinding implements ViewBinding {

    /**
     * Same instance as ctLifeIconItem; both are assigned from the root view passed to bind.
     */
    private final ConstraintLayout rootView;

    /**
     * 总布局
     */
    public final ConstraintLayout ctLifeIconItem;

    /**
     * 小分类图标
     */
    public final AppCompatImageView imIcon;

    /**
     * 小分类标题
     */
    public final AppCompatTextView tvTitle;

    /**
     * icon背景色
     */
    public final View viewLifeBg;

    private AdapterLifeRecIconItemBinding(ConstraintLayout rootView, ConstraintLayout ctLifeIconItem, AppCompatImageView imIcon, AppCompatTextView tvTitle, View viewLifeBg) {
        this.rootView = rootView;
        this.ctLifeIconItem = ctLifeIconItem;
        this.imIcon = imIcon;
        this.tvTitle = tvTitle;
        this.viewLifeBg = viewLifeBg;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AdapterLifeRecIconItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done here after inflation and only when requested, so parent must be non-null
     * only when attachToParent is true.
     */
    public static AdapterLifeRecIconItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_life_rec_icon_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterLifeRecIconItemBinding bind(View rootView) {
        int id;
        missingId: {
            // The root is cast into place as the item layout, so it needs no ID lookup and no null
            // check.
            ConstraintLayout ctLifeIconItem = (ConstraintLayout) rootView;

            // Storing each ID in id before its lookup lets a break leave the earliest missing one
            // there. For example, if imIcon is found but tvTitle is not, the error names
            // R.id_2.tvTitle even if viewLifeBg is also absent.
            id = R.id_2.imIcon;
            AppCompatImageView imIcon = (AppCompatImageView) rootView.findViewById(id);
            if (imIcon == null) {
                break missingId;
            }

            id = R.id_2.tvTitle;
            AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id_2.viewLifeBg;
            // Kept as a plain View with no cast, so any view type under this ID is accepted.
            View viewLifeBg = rootView.findViewById(id);
            if (viewLifeBg == null) {
                break missingId;
            }

            return new AdapterLifeRecIconItemBinding((ConstraintLayout) rootView, ctLifeIconItem,
                    imIcon, tvTitle, viewLifeBg);
        }
        // Reached only by a break from one of the three lookups above, never when all of them
        // succeed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
