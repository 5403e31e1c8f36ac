/*
 * Binds the dialog_insured_time_select layout to seven child views under a ConstraintLayout root:
 * an ImageView, two nested ConstraintLayouts, a RecyclerView and three TextViews. bind resolves
 * them in declaration order and throws NullPointerException naming the first id not found. Three
 * of the ids come from R classes in other packages rather than this package's R. The layout must
 * carry those exact ids for bind to succeed.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogInsuredTimeSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutInsuredTime;

  @NonNull
  public final RecyclerView rvInsuredTime;

  @NonNull
  public final TextView tvInsuranceCenter;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  private DialogInsuredTimeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExit, @NonNull ConstraintLayout layoutContent,
      @NonNull ConstraintLayout layoutInsuredTime, @NonNull RecyclerView rvInsuredTime,
      @NonNull TextView tvInsuranceCenter, @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.layoutContent = layoutContent;
    this.layoutInsuredTime = layoutInsuredTime;
    this.rvInsuredTime = rvInsuredTime;
    this.tvInsuranceCenter = tvInsuranceCenter;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInsuredTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInsuredTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with layout params taken from parent. If attachToParent is
    // true while parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.dialog_insured_time_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInsuredTimeSelectBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // This id comes from com.vellevan.life.R, not the app's R, so the layout must use that
      // resource's id.
      id = com.vellevan.life.R.id.ivExit;
      ImageView ivExit = (ImageView) rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      // Also from com.vellevan.life.R; renaming it there breaks this lookup.
      id = com.vellevan.life.R.id.layoutContent;
      ConstraintLayout layoutContent = (ConstraintLayout) rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      // From here the ids come from this package's R again. findViewById matches only the int
      // value, so which R class supplied an id does not matter once the layout uses it.
      id = R.id.layoutInsuredTime;
      ConstraintLayout layoutInsuredTime = (ConstraintLayout) rootView.findViewById(id);
      if (layoutInsuredTime == null) {
        break missingId;
      }

      id = R.id.rvInsuredTime;
      // The RecyclerView is bound without an adapter or layout manager, and callers must set both
      // before it can show items.
      RecyclerView rvInsuredTime = (RecyclerView) rootView.findViewById(id);
      if (rvInsuredTime == null) {
        break missingId;
      }

      id = R.id.tvInsuranceCenter;
      TextView tvInsuranceCenter = (TextView) rootView.findViewById(id);
      if (tvInsuranceCenter == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // tvTitle comes from com.vellevan.res.R; the layout must reference that id.
      id = com.vellevan.res.R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogInsuredTimeSelectBinding((ConstraintLayout) rootView, ivExit, layoutContent,
          layoutInsuredTime, rvInsuredTime, tvInsuranceCenter, tvSubmit, tvTitle);
    }
    // For example, if the first six lookups succeed and tvTitle is absent, id holds the tvTitle id
    // from the other R class, and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
