/*
 * View binding for dialog_common_permission. inflate builds the tree, bind finds seven required
 * children by id, and the resulting object exposes them as typed fields alongside the
 * RelativeLayout root returned by getRoot.
 */
package com.vellevan.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellevan.base.R;

public final class DialogCommonPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivHeaderPic;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTiitle;

  @NonNull
  public final TextView tvToPermission;

  /**
   * Refers to the root view itself rather than to a looked-up child.
   */
  @NonNull
  public final RelativeLayout viewMian;

  private DialogCommonPermissionBinding(@NonNull RelativeLayout rootView,
                                        @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivExit,
                                        @NonNull ImageView ivHeaderPic, @NonNull ImageView ivIcon,
                                        @NonNull TextView tvContent, @NonNull TextView tvTiitle,
                                        @NonNull TextView tvToPermission, @NonNull RelativeLayout viewMian) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ivExit = ivExit;
    this.ivHeaderPic = ivHeaderPic;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvTiitle = tvTiitle;
    this.tvToPermission = tvToPermission;
    this.viewMian = viewMian;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, so the caller must later add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonPermissionBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root is added by hand below and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_common_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order and each first records its id, so a null result breaks out with
    // id naming the first missing child.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ivExit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.ivHeaderPic;
      ImageView ivHeaderPic = rootView.findViewById(id);
      if (ivHeaderPic == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTiitle;
      TextView tvTiitle = rootView.findViewById(id);
      if (tvTiitle == null) {
        break missingId;
      }

      id = R.id.tvToPermission;
      TextView tvToPermission = rootView.findViewById(id);
      if (tvToPermission == null) {
        break missingId;
      }

      // viewMian is not searched for; it is the root cast to RelativeLayout, so it can never be
      // the missing view.
      RelativeLayout viewMian = (RelativeLayout) rootView;

      // Both casts require the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new DialogCommonPermissionBinding((RelativeLayout) rootView, constraintLayout, ivExit,
          ivHeaderPic, ivIcon, tvContent, tvTiitle, tvToPermission, viewMian);
    }
    // Example: with ivExit absent, the block stops at the second lookup and the message carries
    // ivExit's full resource name, including its package and type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
