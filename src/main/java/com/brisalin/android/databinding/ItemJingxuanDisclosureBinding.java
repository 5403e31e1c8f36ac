/*
 * Binds the item_jingxuan_disclosure layout: a FrameLayout root wrapping a ConstraintLayout item
 * with a rounded image, a multi-image header and four TextViews. Both inflate overloads end in
 * bind, which looks up the seven children in a fixed order and stops at the first one missing.
 * clItemView is a real child found by id, not the root under another name. The fields are final
 * and the constructor private, so instances come only from inflate or bind.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.MultiImageView;
import com.vellevan.base.view.RoundImageView;

public final class ItemJingxuanDisclosureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by R.id.clItemView inside the root, so it is a different view from getRoot().
   */
  @NonNull
  public final ConstraintLayout clItemView;

  @NonNull
  public final RoundImageView ivDisclosureImage;

  @NonNull
  public final MultiImageView mivDisclosureHeader;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvDisclosurePrice;

  @NonNull
  public final TextView tvDisclosureRate;

  @NonNull
  public final TextView tvDisclosureTitle;

  private ItemJingxuanDisclosureBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clItemView, @NonNull RoundImageView ivDisclosureImage,
      @NonNull MultiImageView mivDisclosureHeader, @NonNull TextView tvCommentCount,
      @NonNull TextView tvDisclosurePrice, @NonNull TextView tvDisclosureRate,
      @NonNull TextView tvDisclosureTitle) {
    this.rootView = rootView;
    this.clItemView = clItemView;
    this.ivDisclosureImage = ivDisclosureImage;
    this.mivDisclosureHeader = mivDisclosureHeader;
    this.tvCommentCount = tvCommentCount;
    this.tvDisclosurePrice = tvDisclosurePrice;
    this.tvDisclosureRate = tvDisclosureRate;
    this.tvDisclosureTitle = tvDisclosureTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJingxuanDisclosureBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it stays detached and gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJingxuanDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root, which bind expects. addView
    // below throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_jingxuan_disclosure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJingxuanDisclosureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching. For example, if tvCommentCount is absent, id holds
    // R.id.tvCommentCount, the message names it, and the last three ids are never checked.
    missingId: {
      id = R.id.clItemView;
      ConstraintLayout clItemView = rootView.findViewById(id);
      if (clItemView == null) {
        break missingId;
      }

      id = R.id.ivDisclosureImage;
      // The result is cast to the declared type on assignment. A view with this id but of another
      // class throws ClassCastException instead of breaking out.
      RoundImageView ivDisclosureImage = rootView.findViewById(id);
      if (ivDisclosureImage == null) {
        break missingId;
      }

      id = R.id.mivDisclosureHeader;
      MultiImageView mivDisclosureHeader = rootView.findViewById(id);
      if (mivDisclosureHeader == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvDisclosurePrice;
      TextView tvDisclosurePrice = rootView.findViewById(id);
      if (tvDisclosurePrice == null) {
        break missingId;
      }

      id = R.id.tvDisclosureRate;
      TextView tvDisclosureRate = rootView.findViewById(id);
      if (tvDisclosureRate == null) {
        break missingId;
      }

      id = R.id.tvDisclosureTitle;
      TextView tvDisclosureTitle = rootView.findViewById(id);
      if (tvDisclosureTitle == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameters. The four TextViews share a
      // type, so a swap would still compile.
      return new ItemJingxuanDisclosureBinding((FrameLayout) rootView, clItemView, ivDisclosureImage,
          mivDisclosureHeader, tvCommentCount, tvDisclosurePrice, tvDisclosureRate,
          tvDisclosureTitle);
    }
    // getResourceName gives a name such as package:id/tvDisclosureTitle, which makes the exception
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
