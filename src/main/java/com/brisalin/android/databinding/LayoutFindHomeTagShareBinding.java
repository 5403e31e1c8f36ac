/*
 * Wraps the layout_find_home_tag_share layout, whose only view is a TextView root, and exposes it
 * as both getRoot() and tvTag. inflate creates the view detached, attaches it on request, and
 * passes it to bind.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class LayoutFindHomeTagShareBinding implements ViewBinding {
    private final TextView rootView;
    public final TextView tvTag;

    private LayoutFindHomeTagShareBinding(TextView rootView, TextView tvTag) {
        this.rootView = rootView;
        this.tvTag = tvTag;
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }

    public static LayoutFindHomeTagShareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutFindHomeTagShareBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached returns the TextView root instead of the parent. Attaching requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_find_home_tag_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutFindHomeTagShareBinding bind(View rootView) {
        // A null cast would pass unnoticed, so this check keeps both fields from being null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Any root that is not a TextView throws ClassCastException here.
        TextView textView = (TextView) rootView;
        return new LayoutFindHomeTagShareBinding((TextView) rootView, textView);
    }
}
