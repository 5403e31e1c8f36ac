/*
 * Wraps the layout_empty_default layout in a view binding that keeps its ConstraintLayout root
 * plus one image view and two text views found inside it. Both inflate overloads end in bind,
 * which is also the entry point for a view inflated elsewhere. bind looks up each child by id once
 * and stores final references, and it fails at once if any child is absent.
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

public final class LayoutEmptyDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imEmpty;

  @NonNull
  public final AppCompatTextView tvEmptyHint;

  @NonNull
  public final AppCompatTextView tvSet;

  private LayoutEmptyDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imEmpty, @NonNull AppCompatTextView tvEmptyHint,
      @NonNull AppCompatTextView tvSet) {
    this.rootView = rootView;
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
  public static LayoutEmptyDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching, and it makes inflate
    // return the layout's own root for bind. Attaching happens below, and that step needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyDefaultBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set before each lookup, so after a break it still holds the id that
    // returned null. The first missing view in lookup order is the one reported.
    missingId: {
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

      return new LayoutEmptyDefaultBinding((ConstraintLayout) rootView, imEmpty, tvEmptyHint,
          tvSet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
