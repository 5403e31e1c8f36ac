/*
 * Holds direct references to the views of the item_home_content_list layout, so callers can use
 * them without repeated lookups. A caller either inflates the layout through an inflate overload,
 * which hands the new root to bind, or passes an already inflated root to bind directly. bind
 * looks up twelve child views by id, in the same order as the fields, and builds an instance only
 * once every lookup succeeds. The root must be a RelativeLayout.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.RoundImageView;

public final class ItemHomeContentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundImageView ivPic;

  @NonNull
  public final RelativeLayout layoutDividingLine;

  @NonNull
  public final LinearLayout layoutExplain;

  @NonNull
  public final ConstraintLayout layoutLeftTag;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextView tvHotNumber;

  @NonNull
  public final TextView tvLeftTag;

  @NonNull
  public final TextView tvPlatformName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, and only after every view has been found, so no field of an
   * instance is null.
   */
  private ItemHomeContentListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RoundImageView ivPic, @NonNull RelativeLayout layoutDividingLine,
      @NonNull LinearLayout layoutExplain, @NonNull ConstraintLayout layoutLeftTag,
      @NonNull RecyclerView rvTags, @NonNull TextView tvHotNumber, @NonNull TextView tvLeftTag,
      @NonNull TextView tvPlatformName, @NonNull TextView tvTime, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPic = ivPic;
    this.layoutDividingLine = layoutDividingLine;
    this.layoutExplain = layoutExplain;
    this.layoutLeftTag = layoutLeftTag;
    this.rvTags = rvTags;
    this.tvHotNumber = tvHotNumber;
    this.tvLeftTag = tvLeftTag;
    this.tvPlatformName = tvPlatformName;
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
  public static ItemHomeContentListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params; for items
    // placed in a container, use the overload that takes a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params and the returned view is the
    // item's own root, which bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_home_content_list, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeContentListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding the id that was not
    // found; reaching the return means all twelve views exist.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPic;
      RoundImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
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

      id = R.id.rvTags;
      RecyclerView rvTags = rootView.findViewById(id);
      if (rvTags == null) {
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

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // tvTitle takes its id from com.vellevan.res.R and not from this module's R. The id in the
      // layout has to match that resource.
      id = com.vellevan.res.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ItemHomeContentListBinding((RelativeLayout) rootView, ivClose, ivPic,
          layoutDividingLine, layoutExplain, layoutLeftTag, rvTags, tvHotNumber, tvLeftTag,
          tvPlatformName, tvTime, tvTips, tvTitle);
    }
    // Example: if the layout lacks ivPic, the block is left with id = R.id.ivPic, and the message
    // ends with that id's full resource name, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
