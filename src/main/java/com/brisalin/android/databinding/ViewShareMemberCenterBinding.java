/*
 * Binds the view_share_member_center layout, a LinearLayout root holding three ImageViews and a
 * TextView for the user name. bind looks up the four children in field order: ivMinCode, ivShare,
 * ivUserAvatar, then tvUserName. It stops at the first one that is absent and leaves its id for
 * the exception after the labeled block. inflate only creates the tree and delegates to bind.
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

public final class ViewShareMemberCenterBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView ivMinCode;

  @NonNull public final ImageView ivShare;

  @NonNull public final ImageView ivUserAvatar;

  @NonNull public final TextView tvUserName;

  private ViewShareMemberCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMinCode, @NonNull ImageView ivShare, @NonNull ImageView ivUserAvatar,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivMinCode = ivMinCode;
    this.ivShare = ivShare;
    this.ivUserAvatar = ivUserAvatar;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_share_member_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareMemberCenterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned only inside each failure branch; Java's definite-assignment rule accepts
      // this because every path that reaches the code after the block passes through one of these
      // assignments.
      ImageView ivMinCode = rootView.findViewById(R.id.ivMinCode);
      if (ivMinCode == null) {
        id = R.id.ivMinCode;
        break missingId;
      }

      ImageView ivShare = rootView.findViewById(R.id.ivShare);
      if (ivShare == null) {
        id = R.id.ivShare;
        break missingId;
      }

      // Example: if ivMinCode and ivShare exist but ivUserAvatar does not, id becomes
      // R.id.ivUserAvatar here and tvUserName is never looked up.
      ImageView ivUserAvatar = rootView.findViewById(R.id.ivUserAvatar);
      if (ivUserAvatar == null) {
        id = R.id.ivUserAvatar;
        break missingId;
      }

      TextView tvUserName = rootView.findViewById(R.id.tvUserName);
      if (tvUserName == null) {
        id = R.id.tvUserName;
        break missingId;
      }

      // The root cast requires the layout root to be a LinearLayout.
      return new ViewShareMemberCenterBinding((LinearLayout) rootView, ivMinCode, ivShare,
          ivUserAvatar, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
