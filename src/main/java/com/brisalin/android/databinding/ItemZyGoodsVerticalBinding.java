/*
 * Wraps the item_zy_goods_vertical layout so callers reach its image, text and container views
 * through typed fields instead of repeated lookups. Either inflate overload builds the view tree
 * and hands it to bind, which finds each required child, checks it for null and then builds the
 * instance through the private constructor. A binding can also be made from a tree that is already
 * inflated by calling bind directly. The root is held as a FrameLayout and returned by getRoot.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

/**
 * Instances exist only through bind, because the constructor is private, so every field is
 * non-null once a binding is returned.
 */
public final class ItemZyGoodsVerticalBinding implements ViewBinding {
  // 根视图
  @NonNull
  private final FrameLayout rootView;

  /**
   * 商品图
   */
  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvEarn;

  @NonNull
  public final TextView tvGrowNum;

  @NonNull
  public final TextView tvPrice;

  /**
   * 已抢
   */
  @NonNull
  public final TextView tvRobbed;

  /**
   * 标题
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Refers to the same object as rootView: bind casts the root and passes it for both, so this is
   * the root FrameLayout and not a child of it.
   */
  @NonNull
  public final FrameLayout viewItem;

  /**
   * Stores the views exactly as bind found them; it does no checking of its own, which is why it
   * stays private behind bind.
   */
  private ItemZyGoodsVerticalBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGoodsImg,
      @NonNull LinearLayout linearLayout, @NonNull TextView tvEarn, @NonNull TextView tvGrowNum,
      @NonNull TextView tvPrice, @NonNull TextView tvRobbed, @NonNull TextView tvTitle,
      @NonNull FrameLayout viewItem) {
    this.rootView = rootView;
    this.ivGoodsImg = ivGoodsImg;
    this.linearLayout = linearLayout;
    this.tvEarn = tvEarn;
    this.tvGrowNum = tvGrowNum;
    this.tvPrice = tvPrice;
    this.tvRobbed = tvRobbed;
    this.tvTitle = tvTitle;
    this.viewItem = viewItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZyGoodsVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout_ attributes are not turned into
    // LayoutParams; the caller must supply those when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZyGoodsVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false, so the parent only supplies LayoutParams and the returned
    // view is the layout root rather than the parent itself.
    View root = inflater.inflate(R.layout.item_zy_goods_vertical, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZyGoodsVerticalBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.ivGoodsImg;
      ImageView ivGoodsImg = rootView.findViewById(id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tvEarn;
      TextView tvEarn = rootView.findViewById(id);
      if (tvEarn == null) {
        break missingId;
      }

      id = R.id.tvGrowNum;
      TextView tvGrowNum = rootView.findViewById(id);
      if (tvGrowNum == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRobbed;
      TextView tvRobbed = rootView.findViewById(id);
      if (tvRobbed == null) {
        break missingId;
      }

      // This id comes from com.vellevan.res.R, not the app's R, so the layout must give the title that
      // module's id.
      id = com.vellevan.res.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all seven child lookups succeed, so a missing child is reported
      // before a root of the wrong type raises ClassCastException.
      FrameLayout viewItem = (FrameLayout) rootView;

      return new ItemZyGoodsVerticalBinding((FrameLayout) rootView, ivGoodsImg, linearLayout,
          tvEarn, tvGrowNum, tvPrice, tvRobbed, tvTitle, viewItem);
    }
    // At this point id holds the lookup that failed; getResourceName expands it to the full
    // package:type/entry name, for example one ending in id/tvEarn when tvEarn is the first view
    // found absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
