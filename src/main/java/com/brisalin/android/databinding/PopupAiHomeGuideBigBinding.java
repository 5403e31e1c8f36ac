/*
 * Turns the popup_ai_home_guide_big layout into typed references. inflate builds the view tree and
 * hands its root to bind, which finds the image view and both text views by id. It keeps them,
 * with the root, in final fields. Because the constructor is private, every instance comes from
 * bind, so each field is set once and is never null.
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
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class PopupAiHomeGuideBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView tvNotNow;

  @NonNull
  public final TextView tvSetDefault;

  private PopupAiHomeGuideBigBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivContent,
      @NonNull TextView tvNotNow, @NonNull TextView tvSetDefault) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.tvNotNow = tvNotNow;
    this.tvSetDefault = tvSetDefault;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAiHomeGuideBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAiHomeGuideBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the returned view is its own root and not the parent.
    // A non-null parent still supplies layout params. Attaching is then done by hand, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_ai_home_guide_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAiHomeGuideBigBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.ivContent;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.tvNotNow;
      TextView tvNotNow = rootView.findViewById(id);
      if (tvNotNow == null) {
        break missingId;
      }

      id = R.id.tvSetDefault;
      TextView tvSetDefault = rootView.findViewById(id);
      if (tvSetDefault == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new PopupAiHomeGuideBigBinding((ConstraintLayout) rootView, ivContent, tvNotNow,
          tvSetDefault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
