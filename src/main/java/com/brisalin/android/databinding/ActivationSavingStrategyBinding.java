/*
 * Binds the activation_saving_strategy layout, rooted at a ConstraintLayout, to typed fields for
 * eighteen child views. Callers get an instance from inflate, which inflates the layout and passes
 * its root on, or from bind on an existing root. bind resolves every child by id in a fixed order
 * and throws on the first one missing. Most ids come from the app's R class, but two come from
 * other modules' R classes, so the layout must use ids that match those modules.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivationSavingStrategyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final EditText inputSearch;

  @NonNull
  public final ImageView inputSearchDel;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final ImageView ivCategoriesOpen;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final RelativeLayout layoutError;

  @NonNull
  public final LinearLayout layoutPlatform;

  @NonNull
  public final LinearLayout layoutSelect;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final EasyRecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final TextView tvReload;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvShowCategory;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View viewLines;

  /**
   * Private, so only bind builds an instance, after all eighteen lookups have succeeded.
   */
  private ActivationSavingStrategyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull EditText inputSearch, @NonNull ImageView inputSearchDel,
      @NonNull ImageView ivBgTop, @NonNull ImageView ivCategoriesOpen, @NonNull ImageView ivTitle,
      @NonNull ImageView ivToTop, @NonNull RelativeLayout layoutError,
      @NonNull LinearLayout layoutPlatform, @NonNull LinearLayout layoutSelect,
      @NonNull LinearLayout layoutTitle, @NonNull EasyRecyclerView recyclerView,
      @NonNull RecyclerView rvCategories, @NonNull TextView tvReload, @NonNull TextView tvSearch,
      @NonNull TextView tvShowCategory, @NonNull TextView tvTips, @NonNull View viewLines) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.inputSearch = inputSearch;
    this.inputSearchDel = inputSearchDel;
    this.ivBgTop = ivBgTop;
    this.ivCategoriesOpen = ivCategoriesOpen;
    this.ivTitle = ivTitle;
    this.ivToTop = ivToTop;
    this.layoutError = layoutError;
    this.layoutPlatform = layoutPlatform;
    this.layoutSelect = layoutSelect;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.rvCategories = rvCategories;
    this.tvReload = tvReload;
    this.tvSearch = tvSearch;
    this.tvShowCategory = tvShowCategory;
    this.tvTips = tvTips;
    this.viewLines = viewLines;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivationSavingStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivationSavingStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the root itself for bind. When
    // attachToParent is true, the root is added afterwards. That path needs a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.activation_saving_strategy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivationSavingStrategyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The first null lookup jumps past the return to the throw below; the lookups after it are
    // skipped.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.inputSearch;
      // The generic findViewById casts to EditText, so a view with this id but another class
      // throws ClassCastException here.
      EditText inputSearch = rootView.findViewById(id);
      if (inputSearch == null) {
        break missingId;
      }

      id = R.id.inputSearchDel;
      ImageView inputSearchDel = rootView.findViewById(id);
      if (inputSearchDel == null) {
        break missingId;
      }

      id = R.id.ivBgTop;
      ImageView ivBgTop = rootView.findViewById(id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.ivCategoriesOpen;
      ImageView ivCategoriesOpen = rootView.findViewById(id);
      if (ivCategoriesOpen == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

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

      id = R.id.layoutPlatform;
      LinearLayout layoutPlatform = rootView.findViewById(id);
      if (layoutPlatform == null) {
        break missingId;
      }

      id = R.id.layoutSelect;
      LinearLayout layoutSelect = rootView.findViewById(id);
      if (layoutSelect == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      // This id comes from com.vellevan.promotion.R, not the app's own R, so renaming or removing it
      // in that module breaks this lookup.
      id = com.vellevan.promotion.R.id.recyclerView;
      EasyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = rootView.findViewById(id);
      if (rvCategories == null) {
        break missingId;
      }

      // Like the recyclerView id, this one is resolved from another module's R class. Renaming it
      // there breaks this lookup even though the app's own R class is unchanged.
      id = com.jd.jdsdk.R.id.tvReload;
      TextView tvReload = rootView.findViewById(id);
      if (tvReload == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvShowCategory;
      TextView tvShowCategory = rootView.findViewById(id);
      if (tvShowCategory == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.viewLines;
      // Because the variable is a plain View, no cast can fail here; only a missing id can fail.
      View viewLines = rootView.findViewById(id);
      if (viewLines == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivationSavingStrategyBinding((ConstraintLayout) rootView, btnBack, inputSearch,
          inputSearchDel, ivBgTop, ivCategoriesOpen, ivTitle, ivToTop, layoutError, layoutPlatform,
          layoutSelect, layoutTitle, recyclerView, rvCategories, tvReload, tvSearch, tvShowCategory,
          tvTips, viewLines);
    }
    // Converts the numeric id of the first missing view into its package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
