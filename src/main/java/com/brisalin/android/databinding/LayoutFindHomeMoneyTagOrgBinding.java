/*
 * Wraps the layout_find_home_money_tag_org layout, whose root is a single TextView, so getRoot()
 * and tvMakeMoney return the same view. inflate creates the view detached, adds it to parent on
 * request, and passes it to bind.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class LayoutFindHomeMoneyTagOrgBinding implements ViewBinding {
    private final TextView rootView;
    public final TextView tvMakeMoney;

    private LayoutFindHomeMoneyTagOrgBinding(TextView rootView, TextView tvMakeMoney) {
        this.rootView = rootView;
        this.tvMakeMoney = tvMakeMoney;
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }

    public static LayoutFindHomeMoneyTagOrgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutFindHomeMoneyTagOrgBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Detached inflation makes the returned view the TextView root itself. An attaching caller
        // must supply a non-null parent.
        View root = inflater.inflate(R.layout.layout_find_home_money_tag_org, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutFindHomeMoneyTagOrgBinding bind(View rootView) {
        // A cast of null would not fail, so without this check the binding would hold null for
        // both fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other type throws ClassCastException.
        TextView textView = (TextView) rootView;
        return new LayoutFindHomeMoneyTagOrgBinding((TextView) rootView, textView);
    }
}
