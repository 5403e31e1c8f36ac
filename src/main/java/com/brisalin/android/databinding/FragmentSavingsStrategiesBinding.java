/*
 * Inflates the fragment_savings_strategies layout and holds typed references to its root
 * ConstraintLayout and thirteen id-tagged descendants, so callers reach them through public final
 * fields instead of repeated lookups. Both inflate overloads pass the inflated view to bind. bind
 * looks up every child by id under that root. It either builds an instance holding all of them or
 * throws, naming the first id it could not find. Fields are final, so a binding keeps the views it
 * was built with, and getRoot hands back the top view to place in a hierarchy.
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

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.brisalin.android.R;

public final class FragmentSavingsStrategiesBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type stays ConstraintLayout for
   * callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final RelativeLayout layoutError;

  @NonNull
  public final ConstraintLayout layoutSecondaryTag;

  @NonNull
  public final LinearLayout layoutSelect;

  @NonNull
  public final LinearLayout layoutSelectPlatform;

  @NonNull
  public final EasyRecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvSecondaryTag;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvReload;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUpToDate;

  /**
   * Private, so instances come only from bind, and bind calls it only after every lookup returned
   * non-null.
   */
  private FragmentSavingsStrategiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivToTop, @NonNull RelativeLayout layoutError,
      @NonNull ConstraintLayout layoutSecondaryTag, @NonNull LinearLayout layoutSelect,
      @NonNull LinearLayout layoutSelectPlatform, @NonNull EasyRecyclerView recyclerView,
      @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvSecondaryTag, @NonNull TextView tvHot,
      @NonNull TextView tvRecommend, @NonNull TextView tvReload, @NonNull TextView tvTips,
      @NonNull TextView tvUpToDate) {
    this.rootView = rootView;
    this.ivToTop = ivToTop;
    this.layoutError = layoutError;
    this.layoutSecondaryTag = layoutSecondaryTag;
    this.layoutSelect = layoutSelect;
    this.layoutSelectPlatform = layoutSelectPlatform;
    this.recyclerView = recyclerView;
    this.rvCategory = rvCategory;
    this.rvSecondaryTag = rvSecondaryTag;
    this.tvHot = tvHot;
    this.tvRecommend = tvRecommend;
    this.tvReload = tvReload;
    this.tvTips = tvTips;
    this.tvUpToDate = tvUpToDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavingsStrategiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavingsStrategiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout's own root rather than the
    // parent, which is what bind needs; the parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_savings_strategies, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavingsStrategiesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in field order, so the error names the first absent one. If both tvHot and
      // tvTips are absent, the message names tvHot because its check runs first.
      id = R.id.ivToTop;
      ImageView ivToTop = rootView.findViewById(id);
      if (ivToTop == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RelativeLayout layoutError = rootView.findViewById(id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layoutSecondaryTag;
      ConstraintLayout layoutSecondaryTag = rootView.findViewById(id);
      if (layoutSecondaryTag == null) {
        break missingId;
      }

      id = R.id.layoutSelect;
      LinearLayout layoutSelect = rootView.findViewById(id);
      if (layoutSelect == null) {
        break missingId;
      }

      id = R.id.layoutSelectPlatform;
      LinearLayout layoutSelectPlatform = rootView.findViewById(id);
      if (layoutSelectPlatform == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EasyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = rootView.findViewById(id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rvSecondaryTag;
      RecyclerView rvSecondaryTag = rootView.findViewById(id);
      if (rvSecondaryTag == null) {
        break missingId;
      }

      id = R.id.tvHot;
      TextView tvHot = rootView.findViewById(id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      TextView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tvReload;
      TextView tvReload = rootView.findViewById(id);
      if (tvReload == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvUpToDate;
      TextView tvUpToDate = rootView.findViewById(id);
      if (tvUpToDate == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the cast of rootView is the one
      // check not made earlier in the block.
      return new FragmentSavingsStrategiesBinding((ConstraintLayout) rootView, ivToTop, layoutError,
          layoutSecondaryTag, layoutSelect, layoutSelectPlatform, recyclerView, rvCategory,
          rvSecondaryTag, tvHot, tvRecommend, tvReload, tvTips, tvUpToDate);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // something ending in id/tvReload rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never hands back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
