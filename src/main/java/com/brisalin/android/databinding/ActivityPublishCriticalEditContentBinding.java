/*
 * Keeps typed references to the views of the activity_publish_critical_edit_content layout, two of
 * which are editable text fields. The inflate overloads inflate that layout and pass the tree to
 * bind. bind finds seven views by ID in a fixed order and wraps the top view in a
 * LayoutTitleBaseBinding before the remaining lookups. It throws with the resource name of the
 * first missing ID. The result is built through the private constructor and exposes its root
 * through getRoot.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ActivityPublishCriticalEditContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etTitleNameValue;

  @NonNull
  public final EditText etTitleValue;

  @NonNull
  public final View line;

  /**
   * A nested binding rather than a View, produced in bind from the view found under the topView
   * ID.
   */
  @NonNull
  public final LayoutTitleBaseBinding topView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTitleContentText;

  @NonNull
  public final TextView tvTitleText;

  private ActivityPublishCriticalEditContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etTitleNameValue, @NonNull EditText etTitleValue, @NonNull View line,
      @NonNull LayoutTitleBaseBinding topView, @NonNull TextView tvDelete,
      @NonNull TextView tvTitleContentText, @NonNull TextView tvTitleText) {
    this.rootView = rootView;
    this.etTitleNameValue = etTitleNameValue;
    this.etTitleValue = etTitleValue;
    this.line = line;
    this.topView = topView;
    this.tvDelete = tvDelete;
    this.tvTitleContentText = tvTitleContentText;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishCriticalEditContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishCriticalEditContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; the optional addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_publish_critical_edit_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishCriticalEditContentBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the code after a break can name the ID that was not found.
    int id;
    missingId: {
      id = R.id.etTitleNameValue;
      EditText etTitleNameValue = (EditText) rootView.findViewById(id);
      if (etTitleNameValue == null) {
        break missingId;
      }

      id = R.id.etTitleValue;
      EditText etTitleValue = (EditText) rootView.findViewById(id);
      if (etTitleValue == null) {
        break missingId;
      }

      id = R.id.line;
      // Stored as a plain View with no cast, so any view class with this ID is accepted.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }
      // The nested bind runs here, before the delete and title text lookups, so anything it raises
      // surfaces before those views are checked.
      LayoutTitleBaseBinding binding_topView = LayoutTitleBaseBinding.bind(topView);

      id = R.id.tvDelete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvTitleContentText;
      TextView tvTitleContentText = (TextView) rootView.findViewById(id);
      if (tvTitleContentText == null) {
        break missingId;
      }

      id = R.id.tvTitleText;
      TextView tvTitleText = (TextView) rootView.findViewById(id);
      if (tvTitleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; the other arguments are non-null by the
      // checks above.
      return new ActivityPublishCriticalEditContentBinding((ConstraintLayout) rootView,
          etTitleNameValue, etTitleValue, line, binding_topView, tvDelete, tvTitleContentText,
          tvTitleText);
    }
    // getResourceName turns the numeric ID into a package:type/entry string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
