/*
 * Binds the layout_activity_entrance layout: a ConstraintLayout root with left and right images,
 * an inner content container, a text container and a button. The inflate overloads build the tree
 * and pass it to bind, which casts the root and then looks up each child, throwing a
 * NullPointerException naming the first id it cannot find. bgMainView and rootView are the same
 * object. Five ids come from the app's R and one from another module's R class.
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

/**
 * 活动入口
 */
public final class LayoutActivityEntranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 活动入口根视图
   */
  @NonNull
  public final ConstraintLayout bgMainView;

  /**
   * 左图
   */
  @NonNull
  public final ImageView ivLeftImg;

  /**
   * 右图
   */
  @NonNull
  public final ImageView ivRightImg;

  /**
   * Held as a ConstraintLayout, so the view with that id must be a ConstraintLayout or a subclass,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * 文字容器
   */
  @NonNull
  public final LinearLayout layoutTextContain;

  /**
   * 按钮
   */
  @NonNull
  public final TextView tvBtn;

  private LayoutActivityEntranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgMainView, @NonNull ImageView ivLeftImg,
      @NonNull ImageView ivRightImg, @NonNull ConstraintLayout layoutContent,
      @NonNull LinearLayout layoutTextContain, @NonNull TextView tvBtn) {
    this.rootView = rootView;
    this.bgMainView = bgMainView;
    this.ivLeftImg = ivLeftImg;
    this.ivRightImg = ivRightImg;
    this.layoutContent = layoutContent;
    this.layoutTextContain = layoutTextContain;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes stay unapplied until the caller gives it
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; attaching is done separately below, so bind always
    // receives the ConstraintLayout root.
    View root = inflater.inflate(R.layout.layout_activity_entrance, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityEntranceBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing child is reported; the result serves as both
      // bgMainView and rootView.
      ConstraintLayout bgMainView = (ConstraintLayout) rootView;

      id = R.id.ivLeftImg;
      ImageView ivLeftImg = rootView.findViewById(id);
      if (ivLeftImg == null) {
        break missingId;
      }

      id = R.id.ivRightImg;
      ImageView ivRightImg = rootView.findViewById(id);
      if (ivRightImg == null) {
        break missingId;
      }

      // This id comes from com.vellevan.life.R, not the app's R, so the layout must declare
      // layoutContent under that module's id.
      id = com.vellevan.life.R.id.layoutContent;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutTextContain;
      LinearLayout layoutTextContain = rootView.findViewById(id);
      if (layoutTextContain == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      return new LayoutActivityEntranceBinding((ConstraintLayout) rootView, bgMainView, ivLeftImg,
          ivRightImg, layoutContent, layoutTextContain, tvBtn);
    }
    // Only reached after a failed lookup; the message carries the full resource name, such as one
    // ending in id/tvBtn if the button alone is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
