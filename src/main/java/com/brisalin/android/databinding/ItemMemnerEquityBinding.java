/*
 * Binds the item_memner_equity layout into ten public view fields under a LinearLayout root. The
 * children include a header, a growth block, a guide block, a CustomRecyclerView and several texts
 * and images. Callers can use either inflate overload or hand an already inflated view to bind,
 * and both paths end in bind. bind resolves the ten children in a fixed order and stops at the
 * first one that is absent, reporting it by resource name, so a returned instance never holds a
 * null view.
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
import com.brisalin.android.view.recyclerview.CustomRecyclerView;

public final class ItemMemnerEquityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView growthImgBg;

  /**
   * Typed as CustomRecyclerView, so bind throws ClassCastException if a plain RecyclerView or any
   * other class sits under the itemRecyclerView id.
   */
  @NonNull
  public final CustomRecyclerView itemRecyclerView;

  @NonNull
  public final ImageView ivContentImg;

  @NonNull
  public final ConstraintLayout layoutGrowth;

  @NonNull
  public final LinearLayout layoutGuide;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTagName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound from R.id.view_header, so the camelCase field name does not match the id used in the
   * layout.
   */
  @NonNull
  public final LinearLayout viewHeader;

  private ItemMemnerEquityBinding(@NonNull LinearLayout rootView, @NonNull ImageView growthImgBg,
      @NonNull CustomRecyclerView itemRecyclerView, @NonNull ImageView ivContentImg,
      @NonNull ConstraintLayout layoutGrowth, @NonNull LinearLayout layoutGuide,
      @NonNull TextView tvBtn, @NonNull TextView tvSubTitle, @NonNull TextView tvTagName,
      @NonNull TextView tvTitle, @NonNull LinearLayout viewHeader) {
    this.rootView = rootView;
    this.growthImgBg = growthImgBg;
    this.itemRecyclerView = itemRecyclerView;
    this.ivContentImg = ivContentImg;
    this.layoutGrowth = layoutGrowth;
    this.layoutGuide = layoutGuide;
    this.tvBtn = tvBtn;
    this.tvSubTitle = tvSubTitle;
    this.tvTagName = tvTagName;
    this.tvTitle = tvTitle;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemnerEquityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no layout params from the root's XML attributes, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemnerEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent generate layout params without
    // adding the view. Adding is done separately below, so the value returned is always the new
    // root and not the parent.
    View root = inflater.inflate(R.layout.item_memner_equity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemnerEquityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id first and then looks it up, so the order of steps decides which id
    // is reported when several are missing. For example, with both tvBtn and tvTitle absent, the
    // message names tvBtn.
    missingId: {
      id = R.id.growthImgBg;
      ImageView growthImgBg = rootView.findViewById(id);
      if (growthImgBg == null) {
        break missingId;
      }

      id = R.id.itemRecyclerView;
      CustomRecyclerView itemRecyclerView = rootView.findViewById(id);
      if (itemRecyclerView == null) {
        break missingId;
      }

      id = R.id.ivContentImg;
      ImageView ivContentImg = rootView.findViewById(id);
      if (ivContentImg == null) {
        break missingId;
      }

      id = R.id.layoutGrowth;
      ConstraintLayout layoutGrowth = rootView.findViewById(id);
      if (layoutGrowth == null) {
        break missingId;
      }

      id = R.id.layoutGuide;
      LinearLayout layoutGuide = rootView.findViewById(id);
      if (layoutGuide == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTagName;
      TextView tvTagName = rootView.findViewById(id);
      if (tvTagName == null) {
        break missingId;
      }

      // tvTitle is resolved from com.vellevan.res.R, unlike the other ids here.
      id = com.vellevan.res.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_header;
      LinearLayout viewHeader = rootView.findViewById(id);
      if (viewHeader == null) {
        break missingId;
      }

      // rootView is cast only after all ten lookups pass, so a wrong root type surfaces here as
      // ClassCastException rather than as the missing-id exception.
      return new ItemMemnerEquityBinding((LinearLayout) rootView, growthImgBg, itemRecyclerView,
          ivContentImg, layoutGrowth, layoutGuide, tvBtn, tvSubTitle, tvTagName, tvTitle,
          viewHeader);
    }
    // getResourceName receives the id stored by the last step that ran before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
