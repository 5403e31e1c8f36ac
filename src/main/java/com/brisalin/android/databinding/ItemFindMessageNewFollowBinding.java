/*
 * Connects the item_find_message_new_follow layout to a header image and three texts for follow,
 * nickname and subtitle. inflate builds the tree and passes it to bind, which looks up those four
 * ids in order. bind constructs the object only after each view is found; otherwise it throws a
 * NullPointerException naming the missing id. Callers reach the views through the public fields
 * once bind returns.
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

/**
 * 发现-消息列表-新增关注布局
 */
public final class ItemFindMessageNewFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvNikeName;

  @NonNull
  public final TextView tvSubTitle;

  private ItemFindMessageNewFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHeader, @NonNull TextView tvFollow, @NonNull TextView tvNikeName,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvFollow = tvFollow;
    this.tvNikeName = tvNikeName;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindMessageNewFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindMessageNewFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attachToParent to false here and adding afterward means the view joins parent only
    // after its layout parameters have been built from it.
    View root = inflater.inflate(R.layout.item_find_message_new_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindMessageNewFollowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups stop at the first miss. With ivHeader found and tvFollow absent, the exception names
    // R.id.tvFollow, and neither tvNikeName nor tvSubTitle is searched.
    missingId: {
      id = R.id.ivHeader;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvNikeName;
      TextView tvNikeName = rootView.findViewById(id);
      if (tvNikeName == null) {
        break missingId;
      }

      // tvSubTitle is looked up by the com.vellevan.res.R id, not the app R, so the layout has to use
      // that id.
      id = com.vellevan.res.R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, the type getRoot returns; any other root type
      // throws a ClassCastException here.
      return new ItemFindMessageNewFollowBinding((ConstraintLayout) rootView, ivHeader, tvFollow,
          tvNikeName, tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
