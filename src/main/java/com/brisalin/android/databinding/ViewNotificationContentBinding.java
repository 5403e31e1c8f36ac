/*
 * Binds the view_notification_content layout to typed view references. inflate builds the view
 * tree and passes its root to bind. bind finds the five child views by id and keeps them, with the
 * RelativeLayout root, in an immutable holder. bind can also be called directly on a tree that is
 * already inflated, as long as that tree holds every id.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ViewNotificationContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvhint;

  private ViewNotificationContentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull ProgressBar pBar, @NonNull TextView tvSpeed, @NonNull TextView tvTitle,
      @NonNull TextView tvhint) {
    this.rootView = rootView;
    this.icon = icon;
    this.pBar = pBar;
    this.tvSpeed = tvSpeed;
    this.tvTitle = tvTitle;
    this.tvhint = tvhint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the root gets no layout params from one and the caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attaching, because LayoutInflater would otherwise return the
    // parent, and bind needs the layout root. The parent is still passed so that layout params are
    // generated for it.
    View root = inflater.inflate(R.layout.view_notification_content, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotificationContentBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      // findViewById searches rootView and all its descendants. A view with this id but another
      // type fails at the cast with a ClassCastException before reaching this check.
      if (icon == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = (ProgressBar) rootView.findViewById(id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = (TextView) rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      // tvTitle is looked up through com.vellevan.res.R rather than this module's R, so renaming that
      // id must be done in that resource package.
      id = com.vellevan.res.R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvhint;
      TextView tvhint = (TextView) rootView.findViewById(id);
      if (tvhint == null) {
        break missingId;
      }

      return new ViewNotificationContentBinding((RelativeLayout) rootView, icon, pBar, tvSpeed,
          tvTitle, tvhint);
    }
    // Reached only through a break, with id still set to the failed lookup. For example, if both
    // pBar and tvhint are absent, pBar is checked first, so its name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
