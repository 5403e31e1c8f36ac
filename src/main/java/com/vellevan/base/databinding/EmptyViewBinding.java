/*
 * Binds the empty_view layout, whose root FrameLayout holds image views, text views and three
 * RelativeLayout containers. inflate creates the tree and delegates to bind, which casts the root
 * and then looks up eight children by id. The first lookup that returns null ends the block, and a
 * NullPointerException names that id. On success, the private constructor stores every reference
 * once.
 */
package com.vellevan.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellevan.base.R;

public final class EmptyViewBinding implements ViewBinding {
  /**
   * The root FrameLayout returned by getRoot. The fl field aliases this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the root itself, cast in bind rather than found by id.
   */
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivNetworkfailure;

  /**
   * layoutEmpty, layoutError and layoutLoading are three separate RelativeLayout children, each
   * checked by its own id.
   */
  @NonNull
  public final RelativeLayout layoutEmpty;

  @NonNull
  public final RelativeLayout layoutError;

  @NonNull
  public final RelativeLayout layoutLoading;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvReFreshen;

  @NonNull
  public final TextView tvReload;

  private EmptyViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fl,
      @NonNull ImageView ivEmpty, @NonNull ImageView ivNetworkfailure,
      @NonNull RelativeLayout layoutEmpty, @NonNull RelativeLayout layoutError,
      @NonNull RelativeLayout layoutLoading, @NonNull TextView tvEmpty,
      @NonNull TextView tvReFreshen, @NonNull TextView tvReload) {
    this.rootView = rootView;
    this.fl = fl;
    this.ivEmpty = ivEmpty;
    this.ivNetworkfailure = ivNetworkfailure;
    this.layoutEmpty = layoutEmpty;
    this.layoutError = layoutError;
    this.layoutLoading = layoutLoading;
    this.tvEmpty = tvEmpty;
    this.tvReFreshen = tvReFreshen;
    this.tvReload = tvReload;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the third argument is false, inflate never attaches the root to parent. Only the
    // explicit addView below can attach it.
    View root = inflater.inflate(R.layout.empty_view, parent, false);
    // Requires a non-null parent in this branch. Otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out and its id is reported.
    int id;
    // The checks run in declaration order. If ivEmpty is present and ivNetworkfailure is missing,
    // the message names ivNetworkfailure and no later id is checked.
    missingId: {
      // The root is cast before any lookup. A root that is not a FrameLayout therefore fails with
      // ClassCastException before any id is checked.
      FrameLayout fl = (FrameLayout) rootView;

      id = R.id.ivEmpty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivNetworkfailure;
      ImageView ivNetworkfailure = rootView.findViewById(id);
      if (ivNetworkfailure == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      RelativeLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_error;
      RelativeLayout layoutError = rootView.findViewById(id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      RelativeLayout layoutLoading = rootView.findViewById(id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvReFreshen;
      TextView tvReFreshen = rootView.findViewById(id);
      if (tvReFreshen == null) {
        break missingId;
      }

      id = R.id.tvReload;
      TextView tvReload = rootView.findViewById(id);
      if (tvReload == null) {
        break missingId;
      }

      // fl and rootView are the same object, passed as two arguments.
      return new EmptyViewBinding((FrameLayout) rootView, fl, ivEmpty, ivNetworkfailure,
          layoutEmpty, layoutError, layoutLoading, tvEmpty, tvReFreshen, tvReload);
    }
    // id holds the last assigned lookup id, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
