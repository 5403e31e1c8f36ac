/*
 * Binds the activity_modify_signature layout to a typed reference for an editable text field and a
 * text view. inflate builds the tree and passes its root to bind. bind finds both children by id
 * and only then constructs the instance, so both fields are non-null afterwards. The root must be
 * a LinearLayout, because bind casts it.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ActivityModifySignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSignature;

  @NonNull
  public final TextView tvNum;

  private ActivityModifySignatureBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editSignature, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.editSignature = editSignature;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only sets layout params. When attachToParent is true,
    // the view is added afterwards and parent must be non-null.
    View root = inflater.inflate(R.layout.activity_modify_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifySignatureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // edit_signature is checked before tv_num. If both are missing, the exception names
      // edit_signature.
      id = R.id.edit_signature;
      EditText editSignature = rootView.findViewById(id);
      if (editSignature == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here instead of the missing-view
      // exception.
      return new ActivityModifySignatureBinding((LinearLayout) rootView, editSignature, tvNum);
    }
    // The numeric id is turned into its package:type/entry resource name so the failure shows
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
