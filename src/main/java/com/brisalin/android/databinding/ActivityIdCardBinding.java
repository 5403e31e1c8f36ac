/*
 * Holds typed references to the views of the activity_id_card layout, so callers don't have to
 * look them up themselves. Either inflate overload inflates the layout and passes the root to
 * bind, or a caller can call bind on a root that is already inflated. bind looks up every view in
 * a fixed order and wraps the title bar view in its own LayoutTitleBaseBinding. It calls the
 * private constructor only once every view has been found, so any instance is complete. The first
 * missing id ends the lookups with a NullPointerException that names it.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ActivityIdCardBinding implements ViewBinding {
  /**
   * The top-level view of the layout, which is the same object bind received, cast to LinearLayout
   * and returned by getRoot.
   */
  @NonNull private final LinearLayout rootView;

  /**
   * This is the nested binding built over the view with id actionBar, not the view itself, so the
   * title bar's children are reached through it.
   */
  @NonNull public final LayoutTitleBaseBinding actionBar;

  @NonNull public final TextView btnSubmit;

  @NonNull public final EditText edtIdNumber;

  @NonNull public final EditText edtName;

  @NonNull public final ImageView ivBackPlaceholder;

  @NonNull public final ImageView ivBackPlaceholderDelete;

  @NonNull public final ImageView ivFaceImage;

  @NonNull public final ImageView ivFrontPlaceholder;

  @NonNull public final ImageView ivFrontPlaceholderDelete;

  @NonNull public final ImageView ivNationalEmblemImage;

  @NonNull public final ConstraintLayout layoutShowEmblemImage;

  @NonNull public final ConstraintLayout layoutShowFaceImage;

  @NonNull public final ConstraintLayout llBackPlaceholder;

  @NonNull public final ConstraintLayout llFrontPlaceholder;

  @NonNull public final LinearLayout llInfoBox;

  @NonNull public final TextView tvHint;

  @NonNull public final TextView tvInfoText;

  @NonNull public final TextView tvTitle;

  /**
   * The constructor is private so that bind is the only way to build an instance, which keeps
   * every field non-null as the annotations state.
   */
  private ActivityIdCardBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBaseBinding actionBar, @NonNull TextView btnSubmit,
      @NonNull EditText edtIdNumber, @NonNull EditText edtName, @NonNull ImageView ivBackPlaceholder,
      @NonNull ImageView ivBackPlaceholderDelete, @NonNull ImageView ivFaceImage,
      @NonNull ImageView ivFrontPlaceholder, @NonNull ImageView ivFrontPlaceholderDelete,
      @NonNull ImageView ivNationalEmblemImage, @NonNull ConstraintLayout layoutShowEmblemImage,
      @NonNull ConstraintLayout layoutShowFaceImage, @NonNull ConstraintLayout llBackPlaceholder,
      @NonNull ConstraintLayout llFrontPlaceholder, @NonNull LinearLayout llInfoBox,
      @NonNull TextView tvHint, @NonNull TextView tvInfoText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnSubmit = btnSubmit;
    this.edtIdNumber = edtIdNumber;
    this.edtName = edtName;
    this.ivBackPlaceholder = ivBackPlaceholder;
    this.ivBackPlaceholderDelete = ivBackPlaceholderDelete;
    this.ivFaceImage = ivFaceImage;
    this.ivFrontPlaceholder = ivFrontPlaceholder;
    this.ivFrontPlaceholderDelete = ivFrontPlaceholderDelete;
    this.ivNationalEmblemImage = ivNationalEmblemImage;
    this.layoutShowEmblemImage = layoutShowEmblemImage;
    this.layoutShowFaceImage = layoutShowFaceImage;
    this.llBackPlaceholder = llBackPlaceholder;
    this.llFrontPlaceholder = llFrontPlaceholder;
    this.llInfoBox = llInfoBox;
    this.tvHint = tvHint;
    this.tvInfoText = tvInfoText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and its layout_ attributes produce no
   * layout params until it is added somewhere.
   */
  @NonNull
  public static ActivityIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the parent is passed only so the inflater can build
    // layout params for the root. Attaching is done by hand below so that bind still receives the
    // layout's own root rather than the parent, which the inflater would return if attachToRoot
    // were true.
    View root = inflater.inflate(R.layout.activity_id_card, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this block to the error code after it; a successful run
    // never reaches that code because the block ends in a return.
    missingId: {
      id = R.id.actionBar;
      View actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }
      // The title bar binding is built right after its view is found and before the remaining
      // lookups run.
      LayoutTitleBaseBinding binding_actionBar = LayoutTitleBaseBinding.bind(actionBar);

      // Lookups run in this fixed order, so if both btnSubmit and tvHint were absent, the
      // exception would name btnSubmit, the first one reached.
      id = R.id.btnSubmit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtIdNumber;
      EditText edtIdNumber = rootView.findViewById(id);
      if (edtIdNumber == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.ivBackPlaceholder;
      ImageView ivBackPlaceholder = rootView.findViewById(id);
      if (ivBackPlaceholder == null) {
        break missingId;
      }

      id = R.id.ivBackPlaceholderDelete;
      ImageView ivBackPlaceholderDelete = rootView.findViewById(id);
      if (ivBackPlaceholderDelete == null) {
        break missingId;
      }

      id = R.id.ivFaceImage;
      ImageView ivFaceImage = rootView.findViewById(id);
      if (ivFaceImage == null) {
        break missingId;
      }

      id = R.id.ivFrontPlaceholder;
      ImageView ivFrontPlaceholder = rootView.findViewById(id);
      if (ivFrontPlaceholder == null) {
        break missingId;
      }

      id = R.id.ivFrontPlaceholderDelete;
      ImageView ivFrontPlaceholderDelete = rootView.findViewById(id);
      if (ivFrontPlaceholderDelete == null) {
        break missingId;
      }

      id = R.id.ivNationalEmblemImage;
      ImageView ivNationalEmblemImage = rootView.findViewById(id);
      if (ivNationalEmblemImage == null) {
        break missingId;
      }

      id = R.id.layoutShowEmblemImage;
      ConstraintLayout layoutShowEmblemImage = rootView.findViewById(id);
      if (layoutShowEmblemImage == null) {
        break missingId;
      }

      id = R.id.layoutShowFaceImage;
      ConstraintLayout layoutShowFaceImage = rootView.findViewById(id);
      if (layoutShowFaceImage == null) {
        break missingId;
      }

      id = R.id.llBackPlaceholder;
      ConstraintLayout llBackPlaceholder = rootView.findViewById(id);
      if (llBackPlaceholder == null) {
        break missingId;
      }

      id = R.id.llFrontPlaceholder;
      ConstraintLayout llFrontPlaceholder = rootView.findViewById(id);
      if (llFrontPlaceholder == null) {
        break missingId;
      }

      id = R.id.llInfoBox;
      LinearLayout llInfoBox = rootView.findViewById(id);
      if (llInfoBox == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvInfoText;
      TextView tvInfoText = rootView.findViewById(id);
      if (tvInfoText == null) {
        break missingId;
      }

      // This id comes from the com.vellevan.res resource package, not this app's R, so tvTitle must
      // carry that package's id in the layout.
      id = com.vellevan.res.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a root of another type throws
      // ClassCastException here, and only after every child lookup has succeeded.
      return new ActivityIdCardBinding((LinearLayout) rootView, binding_actionBar, btnSubmit,
          edtIdNumber, edtName, ivBackPlaceholder, ivBackPlaceholderDelete, ivFaceImage,
          ivFrontPlaceholder, ivFrontPlaceholderDelete, ivNationalEmblemImage,
          layoutShowEmblemImage, layoutShowFaceImage, llBackPlaceholder, llFrontPlaceholder,
          llInfoBox, tvHint, tvInfoText, tvTitle);
    }
    // getResourceName turns the numeric id of the failed lookup into its package:type/name form,
    // so the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
