/*
 * Binds the money-saving favorite item layout: inflate produces the view tree, bind resolves the
 * root and seventeen child views by ID, and the private constructor stores them in final public
 * fields. Most IDs come from the app's R class, but layoutContent and tvTitle are resolved through
 * two other modules' R classes. Those views must carry those modules' IDs for bind to succeed.
 * Lookups run in declaration order and stop at the first miss, which is reported by resource name
 * in a NullPointerException. Every successful call therefore yields an object in which each view
 * reference is non-null.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.ContentTagListView;
import com.vellevan.base.view.RoundImageView;

/**
 * Instances hold the very view objects found in the layout. Changes made through a field therefore
 * show wherever the root is displayed.
 */
public final class ItemFavoriteMoneySavingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so bind accepts any view type under this ID, and callers get no
   * widget-specific methods through it.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final CheckBox cbSelect;

  /**
   * ivMaskLayer and ivPic are both RoundImageView. A view of another type under either ID fails
   * the implicit cast in bind with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final RoundImageView ivMaskLayer;

  @NonNull
  public final RoundImageView ivPic;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutDividingLine;

  @NonNull
  public final LinearLayout layoutExplain;

  @NonNull
  public final ConstraintLayout layoutLeftTag;

  @NonNull
  public final ContentTagListView tagView;

  @NonNull
  public final TextView tvHotNumber;

  @NonNull
  public final TextView tvLeftTag;

  @NonNull
  public final TextView tvPlatformName;

  @NonNull
  public final TextView tvRemoveShelf;

  @NonNull
  public final TextView tvRemoveTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, passing arguments in the same order as its lookups.
   */
  private ItemFavoriteMoneySavingBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomLine, @NonNull CheckBox cbSelect, @NonNull RoundImageView ivMaskLayer,
      @NonNull RoundImageView ivPic, @NonNull ConstraintLayout layoutContent,
      @NonNull RelativeLayout layoutDividingLine, @NonNull LinearLayout layoutExplain,
      @NonNull ConstraintLayout layoutLeftTag, @NonNull ContentTagListView tagView,
      @NonNull TextView tvHotNumber, @NonNull TextView tvLeftTag, @NonNull TextView tvPlatformName,
      @NonNull TextView tvRemoveShelf, @NonNull TextView tvRemoveTag, @NonNull TextView tvTime,
      @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.cbSelect = cbSelect;
    this.ivMaskLayer = ivMaskLayer;
    this.ivPic = ivPic;
    this.layoutContent = layoutContent;
    this.layoutDividingLine = layoutDividingLine;
    this.layoutExplain = layoutExplain;
    this.layoutLeftTag = layoutLeftTag;
    this.tagView = tagView;
    this.tvHotNumber = tvHotNumber;
    this.tvLeftTag = tvLeftTag;
    this.tvPlatformName = tvPlatformName;
    this.tvRemoveShelf = tvRemoveShelf;
    this.tvRemoveTag = tvRemoveTag;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteMoneySavingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteMoneySavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. The parent, if
    // any, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_favorite_money_saving, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteMoneySavingBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the failure path below can name the view that was missing.
    int id;
    // A null lookup breaks out of this block, which skips the constructor call and falls through
    // to the throw.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.cbSelect;
      CheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.ivMaskLayer;
      RoundImageView ivMaskLayer = rootView.findViewById(id);
      if (ivMaskLayer == null) {
        break missingId;
      }

      id = R.id.ivPic;
      RoundImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      // This ID comes from com.vellevan.life.R rather than the app's R, so the layout must use that
      // library's layoutContent ID or the lookup fails.
      id = com.vellevan.life.R.id.layoutContent;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutDividingLine;
      RelativeLayout layoutDividingLine = rootView.findViewById(id);
      if (layoutDividingLine == null) {
        break missingId;
      }

      id = R.id.layoutExplain;
      LinearLayout layoutExplain = rootView.findViewById(id);
      if (layoutExplain == null) {
        break missingId;
      }

      id = R.id.layoutLeftTag;
      ConstraintLayout layoutLeftTag = rootView.findViewById(id);
      if (layoutLeftTag == null) {
        break missingId;
      }

      id = R.id.tagView;
      ContentTagListView tagView = rootView.findViewById(id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.tvHotNumber;
      TextView tvHotNumber = rootView.findViewById(id);
      if (tvHotNumber == null) {
        break missingId;
      }

      id = R.id.tvLeftTag;
      TextView tvLeftTag = rootView.findViewById(id);
      if (tvLeftTag == null) {
        break missingId;
      }

      id = R.id.tvPlatformName;
      TextView tvPlatformName = rootView.findViewById(id);
      if (tvPlatformName == null) {
        break missingId;
      }

      id = R.id.tvRemoveShelf;
      TextView tvRemoveShelf = rootView.findViewById(id);
      if (tvRemoveShelf == null) {
        break missingId;
      }

      id = R.id.tvRemoveTag;
      TextView tvRemoveTag = rootView.findViewById(id);
      if (tvRemoveTag == null) {
        break missingId;
      }

      // This lookup uses the snake_case ID tv_time while the neighbouring IDs are camelCase, so
      // the layout must name this view tv_time.
      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // tvTitle is resolved through com.vellevan.res.R, so the view must carry the resource module's
      // ID.
      id = com.vellevan.res.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeeded. The root cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ItemFavoriteMoneySavingBinding((RelativeLayout) rootView, bottomLine, cbSelect,
          ivMaskLayer, ivPic, layoutContent, layoutDividingLine, layoutExplain, layoutLeftTag,
          tagView, tvHotNumber, tvLeftTag, tvPlatformName, tvRemoveShelf, tvRemoveTag, tvTime,
          tvTips, tvTitle);
    }
    // For example, if every view up to tvTime is present but tvTips is absent, id still holds
    // tvTips's ID and the message ends with id/tvTips.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
