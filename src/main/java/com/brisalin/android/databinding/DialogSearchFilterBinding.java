/*
 * Holds typed references to the dialog_search_filter layout: two buttons, a list view and a text
 * view under a RelativeLayout root. Both inflate overloads funnel into bind. bind checks the ids
 * in a fixed order and throws naming the first absent one, so a binding is built only with every
 * view present.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogSearchFilterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnDone;

    @NonNull
    public final Button btnReset;

    @NonNull
    public final ListView filterListView;

    @NonNull
    public final TextView filterText;

    /**
     * Private: instances come only from bind, which passes a non-null view for every argument.
     */
    private DialogSearchFilterBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDone,
            @NonNull Button btnReset, @NonNull ListView filterListView,
            @NonNull TextView filterText) {
        this.rootView = rootView;
        this.btnDone = btnDone;
        this.btnReset = btnReset;
        this.filterListView = filterListView;
        this.filterText = filterText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated against parent but not attached, so it keeps parent's layout params. It
     * is attached afterwards only when asked, and that requires a non-null parent.
     */
    @NonNull
    public static DialogSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_search_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSearchFilterBinding bind(@NonNull View rootView) {
        // id is set before each lookup so a missing view can be reported by name.
        int id;
        // Lookups run btn_done, btn_reset, filter_list_view, filter_text in that order. With both
        // buttons absent, only btn_done is reported.
        missingId: {
            id = R.id.btn_done;
            Button btnDone = rootView.findViewById(id);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.btn_reset;
            Button btnReset = rootView.findViewById(id);
            if (btnReset == null) {
                break missingId;
            }

            id = R.id.filter_list_view;
            ListView filterListView = rootView.findViewById(id);
            if (filterListView == null) {
                break missingId;
            }

            id = R.id.filter_text;
            TextView filterText = rootView.findViewById(id);
            if (filterText == null) {
                break missingId;
            }

            // The RelativeLayout cast happens after every lookup, so a root of another type fails
            // here with ClassCastException.
            return new DialogSearchFilterBinding((RelativeLayout) rootView, btnDone, btnReset,
                    filterListView, filterText);
        }
        // getResourceName turns the failing int id into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
