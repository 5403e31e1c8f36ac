/*
 * Binds the view_goods_detail_shop_info_view layout: a ConstraintLayout root containing a nested
 * ConstraintLayout, an image, four text views and two plain views. The inflate overloads create
 * the tree and pass its root to bind. bind resolves eight IDs in a fixed order and throws on the
 * first one missing. One of those IDs is taken from another package's R class, as noted at that
 * step.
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

public final class ViewGoodsDetailShopInfoViewBinding implements ViewBinding {
  /**
   * Private; getRoot is the only way to reach it, and no public field aliases it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the root, this inner ConstraintLayout is found by ID, so it is a separate child and not
   * an alias of getRoot.
   */
  @NonNull
  public final ConstraintLayout clShopInfoContent;

  @NonNull
  public final ImageView ivShopImg;

  @NonNull
  public final TextView tvShopExpansion;

  @NonNull
  public final TextView tvShopInfoSource;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopNameText;

  @NonNull
  public final View viewDottedLine;

  @NonNull
  public final View viewShopInfoLine;

  private ViewGoodsDetailShopInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShopInfoContent, @NonNull ImageView ivShopImg,
      @NonNull TextView tvShopExpansion, @NonNull TextView tvShopInfoSource,
      @NonNull TextView tvShopName, @NonNull TextView tvShopNameText,
      @NonNull View viewDottedLine, @NonNull View viewShopInfoLine) {
    this.rootView = rootView;
    this.clShopInfoContent = clShopInfoContent;
    this.ivShopImg = ivShopImg;
    this.tvShopExpansion = tvShopExpansion;
    this.tvShopInfoSource = tvShopInfoSource;
    this.tvShopName = tvShopName;
    this.tvShopNameText = tvShopNameText;
    this.viewDottedLine = viewDottedLine;
    this.viewShopInfoLine = viewShopInfoLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsDetailShopInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsDetailShopInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Resolves layout params against parent but attaches only through addView below.
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.view_goods_detail_shop_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsDetailShopInfoViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. Breaking out keeps it set to the first absent view, which
    // the lines after the block report.
    missingId: {
      id = R.id.clShopInfoContent;
      // The ConstraintLayout type is checked at this assignment; a view with this ID of another
      // class throws ClassCastException rather than reaching the null check.
      ConstraintLayout clShopInfoContent = rootView.findViewById(id);
      if (clShopInfoContent == null) {
        break missingId;
      }

      id = R.id.ivShopImg;
      ImageView ivShopImg = rootView.findViewById(id);
      if (ivShopImg == null) {
        break missingId;
      }

      id = R.id.tvShopExpansion;
      TextView tvShopExpansion = rootView.findViewById(id);
      if (tvShopExpansion == null) {
        break missingId;
      }

      id = R.id.tvShopInfoSource;
      TextView tvShopInfoSource = rootView.findViewById(id);
      if (tvShopInfoSource == null) {
        break missingId;
      }

      // This ID comes from com.vellevan.promotion.R rather than this app's R, so the view must carry
      // that resource's ID in the layout; renaming it in either place breaks the lookup.
      id = com.vellevan.promotion.R.id.tvShopName;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvShopNameText;
      TextView tvShopNameText = rootView.findViewById(id);
      if (tvShopNameText == null) {
        break missingId;
      }

      id = R.id.viewDottedLine;
      View viewDottedLine = rootView.findViewById(id);
      if (viewDottedLine == null) {
        break missingId;
      }

      id = R.id.viewShopInfoLine;
      View viewShopInfoLine = rootView.findViewById(id);
      if (viewShopInfoLine == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root is cast here, so a wrong root type
      // surfaces only once every child has been found.
      return new ViewGoodsDetailShopInfoViewBinding((ConstraintLayout) rootView, clShopInfoContent,
          ivShopImg, tvShopExpansion, tvShopInfoSource, tvShopName, tvShopNameText, viewDottedLine,
          viewShopInfoLine);
    }
    // For example, if tvShopInfoSource is missing, the first three lookups pass, id equals
    // R.id.tvShopInfoSource, and that ID's qualified name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
