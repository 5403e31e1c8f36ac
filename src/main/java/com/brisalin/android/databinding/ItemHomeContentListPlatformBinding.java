/*
 * Binds the item_home_content_list_platform layout: a LinearLayout root holding two ImageViews, a
 * ConstraintLayout and a TextView. inflate builds the view tree and hands its root to bind. bind
 * finds each child by id, stops at the first id it cannot find and reports it by resource name,
 * and otherwise returns an instance whose final fields point at those views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemHomeContentListPlatformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final ImageView ivPlatform;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvPlatform;

  private ItemHomeContentListPlatformBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIndicator, @NonNull ImageView ivPlatform,
      @NonNull ConstraintLayout layoutContent, @NonNull TextView tvPlatform) {
    this.rootView = rootView;
    this.ivIndicator = ivIndicator;
    this.ivPlatform = ivPlatform;
    this.layoutContent = layoutContent;
    this.tvPlatform = tvPlatform;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeContentListPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params; prefer
    // the overload with a parent for views placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeContentListPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; with attachToParent true it must also be non-null,
    // since it is then used in addView.
    View root = inflater.inflate(R.layout.item_home_content_list_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeContentListPlatformBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it names exactly the absent view,
    // e.g. R.id.ivPlatform when only that one is gone.
    missingId: {
      id = R.id.ivIndicator;
      ImageView ivIndicator = rootView.findViewById(id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.ivPlatform;
      ImageView ivPlatform = rootView.findViewById(id);
      if (ivPlatform == null) {
        break missingId;
      }

      // layoutContent takes its id from com.vellevan.life.R, not from this module's R. Renaming it
      // there breaks this lookup.
      id = com.vellevan.life.R.id.layoutContent;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tvPlatform;
      TextView tvPlatform = rootView.findViewById(id);
      if (tvPlatform == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a LinearLayout.
      return new ItemHomeContentListPlatformBinding((LinearLayout) rootView, ivIndicator, ivPlatform,
          layoutContent, tvPlatform);
    }
    // The message carries the resource name rather than the raw integer id, so the absent view can
    // be traced back to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
