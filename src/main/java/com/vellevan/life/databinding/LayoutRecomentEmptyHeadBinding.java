/*
 * Binds the layout_recoment_empty_head layout, whose ConstraintLayout root is also exposed as the
 * ctEmpty field, alongside an image view and two text views found inside it. Callers get a binding
 * from an inflate overload, which builds the tree and delegates, or from bind on an existing view.
 * bind checks the three children in order and throws a NullPointerException naming the first
 * missing id.
 */
package com.vellevan.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellevan.life.R;

public final class LayoutRecomentEmptyHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as the root returned by getRoot, since bind passes rootView for both.
   */
  @NonNull
  public final ConstraintLayout ctEmpty;

  @NonNull
  public final AppCompatImageView imEmpty;

  @NonNull
  public final AppCompatTextView tvEmptyHint;

  @NonNull
  public final AppCompatTextView tvSet;

  private LayoutRecomentEmptyHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctEmpty, @NonNull AppCompatImageView imEmpty,
      @NonNull AppCompatTextView tvEmptyHint, @NonNull AppCompatTextView tvSet) {
    this.rootView = rootView;
    this.ctEmpty = ctEmpty;
    this.imEmpty = imEmpty;
    this.tvEmptyHint = tvEmptyHint;
    this.tvSet = tvSet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecomentEmptyHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecomentEmptyHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's root. addView below attaches it
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_recoment_empty_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecomentEmptyHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the ctEmpty container.
      ConstraintLayout ctEmpty = (ConstraintLayout) rootView;

      // The cast above runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view error.
      id = R.id_2.imEmpty;
      AppCompatImageView imEmpty = rootView.findViewById(id);
      if (imEmpty == null) {
        break missingId;
      }

      id = R.id_2.tvEmptyHint;
      AppCompatTextView tvEmptyHint = rootView.findViewById(id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      id = R.id_2.tvSet;
      AppCompatTextView tvSet = rootView.findViewById(id);
      if (tvSet == null) {
        break missingId;
      }

      return new LayoutRecomentEmptyHeadBinding((ConstraintLayout) rootView, ctEmpty, imEmpty,
          tvEmptyHint, tvSet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
