/*
 * Holds the single tvReport text view of a LinearLayout row. Both inflate methods go through bind,
 * which finds tvReport within the root and throws a NullPointerException naming the id when it is
 * absent.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemReportLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvReport;

    private ItemReportLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvReport) {
        this.rootView = rootView;
        this.tvReport = tvReport;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attachToParent true with a null parent
        // makes addView throw.
        View root = inflater.inflate(R.layout.item_report_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReportLayoutBinding bind(@NonNull View rootView) {
        // With only one child there is no labeled-block chain; the id is looked up directly and
        // used again for the error message.
        TextView tvReport = rootView.findViewById(R.id.tvReport);
        if (tvReport == null) {
            // getResourceName gives the full package:type/entry name, or throws
            // Resources.NotFoundException if the id is unknown.
            String missingId = rootView.getResources().getResourceName(R.id.tvReport);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a LinearLayout or this cast throws ClassCastException.
        return new ItemReportLayoutBinding((LinearLayout) rootView, tvReport);
    }
}
