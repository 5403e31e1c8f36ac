/*
 * Holds the views of a selection dialog rooted in a ConstraintLayout. These are an image, prices,
 * a list, action texts, an inner ConstraintLayout and two plain View elements. Both inflate
 * overloads build the layout and hand the root to bind. bind resolves all thirteen children by
 * resource ID in a fixed order and returns a binding only when every lookup succeeds. On the first
 * missing child, bind stops and throws an exception naming that resource. The constructor is
 * private and the fields are final, so instances come only from bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.RoundImageView;

public final class DialogAiChatSkuSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundImageView ivGoodsImage;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final LinearLayout layoutSpe;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSpecifications;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View viewSemiTransparent;

  private DialogAiChatSkuSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RoundImageView ivGoodsImage,
      @NonNull ConstraintLayout layoutContent, @NonNull LinearLayout layoutPrice,
      @NonNull LinearLayout layoutSpe, @NonNull View line, @NonNull RecyclerView rvList,
      @NonNull TextView tvPrice, @NonNull TextView tvPrompt, @NonNull TextView tvReset,
      @NonNull TextView tvSpecifications, @NonNull TextView tvSure,
      @NonNull View viewSemiTransparent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivGoodsImage = ivGoodsImage;
    this.layoutContent = layoutContent;
    this.layoutPrice = layoutPrice;
    this.layoutSpe = layoutSpe;
    this.line = line;
    this.rvList = rvList;
    this.tvPrice = tvPrice;
    this.tvPrompt = tvPrompt;
    this.tvReset = tvReset;
    this.tvSpecifications = tvSpecifications;
    this.tvSure = tvSure;
    this.viewSemiTransparent = viewSemiTransparent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiChatSkuSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is created standalone, with no layout
    // parameters from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiChatSkuSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent only supplies layout parameters,
    // and the explicit addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_ai_chat_sku_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiChatSkuSelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first null. For example, if ivClose and
    // ivGoodsImage exist but layoutContent is absent, id holds R.id.layoutContent and the later
    // ten views are never searched.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_goods_image;
      RoundImageView ivGoodsImage = rootView.findViewById(id);
      if (ivGoodsImage == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      // This inner ConstraintLayout is a descendant found by ID. It is separate from the root,
      // which is obtained by casting the view passed to bind.
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutPrice;
      LinearLayout layoutPrice = rootView.findViewById(id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layoutSpe;
      LinearLayout layoutSpe = rootView.findViewById(id);
      if (layoutSpe == null) {
        break missingId;
      }

      id = R.id.line;
      // line and viewSemiTransparent are typed as plain View, so any view class with these IDs
      // satisfies the lookup and no ClassCastException can arise for them.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // Field names and resource IDs can differ in style. For instance, rvList is bound from
      // R.id.rv_list and tvPrice from R.id.tv_price, so failure messages show the underscore
      // names.
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPrompt;
      TextView tvPrompt = rootView.findViewById(id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvSpecifications;
      TextView tvSpecifications = rootView.findViewById(id);
      if (tvSpecifications == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.viewSemiTransparent;
      View viewSemiTransparent = rootView.findViewById(id);
      if (viewSemiTransparent == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout. The thirteen children follow constructor order,
      // where swapping two same-typed arguments would compile but misassign fields.
      return new DialogAiChatSkuSelectBinding((ConstraintLayout) rootView, ivClose, ivGoodsImage,
          layoutContent, layoutPrice, layoutSpe, line, rvList, tvPrice, tvPrompt, tvReset,
          tvSpecifications, tvSure, viewSemiTransparent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
