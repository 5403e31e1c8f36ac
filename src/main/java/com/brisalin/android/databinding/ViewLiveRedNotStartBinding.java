/*
 * Binds the view_live_red_not_start layout to typed fields: a close image, two text views and the
 * RelativeLayout root, which is exposed both as rlRedNotStart and through getRoot. Both inflate
 * methods build the tree and pass it to bind. bind looks up the three children by id, casts the
 * root instead of searching for it, and throws a NullPointerException naming the first absent id.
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

public final class ViewLiveRedNotStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPopRedNotStartClose;

  /**
   * Not found by id: bind assigns the cast root, so this field is the same instance getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rlRedNotStart;

  @NonNull
  public final TextView tvInviteFriendRed;

  @NonNull
  public final TextView tvRedCountDown;

  private ViewLiveRedNotStartBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPopRedNotStartClose, @NonNull RelativeLayout rlRedNotStart,
      @NonNull TextView tvInviteFriendRed, @NonNull TextView tvRedCountDown) {
    this.rootView = rootView;
    this.ivPopRedNotStartClose = ivPopRedNotStartClose;
    this.rlRedNotStart = rlRedNotStart;
    this.tvInviteFriendRed = tvInviteFriendRed;
    this.tvRedCountDown = tvRedCountDown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveRedNotStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveRedNotStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens in the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_live_red_not_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveRedNotStartBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, and id then names that view in the
    // exception below.
    missingId: {
      id = R.id_2.ivPopRedNotStartClose;
      ImageView ivPopRedNotStartClose = rootView.findViewById(id);
      if (ivPopRedNotStartClose == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so this step cannot hit the missing-view path.
      RelativeLayout rlRedNotStart = (RelativeLayout) rootView;

      id = R.id_2.tvInviteFriendRed;
      TextView tvInviteFriendRed = rootView.findViewById(id);
      if (tvInviteFriendRed == null) {
        break missingId;
      }

      id = R.id_2.tvRedCountDown;
      TextView tvRedCountDown = rootView.findViewById(id);
      if (tvRedCountDown == null) {
        break missingId;
      }

      return new ViewLiveRedNotStartBinding((RelativeLayout) rootView, ivPopRedNotStartClose,
          rlRedNotStart, tvInviteFriendRed, tvRedCountDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
