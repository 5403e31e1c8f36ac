/*
 * Gives typed access to a dialog_permission view tree: a RelativeLayout root, three ImageViews and
 * five TextViews, all required. inflate creates the tree and passes it to bind, which resolves the
 * eight views in declaration order. bind returns a binding only when every view is present;
 * otherwise it throws, naming the first id that failed. The fields are final, so a binding always
 * points at one fixed tree.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

/**
 * The constructor is private, so instances exist only through bind, and every field is set exactly
 * once there.
 */
public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHeaderPic;

  @NonNull
  public final ImageView ivPhoneStatusIcon;

  @NonNull
  public final ImageView ivSDIcon;

  @NonNull
  public final TextView tvPhoneStatusContent;

  @NonNull
  public final TextView tvPhoneStatusContentText;

  @NonNull
  public final TextView tvSDContent;

  @NonNull
  public final TextView tvSDContentText;

  @NonNull
  public final TextView tvToPermission;

  private DialogPermissionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHeaderPic,
      @NonNull ImageView ivPhoneStatusIcon, @NonNull ImageView ivSDIcon,
      @NonNull TextView tvPhoneStatusContent, @NonNull TextView tvPhoneStatusContentText,
      @NonNull TextView tvSDContent, @NonNull TextView tvSDContentText,
      @NonNull TextView tvToPermission) {
    this.rootView = rootView;
    this.ivHeaderPic = ivHeaderPic;
    this.ivPhoneStatusIcon = ivPhoneStatusIcon;
    this.ivSDIcon = ivSDIcon;
    this.tvPhoneStatusContent = tvPhoneStatusContent;
    this.tvPhoneStatusContentText = tvPhoneStatusContentText;
    this.tvSDContent = tvSDContent;
    this.tvSDContentText = tvSDContentText;
    this.tvToPermission = tvToPermission;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params while inflating. The root is attached afterwards with
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by resource name.
    int id;
    // A null result exits the block with id still naming that lookup. For example, if tvSDContent
    // is missing, the five earlier views were found, id equals R.id.tvSDContent, and
    // tvSDContentText and tvToPermission are never searched.
    missingId: {
      id = R.id.ivHeaderPic;
      // The generic result is assigned to ImageView, so a view with this id of another class
      // throws ClassCastException here rather than reaching the message below.
      ImageView ivHeaderPic = rootView.findViewById(id);
      if (ivHeaderPic == null) {
        break missingId;
      }

      id = R.id.ivPhoneStatusIcon;
      ImageView ivPhoneStatusIcon = rootView.findViewById(id);
      if (ivPhoneStatusIcon == null) {
        break missingId;
      }

      id = R.id.ivSDIcon;
      ImageView ivSDIcon = rootView.findViewById(id);
      if (ivSDIcon == null) {
        break missingId;
      }

      id = R.id.tvPhoneStatusContent;
      TextView tvPhoneStatusContent = rootView.findViewById(id);
      if (tvPhoneStatusContent == null) {
        break missingId;
      }

      // Each of the paired content and content-text ids needs its own view in the layout; if
      // either of a pair is absent, bind throws.
      id = R.id.tvPhoneStatusContentText;
      TextView tvPhoneStatusContentText = rootView.findViewById(id);
      if (tvPhoneStatusContentText == null) {
        break missingId;
      }

      id = R.id.tvSDContent;
      TextView tvSDContent = rootView.findViewById(id);
      if (tvSDContent == null) {
        break missingId;
      }

      id = R.id.tvSDContentText;
      TextView tvSDContentText = rootView.findViewById(id);
      if (tvSDContentText == null) {
        break missingId;
      }

      id = R.id.tvToPermission;
      TextView tvToPermission = rootView.findViewById(id);
      if (tvToPermission == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast means bind accepts only a
      // RelativeLayout root.
      return new DialogPermissionBinding((RelativeLayout) rootView, ivHeaderPic, ivPhoneStatusIcon,
          ivSDIcon, tvPhoneStatusContent, tvPhoneStatusContentText, tvSDContent, tvSDContentText,
          tvToPermission);
    }
    // getResourceName converts the failed id into its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
