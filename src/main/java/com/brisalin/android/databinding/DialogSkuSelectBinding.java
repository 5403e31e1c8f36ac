/*
 * Binds the dialog_sku_select layout, whose root is a ConstraintLayout, exposing thirteen views
 * found by ID as final fields. inflate creates the tree unattached, optionally adds it to a
 * parent, then calls bind. bind runs the thirteen lookups in a fixed order. It returns the binding
 * only when none is null; otherwise it throws, naming the ID that failed. Unlike the
 * RelativeLayout-rooted dialogs here, no field aliases the root; it is reachable only through
 * getRoot.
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

public final class DialogSkuSelectBinding implements ViewBinding {
  /**
   * Cast to ConstraintLayout in bind, so a layout whose root has another type cannot be bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as RoundImageView, so the view under iv_goods_image must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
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

  /**
   * Only the RecyclerView reference is held here; no adapter or layout manager is set by this
   * class.
   */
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

  private DialogSkuSelectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull RoundImageView ivGoodsImage, @NonNull ConstraintLayout layoutContent,
      @NonNull LinearLayout layoutPrice, @NonNull LinearLayout layoutSpe, @NonNull View line,
      @NonNull RecyclerView rvList, @NonNull TextView tvPrice, @NonNull TextView tvPrompt,
      @NonNull TextView tvReset, @NonNull TextView tvSpecifications, @NonNull TextView tvSure,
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
  public static DialogSkuSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root is returned standalone for the caller to place, for
    // example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSkuSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so that bind receives the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.dialog_sku_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSkuSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching. For example, if tvReset is absent, the nine
    // earlier lookups from ivClose through tvPrompt succeed, id holds R.id.tvReset at the break,
    // and that is the name reported.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.vellevan.promotion.R.id.iv_goods_image;
      RoundImageView ivGoodsImage = rootView.findViewById(id);
      if (ivGoodsImage == null) {
        break missingId;
      }

      id = com.vellevan.life.R.id.layoutContent;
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

      // The line view's ID comes from a further R class besides those already used here; as with
      // the others, a view carrying it must exist under the root.
      id = com.bytedance.gromore.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = com.vellevan.promotion.R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = com.vellevan.promotion.R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.vellevan.promotion.R.id.tvPrompt;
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

      // Reached only after all thirteen lookups have returned non-null views; the root cast
      // happens here, after every lookup.
      return new DialogSkuSelectBinding((ConstraintLayout) rootView, ivClose, ivGoodsImage,
          layoutContent, layoutPrice, layoutSpe, line, rvList, tvPrice, tvPrompt, tvReset,
          tvSpecifications, tvSure, viewSemiTransparent);
    }
    // Converts the failing numeric ID to its resource name, so the message identifies the view
    // that is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
