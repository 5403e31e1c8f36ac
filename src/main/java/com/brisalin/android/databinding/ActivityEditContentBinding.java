/*
 * Wraps the ConstraintLayout root of the activity_edit_content layout with references to an
 * EditText, an ImageView and a nested LayoutTitleBaseBinding for the view under the viewTitle id.
 * inflate inflates the layout and passes the root to bind. bind resolves the three ids in order
 * and throws a NullPointerException naming the first one that is missing.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ActivityEditContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivDelete;

  /**
   * A binding built by LayoutTitleBaseBinding.bind over the view found under the viewTitle id, not
   * the view itself.
   */
  @NonNull
  public final LayoutTitleBaseBinding viewTitle;

  private ActivityEditContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull ImageView ivDelete,
      @NonNull LayoutTitleBaseBinding viewTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivDelete = ivDelete;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false. A true attachToParent then adds the root through
    // parent.addView, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_edit_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditContentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so if the iv_delete view is missing, the exception reports
    // that resource and the viewTitle lookup never runs.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.ViewId.viewTitle;
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }
      // Called only after the null check above, so the nested bind always gets a non-null view.
      LayoutTitleBaseBinding binding_viewTitle = LayoutTitleBaseBinding.bind(viewTitle);

      return new ActivityEditContentBinding((ConstraintLayout) rootView, etContent, ivDelete,
          binding_viewTitle);
    }
    // Converts the id from the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
