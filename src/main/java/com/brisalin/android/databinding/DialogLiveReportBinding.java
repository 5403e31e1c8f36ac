/*
 * Wraps the dialog_live_report layout, a LinearLayout root holding a RecyclerView and a TextView.
 * inflate creates the tree and bind finds both children by ID, returning a binding that exposes
 * them or throwing if either is absent.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogLiveReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView reportContentRecycle;

  @NonNull
  public final TextView tvReportSubmit;

  private DialogLiveReportBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView reportContentRecycle, @NonNull TextView tvReportSubmit) {
    this.rootView = rootView;
    this.reportContentRecycle = reportContentRecycle;
    this.tvReportSubmit = tvReportSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_live_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveReportBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id before searching, so breaking out of this block hands the
    // failing ID to the error path.
    missingId: {
      id = R.id.reportContentRecycle;
      RecyclerView reportContentRecycle = rootView.findViewById(id);
      if (reportContentRecycle == null) {
        break missingId;
      }

      id = R.id.tvReportSubmit;
      TextView tvReportSubmit = rootView.findViewById(id);
      if (tvReportSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogLiveReportBinding((LinearLayout) rootView, reportContentRecycle,
          tvReportSubmit);
    }
    // When both views are missing, only reportContentRecycle is named, since its lookup runs
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
