/*
 * Wraps the layout_find_home_tag layout, a lone TextView root, and exposes it both as getRoot()
 * and as tvTag. inflate inflates the view detached, attaches it to parent on request, then passes
 * it to bind.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class LayoutFindHomeTagBinding implements ViewBinding {
    private final TextView rootView;
    public final TextView tvTag;

    private LayoutFindHomeTagBinding(TextView rootView, TextView tvTag) {
        this.rootView = rootView;
        this.tvTag = tvTag;
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }

    public static LayoutFindHomeTagBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutFindHomeTagBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The tree is inflated detached so this is the TextView root. Attaching needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.layout_find_home_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutFindHomeTagBinding bind(View rootView) {
        // Needed because casting null succeeds, which would leave tvTag and rootView null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException when the root is not a TextView.
        TextView textView = (TextView) rootView;
        return new LayoutFindHomeTagBinding((TextView) rootView, textView);
    }
}
