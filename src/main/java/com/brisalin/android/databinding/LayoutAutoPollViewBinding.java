/*
 * Binds the layout_auto_poll_view layout: a ConstraintLayout root holding a BarrageRecycleView and
 * a background image. The inflate overloads build the tree and hand it to bind, which looks up
 * both children in turn and then casts the root. layoutRoot and rootView are the same object. A
 * missing child ends in a NullPointerException naming its id.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.home.view.new_module.barrage.BarrageRecycleView;

/**
 * 自动轮询列表
 */
public final class LayoutAutoPollViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 弹幕
   */
  @NonNull
  public final BarrageRecycleView autoPollRecyclerView;

  @NonNull
  public final ImageView ivBgImg;

  /**
   * Same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  private LayoutAutoPollViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarrageRecycleView autoPollRecyclerView, @NonNull ImageView ivBgImg,
      @NonNull ConstraintLayout layoutRoot) {
    this.rootView = rootView;
    this.autoPollRecyclerView = autoPollRecyclerView;
    this.ivBgImg = ivBgImg;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAutoPollViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not applied until the caller sets
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAutoPollViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind sees the root itself; a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_auto_poll_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAutoPollViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.autoPollRecyclerView;
      // The view must be a BarrageRecycleView or a subclass; a plain RecyclerView with this id
      // makes the assignment throw ClassCastException.
      BarrageRecycleView autoPollRecyclerView = rootView.findViewById(id);
      if (autoPollRecyclerView == null) {
        break missingId;
      }

      id = R.id.ivBgImg;
      ImageView ivBgImg = rootView.findViewById(id);
      if (ivBgImg == null) {
        break missingId;
      }

      // Cast after both lookups succeed, so missing children are reported before a root of the
      // wrong type.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      return new LayoutAutoPollViewBinding((ConstraintLayout) rootView, autoPollRecyclerView,
          ivBgImg, layoutRoot);
    }
    // id is the image's id if the list was found but the image was not, otherwise it is the list's
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
