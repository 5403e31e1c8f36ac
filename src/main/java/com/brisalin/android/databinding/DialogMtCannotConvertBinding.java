/*
 * Binds R.layout.dialog_mt_cannot_convert: an exit icon, a header icon, a content container, an
 * action text, a body text and a title. inflate produces the tree and calls bind. bind resolves
 * the six children in field order. It fails fast on the first missing one, and otherwise
 * constructs an immutable binding that holds all six plus the root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

/**
 * Binds R.layout.dialog_mt_cannot_convert under a RelativeLayout root, with IDs drawn from this
 * app, com.vellevan.life and com.vellevan.res.
 */
public final class DialogMtCannotConvertBinding implements ViewBinding {
  /**
   * The root RelativeLayout. bind casts the root it receives to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivHeadIcon;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogMtCannotConvertBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivExit,
      @NonNull ImageView ivHeadIcon, @NonNull ConstraintLayout layoutContent,
      @NonNull TextView tvAction, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.ivHeadIcon = ivHeadIcon;
    this.layoutContent = layoutContent;
    this.tvAction = tvAction;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMtCannotConvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMtCannotConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's root rather than parent. parent only
    // shapes its LayoutParams.
    View root = inflater.inflate(R.layout.dialog_mt_cannot_convert, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMtCannotConvertBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before looking up, so a break leaves id naming the first view that came
    // back null.
    missingId: {
      id = com.vellevan.life.R.id.ivExit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      // ivHeadIcon uses this app's ID, unlike ivExit before it.
      id = R.id.ivHeadIcon;
      ImageView ivHeadIcon = rootView.findViewById(id);
      if (ivHeadIcon == null) {
        break missingId;
      }

      id = com.vellevan.life.R.id.layoutContent;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      // tvAction is likewise resolved through this app's own R class.
      id = R.id.tvAction;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      // tvContent uses the com.vellevan.life ID, not a local one, so the layout must declare that
      // shared ID.
      id = com.vellevan.life.R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.vellevan.res.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six children were found, so the constructor receives only non-null views. A root that
      // is not a RelativeLayout throws ClassCastException here.
      return new DialogMtCannotConvertBinding((RelativeLayout) rootView, ivExit, ivHeadIcon,
          layoutContent, tvAction, tvContent, tvTitle);
    }
    // Produces a package-qualified name for the missing ID so the message points at the right
    // module.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
