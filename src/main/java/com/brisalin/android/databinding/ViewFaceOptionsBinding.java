/*
 * Binds the view_face_options layout, whose LinearLayout root holds an image, two text views and a
 * plain view, to typed fields. Both inflate methods build the tree and pass it to bind. bind looks
 * up the four children in order and either returns a holder with all of them or throws a
 * NullPointerException naming the first absent id.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ViewFaceOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFaceOptions;

  @NonNull
  public final TextView tvDescFaceOptions;

  @NonNull
  public final TextView tvTitleFaceOptions;

  /**
   * Declared as plain View, so only the presence of a view with this id is required, not its
   * class.
   */
  @NonNull
  public final View vFaceOptions;

  private ViewFaceOptionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFaceOptions,
      @NonNull TextView tvDescFaceOptions, @NonNull TextView tvTitleFaceOptions,
      @NonNull View vFaceOptions) {
    this.rootView = rootView;
    this.ivFaceOptions = ivFaceOptions;
    this.tvDescFaceOptions = tvDescFaceOptions;
    this.tvTitleFaceOptions = tvTitleFaceOptions;
    this.vFaceOptions = vFaceOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFaceOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFaceOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters; attaching is left to
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_face_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFaceOptionsBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this labeled block to the error path, leaving id set to
    // the absent view's id.
    missingId: {
      id = R.id_2.iv_face_options;
      ImageView ivFaceOptions = rootView.findViewById(id);
      if (ivFaceOptions == null) {
        break missingId;
      }

      id = R.id_2.tv_desc_face_options;
      TextView tvDescFaceOptions = rootView.findViewById(id);
      if (tvDescFaceOptions == null) {
        break missingId;
      }

      id = R.id_2.tv_title_face_options;
      TextView tvTitleFaceOptions = rootView.findViewById(id);
      if (tvTitleFaceOptions == null) {
        break missingId;
      }

      id = R.id_2.v_face_options;
      View vFaceOptions = rootView.findViewById(id);
      if (vFaceOptions == null) {
        break missingId;
      }

      return new ViewFaceOptionsBinding((LinearLayout) rootView, ivFaceOptions, tvDescFaceOptions,
          tvTitleFaceOptions, vFaceOptions);
    }
    // Turns the numeric id into its resource name so the message identifies which of the four
    // views was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
