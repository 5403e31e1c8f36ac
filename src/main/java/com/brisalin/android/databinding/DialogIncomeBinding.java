/*
 * Binds the dialog_income layout, whose root is a ConstraintLayout, to three TextViews and a plain
 * View. Inflation goes through bind, which finds each child by id in a fixed order. It throws
 * NullPointerException naming the first id it cannot find, so a returned binding always holds all
 * four children.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogIncomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvIncomTitle;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvOtherProblem;

  @NonNull
  public final View view;

  private DialogIncomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvIncomTitle,
      @NonNull TextView tvKnow, @NonNull TextView tvOtherProblem, @NonNull View view) {
    this.rootView = rootView;
    this.tvIncomTitle = tvIncomTitle;
    this.tvKnow = tvKnow;
    this.tvOtherProblem = tvOtherProblem;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and the method attaches it itself when attachToParent is
    // true. A null parent with true therefore fails at addView.
    View root = inflater.inflate(R.layout.dialog_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIncomeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvIncomTitle;
      TextView tvIncomTitle = (TextView) rootView.findViewById(id);
      if (tvIncomTitle == null) {
        break missingId;
      }

      id = R.id.tvKnow;
      TextView tvKnow = (TextView) rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tvOtherProblem;
      TextView tvOtherProblem = (TextView) rootView.findViewById(id);
      if (tvOtherProblem == null) {
        break missingId;
      }

      id = R.id.view;
      // There is no cast here because the field is typed View, so a view of any kind carrying this
      // id is accepted.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new DialogIncomeBinding((ConstraintLayout) rootView, tvIncomTitle, tvKnow,
          tvOtherProblem, view);
    }
    // For example, if tvIncomTitle and tvKnow exist but tvOtherProblem does not, id is
    // R.id.tvOtherProblem at this point and the view id is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
