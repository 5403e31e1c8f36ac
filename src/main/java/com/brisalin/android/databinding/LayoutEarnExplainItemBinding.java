/*
 * Binds layout_earn_explain_item, a LinearLayout root with a content TextView and a title
 * TextView. The inflate overloads create the tree and call bind. bind looks the two views up using
 * IDs taken from other modules' R classes and throws naming the first one it cannot find.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class LayoutEarnExplainItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvContent;

    public final TextView tvTitle;

    private LayoutEarnExplainItemBinding(LinearLayout rootView, TextView tvContent, TextView tvTitle) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutEarnExplainItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutEarnExplainItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout resource comes from this module's R, while bind's child IDs do not. The root
        // is returned rather than parent because any attaching is done by addView afterwards.
        View root = inflater.inflate(R.layout.layout_earn_explain_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutEarnExplainItemBinding bind(View rootView) {
        int id;
        missingId: {
            // This ID comes from the com.vellevan.life module's R class, not this module's, so
            // renaming it there breaks this lookup.
            id = com.vellevan.life.R.id.tvContent;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // The title ID is taken from com.vellevan.res's R class; the layout must use that same ID
            // for the lookup to succeed.
            id = com.vellevan.res.R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Both views were found. The LinearLayout cast fails if the layout root is of another
            // type.
            return new LayoutEarnExplainItemBinding((LinearLayout) rootView, tvContent, tvTitle);
        }
        // getResourceName resolves whichever module's ID is left in id through the root's
        // Resources. A missing title therefore reports the tvTitle entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
