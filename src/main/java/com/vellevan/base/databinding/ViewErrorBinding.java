/*
 * Binds the view_error tree, a RelativeLayout root holding a progress bar, an image and two text
 * views. inflate defers attachment and then calls bind, and bind can also wrap a tree inflated
 * elsewhere. The root is exposed twice, through getRoot and through the public mainView field, and
 * both point to the same object. Lookups stop at the first missing ID and report it by resource
 * name.
 */
package com.vellevan.base.databinding;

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

import com.vellevan.base.R;

public final class ViewErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView tvErrorImage;

  @NonNull
  public final TextView tvErrorText;

  @NonNull
  public final TextView tvReFreshen;

  private ViewErrorBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout mainView,
      @NonNull ProgressBar progressBar, @NonNull ImageView tvErrorImage,
      @NonNull TextView tvErrorText, @NonNull TextView tvReFreshen) {
    this.rootView = rootView;
    this.mainView = mainView;
    this.progressBar = progressBar;
    this.tvErrorImage = tvErrorImage;
    this.tvErrorText = tvErrorText;
    this.tvReFreshen = tvReFreshen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachment is false; passing parent only lets the inflater
    // build the root's layout params for that container.
    View root = inflater.inflate(R.layout.view_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID left in id for the error message.
    int id;
    missingId: {
      // The root itself is mainView, so no lookup is done for it. The cast runs before any search,
      // so a root that is not a RelativeLayout throws ClassCastException even if every child is
      // present.
      RelativeLayout mainView = (RelativeLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvErrorImage;
      ImageView tvErrorImage = rootView.findViewById(id);
      if (tvErrorImage == null) {
        break missingId;
      }

      id = R.id.tvErrorText;
      TextView tvErrorText = rootView.findViewById(id);
      if (tvErrorText == null) {
        break missingId;
      }

      id = R.id.tvReFreshen;
      TextView tvReFreshen = rootView.findViewById(id);
      if (tvReFreshen == null) {
        break missingId;
      }

      // rootView is cast again for the constructor and is the same object as mainView.
      return new ViewErrorBinding((RelativeLayout) rootView, mainView, progressBar, tvErrorImage,
          tvErrorText, tvReFreshen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
