/*
 * Wraps the dialog_find_guide layout in an object whose final fields hold its ConstraintLayout
 * root, an image and a text view. Both inflate overloads end in bind, which can also take a view
 * inflated elsewhere; bind looks up each child once and stops at the first id it cannot find.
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

public final class DialogFindGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogFindGuideIvContent;

  @NonNull
  public final TextView dialogFindGuideTvKnows;

  private DialogFindGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogFindGuideIvContent, @NonNull TextView dialogFindGuideTvKnows) {
    this.rootView = rootView;
    this.dialogFindGuideIvContent = dialogFindGuideIvContent;
    this.dialogFindGuideTvKnows = dialogFindGuideTvKnows;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFindGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFindGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but with attach
    // false it returns the layout's own root rather than the parent; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.dialog_find_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFindGuideBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.dialogFindGuideIvContent;
      ImageView dialogFindGuideIvContent = rootView.findViewById(id);
      if (dialogFindGuideIvContent == null) {
        break missingId;
      }

      id = R.id.dialogFindGuideTvKnows;
      TextView dialogFindGuideTvKnows = rootView.findViewById(id);
      if (dialogFindGuideTvKnows == null) {
        break missingId;
      }

      return new DialogFindGuideBinding((ConstraintLayout) rootView, dialogFindGuideIvContent,
          dialogFindGuideTvKnows);
    }
    // getResourceName turns the numeric id back into its package:id/name form, so a layout lacking
    // dialogFindGuideTvKnows yields a message ending in ":id/dialogFindGuideTvKnows".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
